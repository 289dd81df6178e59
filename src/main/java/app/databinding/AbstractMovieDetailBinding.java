/*
 * Abstract data binding base for the movie detail screen that exposes its views through two
 * routes. One group of final fields is copied from the long constructor parameter list that a
 * subclass fills from its mapped bindings. The other group is found by id under the root view with
 * findViewById. The super call comes first, then the id lookups, then the parameter copies; since
 * every field is final, each must be assigned exactly once in the constructor.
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

import androidx.appcompat.widget.Toolbar;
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
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Holds no binding logic of its own: the abstract ViewDataBinding methods such as executeBindings
 * and hasPendingBindings are left to the concrete subclass, which also owns the order of the
 * constructor arguments.
 */
public abstract class AbstractMovieDetailBinding extends ViewDataBinding {
    /**
     * Fields from here to views are copied straight from constructor arguments. Each holds
     * whatever view the subclass passed, including null, with no check.
     */
    public final LinearLayout RecycleViewTrailerLayout;
    public final FrameLayout VungleBannerContainerIron;
    public final FrameLayout ad_view_container;
    public final BannerView appodealBannerView;
    public final ImageView backbutton;
    public final com.appnext.banners.BannerView bannerAppNext;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerContainerIron;
    public final FrameLayout bannerIronContainer;
    /**
     * contentPanelMovie is exposed twice, here and as mainLayout below.
     */
    public final ConstraintLayout contentPanelMovie;
    /** The root panel (contentPanelMovie), the name MovieDetailBinding4 clears. */
    public final ConstraintLayout mainLayout;
    public final ImageView favoriteIcon;
    public final FrameLayout fl_adplaceholder;
    public final GridItemImageView image_movie_poster;
    public final CoordinatorLayout main_content;
    public final FrameLayout maxAdView;
    public final FrameLayout maxNativeAds;
    public final TextView mgenres;
    public final TextView movieDuration;
    public final ProgressBar progressBar;
    public final LinearLayout relatedNotFound;
    public final LinearLayout report;
    /**
     * rvMylike and relatedList are two RecyclerView fields filled by different routes, the
     * constructor argument and the related_list id lookup; nothing in this class ties them
     * together.
     */
    public final RecyclerView rvMylike;
    public final LinearLayout shareIcon;
    public final Banner startAppBanner;
    public final TextView movieTitle;
    public final ReadMoreTextView overview;
    public final RelativeLayout unityBannerViewContainer;
    public final FrameLayout viewBlockMode;
    public final TextView views;

    // views of item_stream_detail that the screen and its listeners use, looked up by id
    public final LinearLayout actionButton;
    public final FrameLayout adContainer;
    public final FrameLayout adViewContainer;
    public final com.appnext.banners.BannerView appnextBannerView;
    /**
     * appodealBanner is a FrameLayout found by id, a different type from the Appodeal BannerView
     * field appodealBannerView that comes from the constructor.
     */
    public final FrameLayout appodealBanner;
    public final ImageView backButton;
    public final LinearLayout contentLayout;
    public final LinearLayout extraInfoLayout;
    public final FrameLayout facebookBannerContainer;
    public final ImageView favoriteButton;
    /**
     * imageMoviePoster is looked up by the same id name as the image_movie_poster parameter. When
     * the subclass passes the view carrying that id, both fields refer to one view.
     */
    public final GridItemImageView imageMoviePoster;
    public final FrameLayout ironSourceBannerContainer;
    public final FrameLayout maxBannerContainer;
    public final LinearLayout noRelatedView;
    public final LinearLayout playButton;
    public final ImageView premiumBadge;
    public final RecyclerView relatedList;
    public final LinearLayout reportButton;
    public final CoordinatorLayout serieCoordinator;
    public final LinearLayout shareButton;
    public final TextView textGenre;
    public final TextView textMovieTitle;
    public final TextView textOverviewLabel;
    public final LinearLayout trailerLayout;
    public final FrameLayout unityBannerContainer;
    public final TextView viewMovieViews;
    public final FrameLayout vungleBannerContainer;
    public final ImageView watchlistButton;

