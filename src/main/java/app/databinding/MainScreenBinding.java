/*
 * Declares the home screen's views as final fields and fills them once, in the constructor, from a
 * long positional argument list. Each field takes exactly one argument, so the view a field
 * reaches is fixed for the binding's lifetime and is decided only by the order in which the caller
 * passes its views. Fifteen arguments feed two fields each. Both names then hold the same object,
 * so visibility, adapters or listeners set through one are seen through the other. The superclass
 * receives only the component, the root and the tracked-field count; the views live solely in
 * these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen (fragment_home). HomeBinding2 finds them by id and hands them over in
 * its argument order; each field below names one of them the way the home screen's code does, and
 * several names may share a view.
 */
public abstract class MainScreenBinding extends ViewDataBinding {
    /**
     * Same view as userAvatar: both fields are set from v_userAvatar, a GridItemImageView, so the
     * two names are interchangeable.
     */
    public final com.garvara.tv.util.GridItemImageView accountButton;
    /**
     * Set from v_maxNativeAds. It is a different FrameLayout from nativeAdContainer, which is set
     * from v_fl_adplaceholder, so content added to one does not appear in the other.
     */
    public final android.widget.FrameLayout adContainer;
    public final com.garvara.tv.util.GridItemImageView animeChip;
    /**
     * Set from v_rv_animes. It is a separate list from topAnimeRecycler, which takes
     * v_rv_episodes_latest_animes.
     */
    public final androidx.recyclerview.widget.RecyclerView animeRecycler;
    /**
     * Set from v_appbar; the toolbar field is a separate view taken from v_toolbar.
     */
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Shares v_subCateorias with categoriesButton, so a visibility or listener change through
     * either name affects the one LinearLayout.
     */
    public final android.widget.LinearLayout bannerSection;
    /**
     * Set from v_rv_popular_casters. Its heading, castTitle, comes from v_popular_casters, and
     * helpButton from v_casters_all.
     */
    public final androidx.recyclerview.widget.RecyclerView castRecycler;
    public final android.widget.TextView castTitle;
    public final android.widget.LinearLayout categoriesButton;
    /**
     * An ImageView from v_streaming_all. The list it sits beside, streamingRecycler, is
     * v_rv_latest_streaming.
     */
    public final android.widget.ImageView channelsButton;
    /**
     * Set from v_rv_recents_series, while suggestionsRecycler is set from v_rv_series_recents.
     * These are two separate RecyclerViews with near-identical argument names, so swapping them at
     * the call site still compiles.
     */
    public final androidx.recyclerview.widget.RecyclerView collectionsRecycler;
    public final android.widget.LinearLayout collectionsTitle;
    /**
     * Same NestedScrollView as scrollView, so scrolling or resetting the position through either
     * name moves the one view.
     */
    public final androidx.core.widget.NestedScrollView contentScroll;
    /**
     * Set from v_rv_countinue_watching, with its heading continueTitle from v_continue_watching.
     */
    public final androidx.recyclerview.widget.RecyclerView continueRecycler;
    /**
     * Holds the ImageView passed as v_linear_watch_image, so only image, visibility and click
     * calls apply to it, not text calls.
     */
    public final android.widget.ImageView continueSubtitle;
    public final android.widget.TextView continueTitle;
    /**
     * Set from v_root_view, one of the two CoordinatorLayout parameters; the order of those two in
     * the call decides which view lands here.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * The custom banner's parts arrive separately. Its title comes from v_nameCustom, subtitle
     * from v_textoCustom, description from v_descCustom, image from v_imagemCustom and button from
     * v_close_banner.
     */
    public final android.widget.LinearLayout customBanner;
    public final android.widget.LinearLayout customBannerButton;
    public final android.widget.TextView customBannerDescription;
    public final android.widget.ImageView customBannerImage;
    public final android.widget.TextView customBannerSubtitle;
    public final android.widget.TextView customBannerTitle;
    /**
     * An ImageView from v_eps.
     */
    public final android.widget.ImageView downloadsButton;
    /**
     * An ImageView from v_logo_image_top. It is separate from drawerLayout, so opening the drawer
     * from it needs a listener set on this view.
     */
    public final android.widget.ImageView drawerButton;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Set from v_rv_episodes_latest. Its header, episodesTitle, is the LinearLayout
     * v_linear_episodes_channels, which is separate from the v_linear_latest_channels header used
     * by liveTvLayout.
     */
    public final androidx.recyclerview.widget.RecyclerView episodesRecycler;
    public final android.widget.LinearLayout episodesTitle;
    /**
     * Set from v_linear_mylist_series, with favoriteSeriesTitle from v_mylistseries.
     */
    public final android.widget.LinearLayout favoriteSeriesHeader;
    public final androidx.recyclerview.widget.RecyclerView favoriteSeriesRecycler;
    public final android.widget.TextView favoriteSeriesTitle;
    public final com.garvara.tv.util.GridItemImageView favoritesButton;
    /**
     * Same ImageView as myListEmpty, both taken from v_clearMyList.
     */
    public final android.widget.ImageView favouritesEmpty;
    /**
     * Same RecyclerView as myListRecycler, so setting an adapter through one name replaces the
     * adapter seen through the other.
     */
    public final androidx.recyclerview.widget.RecyclerView favouritesRecycler;
    /**
     * Set from v_indicator. The binding does not attach this CircleIndicator2 to any recycler.
     */
    public final me.relex.circleindicator.CircleIndicator2 featuredIndicator;
    /**
     * The featured kids, movies and series lists come from v_rv_featured_infantil,
     * v_rv_featured_movie and v_rv_featured_serie. These three are separate from featuredRecycler.
     */
    public final androidx.recyclerview.widget.RecyclerView featuredKidsRecycler;
    public final androidx.recyclerview.widget.RecyclerView featuredMoviesRecycler;
    /**
     * Same RecyclerView as featuredRecyclerView, both taken from v_rv_featured.
     */
    public final androidx.recyclerview.widget.RecyclerView featuredRecycler;
    public final androidx.recyclerview.widget.RecyclerView featuredRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView featuredSeriesRecycler;
    /**
     * Set from v_rv_networks and paired with genresTitle from v_genres. It is a separate list from
     * networksRecycler.
     */
    public final androidx.recyclerview.widget.RecyclerView genresRecycler;
    public final android.widget.TextView genresTitle;
    public final androidx.recyclerview.widget.RecyclerView gridRecycler;
    /**
     * An ImageView from v_linear_latest_episodes_image.
     */
    public final android.widget.ImageView headerOverlay;
    public final android.widget.ImageView helpButton;
    public final androidx.recyclerview.widget.RecyclerView highlightsExtraRecycler;
    public final androidx.recyclerview.widget.RecyclerView highlightsRecycler;
    /**
     * An ImageView from v_clearHistory.
     */
    public final android.widget.ImageView historyButton;
    /**
     * One of four section LinearLayouts: home from v_todos, movies from v_filmes, series from
     * v_series and kids from v_infantil. Each is a separate view, so showing one does not hide the
     * others.
     */
    public final android.widget.LinearLayout homeSection;
    /**
     * A Button from v_allUpcoming. moviesChip and seriesChip come from v_allMovies and
     * v_allSeries.
     */
    public final android.widget.Button kidsChip;
    public final androidx.recyclerview.widget.RecyclerView kidsClassicsRecycler;
    /**
     * A LinearLayout from v_textFab. It is separate from shareButton, which takes the CardView
     * v_fab.
     */
    public final android.widget.LinearLayout kidsIndicator;
    public final android.widget.LinearLayout kidsSection;
    /**
     * Same RecyclerView as thisWeekInfantilRecycler, both taken from v_rv_newthisweek_infantil.
     */
    public final androidx.recyclerview.widget.RecyclerView kidsSpecialsRecycler;
    public final android.widget.ImageView latestEmpty;
    public final androidx.recyclerview.widget.RecyclerView latestKidsRecycler;
    public final androidx.recyclerview.widget.RecyclerView latestMoviesRecycler;
    public final androidx.recyclerview.widget.RecyclerView latestRecycler;
    public final android.widget.LinearLayout latestTitle;
    public final android.widget.ImageView liveButton;
    /**
     * Same LinearLayout as streamingTitle, both from v_linear_latest_channels. The image beside
     * it, v_linear_latest_channels_image, goes to liveButton.
     */
    public final android.widget.LinearLayout liveTvLayout;
    /**
     * Same TextView as refreshOverlay, both taken from v_loading_text.
     */
    public final android.widget.TextView loadingBackground;
    /**
     * Same ProgressBar as progressBar, both taken from v_progress_bar.
     */
    public final android.widget.ProgressBar loadingProgress;
    /**
     * Set from v_rv_tv_movies, with its header mediaRowTitle from v_linear_tv_movies.
     */
    public final androidx.recyclerview.widget.RecyclerView mediaRowRecycler;
    public final android.widget.LinearLayout mediaRowTitle;
    public final android.widget.Button moviesChip;
    /**
     * Each movies heading is its own TextView from a v_text_..._movie argument. They are set apart
     * from the series headings, which take the matching ..._serie arguments.
     */
    public final android.widget.TextView moviesFeaturedTitle;
    public final android.widget.TextView moviesNewTitle;
    public final android.widget.TextView moviesPickedTitle;
    public final android.widget.TextView moviesRecentTitle;
    public final android.widget.TextView moviesRecommendedTitle;
    public final android.widget.LinearLayout moviesSection;
    public final android.widget.TextView moviesTopTitle;
    public final android.widget.ImageView myListEmpty;
    public final androidx.recyclerview.widget.RecyclerView myListRecycler;
    public final android.widget.TextView myListTitle;
    /**
     * Set from v_fl_adplaceholder.
     */
    public final android.widget.FrameLayout nativeAdContainer;
    public final com.google.android.material.navigation.NavigationView navigationView;
    /**
     * Set from v_recycler_view_plans, while networksTitle holds the FrameLayout v_view_plans.
     */
    public final androidx.recyclerview.widget.RecyclerView networksRecycler;
    public final android.widget.FrameLayout networksTitle;
    /**
     * Set from v_rv_newthisweek_movie. The other week lists go to spotlightRecycler from
     * v_rv_newthisweek and spotlightExtraRecycler from v_rv_newthisweek_serie.
     */
    public final androidx.recyclerview.widget.RecyclerView newMoviesRecycler;
    public final com.garvara.tv.util.GridItemImageView newsButton;
    /**
     * Same FrameLayout as noticeLayout, both from v_view_mantenance_mode. noticeText and
     * noticeCloseButton come from v_mantenance_mode_message and v_close_status.
     */
    public final android.widget.FrameLayout noticeBanner;
    public final android.widget.ImageView noticeCloseButton;
    public final android.widget.FrameLayout noticeLayout;
    public final android.widget.TextView noticeText;
    /**
     * An ImageView from v_upcoming_pinned_image.
     */
    public final android.widget.ImageView notificationsButton;
    /**
     * Same RecyclerView as pinnedRecyclerView, both from v_rv_pinned, with pinnedTitle from
     * v_linear_pinned.
     */
    public final androidx.recyclerview.widget.RecyclerView picksRecycler;
    public final androidx.recyclerview.widget.RecyclerView pinnedRecyclerView;
    public final android.widget.LinearLayout pinnedTitle;
    /**
     * Popular lists come from v_rv_infantil_popular here, then v_rv_popular_movie, v_rv_popular
     * and v_rv_series_popular for the next ones.
     */
    public final androidx.recyclerview.widget.RecyclerView popularKidsRecycler;
    public final androidx.recyclerview.widget.RecyclerView popularMoviesRecycler;
    public final androidx.recyclerview.widget.RecyclerView popularRecycler;
    public final android.widget.LinearLayout popularSeriesHeader;
    public final androidx.recyclerview.widget.RecyclerView popularSeriesRecycler;
    public final android.widget.TextView popularSeriesTitle;
    /**
     * A CardView from v_premium.
     */
    public final androidx.cardview.widget.CardView premiumButton;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recommendedKidsRecycler;
    public final androidx.recyclerview.widget.RecyclerView recommendedMoviesRecycler;
    /**
     * Same RecyclerView as recommendedRecyclerView, both taken from v_rv_recommended.
     */
    public final androidx.recyclerview.widget.RecyclerView recommendedRecycler;
    public final androidx.recyclerview.widget.RecyclerView recommendedRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView recommendedSeriesRecycler;
    public final android.widget.LinearLayout recommendedTitle;
    public final android.widget.TextView refreshOverlay;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageView searchButton;
    /**
     * A Button from v_allCategorias.
     */
    public final android.widget.Button seeAllButton;
    public final android.widget.Button seriesChip;
    /**
     * An ImageView from v_clearMyList_Series. It is separate from the v_clearMyList view shared by
     * favouritesEmpty and myListEmpty.
     */
    public final android.widget.ImageView seriesEmpty;
    public final android.widget.TextView seriesFeaturedTitle;
    public final android.widget.TextView seriesNewTitle;
    public final android.widget.TextView seriesPickedTitle;
    public final android.widget.TextView seriesRecentTitle;
    public final android.widget.TextView seriesRecommendedTitle;
    /**
     * Same RecyclerView as favoriteSeriesRecycler, both taken from v_rv_mylist_series.
     */
    public final androidx.recyclerview.widget.RecyclerView seriesRecycler;
    public final android.widget.LinearLayout seriesSection;
    /**
     * Set from v_text_top10_filme, whereas popularSeriesTitle is set from v_text_top10_serie and
     * moviesTopTitle from v_text_top10_movie.
     */
    public final android.widget.TextView seriesTopTitle;
    public final com.garvara.tv.util.GridItemImageView settingsButton;
    public final androidx.cardview.widget.CardView shareButton;
    public final androidx.recyclerview.widget.RecyclerView spotlightExtraRecycler;
    public final androidx.recyclerview.widget.RecyclerView spotlightRecycler;
    public final androidx.recyclerview.widget.RecyclerView streamingRecycler;
    public final android.widget.LinearLayout streamingTitle;
    /**
     * A Button from v_restartApp.
     */
    public final android.widget.Button subscribeButton;
    public final androidx.recyclerview.widget.RecyclerView suggestionsRecycler;
    /**
     * Same SwipeRefreshLayout as swipeRefresh, so a refresh listener or spinner state set through
     * one belongs to the other too.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Set from v_TabLayout. The three TabItem parameters are separate views and are not stored in
     * this field.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.recyclerview.widget.RecyclerView thisWeekInfantilRecycler;
    public final android.widget.TextView thisWeekInfantilTitle;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView topAnimeRecycler;
    /**
     * An ImageView from v_top20_all.
     */
    public final android.widget.ImageView topButton;
    public final androidx.recyclerview.widget.RecyclerView topKidsRecycler;
    /**
     * Set from v_rv_latest_serie. latestMoviesRecycler takes v_rv_latest_movie and
     * topSeriesRecycler takes v_rv_series_popular_serie.
     */
    public final androidx.recyclerview.widget.RecyclerView topMoviesRecycler;
    public final androidx.recyclerview.widget.RecyclerView topSeriesRecycler;
    /**
     * A GridItemImageView from v_trending_all. The trending lists come from v_rv_trending and its
     * _infantil, _movie and _serie variants.
     */
    public final com.garvara.tv.util.GridItemImageView trendingButton;
    public final androidx.recyclerview.widget.RecyclerView trendingKidsRecycler;
    public final androidx.recyclerview.widget.RecyclerView trendingMoviesRecycler;
    public final androidx.recyclerview.widget.RecyclerView trendingRecycler;
    public final androidx.recyclerview.widget.RecyclerView trendingSeriesRecycler;
    /**
     * Set from v_rv_upcoming, with upcomingTitle from v_linear_upcoming.
     */
    public final androidx.recyclerview.widget.RecyclerView upcomingRecycler;
    public final android.widget.LinearLayout upcomingTitle;
    public final com.garvara.tv.util.GridItemImageView userAvatar;
    /**
     * A TextView from v_view_ad_text.
     */
    public final android.widget.TextView welcomeText;

