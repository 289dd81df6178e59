/*
 * Declares an abstract binding tied to an upcoming-item layout that keeps ten of the sixteen view
 * references it receives in public final fields. The constructor passes the binding component,
 * root and observable field count straight to ViewDataBinding, then assigns the kept views. A
 * static block fixes DEFAULT_VALUE at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.util.GridItemImageView;

public abstract class MovieItemBinding6 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // The item layout this binding is inflated from (UpcomingAdapter reads it).
    public static final int LAYOUT_ID = com.garvara.tv.R.layout.item_upcoming;
    public final FrameLayout frameContainer;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ReadMoreTextView descriptionText;
    public final GridItemImageView posterImage;
    public final TextView ratingText;
    public final ConstraintLayout rootLayout;
    public final TextView durationText;
    public final CardView cardView;

    static {
        // Because it is assigned in a static block, DEFAULT_VALUE is not a compile-time constant.
        // Readers load it from the field after class initialization instead of having 0 inlined.
        DEFAULT_VALUE = 0;
    }

    /**
     * headerText, captionText, coverImage, ratingBar, expandIcon and imgCategory are accepted but
     * not stored, so those views cannot be reached through this class.
     */
    public MovieItemBinding6(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameContainer, TextView headerText, ImageView thumbnailImage,
            TextView captionText, TextView titleText, GridItemImageView coverImage,
            TextView subtitleText, ReadMoreTextView descriptionText, GridItemImageView posterImage,
            AppCompatRatingBar ratingBar, TextView ratingText, ImageView expandIcon,
            ConstraintLayout rootLayout, TextView durationText, CardView cardView,
            ImageView imgCategory) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.posterImage = posterImage;
        this.ratingText = ratingText;
        this.rootLayout = rootLayout;
        this.durationText = durationText;
        this.cardView = cardView;
    }

}
