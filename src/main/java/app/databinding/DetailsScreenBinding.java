package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Abstract base exposing the details screen views as final fields. A subclass builds the view
 * array and passes each view in by position.
 */
public abstract class DetailsScreenBinding extends ViewDataBinding {
    /**
     * Only views kept in these fields can be reached after construction. A view passed in without
     * a matching field is dropped once the constructor returns.
     */
    public final LinearLayout adPlaceholder;
    public final LinearLayout tabContainer;
    public final TabLayout infoTabs;
    public final FrameLayout leftPlayerFrame;
    public final FrameLayout rightPlayerFrame;
    public final ImageView touchOverlay;
    public final LinearLayout bottomControls;
    public final TextView titleLabel;
    public final AppBarLayout mainAppBar;
    public final BannerView adBannerView;
    public final ImageView coverBanner;
    /**
     * Named with its full package because the imported BannerView already refers to the other
     * banner class. The two are distinct types with distinct parameters.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout seasonToolbar;
    public final FrameLayout fullPlayerFrame;
    public final FrameLayout castPlayerFrame;
    public final LinearLayout episodeLayout;
    public final EditText searchEditText;
    public final TextView statusLabel;
    public final ConstraintLayout appNavConstraint;
    public final TextView genreLabel;
    public final LinearLayout watchFrame2;
    public final LinearLayout watchLayout;
    public final TextView censorLabel;
    public final ImageView signalIcon;
    public final CardView landscapeCard;
    public final FrameLayout progressOverlay;
    public final FloatingActionButton playFab;
    public final AppCompatImageView backBtn;
    public final AppCompatImageView languageIcon;
    public final ImageView closeSearchIcon;
    public final LinearLayout actionsContainer;
    public final LinearLayout socialIconsContainer;
    public final TextView posterUrl;
    public final FrameLayout leftWatchButton;
    public final FrameLayout rightWatchButton;
    public final TextView primaryInfoLabel;
    public final TextView secondaryInfoLabel;
    public final TextView tertiaryInfoLabel;
    public final LinearLayout watchFrame4;
    public final LinearLayout watchFrame3;
    public final GridItemImageView iptvPoster;
    public final ProgressBar innerProgressBar;
    /**
     * Four RecyclerViews sit in the field list (contentRecycler, localhostRecycler, recyclerView,
     * recyclerViewComments). Passing them in the wrong order still compiles but attaches adapters
     * to the wrong list.
     */
    public final RecyclerView contentRecycler;
    public final RecyclerView localhostRecycler;
    public final LinearLayout watchFrame;
    public final LinearLayout seasonListContainer;
    public final LinearLayout downloadContainer;
    public final LinearLayout shareIconContainer;
    /**
     * mainProgressBar and mainpageLoading are adjacent ProgressBar parameters. Swapping them in
     * the subclass goes unnoticed by the compiler and shows the wrong spinner.
     */
    public final ProgressBar mainProgressBar;
    public final ProgressBar mainpageLoading;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewComments;
    public final NestedScrollView scrollTab1;
    public final TextView overviewLabel;
    public final LinearLayout descriptionContainer;
    public final Banner adStartAppBanner;
    public final TextView commentUsername;
    public final TextView commentDate;
    public final TextView commentTimestamp;
    public final TextView rateCountLabel;
    public final ReadMoreTextView shortDescriptionText;
    public final TextView addCommentButton;
    public final TextView copyrightLabel;
    public final TextView loadingMessage;
    public final Toolbar rootToolbar;
    public final FrameLayout centeredStatusContainer;
    public final TextView emptyStateMessage;
    public final TextView contactMessage;
    public final TextView followMessage;

