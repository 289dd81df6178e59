/*
 * Binds the anime details layout by hand: the constructor calls findViewById once per id and keeps
 * each view in a final field, and the two inflate methods are the entry points that build it. The
 * ViewDataBinding hooks are all no-ops that return false or do nothing, so this binding holds no
 * variables and never rebinds. Screens set text, visibility and listeners on the fields directly.
 * An id missing from the inflated layout leaves its field null, which only shows when that field
 * is used.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

/**
 * Views of the anime details screen (activity_anime_details), looked up by id.
 */
public class AnimeDetailsBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so a newly inflated layout needs a new
     * binding.
     */
    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    /**
     * coordinator is a second CoordinatorLayout, separate from rootLayout.
     */
    public final CoordinatorLayout coordinator;
    public final NestedScrollView scrollView;
    /**
     * The toolbar's title text and a back button built as a LinearLayout, so it takes its click as
     * a container.
     */
    public final TextView toolbarTitle;
    public final LinearLayout backButton;
    /**
     * Header images and the title, with a progress bar for loading.
     */
    public final LinearLayout headerLayout;
    public final ImageView posterImage;
    public final ImageView backdropImage;
    public final ImageView imageView;
    public final TextView titleText;
    public final ProgressBar loadingProgress;
    public final ImageView coverImage;
    /**
     * releaseYearText through seasonsCountText are the text fields of the detail line;
     * languageLayout holds its own id beside languageText.
     */
    public final TextView releaseYearText;
    public final LinearLayout languageLayout;
    public final TextView languageText;
    public final TextView genreText;
    public final TextView ratingText;
    public final TextView viewsText;
    public final TextView viewsCountText;
    public final TextView seasonsCountText;
    /**
     * overviewText and descriptionText are separate views with separate ids.
     */
    public final TextView overviewText;
    public final TextView descriptionText;
    /**
     * Action and favourite controls are LinearLayouts, each paired with its own image views.
     */
    public final LinearLayout actionButton;
    public final LinearLayout favoriteButton;
    public final ImageView favoriteImage;
    public final ImageView favoriteIcon;
    /**
     * Add-to-list and my-list each pair an icon with a text.
     */
    public final ImageView addToListIcon;
    public final TextView addToListText;
    public final ImageView myListIcon;
    public final TextView myListText;
    /**
     * The watchlist has three separate layouts for add, added and remove.
     */
    public final LinearLayout watchlistAddView;
    public final LinearLayout watchlistAddedView;
    public final LinearLayout watchlistRemoveView;
    /**
     * Watch status views: icons, texts, labels and a badge, plus the watched and unwatched
     * layouts.
     */
    public final ImageView watchStatusIcon;
    public final TextView watchStatusText;
    public final ImageView watchedIcon;
    public final TextView watchedText;
    public final TextView watchedLabel;
    public final ImageView watchedBadge;
    public final TextView notWatchedLabel;
    public final LinearLayout watchedLayout;
    public final LinearLayout unwatchedLayout;
    public final LinearLayout noticeLayout;
    public final TextView watchingMessageText;
    /**
     * Share and report buttons are LinearLayouts as well.
     */
    public final LinearLayout shareButton;
    public final LinearLayout reportButton;
    public final LinearLayout commentsLayout;
    // the anime's comments (CommentsChangedObserver): count, input, send button, list and empty view
    public final TextView commentTotal;
    public final EditText commentMessage;
    public final FloatingActionButton addCommentBtn;
    public final RecyclerView rvComments;
    public final LinearLayout noCommentFound;
    /**
     * History area: its layout, an empty-history layout and a progress bar.
     */
    public final LinearLayout historyLayout;
    public final LinearLayout noHistoryLayout;
    public final ProgressBar historyProgress;
    /**
     * Resume area: two containers, the play control, a title, a progress bar and two
     * remaining-time texts.
     */
    public final LinearLayout resumeLayout;
    public final LinearLayout resumeContainer;
    public final LinearLayout resumePlay;
    public final TextView resumeTitle;
    public final ProgressBar resumeProgressBar;
    public final TextView remainingTimeText;
    public final TextView timeRemaining;
    /**
     * Season spinner from an external library, next to the episode count and the episodes list.
     */
    public final SmartMaterialSpinner seasonSpinner;
    public final TextView episodesCount;
    public final RecyclerView recyclerViewEpisodes;
    /**
     * Cast list and related titles, with a layout for the case of no related titles.
     */
    public final RecyclerView castRecyclerView;
    public final RecyclerView recyclerViewRelateds;
    public final LinearLayout noRelatedsLayout;
    /**
     * Ad containers and banner views; the two BannerView types share a simple name, so both are
     * written with their full package names instead of being imported.
     */
    public final LinearLayout adViewContainer;
    public final LinearLayout bannerContainer;
    public final com.appodeal.ads.BannerView bannerAdView;
    public final FrameLayout nativeAdContainer;
    public final LinearLayout leftContainer;
    public final LinearLayout maxBannerContainer;
    public final com.appnext.banners.BannerView appnextBanner;

    /**
     * root is the inflated layout, or the parent when inflate attached it.
     */
    public AnimeDetailsBinding(View root) {
        // No binding component and zero local fields, since this binding observes nothing.
        super(null, root, 0);
        // findViewById is generic, so each field's declared type sets the cast; an id bound to a
        // view of another type throws ClassCastException during construction.
        rootLayout = root.findViewById(R.id.root_layout);
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        coordinator = root.findViewById(R.id.coordinator);
        scrollView = root.findViewById(R.id.scroll_view);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        backButton = root.findViewById(R.id.back_button);
        headerLayout = root.findViewById(R.id.header_layout);
        posterImage = root.findViewById(R.id.poster_image);
        backdropImage = root.findViewById(R.id.backdrop_image);
        imageView = root.findViewById(R.id.image_view);
        titleText = root.findViewById(R.id.title_text);
        loadingProgress = root.findViewById(R.id.loading_progress);
        coverImage = root.findViewById(R.id.cover_image);
        releaseYearText = root.findViewById(R.id.release_year_text);
        languageLayout = root.findViewById(R.id.language_layout);
        languageText = root.findViewById(R.id.language_text);
        genreText = root.findViewById(R.id.genre_text);
        ratingText = root.findViewById(R.id.rating_text);
        viewsText = root.findViewById(R.id.views_text);
        viewsCountText = root.findViewById(R.id.views_count_text);
        seasonsCountText = root.findViewById(R.id.seasons_count_text);
        overviewText = root.findViewById(R.id.overview_text);
        descriptionText = root.findViewById(R.id.description_text);
        actionButton = root.findViewById(R.id.action_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteImage = root.findViewById(R.id.favorite_image);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        addToListIcon = root.findViewById(R.id.add_to_list_icon);
        addToListText = root.findViewById(R.id.add_to_list_text);
        myListIcon = root.findViewById(R.id.my_list_icon);
        myListText = root.findViewById(R.id.my_list_text);
        watchlistAddView = root.findViewById(R.id.watchlist_add_view);
        watchlistAddedView = root.findViewById(R.id.watchlist_added_view);
        watchlistRemoveView = root.findViewById(R.id.watchlist_remove_view);
        watchStatusIcon = root.findViewById(R.id.watch_status_icon);
        watchStatusText = root.findViewById(R.id.watch_status_text);
        watchedIcon = root.findViewById(R.id.watched_icon);
        watchedText = root.findViewById(R.id.watched_text);
        watchedLabel = root.findViewById(R.id.watched_label);
        watchedBadge = root.findViewById(R.id.watched_badge);
        notWatchedLabel = root.findViewById(R.id.not_watched_label);
        watchedLayout = root.findViewById(R.id.watched_layout);
        unwatchedLayout = root.findViewById(R.id.unwatched_layout);
        noticeLayout = root.findViewById(R.id.notice_layout);
        watchingMessageText = root.findViewById(R.id.watching_message_text);
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsLayout = root.findViewById(R.id.comments_layout);
        commentTotal = root.findViewById(R.id.comment_total);
        commentMessage = root.findViewById(R.id.comment_message);
        addCommentBtn = root.findViewById(R.id.add_comment_btn);
        rvComments = root.findViewById(R.id.rv_comments);
        noCommentFound = root.findViewById(R.id.no_comment_found);
        historyLayout = root.findViewById(R.id.history_layout);
        noHistoryLayout = root.findViewById(R.id.no_history_layout);
        historyProgress = root.findViewById(R.id.history_progress);
        resumeLayout = root.findViewById(R.id.resume_layout);
        resumeContainer = root.findViewById(R.id.resume_container);
        resumePlay = root.findViewById(R.id.resume_play);
        resumeTitle = root.findViewById(R.id.resume_title);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        remainingTimeText = root.findViewById(R.id.remaining_time_text);
        timeRemaining = root.findViewById(R.id.time_remaining);
        seasonSpinner = root.findViewById(R.id.season_spinner);
        episodesCount = root.findViewById(R.id.episodes_count);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        recyclerViewRelateds = root.findViewById(R.id.recycler_view_relateds);
        noRelatedsLayout = root.findViewById(R.id.no_relateds_layout);
        adViewContainer = root.findViewById(R.id.ad_view_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        bannerAdView = root.findViewById(R.id.banner_ad_view);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        leftContainer = root.findViewById(R.id.left_container);
        maxBannerContainer = root.findViewById(R.id.max_banner_container);
        appnextBanner = root.findViewById(R.id.appnext_banner);
    }

    /**
     * Inflates with no parent and without attaching, so the root tag's layout parameters get no
     * parent to apply them.
     */
    public static AnimeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates activity_anime_details; with attachToParent true LayoutInflater returns the
     * parent instead of the layout's root, so the lookups then search the whole parent.
     */
    public static AnimeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AnimeDetailsBinding(inflater.inflate(R.layout.activity_anime_details, parent, attachToParent));
    }

    /**
     * No observable fields exist, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no layout variables: every id is refused by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing to bind; all view state is set by callers on the fields.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * No bindings exist, so there is nothing to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * With nothing to bind, no work is ever pending.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