    /**
     * The parameter order is the contract with the subclass's super call, because arguments are
     * matched by position only. Inserting, removing or reordering a parameter here needs the same
     * change in every subclass call. Otherwise views land in the wrong fields or fail with a type
     * error.
     */
    public AbstractMovieDetailBinding(
            Object component,
            View root,
            int fieldCount,
            LinearLayout ButtonPlayTrailer,
            LinearLayout RecycleViewTrailerLayout,
            TabLayout tabLayout,
            FrameLayout VungleBannerContainerIron,
            FrameLayout ad_view_container,
            RelativeLayout addCommentLayout,
            ImageView addCommentImage,
            LinearLayout addToComment,
            LinearLayout addToFavorite,
            LinearLayout addToFavorite2,
            TextView adicionado,
            TextView adicionado2,
            AppBarLayout appbar,
            BannerView appodealBannerView,
            ImageView backbutton,
            com.appnext.banners.BannerView bannerAppNext,
            LinearLayout bannerContainer,
            FrameLayout bannerContainerIron,
            FrameLayout bannerIronContainer,
            LinearLayout barra,
            LinearLayout btnWatching,
            LinearLayout infoLayout,
            CollapsingToolbarLayout collapsingbar,
            RelativeLayout commentBack,
            EditText commentMessage,
            TextView commentTotal,
            ConstraintLayout contentPanelMovie,
            TextView desVisto,
            TextView durationText,
            LinearLayout detalhes,
            TextView dotGenre,
            LinearLayout downloadLayout,
            LinearLayout durationLayout,
            LinearLayout extrasLayout,
            TextView favoriteText,
            ImageView favoriteIcon,
            ImageView favoriteIcon2,
            LinearLayout favoriteLayout,
            FrameLayout fl_adplaceholder,
            FloatingActionButton floatingCommentIcon,
            GridItemImageView image_movie_poster,
            ImageView imageViewCommentDialogEmpty,
            ImageView imgDownload,
            ImageView imgShare,
            ImageView imgWatching,
            ImageView infoIcon,
            CoordinatorLayout main_content,
            TextView loadingText,
            FrameLayout maxAdView,
            FrameLayout maxNativeAds,
            TextView mgenres,
            ImageButton moreButton,
            TextView mrelease,
            TextView movieDuration,
            CoordinatorLayout movieCoordinator,
            LinearLayout newupcoming,
            LinearLayout noCommentFound,
            LinearLayout playLayout,
            GridItemImageView posterImg,
            ProgressBar progressBar,
            TextView ratingBar,
            RecyclerView recyclerViewCast,
            RecyclerView recyclerViewCastMovieDetail,
            LinearLayout relatedNotFound,
            RelativeLayout relativeLayoutCommentBack,
            LinearLayout report,
            LinearLayout resumePlay,
            LinearLayout resumeLayout,
            LinearLayout resumeProgressLayout,
            LinearLayout resumeTopLayout,
            ProgressBar resumeLoading,
            ProgressBar resumeProgressBar,
            RecyclerView rvComments,
            RecyclerView rvMylike,
            NestedScrollView scrollView,
            TextView sectionTitle,
            LinearLayout shareIcon,
            LinearLayout shareIcon2,
            LinearLayout shareLayout,
            Banner startAppBanner,
            TextView textLanguage,
            TextView textViewOverview,
            TextView textWatching,
            TextView texVisto,
            TextView movieTitle,
            TextView timeRemaning,
            ReadMoreTextView overview,
            TextView titleUpcoming,
            TextView totalViews,
            TextView trailerTitle,
            TextView typeText,
            Toolbar toolbar,
            LinearLayout top1,
            LinearLayout topResume,
            LinearLayout topo,
            RelativeLayout unityBannerViewContainer,
            FrameLayout viewBlockMode,
            TextView viewMovieRating,
            TextView views
    ) {
        // Java requires the super call first; ViewDataBinding keeps root as the binding's root
        // view.
        super(component, root, fieldCount);
        // findViewById searches root and all its descendants and returns null when the id is
        // missing. Its result is cast to the field's type on assignment, so a view of another
        // class that carries this id throws ClassCastException here.
        this.actionButton = root.findViewById(R.id.action_button);
        // These 28 lookups each walk the tree from root once, at construction. The fields are
        // final, so a view added or replaced later is not picked up.
        this.adContainer = root.findViewById(R.id.ad_container);
        // ad_view_container is resolved twice: this lookup fills adViewContainer, while the
        // ad_view_container field takes the constructor argument, which may or may not be the same
        // view.
        this.adViewContainer = root.findViewById(R.id.ad_view_container);
        this.appnextBannerView = root.findViewById(R.id.appnext_banner_view);
        this.appodealBanner = root.findViewById(R.id.appodeal_banner);
        this.backButton = root.findViewById(R.id.back_button);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.extraInfoLayout = root.findViewById(R.id.extra_info_layout);
        this.facebookBannerContainer = root.findViewById(R.id.facebook_banner_container);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        this.ironSourceBannerContainer = root.findViewById(R.id.iron_source_banner_container);
        this.maxBannerContainer = root.findViewById(R.id.max_banner_container);
        this.noRelatedView = root.findViewById(R.id.no_related_view);
        this.playButton = root.findViewById(R.id.play_button);
        this.premiumBadge = root.findViewById(R.id.premium_badge);
        this.relatedList = root.findViewById(R.id.related_list);
        this.reportButton = root.findViewById(R.id.report_button);
        this.serieCoordinator = root.findViewById(R.id.serie_coordinator);
        this.shareButton = root.findViewById(R.id.share_button);
        this.textGenre = root.findViewById(R.id.text_genre);
        this.textMovieTitle = root.findViewById(R.id.text_movie_title);
        this.textOverviewLabel = root.findViewById(R.id.text_overview_label);
        this.trailerLayout = root.findViewById(R.id.trailer_layout);
        this.unityBannerContainer = root.findViewById(R.id.unity_banner_container);
        this.viewMovieViews = root.findViewById(R.id.view_movie_views);
        this.vungleBannerContainer = root.findViewById(R.id.vungle_banner_container);
        this.watchlistButton = root.findViewById(R.id.watchlist_button);
        // From here on, fields take the constructor arguments unchanged. The lookups above do not
        // depend on them, so the two blocks could run in either order.
        this.RecycleViewTrailerLayout = RecycleViewTrailerLayout;
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.ad_view_container = ad_view_container;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerAppNext = bannerAppNext;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bannerIronContainer = bannerIronContainer;
        this.contentPanelMovie = contentPanelMovie;
        // mainLayout is an alias holding the same reference as contentPanelMovie: a null argument
        // leaves both null, and a change made through either reaches one view.
        this.mainLayout = contentPanelMovie;
        this.favoriteIcon = favoriteIcon;
        this.fl_adplaceholder = fl_adplaceholder;
        this.image_movie_poster = image_movie_poster;
        this.main_content = main_content;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.movieDuration = movieDuration;
        this.progressBar = progressBar;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.rvMylike = rvMylike;
        this.shareIcon = shareIcon;
        this.startAppBanner = startAppBanner;
        this.movieTitle = movieTitle;
        this.overview = overview;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.viewBlockMode = viewBlockMode;
        this.views = views;
    }
}
