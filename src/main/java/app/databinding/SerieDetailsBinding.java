/*
 * Resolves the views of the series details screen in one constructor pass, calling findViewById on
 * the root and storing each result in a final field. These fields serve the header, the action
 * buttons, the episode list, cast, related titles, comments and ad areas. A few fields are aliases
 * assigned from an earlier lookup, so two names reach the same view. It declares no variables and
 * its rebind methods do nothing, so every view change has to come from code that holds the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.appnext.banners.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

/**
 * Views of the series details screen (activity_serie_details), looked up by id.
 */
public class SerieDetailsBinding extends ViewDataBinding {
    /**
     * The root-like containers are distinct ids. rootLayout and coordinatorLayout are separate
     * CoordinatorLayout lookups and rootView is a FrameLayout, so they are not interchangeable.
     */
    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout rootView;
    public final TextView toolbarTitle;
    public final LinearLayout backButton;
    /**
     * Header, backdrop and watched-state backdrop are separate images, so setting one leaves the
     * others untouched.
     */
    public final ImageView headerImage;
    public final ImageView backdropImage;
    public final ImageView watchedBackdropImage;
    public final FrameLayout watchedOverlay;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView yearText;
    public final LinearLayout comingSoonLayout;
    public final LinearLayout languageLayout;
    public final TextView languageText;
    public final TextView genresText;
    public final TextView ratingText;
    public final TextView viewsText;
    public final TextView viewsCountText;
    public final TextView seasonsCountText;
    public final TextView overviewText;
    public final TextView overviewFullText;
    public final LinearLayout actionsLayout;
    public final LinearLayout playButton;
    public final LinearLayout trailerButton;
    public final LinearLayout favoriteButton;
    public final ImageView favoriteImage;
    public final ImageView favoriteIcon;
    public final TextView favoriteText;
    public final ImageView addToListIcon;
    public final TextView addToListText;
    /**
     * watchedImage and watchedIcon are different ids, unlike the favourite pair, so each must be
     * updated on its own.
     */
    public final LinearLayout watchedButton;
    public final ImageView watchedImage;
    public final ImageView watchedIcon;
    public final TextView watchedText;
    public final ImageView watchedBadge;
    public final TextView watchedTag;
    public final LinearLayout watchedLayout;
    public final LinearLayout unwatchedLayout;
    /**
     * markButton, watchButton and unwatchButton have separate ids, so a click listener set on one
     * does not cover the others.
     */
    public final LinearLayout markButton;
    public final LinearLayout watchButton;
    public final LinearLayout unwatchButton;
    public final TextView watchedNoticeText;
    public final LinearLayout dismissButton;
    public final LinearLayout shareButton;
    public final LinearLayout moreButton;
    /**
     * Resume area: the layout, a progress bar and two time texts, each looked up from its own id.
     */
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgress;
    public final TextView remainingTime;
    public final TextView remainingTimeText;
    /**
     * The season spinner, the episode count text and the episode list are separate lookups.
     * episodesCount is a text view, not a number.
     */
    public final SmartMaterialSpinner seasonsSpinner;
    public final TextView episodesCount;
    public final RecyclerView recyclerViewEpisodes;
    /**
     * Two cast lists from different ids; castRecyclerViewSecondary is not an alias of
     * castRecyclerView.
     */
    public final RecyclerView castRecyclerView;
    public final RecyclerView castRecyclerViewSecondary;
    public final RecyclerView recyclerViewRelateds;
    public final LinearLayout noRelatedsLayout;
    public final TextView commentsSize;
    public final RecyclerView recyclerViewComments;
    public final RecyclerView commentsRecyclerView;
    public final TextView noCommentsFound;
    public final EditText commentMessage;
    public final EditText commentInput;
    public final LinearLayout addCommentBtn;
    /**
     * Ad slots: a general container, banner and native containers, per-network banner containers,
     * and two banner views typed by their ad SDK classes. Those imports require the SDK libraries
     * at build time.
     */
    public final LinearLayout adContainer;
    public final LinearLayout bannerContainer;
    public final FrameLayout nativeAdContainer;
    public final LinearLayout facebookBannerContainer;
    public final LinearLayout maxBannerContainer;
    public final LinearLayout vungleBannerContainer;
    public final Banner startAppBanner;
    public final BannerView appNextBanner;

