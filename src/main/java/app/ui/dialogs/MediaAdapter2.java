/*
 * Binds a list of Media items to movie-card rows in a RecyclerView, animates rows the first time
 * they appear, and picks each card's click listener from the media type and config flags. Two
 * bottom sheets hang off the adapter. showDetailsSheet shows a mini-play view whose play, share,
 * donate and report rows again depend on type and config, and showReportDialog collects a report
 * message with the user's email. The public fields (context, prefs, repository, list) are read
 * directly by the sheets, the holder and the listeners, so context and settings must be set before
 * rows are bound.
 */
package app.ui.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import binders.GenreBinder;
import binders.ItemBinder;
import repository.MediaRepository;
import app.databinding.AbstractMovieCardBinding;
import app.helpers.CryptoUtils;
import app.helpers.DialogUtils;
import imaging.ImageLoader;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener5;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler;
import app.listeners.ClickHandler2;
import app.listeners.ItemActionListener;
import app.listeners.ItemClickListener;
import app.listeners.ItemClickListener2;
import app.listeners.ItemClickListener3;
import app.listeners.MediaActionListener;
import app.listeners.MultiActionClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import utils.ItemAnimator;
import utils.ViewUtils;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

public class MediaAdapter2 extends RecyclerView.Adapter {

    public TokenPrefs tokenPrefs;
    public ConfigPrefs settings;
    public UserPrefs userPrefs;
    public MediaRepository repository;
    public List<Media> mediaList;
    public Context context;
    /**
     * Passed unchanged to ItemAnimator.animate together with each row's position.
     */
    public int pageIndex;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on the first bind,
     * and rows at lower positions reached by scrolling back are not animated again.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared on the first scroll-state change and never set back in this class. After that, rows
     * are animated with position -1 instead of their own position.
     */
    public boolean animationEnabled = true;

    /**
     * Fills the expanded mini-play sheet for one media item. Header, badge, genres, views and
     * poster are set for every type, while the play buttons and report row get listeners that
     * differ by type.
     */
    public static void showDetailsSheet(MediaAdapter2 adapter, Media media, int position) {
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);

        // Configuração inicial do BottomSheetDialog
        DialogUtils.setupBottomSheet(dialog,
                R.layout.miniplay,
                R.id.design_bottom_sheet,
                BottomSheetBehavior.STATE_EXPANDED,
                true);

