package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

/**
 * Base binding for the episode details screen. Each view field below is final and set once in the
 * constructor.
 */
public abstract class EpisodeDetailsBinding extends ViewDataBinding {
    /**
     * A compile-time constant, so readers inline it. Changing it means rebuilding every reader.
     */
    public static final int defaultFlag = 0;

    public final TextView genreText;
    public final LinearLayout contentLayout;

    public final FrameLayout imageFrame;

    public final LinearLayout artworkLayout;
    public final TextView timeText;
    public final LinearLayout actionLayout;
    /**
     * A LinearLayout here, unlike the TextView of the same name in the card bindings.
     */
    public final LinearLayout movietitle;

    public final CardView cardView;
    public final AppCompatImageView favIcon;
    public final AppCompatImageView infoIcon;

    public final TextView movieRatingText;
    public final ReadMoreTextView gBlurDescription;
    public final TextView servers;
    public final ImageView testimageView;

    public final ImageView backgroundImage;
    public final ImageView imageView;

    public final LinearLayout imageLayout;

    public final LinearLayout languageLayout;
    public final LinearLayout genresLayout;
    public final LinearLayout rl1;
    public final ImageView infoBtn;

    public final LinearLayout premuimLayout ;

    public final ProgressBar serversLoading;

    public final View seprator1;
    public final View seprator2;

    public final TextView gcountry;
    public final TextView gcast;
    public final TextView gcrew;

    public final TextView gRelease2;
    public final TextView gRelease;

    public final TextView mCast;
    // Names the season/episode listeners use for the same views (watched toggle rows).
    public final View root;
    public final View snackbarAnchor;
    public final LinearLayout watchedLayout;
    public final LinearLayout container;
    public final TextView watchedText;
    public final TextView statusText;
    public final ImageView watchedIcon;
    public final ImageView statusIcon;
    public final ImageView watchedBadge;
    public final ImageView watchedAction;
    public final TextView watchedCaption;
    public final TextView watchedLabel;
    public final ProgressBar watchedProgress;
    public final ProgressBar watchedExtra;
    public final LinearLayout unwatchedBadge;
    public final LinearLayout unwatchedAction;



    /**
     * Parameters are positional, and more views are taken than stored. Only those copied into
     * fields stay reachable from the binding. Many neighbours share a type: seprator1 and
     * seprator2, gRelease2 and gRelease, and the runs of ImageView and TextView. Crossing them
     * still compiles but binds the wrong view, so callers must keep this exact order.
     */
    public EpisodeDetailsBinding(Object component, View root, int localFieldCount, ImageView backdrop, LinearLayout favOrShareLayout, TextView titleText,
                                 TextView genreText, LinearLayout language2, LinearLayout contentLayout, LinearLayout premuim, CardView posterCard,
                                 FrameLayout imageFrame, LinearLayout artworkLayout, ImageView tabImage, TextView mServerTitle, TextView languageText, TextView timeText, LinearLayout actionLayout, ImageButton bakBtn,
                                    LinearLayout ratingLayout,
                                 LinearLayout movietitle,
                                 CardView cardView,
                                 LinearLayout detailsLayout, AppCompatImageView favIcon, AppCompatImageView infoIcon,
                                 TextView movieRatingText, TextView movieYearText, ReadMoreTextView gBlurDescription, TextView servers,
                                 ExpandableRelativeLayout expandableLayout, ImageView tabImage2, ImageView b2, ImageView testimageView, ImageView backgroundImage, ImageView star, ImageView imageView, ImageView iconImage,
                                 LinearLayout imageLayout, LinearLayout languageLayout, LinearLayout genresLayout, LinearLayout buttonsLayout,
                                 LinearLayout rl1, ImageView infoBtn, LinearLayout premuimLayout, ImageButton actionButton,
                                 ProgressBar serversLoading, View seprator1,View seprator2,
                                 TextView updateDate, TextView gcountry, TextView gcast, TextView gcrew, TextView studioText, TextView gRelease2, TextView gRelease, TextView mCast) {
        // localFieldCount is passed straight to the super constructor.
        super(component, root, localFieldCount);

        // Every field takes the parameter of the same name. The assignments follow field order,
        // not parameter order.
        this.genreText = genreText;
        this.contentLayout = contentLayout;
        this.imageFrame = imageFrame;
        this.artworkLayout = artworkLayout;
        this.timeText = timeText;
        this.actionLayout = actionLayout;
        this.movietitle = movietitle;
        this.cardView = cardView;
        this.favIcon = favIcon;
        this.infoIcon = infoIcon;
        this.movieRatingText = movieRatingText;
        this.gBlurDescription = gBlurDescription;
        this.servers = servers;
        this.testimageView = testimageView;
        this.backgroundImage = backgroundImage;
        this.imageView = imageView;
        this.imageLayout = imageLayout;
        this.languageLayout = languageLayout;
        this.genresLayout = genresLayout;
        this.rl1 = rl1;
        this.infoBtn  = infoBtn;
        this.premuimLayout = premuimLayout;
        this.serversLoading = serversLoading;
        this.seprator1 = seprator1;
        this.seprator2 = seprator2;
        this.gcountry = gcountry;
        this.gcast = gcast;
        this.gcrew = gcrew;
        this.gRelease2 = gRelease2;
        this.gRelease = gRelease;
        this.mCast = mCast;
        this.root = root;
        this.snackbarAnchor = root;
        this.watchedLayout = contentLayout;
        this.container = contentLayout;
        this.watchedText = gcast;
        this.statusText = gcast;
        this.watchedIcon = testimageView;
        this.statusIcon = testimageView;
        this.watchedBadge = backgroundImage;
        this.watchedAction = backgroundImage;
        this.watchedCaption = gcrew;
        this.watchedLabel = gcrew;
        this.watchedProgress = serversLoading;
        this.watchedExtra = serversLoading;
        this.unwatchedBadge = premuim;
        this.unwatchedAction = premuim;


    }

}
