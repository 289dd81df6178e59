/*
 * Resolves every view of the player screen once, in the constructor, by calling findViewById on
 * the inflated root. The results go into final fields that the player, ad, up-next and list code
 * read directly. It is a binding in name only: it declares no variables and observes no fields,
 * and its executeBindings does nothing, so the data-binding refresh cycle never changes a view.
 * Build it through inflate, or pass a root inflated from the matching layout, before touching any
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.garvara.tv.ui.player.views.EasyPlexPlayerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

/**
 * Views of the player screen (activity_easyplex_player), looked up by id.
 */
public class PlayerActivityBinding extends ViewDataBinding {
    /**
     * The screen's root and the frame holding the player. playerView is the project's own player
     * view type, so the layout must declare that class at player_view or construction fails on the
     * cast.
     */
    public final CoordinatorLayout playerRoot;
    public final FrameLayout playerContainer;
    public final EasyPlexPlayerView playerView;
    /**
     * Two web views kept alongside the native player view. Each is looked up on its own and is
     * null where the layout lacks it.
     */
    public final WebView playerWebView;
    public final WebView secondaryWebView;
    public final TextView titleText;
    public final ImageView logoView;
    public final FrameLayout controlsView;
    public final FrameLayout controlsOverlay;
    public final FrameLayout bottomOverlay;
    public final FrameLayout overlayView;
    public final FrameLayout overlayLayout;
    public final FrameLayout dialogLayout;
    /**
     * Ad-related views: the container, its label, the timer with its countdown text, the skip
     * button, and the banner and native slots. Each is an independent lookup, so these fields say
     * nothing about how the views nest in the layout.
     */
    public final FrameLayout adView;
    public final TextView adText;
    public final LinearLayout adTimerLayout;
    public final LinearLayout countdownLayout;
    public final TextView countdownText;
    public final Button skipButton;
    public final FrameLayout bannerContainer;
    public final FrameLayout nativeAdContainer;
    /**
     * Up-next panel views: the next-play frame, its close button and progress bar, and the poster,
     * backdrop and details texts for what plays next.
     */
    public final LinearLayout upNextLayout;
    public final FrameLayout nextPlayLayout;
    public final ImageView closeNextPlayButton;
    public final ProgressBar nextPlayProgress;
    public final LinearLayout detailsLayout;
    public final ImageView posterImage;
    public final ImageView backdropImage;
    public final TextView nextText;
    public final LinearLayout episodeLayout;
    public final TextView episodeTitleText;
    public final TextView seasonText;
    public final TextView genreText;
    public final TextView ratingText;
    public final RatingBar ratingBar;
    public final TextView overviewText;
    /**
     * A second set of countdown and next-episode views. These are distinct ids from the up-next
     * fields above, so filling one set leaves the other unchanged.
     */
    public final LinearLayout countdownView;
    public final View countdownHiddenView;
    public final LinearLayout countdownHiddenLayout;
    public final ImageView nextEpisodeImage;
    public final ImageView nextEpisodeBackdrop;
    public final TextView nextEpisodeTitle;
    public final TextView nextEpisodeSeason;
    public final RatingBar nextEpisodeRating;
    public final TextView nextEpisodeRatingText;
    public final TextView nextEpisodeOverview;
    public final TextView nextEpisodeCountdown;
    /**
     * Tip, notice, info, hint and popup layouts are separate lookups of separate ids, and nothing
     * here links their visibility.
     */
    public final LinearLayout tipLayout;
    public final LinearLayout noticeLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout hintLayout;
    public final LinearLayout popupLayout;
    public final View selectorView;
    public final Button actionButton;
    /**
     * The movies, episodes, media and genres panels each pair a frame with an open and a close
     * button, plus the spinners and lists used for choosing within that panel.
     */
    public final FrameLayout moviesLayout;
    public final ImageView moviesActionButton;
    public final ImageView closeMoviesButton;
    public final SmartMaterialSpinner genreSpinner;
    public final FrameLayout mediaListLayout;
    public final FrameLayout episodesLayout;
    public final ImageView episodesActionButton;
    public final ImageView closeEpisodesButton;
    public final LinearLayout seasonsLayout;
    public final ImageView seasonsCloseButton;
    /**
     * seasonsSpinner and seasonSpinner come from different ids, so they are two separate spinners.
     * A listener set on one does not fire for the other.
     */
    public final SmartMaterialSpinner seasonsSpinner;
    public final SmartMaterialSpinner seasonSpinner;
    public final TextView currentSeason;
    public final RecyclerView episodesRecyclerView;
    public final FrameLayout mediaLayout;
    public final ImageView mediaActionButton;
    public final ImageView closeMediaButton;
    public final SmartMaterialSpinner genreListSpinner;
    public final TextView groupTitle;
    public final RecyclerView groupRecyclerView;
    public final FrameLayout genresLayout;
    public final ImageView genresActionButton;
    public final ImageView closeGenresButton;
    /**
     * Subtitle panel: its frame, its close button and the text showing the default subtitle
     * language.
     */
    public final FrameLayout subtitlesLayout;
    public final ImageView closeSubtitlesButton;
    public final TextView subsDefaultLangText;
    public final FrameLayout serversLayout;
    /**
     * linksRecyclerView and linksList are separate lookups of different ids. This is unlike the
     * related-list pair further down, which share one view.
     */
    public final RecyclerView linksRecyclerView;
    public final RecyclerView linksList;
    public final RecyclerView qualitiesRecyclerView;
    public final RecyclerView relatedList;
    // the related row, under the name the similar-titles observer uses
    public final RecyclerView recyclerViewSimilars;
    public final LinearLayout noRelatedView;
    public final RecyclerView castersRecyclerView;
    public final RecyclerView commentsRecyclerView;
    /**
     * Bottom sheet container, looked up like the rest. Any sheet behaviour has to be attached by
     * the code that uses it.
     */
    public final LinearLayout bottomSheet;