    /**
     * findViewById returns null for any id not in the inflated layout. Because the generic type is
     * inferred, a view of a different class throws ClassCastException during construction.
     */
    public SerieDetailsBinding(View root) {
        // Passes no binding component and no observed fields, consistent with onFieldChange always
        // returning false.
        super(null, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        coordinatorLayout = root.findViewById(R.id.coordinator_layout);
        rootView = root.findViewById(R.id.root_view);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        backButton = root.findViewById(R.id.back_button);
        headerImage = root.findViewById(R.id.header_image);
        backdropImage = root.findViewById(R.id.backdrop_image);
        watchedBackdropImage = root.findViewById(R.id.watched_backdrop_image);
        watchedOverlay = root.findViewById(R.id.watched_overlay);
        titleText = root.findViewById(R.id.title_text);
        statusText = root.findViewById(R.id.status_text);
        yearText = root.findViewById(R.id.year_text);
        comingSoonLayout = root.findViewById(R.id.coming_soon_layout);
        languageLayout = root.findViewById(R.id.language_layout);
        languageText = root.findViewById(R.id.language_text);
        genresText = root.findViewById(R.id.genres_text);
        ratingText = root.findViewById(R.id.rating_text);
        viewsText = root.findViewById(R.id.views_text);
        viewsCountText = root.findViewById(R.id.views_count_text);
        seasonsCountText = root.findViewById(R.id.seasons_count_text);
        overviewText = root.findViewById(R.id.overview_text);
        overviewFullText = root.findViewById(R.id.overview_full_text);
        actionsLayout = root.findViewById(R.id.actions_layout);
        playButton = root.findViewById(R.id.play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteImage = root.findViewById(R.id.favorite_image);
        // one favourite icon and label, which the loaded state and the click name either way
        favoriteIcon = favoriteImage;
        favoriteText = root.findViewById(R.id.favorite_text);
        // The add-to-list icon and text reuse the favourite views. Java rejects reading a blank
        // final before it is assigned, so these aliases have to follow those two lookups.
        addToListIcon = favoriteImage;
        addToListText = favoriteText;
        watchedButton = root.findViewById(R.id.watched_button);
        watchedImage = root.findViewById(R.id.watched_image);
        watchedIcon = root.findViewById(R.id.watched_icon);
        watchedText = root.findViewById(R.id.watched_text);
        watchedBadge = root.findViewById(R.id.watched_badge);
        watchedTag = root.findViewById(R.id.watched_tag);
        watchedLayout = root.findViewById(R.id.watched_layout);
        unwatchedLayout = root.findViewById(R.id.unwatched_layout);
        markButton = root.findViewById(R.id.mark_button);
        watchButton = root.findViewById(R.id.watch_button);
        unwatchButton = root.findViewById(R.id.unwatch_button);
        watchedNoticeText = root.findViewById(R.id.watched_notice_text);
        dismissButton = root.findViewById(R.id.dismiss_button);
        shareButton = root.findViewById(R.id.share_button);
        moreButton = root.findViewById(R.id.more_button);
        resumeLayout = root.findViewById(R.id.resume_layout);
        resumeProgress = root.findViewById(R.id.resume_progress);
        remainingTime = root.findViewById(R.id.remaining_time);
        remainingTimeText = root.findViewById(R.id.remaining_time_text);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        episodesCount = root.findViewById(R.id.episodes_count);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        castRecyclerViewSecondary = root.findViewById(R.id.cast_recycler_view_secondary);
        recyclerViewRelateds = root.findViewById(R.id.recycler_view_relateds);
        noRelatedsLayout = root.findViewById(R.id.no_relateds_layout);
        commentsSize = root.findViewById(R.id.comments_size);
        recyclerViewComments = root.findViewById(R.id.recycler_view_comments);
        // one comment list and one input, which the load, the send and the reload name either way
        commentsRecyclerView = recyclerViewComments;
        noCommentsFound = root.findViewById(R.id.no_comments_found);
        commentInput = root.findViewById(R.id.comment_input);
        // Aliased after commentInput is found, so both names reach the same EditText. Text typed
        // through one is read back through the other.
        commentMessage = commentInput;
        addCommentBtn = root.findViewById(R.id.add_comment_btn);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        facebookBannerContainer = root.findViewById(R.id.facebook_banner_container);
        maxBannerContainer = root.findViewById(R.id.max_banner_container);
        vungleBannerContainer = root.findViewById(R.id.vungle_banner_container);
        startAppBanner = root.findViewById(R.id.start_app_banner);
        appNextBanner = root.findViewById(R.id.app_next_banner);
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument form.
     */
    public static SerieDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent true, LayoutInflater returns the parent rather than the
     * inflated layout, so the lookups then search the parent's whole tree. With attachToParent
     * false, the parent only supplies layout params.
     */
    public static SerieDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SerieDetailsBinding(inflater.inflate(R.layout.activity_serie_details, parent, attachToParent));
    }

    /**
     * Observes nothing, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Empty: the binding never writes to any view.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * No-op that requests no rebind.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so executePendingBindings does nothing here.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
