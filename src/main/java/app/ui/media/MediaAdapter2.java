/*
 * Binds a list of Media items into featured cards in a RecyclerView and builds bottom-aligned
 * detail dialogs for movies, series and animes. onCreateViewHolder inflates one
 * FeaturedItemBinding per holder, and onBindViewHolder fills it from items, choosing click
 * listeners by the item's type string and by the compact-mode value that settings loads on every
 * bind. Entry animations run only for positions beyond lastBoundPosition, and a scroll listener
 * added on attach turns allowAnimation off, so later entries pass -1 instead of their position.
 * The three static show*Dialog methods take this adapter for its context and hand it to the
 * listeners they attach to the dialog buttons.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeaturedItemBinding;
import app.ads.TrailerButtonListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler2;
import app.listeners.DismissClickListener2;
import app.listeners.DialogDismissListener2;
import app.listeners.MediaActionListener;
import app.listeners.MultiClickListener;
import display.MediaInfoBinder;
import com.garvara.tv.util.DialogHelper;
import helpers.DownloadIntents;
import helpers.MediaTextBinder;
import helpers.OverviewFormatter;
import helpers.StringHelper;
import helpers.TextFormatter;
import imaging.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import utils.ItemAnimator;
import utils.ViewUtils;

import com.adcolony.sdk.WindowLabelHelpers;
import com.adcolony.sdk.WindowCastHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.clicks.ClickHandler;
import app.listeners.MediaClickListener;
import app.listeners.MediaCardClickListener;

/**
 * Adapter to display series, movies and animes in a RecyclerView.
 */
public class MediaAdapter2 extends RecyclerView.Adapter {
    /**
     * Read through loadConfig() on every bind to choose between compact and full wiring, and by
     * MediaCardClickListener at click time for its force-login check.
     */
    public ConfigPrefs settings;
    /**
     * MediaCardClickListener reads the access token from here; a null token while force-login is
     * on blocks navigation.
     */
    public TokenPrefs session;
    /**
     * Passed unchanged to ItemAnimator.animate on each animated bind.
     */
    public int animOffset;
    /**
     * Hosts the detail dialogs, the image loads and the activities that the listeners start;
     * nothing in this class assigns it.
     */
    public Context context;
    /**
     * Highest position bound so far; starting at -1 lets position 0 animate on its first bind.
     */
    public int lastBoundPosition = -1;
    /**
     * Backing list; null is reported as zero items by getItemCount, while onBindViewHolder indexes
     * it directly.
     */
    public List<Media> items;
    /**
     * Starts true and is cleared by the first scroll-state change; nothing in this class sets it
     * back.
     */
    public boolean allowAnimation = true;
    public SharedPreferences prefs;

    /**
     * Shows media details.
     *
     * @param item the adapter whose context hosts the dialog.
     */
    public static void showMovieDialog(MediaAdapter2 item, Media media, String urlPoster) {
        // Fails with a NullPointerException before item.context is read to build the Dialog.
        Objects.requireNonNull(item);

        // Configure Sheet
        Dialog detailMedia = new Dialog(item.context);
        // The window animation style is set on the params that the helper chain returns after it
        // is given this dialog and the miniplay layout.
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(detailMedia, 1, R.layout.miniplay, true), detailMedia).windowAnimations = R.style.AlertDialogStyle;

        // A second params object copied from the dialog, pinned to the bottom and stretched, since
        // -1 is MATCH_PARENT for width and height; it is handed to the show call at the end.
        WindowManager.LayoutParams eg = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(detailMedia, eg);
        eg.gravity = Gravity.BOTTOM;
        eg.width = -1;
        eg.height = -1;