    /**
     * Parameters are positional and follow the layout, not the field list. The subclass's casts
     * must match this order exactly, since many neighbours share a type. bindingComponent is typed
     * Object and passed straight to ViewDataBinding. localFieldCount is the number of observable
     * fields. Many parameters are accepted but never stored, for example bottomPlayerControls,
     * controlsContainer, controlsRow, descriptionLabel, collapsingToolbar, overviewTab,
     * closeButton, the four watchLayout variants and the comment labels. They exist only to keep
     * the positions aligned.
     */
    public DetailsScreenBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout adPlaceholder, LinearLayout tabContainer, TabLayout infoTabs, FrameLayout leftPlayerFrame,
                                FrameLayout rightPlayerFrame, RelativeLayout bottomPlayerControls, ImageView touchOverlay, LinearLayout controlsContainer, LinearLayout bottomControls,
                                LinearLayout controlsRow, TextView titleLabel, TextView descriptionLabel, AppBarLayout mainAppBar, BannerView adBannerView, ImageView coverBanner,
                                com.appnext.banners.BannerView appnextBanner, LinearLayout seasonToolbar, FrameLayout fullPlayerFrame, FrameLayout castPlayerFrame, LinearLayout skipOverlayContainer,
                                LinearLayout skipButton, LinearLayout episodeLayout, CollapsingToolbarLayout collapsingToolbar, RelativeLayout topPlayerLayout, EditText searchEditText,
                                TextView statusLabel, TabItem overviewTab, ConstraintLayout appNavConstraint, TextView countryLabel, TextView genreLabel, LinearLayout citationContainer,
                                TextView infoLabel, LinearLayout watchFrame2, LinearLayout extrasContainer, LinearLayout watchLayout, TextView censorLabel, ImageView signalIcon,
                                ImageView verticalMenuButton, CardView landscapeCard, FrameLayout progressOverlay, FloatingActionButton playFab, AppCompatImageView backBtn,
                                AppCompatImageView languageIcon, ImageView shareRefreshIcon, ImageView prizeIcon, ImageView coinIcon, ImageView closeSearchIcon, ImageView menuIcon,
                                CoordinatorLayout mainCoordinator, LinearLayout actionsContainer, LinearLayout socialIconsContainer, TextView posterUrl, FrameLayout leftWatchButton,
                                FrameLayout rightWatchButton, TextView primaryInfoLabel, ImageButton closeButton, TextView secondaryInfoLabel, TextView tertiaryInfoLabel,
                                CoordinatorLayout contentCoordinator, LinearLayout ratingContainer, LinearLayout watchFrame4, LinearLayout watchFrame3, GridItemImageView iptvPoster,
                                ProgressBar innerProgressBar, TextView progressLabel, RecyclerView contentRecycler, RecyclerView localhostRecycler, LinearLayout watchFrame,
                                RelativeLayout videoFullscreenContainer, LinearLayout seasonListContainer, LinearLayout seasonHeader, LinearLayout downloadContainer,
                                LinearLayout shareIconContainer, LinearLayout shareRow, ProgressBar mainProgressBar, ProgressBar mainpageLoading, RecyclerView recyclerView,
                                RecyclerView recyclerViewComments, NestedScrollView scrollTab1, TextView overviewLabel, LinearLayout descriptionContainer, LinearLayout bottomToolbar,
                                LinearLayout toolbarActions, Banner adStartAppBanner, TextView commentUsername, TextView commentsTitle, TextView commentsCountLabel, TextView commentsHint,
                                TextView commentDate, TextView commentTimestamp, TextView rateCountLabel, TextView rateLabel, ReadMoreTextView shortDescriptionText, TextView moreLabel,
                                TextView addCommentButton, TextView copyrightLabel, TextView loadingMessage, Toolbar rootToolbar, LinearLayout watchLayoutFourth, LinearLayout watchLayoutThird,
                                LinearLayout watchLayoutSecond, RelativeLayout watchLayout33, FrameLayout centeredStatusContainer, TextView emptyStateMessage, TextView contactMessage,
                                TextView followMessage) {
        // super must run before the fields are assigned. It records the root view and the field
        // count.
        super(bindingComponent, view, localFieldCount);
        this.adPlaceholder = adPlaceholder;
        this.tabContainer = tabContainer;
        this.infoTabs = infoTabs;
        this.leftPlayerFrame = leftPlayerFrame;
        this.rightPlayerFrame = rightPlayerFrame;
        this.touchOverlay = touchOverlay;
        this.bottomControls = bottomControls;
        this.titleLabel = titleLabel;
        this.mainAppBar = mainAppBar;
        this.adBannerView = adBannerView;
        this.coverBanner = coverBanner;
        this.appnextBanner = appnextBanner;
        this.seasonToolbar = seasonToolbar;
        this.fullPlayerFrame = fullPlayerFrame;
        this.castPlayerFrame = castPlayerFrame;
        this.episodeLayout = episodeLayout;
        this.searchEditText = searchEditText;
        this.statusLabel = statusLabel;
        this.appNavConstraint = appNavConstraint;
        this.genreLabel = genreLabel;
        // watchFrame, watchFrame2, watchFrame3 and watchFrame4 are separate views, and the
        // numbered ones are not in numeric order among the parameters. Check each position when
        // editing.
        this.watchFrame2 = watchFrame2;
        this.watchLayout = watchLayout;
        this.censorLabel = censorLabel;
        this.signalIcon = signalIcon;
        this.landscapeCard = landscapeCard;
        this.progressOverlay = progressOverlay;
        this.playFab = playFab;
        this.backBtn = backBtn;
        this.languageIcon = languageIcon;
        this.closeSearchIcon = closeSearchIcon;
        this.actionsContainer = actionsContainer;
        this.socialIconsContainer = socialIconsContainer;
        this.posterUrl = posterUrl;
        this.leftWatchButton = leftWatchButton;
        this.rightWatchButton = rightWatchButton;
        this.primaryInfoLabel = primaryInfoLabel;
        this.secondaryInfoLabel = secondaryInfoLabel;
        this.tertiaryInfoLabel = tertiaryInfoLabel;
        this.watchFrame4 = watchFrame4;
        this.watchFrame3 = watchFrame3;
        this.iptvPoster = iptvPoster;
        this.innerProgressBar = innerProgressBar;
        this.contentRecycler = contentRecycler;
        this.localhostRecycler = localhostRecycler;
        this.watchFrame = watchFrame;
        this.seasonListContainer = seasonListContainer;
        this.downloadContainer = downloadContainer;
        this.shareIconContainer = shareIconContainer;
        this.mainProgressBar = mainProgressBar;
        this.mainpageLoading = mainpageLoading;
        this.recyclerView = recyclerView;
        this.recyclerViewComments = recyclerViewComments;
        this.scrollTab1 = scrollTab1;
        this.overviewLabel = overviewLabel;
        this.descriptionContainer = descriptionContainer;
        this.adStartAppBanner = adStartAppBanner;
        this.commentUsername = commentUsername;
        this.commentDate = commentDate;
        this.commentTimestamp = commentTimestamp;
        this.rateCountLabel = rateCountLabel;
        this.shortDescriptionText = shortDescriptionText;
        this.addCommentButton = addCommentButton;
        this.copyrightLabel = copyrightLabel;
        this.loadingMessage = loadingMessage;
        this.rootToolbar = rootToolbar;
        this.centeredStatusContainer = centeredStatusContainer;
        this.emptyStateMessage = emptyStateMessage;
        this.contactMessage = contactMessage;
        this.followMessage = followMessage;
    }
}
