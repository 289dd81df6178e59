/*
 * Holds typed references to the views of a detail screen with comments, cast and related lists, so
 * the subclass and screen code can reach them directly. The fields fall into two groups: the first
 * is filled from constructor arguments passed by position, and the second is looked up with
 * findViewById on the root view while the binding is built. Four fields in the lookup group are
 * aliases that copy a view already found under another name instead of searching again. Nothing
 * here binds data or observes state; every field is final and set once in the constructor.
 */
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
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

public abstract class DetailsScreenBinding extends ViewDataBinding {
    /**
     * Fields from here down to followMessage come straight from constructor arguments; each keeps
     * exactly the view the subclass passed, checked only against the parameter type.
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
     * Declared with the fully qualified appnext BannerView because the imported simple name
     * BannerView already refers to the Appodeal class used by adBannerView.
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
    public final RecyclerView contentRecycler;
    public final RecyclerView localhostRecycler;
    public final LinearLayout watchFrame;
    public final LinearLayout seasonListContainer;
    public final LinearLayout downloadContainer;
    public final LinearLayout shareIconContainer;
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

    // views of item_movie_detail that the screen and its listeners use, looked up by id
    public final LinearLayout actionsView;
    /**
     * From here on, each field gets its view from findViewById on the root inside the constructor
     * rather than from an argument, so the layout only has to contain the matching id.
     */
    public final FrameLayout adBanner;
    public final LinearLayout adContainer;
    public final FrameLayout adFrame;
    public final LinearLayout addWatchedButton;
    public final AppBarLayout appBar;
    public final ImageView backButton;
    public final ImageView bannerImage;
    /**
     * Found under recycler_view_cast, the one lookup whose id does not follow its field name.
     */
    public final RecyclerView castRecyclerView;
    public final FrameLayout castView;
    public final EditText commentInput;
    public final LinearLayout commentsButton;
    public final TextView commentsCount;
    public final LinearLayout commentsEmpty;
    /**
     * The comment list's primary reference: commentsRecyclerView and reviewList hold this same
     * object, so setting an adapter or visibility through any of the three names acts on one view,
     * and all three are null together when comments_recycler is absent.
     */
    public final RecyclerView commentsRecycler;
    public final RecyclerView commentsRecyclerView;
    public final CoordinatorLayout contentLayout;
    public final RecyclerView crewRecyclerView;
    public final LinearLayout detailsView;
    /**
     * imageFavorite holds this same ImageView, just as textFavorite holds favoriteLabel.
     */
    public final ImageView favoriteIcon;
    public final TextView favoriteLabel;
    public final ImageView imageFavorite;
    public final ProgressBar loadingBar;
    public final LinearLayout loadingLayout;
    public final CoordinatorLayout mainContainer;
    public final CoordinatorLayout mainLayout;
    public final ProgressBar moreProgress;
    public final CoordinatorLayout myLayout;
    public final ImageView myListIcon;
    public final TextView myListText;
    public final FrameLayout nativeAdContainer;
    public final LinearLayout nextButton;
    public final TextView nextCountdownText;
    public final LinearLayout noRelatedFound;
    public final ImageView notWatchedBadge;
    public final LinearLayout notWatchedView;
    public final LinearLayout playButton;
    public final ProgressBar progressBar;
    public final RecyclerView relatedRecyclerView;
    public final TextView remainingTime;
    public final LinearLayout removeWatchedButton;
    public final LinearLayout resumeHint;
    public final ImageView resumeIndicator;
    public final LinearLayout resumeInfo;
    public final ProgressBar resumeProgressBar;
    public final LinearLayout resumeProgressLayout;
    public final TextView resumeTitle;
    public final RecyclerView reviewList;
    public final CoordinatorLayout rootLayout;
    public final NestedScrollView scrollView;
    public final EditText searchInput;
    public final TextView synopsisText;
    public final TabLayout tabLayout;
    public final LinearLayout tabsContainer;
    public final TextView textFavorite;
    public final TextView timeRemaining;
    public final TextView timeText;
    public final LinearLayout titleView;
    public final TextView toolbarTitle;
    public final TextView votesText;
    public final ImageView watchedBadge;
    public final ImageView watchedBadgeIcon;
    public final ImageView watchedIcon;
    public final ImageView watchedIndicator;
    public final TextView watchedLabel;
    public final TextView watchedStatusText;
    public final TextView watchedText;
    public final LinearLayout watchedView;

