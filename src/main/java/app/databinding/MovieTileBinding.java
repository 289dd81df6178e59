package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

/**
 * Abstract holder for the tile layout's views. The concrete subclass passes them in by position.
 */
public abstract class MovieTileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frame;
    public final GridItemImageView coverImage;
    public final ConstraintLayout container;
    /** The root (container) under the name ItemEpisodeBinding clears. */
    public final ConstraintLayout itemContainer;
    public final GridItemImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView ratingText;
    public final GridItemImageView badgeImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several arguments share a type: three GridItemImageViews and six TextViews. A reordered call
     * compiles yet wires the fields to the wrong views. localFieldCount goes straight to
     * ViewDataBinding as the local field count.
     */
    public MovieTileBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, FrameLayout frameLayout, RelativeLayout relativeLayout, GridItemImageView gridItemImageView, ConstraintLayout constraintLayout, GridItemImageView gridItemImageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, RatingBar ratingBar, GridItemImageView gridItemImageView3, TextView textView6) {
        super(bindingComponent, view, localFieldCount);
        this.frame = frameLayout;
        this.coverImage = gridItemImageView;
        this.container = constraintLayout;
        this.itemContainer = constraintLayout;
        this.thumbnail = gridItemImageView2;
        this.titleText = textView3;
        this.subtitleText = textView4;
        this.ratingText = textView5;
        this.badgeImage = gridItemImageView3;
    }
}
