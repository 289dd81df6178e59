/*
 * Holds the views of the browser screen (a tab strip, a pager, a title, an image and an included
 * toolbar binding) as public final fields that a concrete data-binding subclass sets once through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseBrowserBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final TabLayout tabLayout;
    public final TextView titlebrowser;
    public final ToolbarBinding toolbarBinding;
    public final ViewPager2 viewPager;

    /**
     * The int i is passed on as the local field count; BrowserBinding passes 1, the slot it uses
     * to observe the included toolbar.
     */
    public BaseBrowserBinding(Object object, View view, int i, AppBarLayout appBarLayout, ImageView imageView, TabLayout tabLayout,
                              TextView textView, ToolbarBinding toolbarBinding, ViewPager2 viewPager2) {
        super(object, view, i);
        this.logoImage = imageView;
        this.tabLayout = tabLayout;
        this.titlebrowser = textView;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager2;
    }
}
