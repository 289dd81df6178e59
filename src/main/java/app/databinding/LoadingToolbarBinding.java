/*
 * Holds the views of a toolbar with title texts, a description, a next-episode button and a logo
 * as public final fields set once by a data-binding subclass through the constructor. A second set
 * of fields points at the same view objects under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

public abstract class LoadingToolbarBinding extends ViewDataBinding {

    public final TextView descriptionSeries;
    public final TextView episodeTitleToolbar;
    public final ImageView logoImage;
    public final ImageView nextEpisodeBtn;
    public final TextView secondTitleToolbar;
    public final TextView titleToolbar;
    public final Toolbar toolbar;
    /** The names the trailer preview screen reads: the poster behind the toolbar and its texts. */
    public final ImageView backIcon;
    public final TextView titleText;
    public final TextView durationText;
    public final TextView descriptionText;
    public final TextView subtitleText;

    public LoadingToolbarBinding(Object object, View view, int i, AppBarLayout appBarLayout, ImageView imageView,
                                 LinearLayout layoutToolbar, TextView textView, ImageView nextEpisodeBtn,
                                 TextView secondTitleToolbar, TextView textView3, TextView textView4,
                                 TubiLoadingView loadingView, Toolbar toolbar) {
        super(object, view, i);
        this.logoImage = imageView;
        this.titleToolbar = textView;
        this.nextEpisodeBtn = nextEpisodeBtn;
        this.secondTitleToolbar = secondTitleToolbar;
        this.episodeTitleToolbar = textView3;
        this.descriptionSeries = textView4;
        this.toolbar = toolbar;
        // The names pair up as follows: backIcon is nextEpisodeBtn, titleText is titleToolbar,
        // durationText is secondTitleToolbar, descriptionText is episodeTitleToolbar and
        // subtitleText is descriptionSeries. Changing a view through either name changes the one
        // view.
        this.backIcon = nextEpisodeBtn;
        this.titleText = textView;
        this.durationText = secondTitleToolbar;
        this.descriptionText = textView3;
        this.subtitleText = textView4;
    }
}
