/*
 * Base binding for the episode card layout: its constructor takes the card's views in a fixed
 * order, hands the component, root and local field count to ViewDataBinding, and keeps two of
 * those views as public fields for adapters to reach. A concrete subclass maps the inflated layout
 * into views and calls this constructor with them, so its argument order must match the parameter
 * list here exactly. The compiler catches a mismatch only where the two types differ, so views of
 * the same class can be swapped without any error.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.util.GridItemImageView;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

/**
 * Abstract version of {@link ViewDataBinding} used when inflating the episode card
 * to show the episodes.
 */

public abstract class AbstractEpisodeCardBinding extends ViewDataBinding {

    public final FrameLayout cardView;
    public final View divider;



    /**
     * Parameters of the same type sit next to each other in several runs (TextViews, ImageViews,
     * LinearLayouts), so swapping two of them at a call site still compiles and binds the wrong
     * view; a subclass has to keep its arguments in step with its view index map.
     */
    public AbstractEpisodeCardBinding(Object component, View root, int localFieldCount,

                                         CardView cardView,
                                         LinearLayout episodeDescriptionPanel,


                                         TextView ratingTextView,
                                         LinearLayout longpressOptions,
                                         LinearLayout episodeInfoLayout,
                                         LinearLayout progressInfoLayout,

                                         FrameLayout ratingScale,
                                         LinearLayout durationLayout,
                                         ImageView dailymotionImageView,

                                         TextView episodeNumberTextView,
                                         TextView execTextView,
                                         TextView castLabelText,
                                         LinearLayout authorLayout,
                                         ImageButton playButton,
                                         LinearLayout authorLayout2,
                                         TextView crewLabelText,
                                         ReadMoreTextView gEpisodeTextView,
                                         TextView countryName,
                                         ExpandableRelativeLayout expanded_linear_layout,
                                         ImageView castImage,
                                         ImageView crewImage,
                                         ImageView gEpisodeCastImg,
                                         ImageView gEpisodeCrewImg,
                                         ImageView castToggleImage,
                                         ImageView gEpisodeDescriptionImg,
                                         ImageView crewToggleImage,

                                         GridItemImageView imageView,

                                         GridItemImageView ivPoster,


                                         LinearLayout topLayout,
                                         LinearLayout middleLayout,

                                         LinearLayout bottomLayout,
                                         GridItemImageView backdrop,

                                         LinearLayout movietitle,
                                         ImageButton progress_bar,
                                         ProgressBar resume_progress_bar,

                                         LinearLayout play_episode_layout,
                                         View divider,
                                         TextView progressInfoLayout2,
                                         TextView progressInfoLayout3,
                                         TextView sdateTextLabelText,
                                         TextView sdateTextEditText,
                                         TextView seasonNumberTextView,

                                         TextView gEpisodeRatingTextLabelText,

                                         TextView gEpisodeVoteTextEditText) {

        // Java requires this call before any field is set; ViewDataBinding stores the root view
        // and sizes its observed-field tracking from localFieldCount, so passing 0 means no
        // observable fields are tracked.
        super(component, root, localFieldCount);

        this.cardView = ratingScale;
        this.divider = divider;
    }
}
