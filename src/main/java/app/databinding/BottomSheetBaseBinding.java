/*
 * Abstract base for a bottom sheet binding that only forwards construction to ViewDataBinding. Its
 * two constructors take different view sets, one led by a MaterialRippleLayout and one by an
 * AppBarLayout, and a subclass picks one by the argument types it passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {

    public BottomSheetBaseBinding(Object bindingComponent, View root, int localFieldCount
                                    , MaterialRippleLayout bottomAudio
                                    , LinearLayout bottomActions
                                    , TextView bottomHeaderText
                                    , LinearLayout bottomPlayer
                                    , MaterialRippleLayout bottomServers) {
        // The views are received, but no field keeps them, so subclasses reach the layout only
        // through what ViewDataBinding itself provides.
        super(bindingComponent, root, localFieldCount);
    }

    public BottomSheetBaseBinding(Object bindingComponent, View root, int localFieldCount
                                    , AppBarLayout bottomAppBar
                                    , ImageView bottomClose
                                    , TabLayout bottomTabs
                                    , Toolbar bottomToolbar
                                    , ViewPager2 bottomViewPager) {
        // As with the other overload, only the component, root and count reach the superclass.
        super(bindingComponent, root, localFieldCount);
    }

}
