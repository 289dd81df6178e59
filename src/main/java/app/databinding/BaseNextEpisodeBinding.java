/*
 * Holds the views of a next-episode card as public final fields that a data-binding subclass
 * fills. The subclass finds the views in the inflated layout and passes them, in a fixed order, to
 * the single constructor. That constructor hands the binding component, root and observed-field
 * count to ViewDataBinding and then stores each view. No bindable variables or update logic live
 * here; those belong to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNextEpisodeBinding extends ViewDataBinding {


    /**
     * Each field is final and assigned once in the constructor, so a binding instance refers to
     * the same view objects for its whole life.
     */
    public final FrameLayout nextCoverMedia;


    public final ImageView closeMediaEnded;


    public final FrameLayout nextPlayLayout;


    public final ImageView movieNextImage;


    public final LinearLayout leftInfo;


    public final ImageView miniPlayButton;


    public final ImageView progressImage;


    public final FrameLayout nextCardFrame;


    public final ProgressBar progressBar;


    public final RatingBar ratingBar;


    public final TextView nextOverviewLabel;


    public final TextView nextNameText;


    public final TextView nextReleaseText;


    public final TextView ratingText;


    public final TextView releaseDateText;


    public final TextView timeRemainingText;

    /**
     * Bind all views in the layout.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view of the layout.
     */
    public BaseNextEpisodeBinding(Object bindingComponent, View root, int localFieldCount
                                    , FrameLayout nextCoverMedia
                                    , ImageView closeMediaEnded
                                    , FrameLayout nextPlayLayout
                                    , ImageView movieNextImage
                                    , LinearLayout leftInfo
                                    , ImageView miniPlayButton
                                    , ImageView progressImage
                                    , FrameLayout nextCardFrame
                                    , ProgressBar progressBar
                                    , RatingBar ratingBar
                                    , TextView nextOverviewLabel
                                    , TextView nextNameText
                                    , TextView nextReleaseText
                                    , TextView ratingText
                                    , TextView releaseDateText
                                    , TextView timeRemainingText
    ) {
        // Arguments match by position only, and many neighbours share a type, such as the five
        // trailing TextViews, so two of them passed in swapped order still compile and put text in
        // the wrong view.
        super(bindingComponent, root, localFieldCount);
        // Every parameter goes into the field of the same name; none is renamed or left out.
        this.nextCoverMedia = nextCoverMedia;
        this.closeMediaEnded = closeMediaEnded;
        this.nextPlayLayout = nextPlayLayout;
        this.movieNextImage = movieNextImage;
        this.leftInfo = leftInfo;
        this.miniPlayButton = miniPlayButton;
        this.progressImage = progressImage;
        this.nextCardFrame = nextCardFrame;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.nextOverviewLabel = nextOverviewLabel;
        this.nextNameText = nextNameText;
        this.nextReleaseText = nextReleaseText;
        this.ratingText = ratingText;
        this.releaseDateText = releaseDateText;
        this.timeRemainingText = timeRemainingText;
    }

}