        // Find Views
        TextView Footer = detailMedia.findViewById(R.id.text_view_video_next_release_date);
        TextView Overview = detailMedia.findViewById(R.id.text_overview_label);
        TextView Rating = detailMedia.findViewById(R.id.view_movie_rating);
        ImageView Poster = detailMedia.findViewById(R.id.next_cover_media);
        TextView Year = detailMedia.findViewById(R.id.myear);
        TextView Time = detailMedia.findViewById(R.id.mtime);
        TextView Genres = detailMedia.findViewById(R.id.mgenres);
        // In this movie dialog the play listener goes on PlayButtonIcon2 and the mini listener on
        // PlayButtonIcon, the reverse of the series and anime dialogs.
        LinearLayout play = detailMedia.findViewById(R.id.PlayButtonIcon2);
        LinearLayout mini = detailMedia.findViewById(R.id.PlayButtonIcon);
        LinearLayout share = detailMedia.findViewById(R.id.shareIcon);
        LinearLayout trailer = detailMedia.findViewById(R.id.ButtonPlayTrailer);
        play.setOnClickListener(new MovieOpenShareClickListener(item, media, 1));
        // Variant 1 takes the default branch of MediaCardClickListener, which opens
        // MovieDetailsActivity unless the login gate stops it.
        mini.setOnClickListener(new MediaCardClickListener(item, media, 1));
        share.setOnClickListener(new MovieTrailerClickListener(item, media, 1));
        trailer.setOnClickListener(new TrailerButtonListener(item, media, 9));

        // Bind Values
        Overview.setText(OverviewFormatter.bindDetails(media, TextFormatter.appendRuntime(media, StringHelper.buildText(Time, 0, ""), " min ", Time, ""), Rating, Footer, Year));

