/*
 * Turns a list of Media items into movie-card rows and builds the bottom-anchored preview dialogs
 * for anime, movie and series items. onBindViewHolder reads one item per position, picks click
 * listeners from the item's type string and the configured click mode, and toggles badge views
 * from integer flags. Rating, poster and genre work is handed to helper classes. The dialog
 * listeners in this package read the adapter's context, settings and account fields when a button
 * is pressed. Those fields, and mediaList, must therefore be assigned before any row is bound or
 * any dialog is opened.
 */
package app.ui.media2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.adcolony.sdk.WindowCastHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import binders.GenreBinder;
import binders.ItemBinder;
import app.clicks.ClickHandler;
import app.databinding.AbstractMovieCardBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler2;
import app.listeners.DialogDismissListener2;
import app.listeners.MediaActionListener;
import app.listeners.MediaClickListener;
import app.listeners.MultiClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import imaging.ImageLoader;
import com.garvara.tv.util.DialogHelper;
import helpers.ErrorFormatter;
import helpers.MediaTextBinder;
import helpers.StringHelper;
import helpers.TextFormatter;
import utils.ItemAnimator;
import utils.ViewUtils;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import display.OverviewBinder;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * No constructor is declared and no method of the class sets mediaList, context, settings, account
 * or animationStyle, so whoever creates the adapter must assign these public fields before the
 * RecyclerView first binds.
 */
public class MediaDetailAdapter extends RecyclerView.Adapter {

    /**
     * May be null: getItemCount then reports 0, so onBindViewHolder, which indexes the list
     * directly, is never reached with a null list.
     */
    public List<Media> mediaList;
    public SharedPreferences prefs;

    public Context context;

    /**
     * Highest position that has already been animated. Starting at -1 lets position 0 count as new
     * on the first bind.
     */
    public int lastPosition = -1;
    /**
     * True until the attached RecyclerView first reports a scroll state change. While it is true,
     * each newly animated row passes its own position to the animator instead of -1.
     */
    public boolean on_attach = true;
    public ConfigPrefs settings;
    public TokenPrefs account;
    /**
     * Passed unchanged to ItemAnimator.animate on every animated bind.
     */
    public int animationStyle;

    /**
     * Keeps the inflated card binding so binding reads its views directly. Both outer and adapter
     * refer to the same enclosing adapter instance.
     */
    public class MediaDetailViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final AbstractMovieCardBinding binding;
        public final MediaDetailAdapter outer = MediaDetailAdapter.this;
        public final MediaDetailAdapter adapter = MediaDetailAdapter.this;

