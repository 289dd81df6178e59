/*
 * Holds public references to the views of a detail screen, so other code can reach them without
 * lookups. Because the class is abstract, a subclass always supplies the views through its one
 * constructor. The constructor keeps a subset of them in final fields, several under names that
 * differ from their parameters, and does not store the remaining arguments. No binding logic lives
 * here: dirty tracking, variables and rebinding belong to subclasses and ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Every field is final and set once in the constructor, so a view reference never changes for the
 * life of the binding; callers can read views directly but cannot replace them.
 */
public abstract class ActivityMovieDetailBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;
    public final TabLayout tabLayout;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final LinearLayout detailsLayout;
    public final TextView titleView;
    public final AppBarLayout appBar;
    public final BannerView adBannerView;
    public final ImageView imageViewMovie;
    /**
     * Fully qualified because the imported BannerView name already refers to the other banner
     * class; the two types must stay distinct, and the imported one is adBannerView.
     */
    public final com.appnext.banners.BannerView appnextBannerView;
    public final LinearLayout extraLayout;
    public final FrameLayout mediaContainer;
    public final LinearLayout infoLayout;
    public final ConstraintLayout contentLayout;
    public final TextView yearText;
    public final ImageView favoriteIcon;
    public final FrameLayout trailerContainer;
    public final FloatingActionButton fab;
    public final GridItemImageView posterImage;
    public final GridItemImageView backdropImage;
    public final ImageView playIcon;
    public final LinearLayout seasonLayout;
    public final LinearLayout episodesLayout;
    public final LinearLayout castLayout;
    public final TextView durationText;
    public final FrameLayout adContainer;
    public final FrameLayout bottomAdContainer;
    public final TextView genreText;
    public final TextView releaseText;
    public final TextView ratingText;
    public final SmartMaterialSpinner seasonSpinner;
    public final GridItemImageView thumbnailImage;
    public final ProgressBar loadingProgress;
    public final RecyclerView castRecycler;
    public final RecyclerView episodesRecycler;
    public final LinearLayout similarLayout;
    public final LinearLayout commentsLayout;
    public final LinearLayout reviewsLayout;
    public final TextView reviewsTitle;
    public final ProgressBar episodesProgress;
    public final RecyclerView relatedRecycler;
    public final NestedScrollView scrollView;
    /**
     * Typed as plain View, so whatever view the caller passes in that position is accepted without
     * a cast.
     */
    public final View divider;
    public final TextView overviewTitle;
    public final ReadMoreTextView descriptionText;
    public final TextView castTitle;
    public final TextView genreLabel;
    public final LinearLayout actionsLayout;
    public final Banner adBanner;
    public final TextView directorText;
    public final TextView writerText;
    public final TextView studioText;
    public final Toolbar toolbar;
    public final LinearLayout synopsisLayout;
    public final TextView runtimeText;
    public final FrameLayout videoFrame;
    public final TextView languageText;
    public final TextView infoText;
    public final TextView footerText;
    /** The series screen's coordinator (coordinatorLayout), the name MovieDetailBinding3 clears. */
    public final CoordinatorLayout serieCoordinator;

    /**
     * Parameters are positional and many share a type, such as the long runs of LinearLayout and
     * TextView, so swapping two same-typed arguments still compiles and silently binds the wrong
     * view; count positions when editing a call. Arguments such as extraLinearLayout1, imageView,
     * collapsingToolbarLayout, commentTotal, rvComments and metaDataLayout are accepted but kept
     * in no field, so they can be reached only through the view tree.
     */
    public ActivityMovieDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                          LinearLayout linearLayout,
                                          LinearLayout extraLinearLayout1,
                                          TabLayout tabLayout,
                                          FrameLayout leftContainer,
                                          FrameLayout rightContainer,
                                          ImageView imageView,
                                          LinearLayout leftDetailsLayout,
                                          LinearLayout detailsLayout,
                                          LinearLayout actionButtonsLayout,
                                          TextView titleView,
                                          TextView extraTextView1,
                                          AppBarLayout appBar,
                                          BannerView adBannerView,
                                          ImageView imageViewMovie,
                                          com.appnext.banners.BannerView appnextBannerView,
                                          LinearLayout extraLayout,
                                          FrameLayout mediaContainer,
                                          LinearLayout extraLinearLayout2,
                                          LinearLayout infoLayout,
                                          CollapsingToolbarLayout collapsingToolbarLayout,
                                          RelativeLayout extraRelativeLayout1,
                                          EditText releaseTextField,
                                          TextView backButton,
                                          ConstraintLayout contentLayout,
                                          TextView yearText,
                                          LinearLayout extraLinearLayout3,
                                          TextView seasonEditText,
                                          ImageView favoriteIcon,
                                          ImageView extraImageView1,
                                          FrameLayout trailerContainer,
                                          FloatingActionButton fab,
                                          GridItemImageView posterImage,
                                          GridItemImageView backdropImage,
                                          ImageView playButton,
                                          ImageView playIcon,
                                          LinearLayout seasonLayout,
                                          LinearLayout episodesLayout,
                                          LinearLayout castLayout,
                                          TextView durationText,
                                          CoordinatorLayout extraCoordinatorLayout1,
                                          FrameLayout adContainer,
                                          FrameLayout bottomAdContainer,
                                          TextView genreText,
                                          TextView releaseText,
                                          TextView ratingText,
                                          LinearLayout extraLinearLayout4,
                                          LinearLayout extraLinearLayout5,
                                          SmartMaterialSpinner seasonSpinner,
                                          GridItemImageView thumbnailImage,
                                          ProgressBar loadingProgress,
                                          TextView commentTotal,
                                          RecyclerView rvComments,
                                          RecyclerView castRecycler,
                                          RecyclerView episodesRecycler,
                                          LinearLayout similarLayout,
                                          RelativeLayout extraRelativeLayout2,
                                          LinearLayout commentsLayout,
                                          LinearLayout rightDetailsLayout,
                                          TextView extraTextView8,
                                          ProgressBar episodesLoading,
                                          RecyclerView relatedRecyclerView1,
                                          RecyclerView relatedRecycler,
                                          NestedScrollView scrollViewArg,
                                          LinearLayout buttonsContainer,
                                          TextView titleTextView,
                                          View divider,
                                          CoordinatorLayout coordinatorLayout,
                                          TextView overviewHeader,
                                          ReadMoreTextView descriptionTextView,
                                          TextView castHeader,
                                          TextView genreTextView,
                                          LinearLayout statusChipsContainer,
                                          LinearLayout actionsContainer,
                                          Banner adBanner,
                                          RelativeLayout metaDataLayout,
                                          TextView ratingTextView,
                                          TextView directorTextView,
                                          TextView writerTextView,
                                          TextView studioTextView,
                                          TextView yearTextView,
                                          TextView runtimeTextView,
                                          Toolbar toolbar,
                                          LinearLayout leftContentLayout,
                                          LinearLayout descriptionContainer,
                                          LinearLayout extraLinearLayout6,
                                          TextView countryTextView,
                                          RelativeLayout videoWrapper,
                                          FrameLayout videoFrame,
                                          TextView languageTextView,
                                          TextView infoTextView,
                                          TextView extraTextView5) {
        // Passes the component, root view and observable-field count up to ViewDataBinding before
        // any field is set, as Java requires the super call to come first; no field is assigned
        // yet when the base constructor runs.
        super(bindingComponent, root, localFieldCount);

        // Receives the first LinearLayout argument; extraLinearLayout1, which comes right after
        // it, is not stored.
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        // Stores the second of the two details LinearLayouts; leftDetailsLayout, passed just
        // before it, is not stored.
        this.detailsLayout = detailsLayout;
        // Takes the titleView argument, not the later titleTextView, which is not stored.
        this.titleView = titleView;
        this.appBar = appBar;
        this.adBannerView = adBannerView;
        this.imageViewMovie = imageViewMovie;
        this.appnextBannerView = appnextBannerView;
        this.extraLayout = extraLayout;
        this.mediaContainer = mediaContainer;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        // yearText and ratingText come from the parameters with those exact names; the later
        // yearTextView and ratingTextView arguments are not stored.
        this.yearText = yearText;
        this.favoriteIcon = favoriteIcon;
        this.trailerContainer = trailerContainer;
        this.fab = fab;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        // playIcon is stored, but playButton, passed just before it, is not.
        this.playIcon = playIcon;
        this.seasonLayout = seasonLayout;
        this.episodesLayout = episodesLayout;
        this.castLayout = castLayout;
        this.durationText = durationText;
        this.adContainer = adContainer;
        this.bottomAdContainer = bottomAdContainer;
        this.genreText = genreText;
        this.releaseText = releaseText;
        this.ratingText = ratingText;
        this.seasonSpinner = seasonSpinner;
        this.thumbnailImage = thumbnailImage;
        // loadingProgress is one of two ProgressBar fields; the other, episodesProgress, is filled
        // from the episodesLoading argument further down.
        this.loadingProgress = loadingProgress;
        this.castRecycler = castRecycler;
        this.episodesRecycler = episodesRecycler;
        this.similarLayout = similarLayout;
        this.commentsLayout = commentsLayout;
        // From here on, field names differ from parameter names: reviewsLayout takes
        // rightDetailsLayout and reviewsTitle takes extraTextView8. Keep these pairings when
        // renaming or reordering parameters.
        this.reviewsLayout = rightDetailsLayout;
        this.reviewsTitle = extraTextView8;
        this.episodesProgress = episodesLoading;
        // Takes the relatedRecycler argument; relatedRecyclerView1 and rvComments, also
        // RecyclerViews, are not stored.
        this.relatedRecycler = relatedRecycler;
        this.scrollView = scrollViewArg;
        this.divider = divider;
        // overviewTitle, descriptionText, castTitle and genreLabel take the header and TextView
        // arguments in matching positions. genreLabel is separate from genreText, which was stored
        // earlier from its own parameter.
        this.overviewTitle = overviewHeader;
        this.descriptionText = descriptionTextView;
        this.castTitle = castHeader;
        this.genreLabel = genreTextView;
        // actionsLayout takes statusChipsContainer; the actionsContainer argument right after it
        // is not stored.
        this.actionsLayout = statusChipsContainer;
        this.adBanner = adBanner;
        this.directorText = directorTextView;
        this.writerText = writerTextView;
        this.studioText = studioTextView;
        this.toolbar = toolbar;
        // synopsisLayout takes descriptionContainer; leftContentLayout and extraLinearLayout6 on
        // either side of it are not stored.
        this.synopsisLayout = descriptionContainer;
        this.runtimeText = runtimeTextView;
        // videoFrame is kept, while the videoWrapper RelativeLayout before it is not;
        // countryTextView is also left unstored.
        this.videoFrame = videoFrame;
        this.languageText = languageTextView;
        this.infoText = infoTextView;
        // footerText takes extraTextView5, the last constructor argument.
        this.footerText = extraTextView5;
        // Takes coordinatorLayout rather than extraCoordinatorLayout1, the other CoordinatorLayout
        // argument.
        this.serieCoordinator = coordinatorLayout;
    }

}