        // The poster request is built from media and the adapter's context, cached with
        // DiskCacheStrategy.ALL, and passed with the bt_close id and the bottom params to the call
        // that shows the dialog.
        DownloadIntents.showDialogWithClick(detailMedia, 10,
                com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(item.context)),
                        DiskCacheStrategy.ALL, Poster, detailMedia, R.id.bt_close), eg);
    }

    /**
     * Builds the same bottom dialog as showMovieDialog for a series: the runtime line is bound
     * with the label "Série", and two close buttons are wired, bt_close through the view returned
     * by the poster load and bt_close2 through the final show call.
     */
    public static void showSerieDialog(MediaAdapter2 item, Media media, String urlPoster) {
        Objects.requireNonNull(item);

        // Configure Sheet
        Dialog detailMedia = new Dialog(item.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(detailMedia, 1, R.layout.miniplay, true), detailMedia).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams eg = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(detailMedia, eg);
        eg.gravity = Gravity.BOTTOM;
        eg.width = -1;
        eg.height = -1;

        // Find Views
        TextView Footer = detailMedia.findViewById(R.id.text_view_video_next_release_date);
        TextView Overview = detailMedia.findViewById(R.id.text_overview_label);
        TextView Rating = detailMedia.findViewById(R.id.view_movie_rating);
        ImageView Poster = detailMedia.findViewById(R.id.next_cover_media);
        TextView Year = detailMedia.findViewById(R.id.myear);
        TextView Time = detailMedia.findViewById(R.id.mtime);
        LinearLayout play = detailMedia.findViewById(R.id.PlayButtonIcon);
        LinearLayout mini = detailMedia.findViewById(R.id.PlayButtonIcon2);
        LinearLayout share = detailMedia.findViewById(R.id.shareIcon);
        LinearLayout trailer = detailMedia.findViewById(R.id.ButtonPlayTrailer);
        play.setOnClickListener(new ClickActionListener(item, media, 9));
        // Variant 0 opens SerieDetailsActivity through MediaCardClickListener, behind the same
        // login gate.
        mini.setOnClickListener(new MediaCardClickListener(item, media, 0));
        share.setOnClickListener(new MovieOpenShareClickListener(item, media, 0));
        trailer.setOnClickListener(new MovieTrailerClickListener(item, media, 0));
        // Bind Values
        MediaInfoBinder.bindYearAndOverview(Year, MediaTextBinder.bindMediaText(Time, "Série", media, Footer, Rating), media, Overview);

        View close = com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(item.context)),
                DiskCacheStrategy.ALL, Poster, detailMedia, R.id.bt_close);
        // The close view comes back from the poster-loading chain, which receives bt_close; its
        // listener is built with this dialog.
        close.setOnClickListener(new DialogDismissListener2(detailMedia, 4));

        // bt_close2 is looked up directly and passed with the bottom params to the show call.
        View close2 = detailMedia.findViewById(R.id.bt_close2);
        DownloadIntents.showDialogWithClick(detailMedia, 9, close2, eg);
    }

    /**
     * Same layout and flow as showSerieDialog, labelled "Anime" and wired with a different set of
     * listener classes; the final show goes through DialogHelper.showWithCloseButton instead of
     * DownloadIntents.
     */
    public static void showAnimeDialog(MediaAdapter2 item, Media media, String urlPoster) {
        Objects.requireNonNull(item);

        // Configure Sheet
        Dialog detailMedia = new Dialog(item.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(detailMedia, 1, R.layout.miniplay, true), detailMedia).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams eg = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(detailMedia, eg);
        eg.gravity = Gravity.BOTTOM;
        eg.width = -1;
        eg.height = -1;

        // Find Views
        TextView Footer = detailMedia.findViewById(R.id.text_view_video_next_release_date);
        TextView Overview = detailMedia.findViewById(R.id.text_overview_label);
        TextView Rating = detailMedia.findViewById(R.id.view_movie_rating);
        ImageView Poster = detailMedia.findViewById(R.id.next_cover_media);
        TextView Year = detailMedia.findViewById(R.id.myear);
        TextView Time = detailMedia.findViewById(R.id.mtime);
        LinearLayout play = detailMedia.findViewById(R.id.PlayButtonIcon);
        LinearLayout mini = detailMedia.findViewById(R.id.PlayButtonIcon2);
        LinearLayout share = detailMedia.findViewById(R.id.shareIcon);
        LinearLayout trailer = detailMedia.findViewById(R.id.ButtonPlayTrailer);
        play.setOnClickListener(new MediaActionListener(item, media, 14));
        mini.setOnClickListener(new ActionClickListener4(item, media, 11));
        share.setOnClickListener(new ActionClickListener3(item, media, 9));
        trailer.setOnClickListener(new ClickDispatcher3(item, media, 8));
        // Bind Values
        MediaInfoBinder.bindYearAndOverview(Year, MediaTextBinder.bindMediaText(Time, "Anime", media, Footer, Rating), media, Overview);

        View close = com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(item.context)),
                DiskCacheStrategy.ALL, Poster, detailMedia, R.id.bt_close);
        close.setOnClickListener(new DismissClickListener2(detailMedia, 5));

        View close2 = detailMedia.findViewById(R.id.bt_close2);
        DialogHelper.showWithCloseButton(detailMedia, 7, close2, eg);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a row from it.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll-state change, including settling back to idle, disables position-based
        // animation, so only rows bound before the first scroll pass their position to the
        // animator.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView r, int n) {
                allowAnimation = false;
                super.onScrollStateChanged(r, n);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int n) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) recyclerViewHolder;
        View itemView = mediaViewHolder.itemView;
        int lbp = lastBoundPosition;
        // Only positions beyond the highest bound so far animate: binding 0, 1, 2 animates each
        // and leaves lastBoundPosition at 2; scrolling back and rebinding 1 skips it because 1 > 2
        // is false.
        if (n > lbp) {
            // Once scrolling has started the animator receives -1 instead of n.
            ItemAnimator.animate(itemView, allowAnimation ? n : -1, animOffset);
            lastBoundPosition = n;
        }
        Media media = items.get(n);
        // Right-to-left locales get the mirrored label background.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            mediaViewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // Only null hides the overview; an empty string keeps the view visible with no text.
        if (media.getOverview() != null) {
            mediaViewHolder.binding.overviewText.setText(media.getOverview());
            mediaViewHolder.binding.overviewText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.overviewText.setVisibility(View.GONE);
        }

        // Get value
        String type = media.getType();
        // A null type throws here instead of reaching the switches.
        Objects.requireNonNull(type);
        int typeIndex = -1;
        // Each hash case is confirmed with equals, so only the exact strings "anime", "movie" and
        // "serie" set an index; any other type keeps -1 and matches no case below, so no listener
        // or description is set for it.
        switch (type.hashCode()) {
            case 92962932:
                if (type.equals("anime")) {
                    typeIndex = 0;
                }
                break;
            case 104087344:
                if (type.equals("movie")) {
                    typeIndex = 1;
                }
                break;
            case 109326716:
                if (type.equals("serie")) {
                    typeIndex = 2;
                }
                break;
        }

        switch (typeIndex) {
            case 0:
                // Compact mode 1 wires only the badge; any other value also wires the year text
                // and puts the item's name into runtimeText.
                if (settings.loadConfig().getCompactMode() == 1) {
                    mediaViewHolder.binding.badgeFrame.setOnClickListener(new MediaClickListener(mediaViewHolder, media, 10));
                } else {
                    mediaViewHolder.binding.badgeFrame.setOnClickListener(new MultiClickListener(mediaViewHolder, media, 12));
                    mediaViewHolder.binding.yearText.setOnClickListener(new MediaClickListener(mediaViewHolder, media, 10));
                    mediaViewHolder.binding.runtimeText.setText(media.getName());
                }
                mediaViewHolder.binding.descriptionText.setText(media.getDescription());
                break;
            case 1:
                if (settings.loadConfig().getCompactMode() == 1) {
                    mediaViewHolder.binding.badgeFrame.setOnClickListener(new MediaActionListener(mediaViewHolder, media, 15));
                } else {
                    mediaViewHolder.binding.badgeFrame.setOnClickListener(new ActionClickListener4(mediaViewHolder, media, 12));
                    mediaViewHolder.binding.yearText.setOnClickListener(new ActionClickListener3(mediaViewHolder, media, 10));
                    // Movies show getTitle here, where animes and series show getName.
                    mediaViewHolder.binding.runtimeText.setText(media.getTitle());
                }
                mediaViewHolder.binding.descriptionText.setText(media.getDescription());
                break;
            case 2:
                if (settings.loadConfig().getCompactMode() == 1) {
                    mediaViewHolder.binding.badgeFrame.setOnClickListener(new ClickDispatcher3(mediaViewHolder, media, 9));
                } else {
                    mediaViewHolder.binding.badgeFrame.setOnClickListener(new ClickHandler(mediaViewHolder, media, 8));
                    mediaViewHolder.binding.yearText.setOnClickListener(new ClickActionListener(mediaViewHolder, media, 10));
                    mediaViewHolder.binding.runtimeText.setText(media.getName());
                }
                mediaViewHolder.binding.descriptionText.setText(media.getDescription());
                break;
        }
        // Each flag shows its view only when exactly 1 and hides it otherwise; both branches set
        // visibility because recycled holders keep the previous item's state.
        if (media.getCardFlag() == 1) {
            mediaViewHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.cardView.setVisibility(View.GONE);
        }
        if (media.getInfoFlag() == 1) {
            mediaViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.infoLayout.setVisibility(View.GONE);
        }
        if (media.getSecondaryCardFlag() == 1) {
            mediaViewHolder.binding.secondaryCardView.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.secondaryCardView.setVisibility(View.GONE);
        }
        if (media.getRootFlag() == 1) {
            mediaViewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.rootLayout.setVisibility(View.GONE);
        }
        // Ocultar gêneros na capa
        if (media.getGenreFlag() == 1) {
            mediaViewHolder.binding.genreText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.genreText.setVisibility(View.GONE);
        }

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2f, mediaViewHolder.binding.ratingBar);

        WindowLabelHelpers.showVoteAverage(media, mediaViewHolder.binding.extraText);

        ViewUtils.loadImage(context, mediaViewHolder.binding.posterImage, media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the viewType n
        // is ignored, so every row uses this one layout.
        FeaturedItemBinding binding = FeaturedItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new MediaViewHolder(binding);
    }

    /**
     * Keeps the inflated binding so binds reach views without lookups; outer and adapter both
     * point at the enclosing adapter instance.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter2 outer = MediaAdapter2.this;
        public final FeaturedItemBinding binding;
        public final MediaAdapter2 adapter = MediaAdapter2.this;
        public static final int TYPE_ITEM = 0;

        public MediaViewHolder(FeaturedItemBinding binding2) {
            super(binding2.root);
            binding = binding2;
        }

    }

}