        public MediaDetailViewHolder(AbstractMovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing, which keeps RecyclerView from
        // requesting any binds.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Fires on every scroll state change, the first drag included, and only ever clears
        // on_attach. No shown code sets it back to true, so only rows bound before the first
        // scroll get their position as the animation index.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                on_attach = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaDetailViewHolder mediaListViewHolder = (MediaDetailViewHolder) holder;

        View view = mediaListViewHolder.itemView;
        int adapterPosition = position;

        //Append animation
        if (adapterPosition > lastPosition) {
            ItemAnimator.animate(view, on_attach ? adapterPosition : -1, animationStyle);
            lastPosition = adapterPosition;
        }

        // Right-to-left locales swap the genre label background for the mirrored drawable.
        // Otherwise the layout's own background stays.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            mediaListViewHolder.binding.genreText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        final Media media = mediaList.get(position);
        // Both branches set visibility because holders are reused. A row without a subtitle must
        // hide a subtitle left over from an earlier item.
        if (media.getSubtitle() != null) {
            mediaListViewHolder.binding.subtitleText.setText(media.getSubtitle());
            mediaListViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.subtitleText.setVisibility(View.GONE);
        }

        // The type must be non-null, since a switch on a null String throws NullPointerException.
        // Click mode 1 installs only a root listener. Any other mode also wires the info button
        // and sets the title, from getTitle for movies and from getName for series and anime. The
        // trailing integers are passed through to the listener classes as given.
        switch (media.getType()) {
            case "movie":
                if (settings.loadConfig().getItemClickMode() == 1) {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new MediaActionListener(mediaListViewHolder, media, 20));
                } else {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener4(mediaListViewHolder, media, 20));
                    mediaListViewHolder.binding.infoButton.setOnClickListener(new ActionClickListener3(mediaListViewHolder, media, 19));
                    mediaListViewHolder.binding.titleText.setText(media.getTitle());
                }
                break;
            case "serie":
                if (settings.loadConfig().getItemClickMode() == 1) {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new ClickDispatcher3(mediaListViewHolder, media, 20));
                } else {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new ClickHandler(mediaListViewHolder, media, 20));
                    mediaListViewHolder.binding.infoButton.setOnClickListener(new ClickActionListener(mediaListViewHolder, media, 21));
                    mediaListViewHolder.binding.titleText.setText(media.getName());
                }
                break;
            case "anime":
                if (settings.loadConfig().getItemClickMode() == 1) {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new MediaClickListener(mediaListViewHolder, media, 19));
                } else {
                    mediaListViewHolder.binding.rootLayout.setOnClickListener(new MultiClickListener(mediaListViewHolder, media, 19));
                    mediaListViewHolder.binding.infoButton.setOnClickListener(new ClickHandler2(mediaListViewHolder, media, 19));
                    mediaListViewHolder.binding.titleText.setText(media.getName());
                }
                break;
        }

        // Each badge shows only when its flag is exactly 1; 0 or any other value hides it. The
        // explicit GONE keeps a reused row from showing a badge that belonged to a previous item.
        if (media.getPremium() == 1) {
            mediaListViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        if (media.getNewRelease() == 1) {
            mediaListViewHolder.binding.newReleaseBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.newReleaseBadge.setVisibility(View.GONE);
        }

        if (media.getPinned() == 1) {
            mediaListViewHolder.binding.pinnedBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.pinnedBadge.setVisibility(View.GONE);
        }

        if (media.getFeatured() == 1) {
            mediaListViewHolder.binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.featuredBadge.setVisibility(View.GONE);
        }

        if (media.getVip() == 1) {
            mediaListViewHolder.binding.vipBadge.setVisibility(View.VISIBLE);
        } else {
            mediaListViewHolder.binding.vipBadge.setVisibility(View.GONE);
        }

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0F, mediaListViewHolder.binding.ratingBar);
        WindowLabelHelpers.showVoteAverage(media, mediaListViewHolder.binding.ratingText);

        // The helper loads the poster into posterImage and returns an iterator over genres. Each
        // name overwrites the same label, so after the loop it shows the last genre the iterator
        // yields.
        Iterator<Genre> iterator = GenreBinder.loadPoster(media, context, mediaListViewHolder.binding.posterImage);

        while (iterator.hasNext()) {
            Genre genre = iterator.next();
            mediaListViewHolder.binding.genreText.setText(genre.getName());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same card layout. attachToParent is false
        // because RecyclerView adds the item view to the parent itself.
        AbstractMovieCardBinding binding = ItemBinder.inflate(parent, parent, false);
        return new MediaDetailViewHolder(binding);
    }

    /**
     * Opens the anime preview dialog. requireNonNull fails fast before a Dialog is built from the
     * adapter's context.
     */
    public static void showAnimeDialog(MediaDetailAdapter mediaDetailAdapter, Media media, String imdbid) {
        Objects.requireNonNull(mediaDetailAdapter);
        Dialog dialog = new Dialog(mediaDetailAdapter.context);
        // The inner call prepares the dialog with the miniplay layout. The outer call returns a
        // layout-params object whose windowAnimations is then set to AlertDialogStyle.
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        // A fresh params object is filled from the dialog's attributes and then overridden to
        // bottom gravity with full width and height. It is handed to attachClose only at the end,
        // so any change to it must come before that call.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // These lookups rely on the content layout set up above. An id missing from that layout
        // would give null, and the later setOnClickListener calls would throw.
        TextView txtRelease = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView textOverview = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView textGenres = (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView imgCover = (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView txtYear = (TextView) dialog.findViewById(R.id.myear);
        TextView txtTime = (TextView) dialog.findViewById(R.id.mtime);
        LinearLayout btPlay = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
        LinearLayout mPlayButton2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout btShare = (LinearLayout) dialog.findViewById(R.id.shareIcon);
        LinearLayout btTrailer = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);
        // All four listeners receive type 1, which the listener classes in this package route to
        // their default branch.
        btPlay.setOnClickListener(new SerieDetailsClickListener(mediaDetailAdapter, media, 1));
        mPlayButton2.setOnClickListener(new SerieDetailsAltClickListener(mediaDetailAdapter, media, 1));
        btShare.setOnClickListener(new ShareClickListener(mediaDetailAdapter, media, 1));
        btTrailer.setOnClickListener(new TrailerClickListener2(mediaDetailAdapter, media, 1));
        // bindDetails runs first with the label "Anime", filling the time, release and genre
        // views. Its result is then passed to OverviewBinder together with the year and overview
        // views.
        OverviewBinder.bind(txtYear, MediaTextBinder.bindDetails(txtTime, "Anime", media, txtRelease, textGenres), media, textOverview);
        // The poster is loaded into imgCover with Glide's DiskCacheStrategy.ALL. The view returned
        // by that call gets a dismiss listener with code 6, while the second close button goes to
        // attachClose with code 13 and the prepared params.
        com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(mediaDetailAdapter.context)), DiskCacheStrategy.ALL,
                imgCover, dialog, R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 6));
        DialogHelper.attachClose(dialog, 13, dialog.findViewById(R.id.bt_close2), params);
    }

    /**
     * Builds the same window and view set as showAnimeDialog. Here the buttons use app.listeners
     * classes constructed with the adapter instead of a row holder.
     */
    public static void showMovieDialog(MediaDetailAdapter mediaDetailAdapter, Media media, String imdbid) {
        Objects.requireNonNull(mediaDetailAdapter);
        Dialog dialog = new Dialog(mediaDetailAdapter.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView txtRelease = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView textOverview = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView textGenres = (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView imgCover = (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView txtYear = (TextView) dialog.findViewById(R.id.myear);
        TextView txtTime = (TextView) dialog.findViewById(R.id.mtime);
        TextView txtGenre = (TextView) dialog.findViewById(R.id.mgenres);
        LinearLayout mPlayButton2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout btPlay = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
        LinearLayout btShare = (LinearLayout) dialog.findViewById(R.id.shareIcon);
        LinearLayout btTrailer = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);
        // The integer codes are forwarded unchanged to each listener's constructor.
        btPlay.setOnClickListener(new MediaActionListener(mediaDetailAdapter, media, 19));
        mPlayButton2.setOnClickListener(new ActionClickListener4(mediaDetailAdapter, media, 19));
        btShare.setOnClickListener(new ActionClickListener3(mediaDetailAdapter, media, 18));
        btTrailer.setOnClickListener(new ClickDispatcher3(mediaDetailAdapter, media, 19));
        // Java evaluates the innermost call first. prepare sets up txtTime with 0 and an empty
        // suffix, appendRuntime then adds the runtime with " min ", and bindMovieInfo fills the
        // genre, release and year views; its result becomes the overview text.
        textOverview.setText(TextFormatter.bindMovieInfo(media,
                StringHelper.appendRuntime(media, ErrorFormatter.prepare(txtTime, 0, ""), " min ", txtTime, ""),
                textGenres, txtRelease, txtYear));
        // Here the view returned by the poster-loading call goes straight to attachClose with code
        // 6 and the params. No dismiss listener is set on it directly and bt_close2 is not looked
        // up.
        DialogHelper.attachClose(dialog, 6,
                com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(mediaDetailAdapter.context)),
                DiskCacheStrategy.ALL, imgCover, dialog, R.id.bt_close), params);
    }

    /**
     * Mirrors showAnimeDialog for series. It uses listener type 0, the label "Série", dismiss code
     * 5 on the poster call's view and code 12 for attachClose.
     */
    public static void showSerieDialog(MediaDetailAdapter mediaDetailAdapter, Media media, String imdbid) {
        Objects.requireNonNull(mediaDetailAdapter);
        Dialog dialog = new Dialog(mediaDetailAdapter.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView txtRelease = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView textOverview = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView textGenres = (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView imgCover = (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView txtYear = (TextView) dialog.findViewById(R.id.myear);
        TextView txtTime = (TextView) dialog.findViewById(R.id.mtime);
        LinearLayout btPlay = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
        LinearLayout mPlayButton2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout btShare = (LinearLayout) dialog.findViewById(R.id.shareIcon);
        LinearLayout btTrailer = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);
        btPlay.setOnClickListener(new SerieDetailsClickListener(mediaDetailAdapter, media, 0));
        mPlayButton2.setOnClickListener(new SerieDetailsAltClickListener(mediaDetailAdapter, media, 0));
        btShare.setOnClickListener(new ShareClickListener(mediaDetailAdapter, media, 0));
        btTrailer.setOnClickListener(new TrailerClickListener2(mediaDetailAdapter, media, 0));
        OverviewBinder.bind(txtYear, MediaTextBinder.bindDetails(txtTime, "S\u00e9rie", media, txtRelease, textGenres), media, textOverview);
        // The returned view gets the series dismiss code 5, and bt_close2 is passed to attachClose
        // with code 12.
        com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(mediaDetailAdapter.context)), DiskCacheStrategy.ALL,
                imgCover, dialog, R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 5));
        DialogHelper.attachClose(dialog, 12, dialog.findViewById(R.id.bt_close2), params);
    }

}
