/*
 * RecyclerView adapter that renders Media items as movie cards and builds bottom sheets for
 * reporting an item and for its details. onBindViewHolder animates a card the first time its
 * position is reached and sets the language badge. It then switches on the media type to fill
 * labels and pick the play-card listener from per-item flags and the config's player mode, and
 * finally toggles the optional sections. showMediaOptions and showReportDialog build sheets whose
 * actions also branch on the type. The fields are public and are read directly, so the creator
 * must set context, medias and the prefs objects before binding or opening a sheet.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionClickListener;
import app.databinding.AbstractMovieCardBinding;
import app.listeners.ActionClickListener5;
import app.listeners.ButtonClickListener;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ItemActionListener;
import app.listeners.ItemClickListener3;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;
import app.ui.actions.CommentClickListener;
import app.ui.actions.ReportClickListener;
import binders.GenreBinder;
import binders.ItemBinder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import imaging.ImageLoader;
import repository.MediaRepository;
import app.helpers.DialogUtils;
import android.support.v4.media.WindowAttributeHelpers;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.ItemAnimator;
import utils.ViewUtils;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter4 extends RecyclerView.Adapter {
    /**
     * Backing list. A null list is reported as zero items by getItemCount.
     */
    public List<Media> medias;

    public TokenPrefs mediaCallbacks;
    public ConfigPrefs settingsRepository;
    public Context context;
    /**
     * Passed straight to ItemAnimator for each newly reached card.
     */
    public int itemWidth;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate, and the value only
     * grows, so cards reached again are not re-animated.
     */
    public int lastBoundPosition = -1;
    /**
     * True until the first scroll state change. While it is true, ItemAnimator receives the item
     * position; after that it receives -1.
     */
    public boolean scrolling = true;
    public MediaRepository profileRepository;
    public UserPrefs reportRepository;



    /**
     * Builds the report sheet for one media: the email field gets "Email: " plus the stored user's
     * email, and the sheet shows the title or name, the overview and the poster. Submit hands the
     * typed post, the prefixed email field, the name and the raw email to ReportClickListener mode
     * 1.
     */
    public void showReportDialog(Media media) {
        final BottomSheetDialog bottomSheetDialog1 = new BottomSheetDialog(context);
        DialogUtils.setupBottomSheet(bottomSheetDialog1, R.layout.dialog_report_episode, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
        bottomSheetDialog1.setCancelable(true);
        bottomSheetDialog1.show();
        // The params start as a copy of the dialog's attributes and are then stretched to full
        // width and height at the bottom. They are applied after each show() call below.
        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
        WindowAttributeHelpers.copyAttributes(bottomSheetDialog1, layoutParams2);
        layoutParams2.gravity = Gravity.BOTTOM;
        layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
        EditText et_post = bottomSheetDialog1.findViewById(R.id.et_post);
        EditText et_email = bottomSheetDialog1.findViewById(R.id.et_email);
        et_email.setText(android.support.v4.media.TextDialogHelpers.textBuilder("Email: ").append(reportRepository.loadUser().getEmail()).toString());
        ImageView imagePoster = bottomSheetDialog1.findViewById(R.id.image_movie_poster);
        TextView epoverview = bottomSheetDialog1.findViewById(R.id.epoverview);
        TextView episodio_number = bottomSheetDialog1.findViewById(R.id.nEpisodio);

        // Only movie and serie set the number view; any other type leaves the layout's text in
        // place.
        if ("movie".equals(media.getType())) {
            episodio_number.setText(media.getTitle());
        }
        if ("serie".equals(media.getType())) {
            episodio_number.setText(media.getName());
        }
        // The report identifier is always getName(), even for movies, whose displayed label is
        // getTitle().
        String number = media.getName();
        String encodedUserEmail = reportRepository.loadUser().getEmail();

        epoverview.setText(media.getOverview());
        epoverview.setVisibility(View.VISIBLE);
        episodio_number.setVisibility(View.VISIBLE);

        ViewUtils.loadImage(context, imagePoster, media.getPosterPath());
        bottomSheetDialog1.findViewById(R.id.bt_close).setOnClickListener(view -> bottomSheetDialog1.dismiss());
        com.appodeal.ads.api.TitleDialogHelpers.wireCloseButton(bottomSheetDialog1, 0, bottomSheetDialog1.findViewById(R.id.bt_close2), R.id.view_report)
                .setOnClickListener(new ReportClickListener(this, et_post, et_email, number, encodedUserEmail, bottomSheetDialog1, 1));

        bottomSheetDialog1.show();
        bottomSheetDialog1.getWindow().setAttributes(layoutParams2);
        // This replaces the dismiss listener set earlier, so the close button ends up only hiding
        // the sheet.
        bottomSheetDialog1.findViewById(R.id.bt_close).setOnClickListener(view -> bottomSheetDialog1.hide());
        bottomSheetDialog1.show();
        bottomSheetDialog1.getWindow().setAttributes(layoutParams2);

    }

    /**
     * Builds the mini-play detail sheet for a media, with rows for play, unique play, share,
     * donate and report plus type, genre, year, views, language badge, overview and poster.
     */
    public static void showMediaOptions(MediaListAdapter4 adapter, Media media, int position) {
        final BottomSheetDialog bottomSheetDialog1 = new BottomSheetDialog(adapter.context);
        DialogUtils.setupBottomSheet(bottomSheetDialog1, R.layout.miniplay, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);

        LinearLayout lyPlayWith = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(bottomSheetDialog1, true, R.id.PlayButtonIcon);
        LinearLayout ly_share_with = bottomSheetDialog1.findViewById(R.id.shareIcon);
        ly_share_with.setOnClickListener(new DialogActionListener(adapter, media, bottomSheetDialog1, 0));

        LinearLayout lyPlayUniqueWith = bottomSheetDialog1.findViewById(R.id.PlayButtonIcon2);

        LinearLayout lydonateWith = bottomSheetDialog1.findViewById(R.id.donateIcon);
        // The donate row is shown and wired only when the config value is exactly 1. Any other
        // value hides it.
        int value = adapter.settingsRepository.loadConfig().getDonateEnabled();
        if (value == 1) {
            lydonateWith.setOnClickListener(new app.listeners.MediaActionListener(adapter, bottomSheetDialog1, 4));
            lydonateWith.setVisibility(View.VISIBLE);
        } else {
            lydonateWith.setVisibility(View.GONE);
        }

        LinearLayout ly_report_with = bottomSheetDialog1.findViewById(R.id.lyReportWith);

        // Each type block wires the play and unique-play rows with its own listener classes. Movie
        // and serie also wire report, anime does not, and an unknown type leaves all three rows
        // without listeners from this method.
        if ("movie".equals(media.getType())) {
            ((TextView) com.appodeal.ads.api.TitleDialogHelpers.showTitle(media,
                    (TextView) bottomSheetDialog1.findViewById(R.id.text_view_video_next_release_date), bottomSheetDialog1, R.id.mtime))
                    .setText(media.getRuntime() + " MIN");
            lyPlayWith.setOnClickListener(new MultiActionClickListener(adapter, media, bottomSheetDialog1, 4));
            lyPlayUniqueWith.setOnClickListener(new ActionClickListener5(adapter, media, bottomSheetDialog1, 1));
            ly_report_with.setOnClickListener(new ButtonClickListener(adapter, bottomSheetDialog1, media, 4));
            ((TextView) bottomSheetDialog1.findViewById(R.id.type)).setText("Filme");

        }
        if ("serie".equals(media.getType())) {
            ((TextView) bottomSheetDialog1.findViewById(R.id.text_view_video_next_release_date)).setText(media.getName());
            lyPlayWith.setOnClickListener(new ItemActionListener(adapter, media, bottomSheetDialog1, 1));
            lyPlayUniqueWith.setOnClickListener(new MediaActionClickListener2(adapter, media, bottomSheetDialog1, 0));
            ly_report_with.setOnClickListener(new ActionClickListener(adapter, bottomSheetDialog1, media, 2));
            ((TextView) bottomSheetDialog1.findViewById(R.id.mtime)).setVisibility(View.GONE);
            ((TextView) bottomSheetDialog1.findViewById(R.id.type)).setText("Tv");

        }

        if ("anime".equals(media.getType())) {
            ((TextView) bottomSheetDialog1.findViewById(R.id.text_view_video_next_release_date)).setText(media.getName());
            lyPlayWith.setOnClickListener(new app.clicks.MediaActionListener(adapter, media, bottomSheetDialog1, 2));
            lyPlayUniqueWith.setOnClickListener(new app.player.action.MediaActionListener(adapter, media, bottomSheetDialog1, 2));
            ((TextView) bottomSheetDialog1.findViewById(R.id.mtime)).setVisibility(View.GONE);
            ((TextView) bottomSheetDialog1.findViewById(R.id.type)).setText("Anime");

        }

        TextView mgenres = bottomSheetDialog1.findViewById(R.id.mgenres);
        // Each genre overwrites the text, so the view ends with the last genre. An empty list
        // leaves the layout's text.
        for (final Genre genre : media.getGenres()) mgenres.setText(genre.getName());


        TextView views = (TextView) GenreBinder.bindYear(media, (TextView) bottomSheetDialog1.findViewById(R.id.myear), bottomSheetDialog1, R.id.views);
        com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers.showViewsCount(media, new StringBuilder(), " views", views);
        TextView textLanguage = bottomSheetDialog1.findViewById(R.id.textLanguage);
        LinearLayout language = bottomSheetDialog1.findViewById(R.id.language);
        // National wins over subtitled, and anything that is neither gets the third badge. For
        // example, national 1 with subtitled 1 shows the orange national badge.
        if (media.getNational() == 1) {
            com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.showColourBadge(adapter.context, R.color.orange2, language, textLanguage, "Nacional");
            textLanguage.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
        } else if (media.getSubtitled() == 1) {
            com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a6cb0000", language, textLanguage, "Legendado");
        } else {
            com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a63DDC84", language, textLanguage, "Dublado");
        }
        final ImageView next_cover_media = (ImageView) com.appodeal.ads.api.OverviewDialogHelpers.showOverview(media,
                (TextView) bottomSheetDialog1.findViewById(R.id.text_overview_label), bottomSheetDialog1, R.id.next_cover_media);

        // DiskCacheStrategy.ALL keeps both the source image and the transformed image in Glide's
        // disk cache.
        com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(adapter.context))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(next_cover_media);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored and every row is a movie card.
        AbstractMovieCardBinding binding = ItemBinder.createBinding(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        View view = mediaHolder.itemView;
        // Example: binding positions 0, 1 and 2 animates each one and leaves lastBoundPosition at
        // 2; rebinding position 1 later skips the animation.
        if (position > lastBoundPosition) {
            ItemAnimator.animate(view, scrolling ? position : -1, itemWidth);
            lastBoundPosition = position;
        }
        // Throws IndexOutOfBoundsException if medias changed size without the adapter being
        // notified.
        Media media = medias.get(position);

        // Both visibility states are set because holders are recycled, and a card must not keep
        // the previous item's label.
        if (media.getLabel() != null) {
            mediaHolder.binding.viewsText.setText(media.getLabel());
            mediaHolder.binding.viewsText.setVisibility(View.VISIBLE);
        }
        if (media.getLabel() == null) {
            mediaHolder.binding.viewsText.setVisibility(View.GONE);

        }

        if (media.getNational() == 1) {
            mediaHolder.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
            mediaHolder.binding.newEpisodesText.setText("Nacional");
            mediaHolder.binding.newEpisodesText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (media.getSubtitled() == 1) {
            mediaHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            mediaHolder.binding.newEpisodesText.setText("Legendado");
        } else {
            mediaHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            mediaHolder.binding.newEpisodesText.setText("Dublado");

        }

        // The branch comes from typeOf, not getType. A type matching no case leaves the recycled
        // card's previous texts and click listener in place.
        switch (com.appnext.core.webview.MediaTypeWorkHelpers.typeOf(media)) {

            case "movie":

                mediaHolder.binding.cinemaText.setText("Filme");
                mediaHolder.binding.languageText.setText(media.getTitle());
                // A null or non-numeric duration leaves the genre text empty.
                try {
                    int time = Integer.parseInt(media.getDuration());
                    mediaHolder.binding.movieGenresText.setText(ViewUtils.formatDuration(time));
                } catch (NumberFormatException e) {
                    mediaHolder.binding.movieGenresText.setText("");
                }
                // Priority order: a play flag of 1 comes first, then player mode 1 from the
                // config, and otherwise the default dispatcher.
                if (media.getPlayFlag() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ItemClickListener3(mediaHolder, media, position, 1));
                } else if (settingsRepository.loadConfig().getPlayerMode() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new CommentClickListener(mediaHolder, media, position, 1));
                } else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ClickDispatcher3(mediaHolder, media, 3));
                }

                break;
            case "serie":

                mediaHolder.binding.cinemaText.setText("Tv");
                mediaHolder.binding.languageText.setText(media.getName());
                ItemBinder.bindInfo(media, mediaHolder.binding.movieGenresText);
                // Series ignore the play flag; only the config's player mode picks the listener.
                if (settingsRepository.loadConfig().getPlayerMode() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new CommentClickListener(mediaHolder, media, position, 1));
                } else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ClickActionListener(mediaHolder, media, 4));
                }

                break;
            case "anime":


                mediaHolder.binding.cinemaText.setText("Anime");
                mediaHolder.binding.languageText.setText(media.getName());
                ItemBinder.bindInfo(media, mediaHolder.binding.movieGenresText);
                if (settingsRepository.loadConfig().getPlayerMode() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new CardActionListener(mediaHolder, media, position, 1));
                } else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new MultiClickListener(mediaHolder, media, 7));
                }
                break;

        }

        // Each optional section is explicitly shown or hidden so a recycled card reflects only the
        // current item's flags.
        if (media.getImageFlag() == 1) {
            mediaHolder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.imageCard.setVisibility(View.GONE);
        }

        if (media.getInfoFlag() == 1) {
            mediaHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }

        if (media.getCinemaFlag() == 1) {
            mediaHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.cinemaCard.setVisibility(View.GONE);
        }

        if (media.getTypeFlag() == 1) {
            mediaHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.nameTypeText.setVisibility(View.GONE);
        }

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0F, mediaHolder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(media, mediaHolder.binding.movieRatingText);

        // As in the sheet, each genre overwrites titleText, so the card shows the last genre. The
        // same helper call also receives the card's image view.
        Iterator iterator = GenreBinder.iterateGenres(media, context, mediaHolder.binding.movieImage);
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
            mediaHolder.binding.titleText.setText(genre.getName());
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return medias != null ? medias.size() : 0;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);

        // Any state change, including to idle, clears scrolling, and nothing in this class sets it
        // back, so staggering by position applies only before the first scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                scrolling = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * outer and adapter both point to the enclosing adapter, so listeners built from a holder can
     * reach the adapter under either name.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final static int TYPE_MEDIA = 0;
        public final AbstractMovieCardBinding binding;
        public final MediaListAdapter4 outer = MediaListAdapter4.this;
        public final MediaListAdapter4 adapter = MediaListAdapter4.this;


        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.root);

            this.binding = binding;

        }

    }
}
