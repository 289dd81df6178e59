/*
 * Holds three views of a screen that has an app bar and a toolbar: the button and the first two
 * TextView arguments, assigned in that order. The app bar, image view and toolbar arguments are
 * accepted by position but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class EpisodeNextListener extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView titleView;
    public final TextView subtitleView;

    public EpisodeNextListener(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, Button button, ImageView imageView, TextView textView, TextView textView2, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = button;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