    /**
     * Looks up each id under root in declaration order. findViewById returns null for an id not
     * found. Because the generic type is inferred, a view of the wrong class throws
     * ClassCastException here, at construction, rather than on later use.
     */
    public PlayerActivityBinding(View root) {
        // Passes no binding component and zero local observable fields, matching the empty
        // onFieldChange below.
        super(null, root, 0);
        playerRoot = root.findViewById(R.id.player_root);
        playerContainer = root.findViewById(R.id.player_container);
        playerView = root.findViewById(R.id.player_view);
        playerWebView = root.findViewById(R.id.player_web_view);
        secondaryWebView = root.findViewById(R.id.secondary_web_view);
        titleText = root.findViewById(R.id.title_text);
        logoView = root.findViewById(R.id.logo_view);
        controlsView = root.findViewById(R.id.controls_view);
        controlsOverlay = root.findViewById(R.id.controls_overlay);
        bottomOverlay = root.findViewById(R.id.bottom_overlay);
        overlayView = root.findViewById(R.id.overlay_view);
        overlayLayout = root.findViewById(R.id.overlay_layout);
        dialogLayout = root.findViewById(R.id.dialog_layout);
        adView = root.findViewById(R.id.ad_view);
        adText = root.findViewById(R.id.ad_text);
        adTimerLayout = root.findViewById(R.id.ad_timer_layout);
        countdownLayout = root.findViewById(R.id.countdown_layout);
        countdownText = root.findViewById(R.id.countdown_text);
        skipButton = root.findViewById(R.id.skip_button);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        upNextLayout = root.findViewById(R.id.up_next_layout);
        nextPlayLayout = root.findViewById(R.id.next_play_layout);
        closeNextPlayButton = root.findViewById(R.id.close_next_play_button);
        nextPlayProgress = root.findViewById(R.id.next_play_progress);
        detailsLayout = root.findViewById(R.id.details_layout);
        posterImage = root.findViewById(R.id.poster_image);
        backdropImage = root.findViewById(R.id.backdrop_image);
        nextText = root.findViewById(R.id.next_text);
        episodeLayout = root.findViewById(R.id.episode_layout);
        episodeTitleText = root.findViewById(R.id.episode_title_text);
        seasonText = root.findViewById(R.id.season_text);
        genreText = root.findViewById(R.id.genre_text);
        ratingText = root.findViewById(R.id.rating_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        overviewText = root.findViewById(R.id.overview_text);
        countdownView = root.findViewById(R.id.countdown_view);
        countdownHiddenView = root.findViewById(R.id.countdown_hidden_view);
        countdownHiddenLayout = root.findViewById(R.id.countdown_hidden_layout);
        nextEpisodeImage = root.findViewById(R.id.next_episode_image);
        nextEpisodeBackdrop = root.findViewById(R.id.next_episode_backdrop);
        nextEpisodeTitle = root.findViewById(R.id.next_episode_title);
        nextEpisodeSeason = root.findViewById(R.id.next_episode_season);
        nextEpisodeRating = root.findViewById(R.id.next_episode_rating);
        nextEpisodeRatingText = root.findViewById(R.id.next_episode_rating_text);
        nextEpisodeOverview = root.findViewById(R.id.next_episode_overview);
        nextEpisodeCountdown = root.findViewById(R.id.next_episode_countdown);
        tipLayout = root.findViewById(R.id.tip_layout);
        noticeLayout = root.findViewById(R.id.notice_layout);
        infoLayout = root.findViewById(R.id.info_layout);
        hintLayout = root.findViewById(R.id.hint_layout);
        popupLayout = root.findViewById(R.id.popup_layout);
        selectorView = root.findViewById(R.id.selector_view);
        actionButton = root.findViewById(R.id.action_button);
        moviesLayout = root.findViewById(R.id.movies_layout);
        moviesActionButton = root.findViewById(R.id.movies_action_button);
        closeMoviesButton = root.findViewById(R.id.close_movies_button);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        mediaListLayout = root.findViewById(R.id.media_list_layout);
        episodesLayout = root.findViewById(R.id.episodes_layout);
        episodesActionButton = root.findViewById(R.id.episodes_action_button);
        closeEpisodesButton = root.findViewById(R.id.close_episodes_button);
        seasonsLayout = root.findViewById(R.id.seasons_layout);
        seasonsCloseButton = root.findViewById(R.id.seasons_close_button);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        seasonSpinner = root.findViewById(R.id.season_spinner);
        currentSeason = root.findViewById(R.id.current_season);
        episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        mediaLayout = root.findViewById(R.id.media_layout);
        mediaActionButton = root.findViewById(R.id.media_action_button);
        closeMediaButton = root.findViewById(R.id.close_media_button);
        genreListSpinner = root.findViewById(R.id.genre_list_spinner);
        groupTitle = root.findViewById(R.id.group_title);
        groupRecyclerView = root.findViewById(R.id.group_recycler_view);
        genresLayout = root.findViewById(R.id.genres_layout);
        genresActionButton = root.findViewById(R.id.genres_action_button);
        closeGenresButton = root.findViewById(R.id.close_genres_button);
        subtitlesLayout = root.findViewById(R.id.subtitles_layout);
        closeSubtitlesButton = root.findViewById(R.id.close_subtitles_button);
        subsDefaultLangText = root.findViewById(R.id.subs_default_lang_text);
        serversLayout = root.findViewById(R.id.servers_layout);
        linksRecyclerView = root.findViewById(R.id.links_recycler_view);
        linksList = root.findViewById(R.id.links_list);
        qualitiesRecyclerView = root.findViewById(R.id.qualities_recycler_view);
        relatedList = root.findViewById(R.id.related_list);
        // Copied from relatedList after that lookup, so it holds the same view, or the same null.
        // An adapter set through either name is the one the other name shows.
        recyclerViewSimilars = relatedList;
        noRelatedView = root.findViewById(R.id.no_related_view);
        castersRecyclerView = root.findViewById(R.id.casters_recycler_view);
        commentsRecyclerView = root.findViewById(R.id.comments_recycler_view);
        bottomSheet = root.findViewById(R.id.bottom_sheet);
    }

    /**
     * Inflates with a null parent and no attachment, so layout params from the root tag are not
     * generated until the view is added to a parent.
     */
    public static PlayerActivityBinding inflate(LayoutInflater inflater) {
        return new PlayerActivityBinding(inflater.inflate(R.layout.activity_easyplex_player, null, false));
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so any layout variable set on this binding is reported as
     * unknown and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Empty: all view state is set by callers directly on the fields, never by this binding.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Does nothing and requests no rebind, since there are no bindings to rerun.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so executePendingBindings has nothing to do for this class.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