        // Configura os listeners
        LinearLayout play = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.PlayButtonIcon);
        LinearLayout shareIcon = (LinearLayout) dialog.findViewById(R.id.shareIcon);
        shareIcon.setOnClickListener(new app.clicks.MediaActionListener(adapter, media, dialog, 10));
        LinearLayout play2 = dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout donateIcon = dialog.findViewById(R.id.donateIcon);
        // The donate row shows only when the config's enableDonation equals 1; any other value
        // hides it.
        if (adapter.settings.loadConfig().getEnableDonation() == 1) {
            donateIcon.setOnClickListener(new ClickHandler2(adapter, dialog, 10));
            donateIcon.setVisibility(View.VISIBLE);
        } else {
            donateIcon.setVisibility(View.GONE);
        }

        LinearLayout report = (LinearLayout) dialog.findViewById(R.id.lyReportWith);
        // Types are matched exactly against movie, serie and anime. For any other type the play
        // buttons and report row get no listener here, and anime also leaves the report row
        // without one. For a movie with runtime 120, the time label reads "120 MIN".
        if ("movie".equals(media.getType())) {
            ((TextView) com.appodeal.ads.api.TitleDialogHelpers.showTitle(media, (TextView) dialog.findViewById(R.id.text_view_video_next_release_date), dialog, R.id.mtime)).setText(media.getRuntime() + " MIN");
            play.setOnClickListener(new MediaOptionsClickListener2(adapter, media, dialog, 6));
            play2.setOnClickListener(new SeriesActionListener(adapter, media, dialog, 5));
            report.setOnClickListener(new ClickHandler(adapter, dialog, media, 5));
            ((TextView) dialog.findViewById(R.id.type)).setText("Filme");
        }

        // Series show the name instead of a runtime, so the time label is hidden.
        if ("serie".equals(media.getType())) {
            ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).setText(media.getName());
            play.setOnClickListener(new MultiActionClickListener(adapter, media, dialog, 8));
            play2.setOnClickListener(new ActionClickListener5(adapter, media, dialog, 5));
            report.setOnClickListener(new ButtonClickListener(adapter, dialog, media, 11));
            ((TextView) dialog.findViewById(R.id.mtime)).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.type)).setText("Tv");
        }

        if ("anime".equals(media.getType())) {
            ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).setText(media.getName());
            play.setOnClickListener(new ItemActionListener(adapter, media, dialog, 6));
            play2.setOnClickListener(new MediaActionClickListener2(adapter, media, dialog, 8));
            ((TextView) dialog.findViewById(R.id.mtime)).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.type)).setText("Anime");
        }

        TextView mgenres = (TextView) dialog.findViewById(R.id.mgenres);
        TextView year = (TextView) GenreBinder.bindYear(media, (TextView) dialog.findViewById(R.id.myear), dialog, R.id.views);

        com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers.showViewsCount(media, new StringBuilder(), " views", year);

        TextView audio = (TextView) dialog.findViewById(R.id.textLanguage);

        LinearLayout layoutAudio = (LinearLayout) dialog.findViewById(R.id.language);
        // Badge precedence: national wins over subtitled, and dubbed is the fallback. For example,
        // national 1 with subtitled 1 shows Nacional, and national 0 with subtitled 0 shows
        // Dublado. The subtitled and dubbed colours are ARGB hex strings with alpha a6.
        if (media.getNational() == 1) {
            com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.showColourBadge(
                    adapter.context,
                    R.color.orange2,
                    layoutAudio,
                    audio,
                    "Nacional"
            );
            // Only the national badge switches the label text to black.
            audio.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
        } else {
            if (media.getSubtitled() == 1) {
                com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge(
                        "#a6cb0000",
                        layoutAudio,
                        audio,
                        "Legendado"
                );

            } else {
                com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge(
                        "#a63DDC84",
                        layoutAudio,
                        audio,
                        "Dublado"
                );

            }
        }

        ImageView poster = (ImageView) com.appodeal.ads.api.OverviewDialogHelpers.showOverview(media, (TextView) dialog.findViewById(R.id.text_overview_label), dialog, R.id.next_cover_media);
        // The poster request uses DiskCacheStrategy.ALL and loads into the image view returned by
        // the overview helper.
        com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(adapter.context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(poster);
    }

    /**
     * Opens a report sheet that shows the media's heading, overview and poster, with the email
     * field pre-filled. The report button hands the post and email fields, the media name as item
     * id and the stored email to SubmitClickListener2.
     */
    public void showReportDialog(Media m) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);

        DialogUtils.setupBottomSheet(bottomSheetDialog,
                R.layout.dialog_report_episode,
                R.id.design_bottom_sheet,
                BottomSheetBehavior.STATE_EXPANDED,
                true);

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
        // Attributes copied from the dialog's window are then set to bottom gravity and
        // match-parent in both dimensions, and applied after the sheet is shown.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        CryptoUtils.copyWindowAttributes(bottomSheetDialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        final EditText et_post = bottomSheetDialog.findViewById(R.id.et_post);
        final EditText et_email = bottomSheetDialog.findViewById(R.id.et_email);
        // The visible field reads "Email: " followed by the stored address, while mEmail below
        // keeps the bare address for the submit listener.
        et_email.setText(android.support.v4.media.TextDialogHelpers.textBuilder("Email: ").append(userPrefs.loadUser().getEmail()).toString());
        ImageView image_movie_poster = bottomSheetDialog.findViewById(R.id.image_movie_poster);
        TextView epoverview = bottomSheetDialog.findViewById(R.id.epoverview);
        TextView nEpisodio = bottomSheetDialog.findViewById(R.id.nEpisodio);

        // The heading uses the title for movies and the name for series; other types leave
        // nEpisodio with the layout's own text.
        if ("movie".equals(m.getType())) {
            nEpisodio.setText(m.getTitle());
        }
        if ("serie".equals(m.getType())) {
            nEpisodio.setText(m.getName());
        }
        // The item id sent with a report is the media name for every type, including movies whose
        // heading shows the title.
        final String item_id = m.getName();
        final String mEmail = userPrefs.loadUser().getEmail();

        epoverview.setText(m.getOverview());
        epoverview.setVisibility(View.VISIBLE);
        nEpisodio.setVisibility(View.VISIBLE);
        ViewUtils.loadImage(context, image_movie_poster, m.getPosterPath());
        (bottomSheetDialog.findViewById(R.id.bt_close)).setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog, 1));
        (bottomSheetDialog.findViewById(R.id.bt_close2)).setOnClickListener(new DismissClickListener2(bottomSheetDialog, 1));
        (bottomSheetDialog.findViewById(R.id.view_report)).setOnClickListener(new SubmitClickListener2(this, et_post, et_email, item_id, mEmail, bottomSheetDialog));
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setAttributes(layoutParams);
        (bottomSheetDialog.findViewById(R.id.bt_close)).setOnClickListener(new SheetDismissListener(bottomSheetDialog, 4));
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown before data is set.
        int size;
        List<Media> list = this.mediaList;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        return size;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Any scroll-state change, including the first drag, turns off position-based animation
        // for the rest of the adapter's life.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int scrollState) {
                MediaAdapter2.this.animationEnabled = false;
                super.onScrollStateChanged(recyclerView, scrollState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int adapterPosition;
        final MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        // Only items shown for the first time are animated
        if (position > this.lastAnimatedPosition) {
            View view = mediaHolder.itemView;
            if (this.animationEnabled) {
                adapterPosition = position;
            } else {
                adapterPosition = -1;
            }
            ItemAnimator.animate(view, adapterPosition, this.pageIndex);
            this.lastAnimatedPosition = position;
        }

        // Relies on mediaList being non-null, which holds whenever getItemCount reported this
        // position.
        Media media = mediaList.get(position);

        if (media.getNational() == 1) {
            mediaHolder.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
            mediaHolder.binding.newEpisodesText.setText("Nacional");
            mediaHolder.binding.newEpisodesText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            if (media.getSubtitled() == 1) {
                mediaHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
                mediaHolder.binding.newEpisodesText.setText("Legendado");
            } else {
                mediaHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
                mediaHolder.binding.newEpisodesText.setText("Dublado");
            }
        }

        // A switch on a String throws NullPointerException for a null type. Unmatched types keep
        // whatever texts and listener the recycled holder had from an earlier item.
        switch (media.getType()) {
            case "anime":
                mediaHolder.binding.cinemaText.setText("Anime");
                mediaHolder.binding.languageText.setText(media.getName());
                ItemBinder.bindGenres(media, mediaHolder.binding.movieGenresText);
                // Anime rows show "TOP n" with n the 1-based position, so position 0 shows TOP 1.
                mediaHolder.binding.titleText.setText(android.support.v4.media.TextDialogHelpers.textBuilder("TOP ").append(position + 1).toString());
                if (settings.loadConfig().getEnableMiniPlay() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new DialogClickListener2(mediaHolder, media, position, 2));
                    break;
                } else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new app.clicks.ClickHandler(mediaHolder, media, 6));
                    break;
                }
            case "movie":
                mediaHolder.binding.cinemaText.setText("Filme");
                mediaHolder.binding.languageText.setText(media.getTitle());
                ItemBinder.bindGenres(media, mediaHolder.binding.movieGenresText);
                mediaHolder.binding.viewsText.setText(android.support.v4.media.TextDialogHelpers.textBuilder("").append(position + 1).toString());
                mediaHolder.binding.titleText.setText("" + (position + 1));
                // Movie click precedence: directPlay equal to 1 beats the enableMiniPlay config,
                // which beats the fallback listener.
                if (media.getDirectPlay() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ItemClickListener2(mediaHolder, media, position, 2));
                    break;
                } else if (settings.loadConfig().getEnableMiniPlay() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ItemClickListener(mediaHolder, media, position, 4));
                    break;
                } else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new MediaActionListener(mediaHolder, media, 11));
                    break;
                }
            case "serie":
                mediaHolder.binding.cinemaText.setText("Tv");
                mediaHolder.binding.languageText.setText(media.getName());
                ItemBinder.bindGenres(media, mediaHolder.binding.movieGenresText);
                mediaHolder.binding.titleText.setText(android.support.v4.media.TextDialogHelpers.textBuilder("").append(position + 1).toString());
                if (settings.loadConfig().getEnableMiniPlay() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ItemClickListener3(mediaHolder, media, position, 5));
                    break;
                } else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener3(mediaHolder, media, 7));
                    break;
                }
        }
        // These four per-item flags show a view only when equal to 1. Both branches set
        // visibility, so a recycled holder never keeps the previous item's state.
        if (media.getShowImageCard() == 1) {
            mediaHolder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.imageCard.setVisibility(View.GONE);
        }
        if (media.getShowMovieInfo() == 1) {
            mediaHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if (media.getShowCinemaCard() == 1) {
            mediaHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.cinemaCard.setVisibility(View.GONE);
        }
        if (media.getShowNameType() == 1) {
            mediaHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.nameTypeText.setVisibility(View.GONE);
        }
        // The rating bar, rating text and cover image are set again on every bind, so reused
        // holders never show a stale item.
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0f, mediaHolder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(media, mediaHolder.binding.movieRatingText);
        ViewUtils.loadCoverImage(context, mediaHolder.binding.movieImage, media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card binding; viewType is not consulted.
        AbstractMovieCardBinding binding = ItemBinder.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Holder for one card. adapter and outer both point to the enclosing adapter, so listeners
     * built with the holder can reach its context and settings.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter2 adapter = MediaAdapter2.this;
        public static final int VIEW_TYPE = 0;
        public final AbstractMovieCardBinding binding;
        public final MediaAdapter2 outer = MediaAdapter2.this;

        public MediaViewHolder(AbstractMovieCardBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }
}
