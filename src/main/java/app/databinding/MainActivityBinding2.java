/*
 * Abstract binding for the main screen layout. Its constructor receives 115 arguments after the
 * component, root and count: 114 views plus a ToolbarBinding. It keeps only the outer parts of the
 * screen: the app bar, drawer, content frame, ad and banner frames, loading and error frames, and
 * the toolbar binding. A subclass finds the views and calls the constructor with them in order.
 * The app bar is stored under two field names that point at one object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvara.tv.util.GridItemImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class MainActivityBinding2 extends ViewDataBinding {


    /**
     * Same object as appbar; both are assigned from the single appBar argument.
     */
    public final AppBarLayout appBar;
    /** The app bar under the name HomeBinding clears. */
    public final AppBarLayout appbar;


    /**
     * Passed as the 24th argument after root and count, between popularRowBackground and
     * popularRowName, so its position is easy to shift by accident when the call is edited.
     */
    public final FrameLayout adContainer;


    /**
     * Passed as the 50th argument, right after trendingMovieName; like the other FrameLayout
     * fields, a caller that moves it by one place still compiles.
     */
    public final FrameLayout bannerContainer;


    /**
     * The 10th argument; contentFrame, adContainer, bannerContainer, loadingContainer and
     * errorContainer are all FrameLayout, so swapping any two of them compiles and puts the wrong
     * frame in a field.
     */
    public final FrameLayout contentFrame;


    public final FrameLayout errorContainer;


    /**
     * loadingContainer and errorContainer are the last two arguments; since both are FrameLayout,
     * reversing them at the call site swaps which frame this field holds.
     */
    public final FrameLayout loadingContainer;


    /**
     * Kept as a DrawerLayout; the coordinatorLayout and navigationView arguments get no field
     * here, so those views are reached only outside this class.
     */
    public final DrawerLayout drawerLayout;



    /**
     * Holds the ToolbarBinding argument as given; nothing in this class creates it or triggers its
     * bindings.
     */
    public final ToolbarBinding toolbarBinding;

    /**
     * Bind all views in the layout.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view of the layout.
     */
    public MainActivityBinding2(Object bindingComponent, View root, int localFieldCount
                                  , LinearLayout bottomTrendingComments
                                  , RecyclerView bottomTrendingCommentsRecycler
                                  , GridItemImageView bottomTrendingCover
                                  , GridItemImageView bottomTrendingLogo
                                  , ImageView bottomTrendingName
                                  , AppBarLayout appBar
                                  , TextView bottomTrendingOverview
                                  , LinearLayout bottomTrendingPeople
                                  , LinearLayout bottomTrendingRating
                                  , FrameLayout contentFrame
                                  , ImageView bottomTrendingRatingIcon
                                  , RecyclerView bottomTrendingRecommended
                                  , GridItemImageView bottomTrendingThumbnail
                                  , ImageView bottomTrendingThumbnailBadge
                                  , ImageView bottomTrendingThumbnailPlay
                                  , ImageView bottomTrendingTitle
                                  , RelativeLayout bottomTrendingTitleHeader
                                  , LinearLayout bottomTrendingTop
                                  , TextView bottomTrendingTrailer
                                  , DrawerLayout drawerLayout
                                  , ImageView popularClose
                                  , RecyclerView popularRecycler
                                  , GridItemImageView popularRowBackground
                                  , FrameLayout adContainer
                                  , TextView popularRowName
                                  , GridItemImageView popularRowTitle
                                  , ImageView popularRowTitleIcon
                                  , CircleIndicator2 genresRecycler
                                  , GridItemImageView index
                                  , LinearLayout tvCastInfo
                                  , LinearLayout tvCastInfoCast
                                  , LinearLayout tvCastInfoCastHeader
                                  , ImageView tvCastPlay
                                  , ImageView tvCastRight
                                  , ImageView tvCastTitleIcon
                                  , LinearLayout tvDirector
                                  , LinearLayout tvDuration
                                  , ImageView tvDurationBadgesIcon
                                  , LinearLayout tvDurationBox
                                  , ImageView tvDurationBoxBadge
                                  , LinearLayout tvDurationBoxExpand
                                  , ImageView tvDurationIcon
                                  , LinearLayout tvGenres
                                  , LinearLayout tvRatingBox
                                  , LinearLayout tvRatingBoxRating
                                  , LinearLayout tvWriter
                                  , ImageView tvRatingIcon
                                  , CoordinatorLayout coordinatorLayout
                                  , TextView trendingMovieName
                                  , FrameLayout bannerContainer
                                  , GridItemImageView trendingMovieTrailer
                                  , ImageView trendingMovieTrailerIcon
                                  , TextView trendingMovieTrailerTitle
                                  , TextView trendingRecommendedUntilOverview
                                  , Button nativeAdLayoutButton
                                  , MediaView nativeAdLayoutImage
                                  , NativeAdLayout nativeAdLayout
                                  , MediaView nativeAdLayoutLogo
                                  , TextView nativeAdLayoutName
                                  , TextView nativeAdLayoutOverview
                                  , TextView nativeAdLayoutRating
                                  , NavigationView navigationView
                                  , ImageView midiaCover
                                  , ImageView midiaNavigationContainer
                                  , TextView midiaQuarentena
                                  , TextView popularGenress
                                  , GridItemImageView popularGenressBackground
                                  , ProgressBar pieProgress
                                  , RatingBar progressBar
                                  , GridItemImageView progressBarBackground
                                  , RecyclerView recommended
                                  , Button reloadExistance
                                  , LinearLayout reloadExistence
                                  , RecyclerView mHeader
                                  , LinearLayout mLine0
                                  , RecyclerView mLine1
                                  , RecyclerView mLine10
                                  , RecyclerView mLine11
                                  , LinearLayout mLine12
                                  , RecyclerView mLine13
                                  , RecyclerView mLine14
                                  , RecyclerView mLine15
                                  , RecyclerView mLine16
                                  , RecyclerView mLine17
                                  , RecyclerView mLine18
                                  , RecyclerView mLine19
                                  , RecyclerView mLine2
                                  , RecyclerView mLine20
                                  , RecyclerView mLine21
                                  , RecyclerView mLine22
                                  , RecyclerView mLine23
                                  , RecyclerView mLine24
                                  , RecyclerView mLine25
                                  , RecyclerView mLine26
                                  , RecyclerView mLine27
                                  , RecyclerView mLine28
                                  , RecyclerView mLine29
                                  , NestedScrollView scrollView
                                  , ImageView scrollUp
                                  , SwipeRefreshLayout swipeRefresh
                                  , RecyclerView topAnimeRecycler
                                  , GridItemImageView topAnimeUpcomingCover
                                  , TextView topAnimeUpcomingOverview
                                  , TextView topAnimeUpcomingSubtitle
                                  , GridItemImageView topTrendingCardLevel
                                  , ToolbarBinding toolbarBinding
                                  , ImageView topTrendingCardLevelBackground
                                  , GridItemImageView topTrendingCardLevelIcon
                                  , TextView topTrendingDate
                                  , TextView topTrendingGenres
                                  , GridItemImageView topTrendingImage
                                  , ImageView topTrendingInfo
                                  , TextView topTrendingScore
                                  , FrameLayout loadingContainer
                                  , FrameLayout errorContainer
    ) {
        // Only nine fields are set below. The many RecyclerView, LinearLayout and
        // GridItemImageView arguments, such as mLine0 through mLine29, are accepted by position
        // and not stored.
        super(bindingComponent, root, localFieldCount);
        // appBar and appbar end up as one object, so a change made through either, such as
        // visibility or elevation, shows through the other.
        this.appBar = appBar;
        this.appbar = appBar;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        // The only field in this class that is not a View.
        this.toolbarBinding = toolbarBinding;
        this.loadingContainer = loadingContainer;
        this.errorContainer = errorContainer;
    }

}