    /**
     * Only arguments with a matching field are kept; the rest, such as bottomPlayerControls,
     * collapsingToolbar and watchLayoutSecond to watchLayoutFourth, are accepted so the subclass's
     * positional call lines up, and are then dropped. Many neighbouring parameters share a type,
     * so a swapped pair of TextView or LinearLayout arguments still compiles and quietly assigns
     * the wrong view to a field.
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
        // The superclass constructor has to run first, and it receives the root view that every
        // lookup below searches.
        super(bindingComponent, view, localFieldCount);
        // Each lookup searches the root's tree once, at construction. An id that is not present
        // yields null, which the field keeps for the life of the binding, and a view whose type
        // does not match its field fails the generic cast with ClassCastException here; for
        // example, a root_layout that is not a CoordinatorLayout makes construction throw.
        this.actionsView = view.findViewById(R.id.actions_view);
        this.adBanner = view.findViewById(R.id.ad_banner);
        this.adContainer = view.findViewById(R.id.ad_container);
        this.adFrame = view.findViewById(R.id.ad_frame);
        this.addWatchedButton = view.findViewById(R.id.add_watched_button);
        this.appBar = view.findViewById(R.id.app_bar);
        this.backButton = view.findViewById(R.id.back_button);
        this.bannerImage = view.findViewById(R.id.banner_image);
        // the cast row the details tab shows (recycler_view_cast)
        this.castRecyclerView = view.findViewById(R.id.recycler_view_cast);
        this.castView = view.findViewById(R.id.cast_view);
        this.commentInput = view.findViewById(R.id.comment_input);
        this.commentsButton = view.findViewById(R.id.comments_button);
        this.commentsCount = view.findViewById(R.id.comments_count);
        this.commentsEmpty = view.findViewById(R.id.comments_empty);
        // Must be assigned before the aliases that copy it, since they read this field instead of
        // searching again; moving them above this line would stop them from getting the looked-up
        // view.
        this.commentsRecycler = view.findViewById(R.id.comments_recycler);
        // the comment list, which the screen and its observers name either way
        this.commentsRecyclerView = this.commentsRecycler;
        this.contentLayout = view.findViewById(R.id.content_layout);
        this.crewRecyclerView = view.findViewById(R.id.crew_recycler_view);
        this.detailsView = view.findViewById(R.id.details_view);
        // favoriteIcon and favoriteLabel have to be found before imageFavorite and textFavorite
        // copy them below.
        this.favoriteIcon = view.findViewById(R.id.favorite_icon);
        this.favoriteLabel = view.findViewById(R.id.favorite_label);
        // the favourite button and its label, which the loaded state and the click name either way
        this.imageFavorite = this.favoriteIcon;
        this.loadingBar = view.findViewById(R.id.loading_bar);
        this.loadingLayout = view.findViewById(R.id.loading_layout);
        this.mainContainer = view.findViewById(R.id.main_container);
        this.mainLayout = view.findViewById(R.id.main_layout);
        this.moreProgress = view.findViewById(R.id.more_progress);
        this.myLayout = view.findViewById(R.id.my_layout);
        this.myListIcon = view.findViewById(R.id.my_list_icon);
        this.myListText = view.findViewById(R.id.my_list_text);
        this.nativeAdContainer = view.findViewById(R.id.native_ad_container);
        this.nextButton = view.findViewById(R.id.next_button);
        this.nextCountdownText = view.findViewById(R.id.next_countdown_text);
        this.noRelatedFound = view.findViewById(R.id.no_related_found);
        this.notWatchedBadge = view.findViewById(R.id.not_watched_badge);
        this.notWatchedView = view.findViewById(R.id.not_watched_view);
        this.playButton = view.findViewById(R.id.play_button);
        // progressBar is found by id, and it is a separate field from mainProgressBar,
        // innerProgressBar and mainpageLoading, which come from arguments; nothing here links
        // them.
        this.progressBar = view.findViewById(R.id.progress_bar);
        this.relatedRecyclerView = view.findViewById(R.id.related_recycler_view);
        this.remainingTime = view.findViewById(R.id.remaining_time);
        this.removeWatchedButton = view.findViewById(R.id.remove_watched_button);
        this.resumeHint = view.findViewById(R.id.resume_hint);
        this.resumeIndicator = view.findViewById(R.id.resume_indicator);
        this.resumeInfo = view.findViewById(R.id.resume_info);
        this.resumeProgressBar = view.findViewById(R.id.resume_progress_bar);
        this.resumeProgressLayout = view.findViewById(R.id.resume_progress_layout);
        this.resumeTitle = view.findViewById(R.id.resume_title);
        // the comment list, which the comments tab lays out under this name
        this.reviewList = this.commentsRecycler;
        this.rootLayout = view.findViewById(R.id.root_layout);
        this.scrollView = view.findViewById(R.id.scroll_view);
        // searchInput is looked up by id and is a separate field from searchEditText, which comes
        // from an argument.
        this.searchInput = view.findViewById(R.id.search_input);
        this.synopsisText = view.findViewById(R.id.synopsis_text);
        this.tabLayout = view.findViewById(R.id.tab_layout);
        this.tabsContainer = view.findViewById(R.id.tabs_container);
        // Shares favoriteLabel's view, so like the other aliases it is null when favorite_label is
        // missing from the tree.
        this.textFavorite = this.favoriteLabel;
        // time_remaining and remaining_time are two distinct ids, so timeRemaining and
        // remainingTime are looked up independently and may differ.
        this.timeRemaining = view.findViewById(R.id.time_remaining);
        this.timeText = view.findViewById(R.id.time_text);
        this.titleView = view.findViewById(R.id.title_view);
        this.toolbarTitle = view.findViewById(R.id.toolbar_title);
        this.votesText = view.findViewById(R.id.votes_text);
        // The eight watched-state lookups each search by their own id; finding one says nothing
        // about the others, so each may be null on its own.
        this.watchedBadge = view.findViewById(R.id.watched_badge);
        this.watchedBadgeIcon = view.findViewById(R.id.watched_badge_icon);
        this.watchedIcon = view.findViewById(R.id.watched_icon);
        this.watchedIndicator = view.findViewById(R.id.watched_indicator);
        this.watchedLabel = view.findViewById(R.id.watched_label);
        this.watchedStatusText = view.findViewById(R.id.watched_status_text);
        this.watchedText = view.findViewById(R.id.watched_text);
        this.watchedView = view.findViewById(R.id.watched_view);
        // Argument-fed fields start here; their place after the lookups does not matter because
        // none of them reads another field.
        this.adPlaceholder = adPlaceholder;
        this.tabContainer = tabContainer;
        this.infoTabs = infoTabs;
        this.leftPlayerFrame = leftPlayerFrame;
        this.rightPlayerFrame = rightPlayerFrame;
        this.touchOverlay = touchOverlay;
        this.bottomControls = bottomControls;
        this.titleLabel = titleLabel;
        // mainAppBar comes from an argument while appBar is looked up by id, and the code does not
        // tie the two together.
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
        // recyclerView and recyclerViewComments are fed from arguments and are separate fields
        // from commentsRecycler and its aliases found by id.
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