    /**
     * Views are matched to fields purely by position. Many neighbouring parameters share a type,
     * RecyclerView above all, so two swapped arguments still compile and quietly bind each field
     * to the other view. A null argument leaves its field null, and nothing here checks for it.
     * Adding a view means adding a parameter in the right place and changing every call to match.
     */
    public MainScreenBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.tabs.TabLayout v_TabLayout,
            android.widget.LinearLayout v_ad_choices_container,
            android.widget.Button v_allCategorias,
            android.widget.Button v_allMovies,
            android.widget.Button v_allSeries,
            android.widget.Button v_allUpcoming,
            com.garvara.tv.util.GridItemImageView v_animes_all,
            android.widget.ImageView v_animes_episodes_all,
            com.google.android.material.appbar.AppBarLayout v_appbar,
            android.widget.FrameLayout v_bottom_sheet,
            android.widget.ImageView v_casters_all,
            androidx.recyclerview.widget.RecyclerView v_choosed,
            com.garvara.tv.util.GridItemImageView v_choosed_all,
            androidx.recyclerview.widget.RecyclerView v_choosed_infantil,
            androidx.recyclerview.widget.RecyclerView v_choosed_movie,
            androidx.recyclerview.widget.RecyclerView v_choosed_serie,
            android.widget.ImageView v_clearHistory,
            android.widget.ImageView v_clearMyList,
            android.widget.ImageView v_clearMyList_Series,
            android.widget.LinearLayout v_close_banner,
            android.widget.ImageView v_close_plans,
            android.widget.ImageView v_close_status,
            androidx.coordinatorlayout.widget.CoordinatorLayout v_constraintLayout,
            android.widget.TextView v_continue_watching,
            androidx.coordinatorlayout.widget.CoordinatorLayout v_root_view,
            android.widget.LinearLayout v_customBanner,
            android.widget.TextView v_descCustom,
            androidx.drawerlayout.widget.DrawerLayout v_drawer_layout,
            com.garvara.tv.util.GridItemImageView v_episodes_all,
            android.widget.ImageView v_eps,
            androidx.cardview.widget.CardView v_fab,
            android.widget.LinearLayout v_filmes,
            android.widget.FrameLayout v_fl_adplaceholder,
            android.widget.TextView v_genres,
            com.garvara.tv.util.GridItemImageView v_image_ads,
            android.widget.ImageView v_imagemCustom,
            com.garvara.tv.util.GridItemImageView v_img1,
            com.garvara.tv.util.GridItemImageView v_img2,
            me.relex.circleindicator.CircleIndicator2 v_indicator,
            android.widget.LinearLayout v_infantil,
            com.garvara.tv.util.GridItemImageView v_latest_series_all,
            android.widget.LinearLayout v_linear_choosed,
            android.widget.LinearLayout v_linear_episodes_animes,
            android.widget.LinearLayout v_linear_episodes_channels,
            android.widget.LinearLayout v_linear_latest,
            android.widget.LinearLayout v_linear_latest_channels,
            android.widget.ImageView v_linear_latest_channels_image,
            android.widget.ImageView v_linear_latest_episodes_image,
            android.widget.ImageView v_linear_latest_episodes_image__animes,
            android.widget.LinearLayout v_linear_latest_serie,
            android.widget.LinearLayout v_linear_mylist,
            android.widget.LinearLayout v_linear_mylist_series,
            android.widget.LinearLayout v_linear_networks,
            android.widget.ImageView v_linear_networks_image,
            android.widget.LinearLayout v_linear_pinned,
            android.widget.LinearLayout v_linear_popular,
            android.widget.LinearLayout v_linear_popular_casters,
            android.widget.ImageView v_linear_popular_casters_image,
            android.widget.LinearLayout v_linear_recents_series,
            android.widget.LinearLayout v_linear_recommended,
            android.widget.LinearLayout v_linear_recommended_infantil,
            android.widget.LinearLayout v_linear_series_popular,
            android.widget.LinearLayout v_linear_trending,
            android.widget.LinearLayout v_linear_trending_infantil,
            android.widget.LinearLayout v_linear_trending_movie,
            android.widget.LinearLayout v_linear_trending_movie_featured,
            android.widget.LinearLayout v_linear_trending_serie,
            android.widget.LinearLayout v_linear_trending_serie_featured,
            android.widget.LinearLayout v_linear_tv_movies,
            android.widget.LinearLayout v_linear_upcoming,
            android.widget.LinearLayout v_linear_watch,
            android.widget.ImageView v_linear_watch_image,
            android.widget.LinearLayout v_linear_week,
            android.widget.LinearLayout v_linear_week_infantil,
            android.widget.LinearLayout v_linear_week_movie,
            android.widget.LinearLayout v_linear_week_serie,
            android.widget.TextView v_loading_text,
            android.widget.ImageView v_logo_image_top,
            android.widget.TextView v_mantenance_mode_message,
            android.widget.FrameLayout v_maxNativeAds,
            com.garvara.tv.util.GridItemImageView v_most_popular_all,
            android.widget.ImageView v_movie_image,
            android.widget.TextView v_mylistmovies,
            android.widget.TextView v_mylistseries,
            android.widget.TextView v_nameCustom,
            android.widget.TextView v_native_ad_body,
            android.widget.Button v_native_ad_call_to_action,
            com.facebook.ads.MediaView v_native_ad_icon,
            com.facebook.ads.NativeAdLayout v_nativeAdLayout,
            com.facebook.ads.MediaView v_native_ad_media,
            android.widget.TextView v_native_ad_social_context,
            android.widget.TextView v_native_ad_sponsored_label,
            android.widget.TextView v_native_ad_title,
            com.google.android.material.navigation.NavigationView v_nav_view,
            android.widget.ImageView v_new_releases_all,
            android.widget.TextView v_pinned,
            android.widget.TextView v_popular_casters,
            com.garvara.tv.util.GridItemImageView v_popular_series_all,
            androidx.cardview.widget.CardView v_premium,
            android.widget.ProgressBar v_progress_bar,
            com.garvara.tv.util.GridItemImageView v_recommended_all,
            androidx.recyclerview.widget.RecyclerView v_recycler_view_plans,
            android.widget.Button v_restartApp,
            androidx.recyclerview.widget.RecyclerView v_rv_animes,
            android.widget.LinearLayout v_rv_animes_linear,
            androidx.recyclerview.widget.RecyclerView v_rv_countinue_watching,
            androidx.recyclerview.widget.RecyclerView v_rv_episodes_latest,
            androidx.recyclerview.widget.RecyclerView v_rv_episodes_latest_animes,
            androidx.recyclerview.widget.RecyclerView v_rv_featured,
            androidx.recyclerview.widget.RecyclerView v_rv_featured_infantil,
            androidx.recyclerview.widget.RecyclerView v_rv_featured_movie,
            androidx.recyclerview.widget.RecyclerView v_rv_featured_serie,
            androidx.recyclerview.widget.RecyclerView v_rv_infantil_popular,
            androidx.recyclerview.widget.RecyclerView v_rv_infantil_popular_series,
            androidx.recyclerview.widget.RecyclerView v_rv_latest,
            androidx.recyclerview.widget.RecyclerView v_rv_latest_infantil,
            androidx.recyclerview.widget.RecyclerView v_rv_latest_movie,
            androidx.recyclerview.widget.RecyclerView v_rv_latest_serie,
            androidx.recyclerview.widget.RecyclerView v_rv_latest_streaming,
            androidx.recyclerview.widget.RecyclerView v_rv_mylist,
            androidx.recyclerview.widget.RecyclerView v_rv_mylist_series,
            androidx.recyclerview.widget.RecyclerView v_rv_networks,
            androidx.recyclerview.widget.RecyclerView v_rv_newthisweek,
            androidx.recyclerview.widget.RecyclerView v_rv_newthisweek_infantil,
            androidx.recyclerview.widget.RecyclerView v_rv_newthisweek_movie,
            androidx.recyclerview.widget.RecyclerView v_rv_newthisweek_serie,
            androidx.recyclerview.widget.RecyclerView v_rv_pinned,
            androidx.recyclerview.widget.RecyclerView v_rv_popular,
            androidx.recyclerview.widget.RecyclerView v_rv_popular_casters,
            androidx.recyclerview.widget.RecyclerView v_rv_popular_movie,
            androidx.recyclerview.widget.RecyclerView v_rv_recents_series,
            androidx.recyclerview.widget.RecyclerView v_rv_recommended,
            androidx.recyclerview.widget.RecyclerView v_rv_recommended_infantil,
            androidx.recyclerview.widget.RecyclerView v_rv_recommended_movie,
            androidx.recyclerview.widget.RecyclerView v_rv_recommended_serie,
            androidx.recyclerview.widget.RecyclerView v_rv_series_popular,
            androidx.recyclerview.widget.RecyclerView v_rv_series_popular_serie,
            androidx.recyclerview.widget.RecyclerView v_rv_series_recents,
            androidx.recyclerview.widget.RecyclerView v_rv_trending,
            androidx.recyclerview.widget.RecyclerView v_rv_trending_infantil,
            androidx.recyclerview.widget.RecyclerView v_rv_trending_movie,
            androidx.recyclerview.widget.RecyclerView v_rv_trending_serie,
            androidx.recyclerview.widget.RecyclerView v_rv_tv_movies,
            androidx.recyclerview.widget.RecyclerView v_rv_upcoming,
            androidx.core.widget.NestedScrollView v_scrollView,
            android.widget.ImageView v_search,
            android.widget.LinearLayout v_series,
            android.widget.ImageView v_streaming_all,
            android.widget.LinearLayout v_sub_categories,
            android.widget.LinearLayout v_subCateorias,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout v_swipe_container,
            com.google.android.material.tabs.TabItem v_tabitem_all,
            com.google.android.material.tabs.TabItem v_tabitem_movies,
            com.google.android.material.tabs.TabItem v_tabitem_series,
            android.widget.TextView v_text_choosed_infantil,
            android.widget.TextView v_text_choosed_movie,
            android.widget.TextView v_text_choosed_serie,
            android.widget.LinearLayout v_textFab,
            android.widget.TextView v_text_latest_infantil,
            android.widget.TextView v_text_latest_movie,
            android.widget.TextView v_text_latest_serie,
            android.widget.TextView v_text_recommend_infantil,
            android.widget.TextView v_text_recommend_movie,
            android.widget.TextView v_text_recommend_serie,
            android.widget.TextView v_text_top10_filme,
            android.widget.TextView v_text_top10_infantil,
            android.widget.TextView v_text_top10_movie,
            android.widget.TextView v_text_top10_serie,
            android.widget.TextView v_text_top10_series_infantil,
            android.widget.TextView v_text_trending,
            android.widget.TextView v_text_trending_infantil,
            android.widget.TextView v_text_trending_movie,
            android.widget.TextView v_text_trending_movie_featured,
            android.widget.TextView v_text_trending_serie,
            android.widget.TextView v_text_trending_serie_featured,
            android.widget.TextView v_text_week_infantil,
            android.widget.TextView v_text_week_movie,
            android.widget.TextView v_text_week_serie,
            android.widget.TextView v_textoCustom,
            com.garvara.tv.util.GridItemImageView v_this_week_all,
            android.widget.LinearLayout v_todos,
            androidx.appcompat.widget.Toolbar v_toolbar,
            android.widget.ImageView v_top20_all,
            com.garvara.tv.util.GridItemImageView v_trending_all,
            android.widget.ImageView v_upcoming_pinned_image,
            com.garvara.tv.util.GridItemImageView v_userAvatar,
            android.widget.TextView v_view_ad_text,
            android.widget.RelativeLayout v_view_block_mode,
            android.widget.FrameLayout v_view_mantenance_mode,
            android.widget.FrameLayout v_view_plans) {
        // localFieldCount passes straight to ViewDataBinding as the number of observable fields it
        // tracks. None of the views go to the superclass.
        super(bindingComponent, root, localFieldCount);
        // Assignments run in field order, which is alphabetical, not in parameter order. To find a
        // field's source, read its own line rather than its position in the list.
        this.accountButton = v_userAvatar;
        this.adContainer = v_maxNativeAds;
        this.animeChip = v_animes_all;
        this.animeRecycler = v_rv_animes;
        this.appBar = v_appbar;
        this.bannerSection = v_subCateorias;
        this.castRecycler = v_rv_popular_casters;
        this.castTitle = v_popular_casters;
        this.categoriesButton = v_subCateorias;
        this.channelsButton = v_streaming_all;
        this.collectionsRecycler = v_rv_recents_series;
        this.collectionsTitle = v_linear_recents_series;
        this.contentScroll = v_scrollView;
        this.continueRecycler = v_rv_countinue_watching;
        this.continueSubtitle = v_linear_watch_image;
        this.continueTitle = v_continue_watching;
        this.coordinatorLayout = v_root_view;
        this.customBanner = v_customBanner;
        this.customBannerButton = v_close_banner;
        this.customBannerDescription = v_descCustom;
        this.customBannerImage = v_imagemCustom;
        this.customBannerSubtitle = v_textoCustom;
        this.customBannerTitle = v_nameCustom;
        this.downloadsButton = v_eps;
        this.drawerButton = v_logo_image_top;
        this.drawerLayout = v_drawer_layout;
        this.episodesRecycler = v_rv_episodes_latest;
        this.episodesTitle = v_linear_episodes_channels;
        this.favoriteSeriesHeader = v_linear_mylist_series;
        this.favoriteSeriesRecycler = v_rv_mylist_series;
        this.favoriteSeriesTitle = v_mylistseries;
        this.favoritesButton = v_img1;
        this.favouritesEmpty = v_clearMyList;
        this.favouritesRecycler = v_rv_mylist;
        this.featuredIndicator = v_indicator;
        this.featuredKidsRecycler = v_rv_featured_infantil;
        this.featuredMoviesRecycler = v_rv_featured_movie;
        this.featuredRecycler = v_rv_featured;
        this.featuredRecyclerView = v_rv_featured;
        this.featuredSeriesRecycler = v_rv_featured_serie;
        this.genresRecycler = v_rv_networks;
        this.genresTitle = v_genres;
        // The four v_choosed lists go to separate fields: gridRecycler from v_choosed_serie,
        // highlightsRecycler from v_choosed, highlightsExtraRecycler from v_choosed_movie and
        // kidsClassicsRecycler from v_choosed_infantil.
        this.gridRecycler = v_choosed_serie;
        this.headerOverlay = v_linear_latest_episodes_image;
        this.helpButton = v_casters_all;
        this.highlightsExtraRecycler = v_choosed_movie;
        this.highlightsRecycler = v_choosed;
        this.historyButton = v_clearHistory;
        this.homeSection = v_todos;
        this.kidsChip = v_allUpcoming;
        this.kidsClassicsRecycler = v_choosed_infantil;
        this.kidsIndicator = v_textFab;
        this.kidsSection = v_infantil;
        this.kidsSpecialsRecycler = v_rv_newthisweek_infantil;
        // An ImageView from v_new_releases_all. It is separate from latestRecycler and
        // latestTitle.
        this.latestEmpty = v_new_releases_all;
        this.latestKidsRecycler = v_rv_latest_infantil;
        this.latestMoviesRecycler = v_rv_latest_movie;
        this.latestRecycler = v_rv_latest;
        this.latestTitle = v_linear_latest;
        this.liveButton = v_linear_latest_channels_image;
        this.liveTvLayout = v_linear_latest_channels;
        this.loadingBackground = v_loading_text;
        this.loadingProgress = v_progress_bar;
        this.mediaRowRecycler = v_rv_tv_movies;
        this.mediaRowTitle = v_linear_tv_movies;
        this.moviesChip = v_allMovies;
        this.moviesFeaturedTitle = v_text_trending_movie_featured;
        this.moviesNewTitle = v_text_week_movie;
        this.moviesPickedTitle = v_text_choosed_movie;
        this.moviesRecentTitle = v_text_latest_movie;
        this.moviesRecommendedTitle = v_text_recommend_movie;
        this.moviesSection = v_filmes;
        this.moviesTopTitle = v_text_top10_movie;
        this.myListEmpty = v_clearMyList;
        this.myListRecycler = v_rv_mylist;
        this.myListTitle = v_mylistmovies;
        this.nativeAdContainer = v_fl_adplaceholder;
        this.navigationView = v_nav_view;
        this.networksRecycler = v_recycler_view_plans;
        this.networksTitle = v_view_plans;
        this.newMoviesRecycler = v_rv_newthisweek_movie;
        // newsButton, favoritesButton and settingsButton are GridItemImageViews from
        // v_this_week_all, v_img1 and v_img2.
        this.newsButton = v_this_week_all;
        this.noticeBanner = v_view_mantenance_mode;
        this.noticeCloseButton = v_close_status;
        this.noticeLayout = v_view_mantenance_mode;
        this.noticeText = v_mantenance_mode_message;
        this.notificationsButton = v_upcoming_pinned_image;
        this.picksRecycler = v_rv_pinned;
        this.pinnedRecyclerView = v_rv_pinned;
        this.pinnedTitle = v_linear_pinned;
        this.popularKidsRecycler = v_rv_infantil_popular;
        this.popularMoviesRecycler = v_rv_popular_movie;
        this.popularRecycler = v_rv_popular;
        this.popularSeriesHeader = v_linear_series_popular;
        this.popularSeriesRecycler = v_rv_series_popular;
        this.popularSeriesTitle = v_text_top10_serie;
        this.premiumButton = v_premium;
        this.progressBar = v_progress_bar;
        this.recommendedKidsRecycler = v_rv_recommended_infantil;
        this.recommendedMoviesRecycler = v_rv_recommended_movie;
        this.recommendedRecycler = v_rv_recommended;
        this.recommendedRecyclerView = v_rv_recommended;
        this.recommendedSeriesRecycler = v_rv_recommended_serie;
        this.recommendedTitle = v_linear_recommended;
        this.refreshOverlay = v_loading_text;
        this.scrollView = v_scrollView;
        this.searchButton = v_search;
        this.seeAllButton = v_allCategorias;
        this.seriesChip = v_allSeries;
        this.seriesEmpty = v_clearMyList_Series;
        this.seriesFeaturedTitle = v_text_trending_serie_featured;
        this.seriesNewTitle = v_text_week_serie;
        this.seriesPickedTitle = v_text_choosed_serie;
        this.seriesRecentTitle = v_text_latest_serie;
        this.seriesRecommendedTitle = v_text_recommend_serie;
        this.seriesRecycler = v_rv_mylist_series;
        this.seriesSection = v_series;
        this.seriesTopTitle = v_text_top10_filme;
        this.settingsButton = v_img2;
        // A CardView from v_fab, like premiumButton from v_premium.
        this.shareButton = v_fab;
        this.spotlightExtraRecycler = v_rv_newthisweek_serie;
        this.spotlightRecycler = v_rv_newthisweek;
        this.streamingRecycler = v_rv_latest_streaming;
        this.streamingTitle = v_linear_latest_channels;
        this.subscribeButton = v_restartApp;
        this.suggestionsRecycler = v_rv_series_recents;
        this.swipeContainer = v_swipe_container;
        this.swipeRefresh = v_swipe_container;
        this.tabLayout = v_TabLayout;
        this.thisWeekInfantilRecycler = v_rv_newthisweek_infantil;
        this.thisWeekInfantilTitle = v_text_week_infantil;
        this.toolbar = v_toolbar;
        // Set from v_rv_episodes_latest_animes. episodesRecycler takes v_rv_episodes_latest and
        // animeRecycler takes v_rv_animes.
        this.topAnimeRecycler = v_rv_episodes_latest_animes;
        this.topButton = v_top20_all;
        this.topKidsRecycler = v_rv_infantil_popular_series;
        this.topMoviesRecycler = v_rv_latest_serie;
        this.topSeriesRecycler = v_rv_series_popular_serie;
        this.trendingButton = v_trending_all;
        this.trendingKidsRecycler = v_rv_trending_infantil;
        this.trendingMoviesRecycler = v_rv_trending_movie;
        this.trendingRecycler = v_rv_trending;
        this.trendingSeriesRecycler = v_rv_trending_serie;
        this.upcomingRecycler = v_rv_upcoming;
        this.upcomingTitle = v_linear_upcoming;
        // This is the last assignment, so every final field has been set exactly once before the
        // constructor returns, as Java requires of final fields.
        this.userAvatar = v_userAvatar;
        this.welcomeText = v_view_ad_text;
    }
}
