/*
 * Base binding for an episode detail or episode row view that gathers view references in two ways.
 * The constructor stores a subset of its many view arguments, some of them under several names,
 * and then looks up the episode_item6 row views by ID under the root. The second set does not
 * depend on the arguments, so it is filled for any root, with null for each ID the tree lacks. The
 * static inflate method inflates episode_item6 through data binding and casts the resulting
 * binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public abstract class EpisodeDetailsBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final TextView genreText;
    public final LinearLayout contentLayout;

    public final FrameLayout imageFrame;

    public final LinearLayout artworkLayout;
    public final TextView timeText;
    public final LinearLayout actionLayout;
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
    public final View rootLayout;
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
    // The episode row's views (episode_item6) under the names the season adapter and its listeners use.
    public final View watchStatusLayout;
    public final TextView watchStatusText;
    public final ImageView watchStatusIcon;
    public final ImageView watchedIndicator;
    public final ImageView watchedOverlay;
    public final ImageView unwatchedIndicator;
    public final View mediaActionView;
    public final View extraActionButton;
    public final ImageView episodeImage;
    public final TextView episodeNameText;
    public final TextView episodeTitleText;
    public final TextView titleText;
    public final View badgeLayout;
    public final TextView badgeText;
    public final TextView airDateText;
    public final TextView episodeNumberText;
    public final TextView overviewText;
    public final View actionButton;
    public final View optionsButton;
    public final TextView watchText;
    public final View watchButton;
    public final ImageView availabilityIcon;
    public final View playButton;
    public final View downloadOptionsLayout;
    public final View downloadOptionsButton;
    public final View castAnchor;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemainingText;
    public final TextView timeRemaining;
    public final View detailsLayout;
    public final ProgressBar loadingView;
    public final View episodeLayout;



    /**
     * Arguments are positional and many share a type, so a caller must pass them in this exact
     * order; a swap between two TextViews still compiles and binds the wrong view.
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
        super(component, root, localFieldCount);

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
        // root, rootLayout and snackbarAnchor are three names for the same root view that was
        // passed in.
        this.root = root;
        this.rootLayout = root;
        this.snackbarAnchor = root;
        // From here on, fields alias arguments: contentLayout, gcast, testimageView,
        // backgroundImage, gcrew, serversLoading and premuim each back at least two names, so a
        // visibility or text change made through one name shows through its partner.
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
        // premuim is not kept under its own name; it can be reached only as unwatchedBadge or
        // unwatchedAction.
        this.unwatchedBadge = premuim;
        this.unwatchedAction = premuim;
        // Each lookup searches the tree under root once, at construction, so a view added later
        // with that ID is not picked up, and an ID missing from the tree leaves the field null.
        // findViewById is generic, so a view of a different class under that ID throws
        // ClassCastException at assignment.
        this.watchStatusLayout = root.findViewById(R.id.btn_watching);
        this.watchStatusText = root.findViewById(R.id.textWatching);
        this.watchStatusIcon = root.findViewById(R.id.imgWatching);
        this.watchedIndicator = root.findViewById(R.id.imgWatching2);
        this.watchedOverlay = root.findViewById(R.id.epcover2);
        this.unwatchedIndicator = root.findViewById(R.id.playericon);
        this.mediaActionView = root.findViewById(R.id.more);
        this.extraActionButton = root.findViewById(R.id.commentsEpisode);
        // episodeImage, episodeNameText and overviewText pick up the epcover, eptitle and
        // epoverview views, the same IDs that EpisodeItemBinding5 maps by index.
        this.episodeImage = root.findViewById(R.id.epcover);
        this.episodeNameText = root.findViewById(R.id.eptitle);
        this.episodeTitleText = root.findViewById(R.id.titleEpisode);
        this.titleText = root.findViewById(R.id.textLanguage);
        this.badgeLayout = root.findViewById(R.id.lineaTime);
        this.badgeText = root.findViewById(R.id.title2);
        this.airDateText = root.findViewById(R.id.airDate);
        this.episodeNumberText = root.findViewById(R.id.episodio);
        this.overviewText = root.findViewById(R.id.epoverview);
        this.actionButton = root.findViewById(R.id.downloadEpisode);
        this.optionsButton = root.findViewById(R.id.report);
        // watchText and watchButton pick up the third watching row (textWatching3, btn_watching3),
        // while watchStatusText and watchStatusLayout above pick up the first.
        this.watchText = root.findViewById(R.id.textWatching3);
        this.watchButton = root.findViewById(R.id.btn_watching3);
        this.availabilityIcon = root.findViewById(R.id.imgdownloadEpisode);
        // Fields typed as plain View, such as playButton and optionsButton, accept whatever class
        // the layout uses for that ID.
        this.playButton = root.findViewById(R.id.epLayout2);
        this.downloadOptionsLayout = root.findViewById(R.id.linear_download_report);
        this.downloadOptionsButton = root.findViewById(R.id.downloadEpisode2);
        // castAnchor and episodeLayout (below) both look up R.id.epLayout, so they hold the same
        // view when it exists.
        this.castAnchor = root.findViewById(R.id.epLayout);
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        // timeRemainingText and timeRemaining both resolve to the timeRemaning view.
        this.timeRemainingText = root.findViewById(R.id.timeRemaning);
        this.timeRemaining = root.findViewById(R.id.timeRemaning);
        this.detailsLayout = root.findViewById(R.id.expandableLayout1);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.episodeLayout = root.findViewById(R.id.epLayout);


    }


    /**
     * Inflates episode_item6 through DataBindingUtil without a binding component, and data binding
     * picks the binding class registered for that layout. The cast throws ClassCastException if
     * that class does not extend this one. With attachToParent false, the caller adds the returned
     * root to its parent.
     */
    public static EpisodeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (EpisodeDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.episode_item6, parent, attachToParent, null);
    }
}
