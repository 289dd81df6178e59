/*
 * Binds Media items to card rows and builds two bottom sheets for one item, an options sheet and a
 * report form. A row animates in only when its position first passes the highest one bound, and
 * any scroll state change turns that animation off for good. Each row's badges, labels, rating,
 * poster and genre text come from Media fields. Its click listener depends on the type from
 * typeOf, the premium flag and the click mode in the saved config. The public context, mediaList,
 * columns and prefs fields must be set before rows bind or sheets open.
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

import binders.GenreBinder;
import binders.ItemBinder;
import app.listeners.MediaSheetClickListener;
import app.clicks.MediaActionListener;
import repository.MediaRepository;
import app.databinding.AbstractMovieCardBinding;
import utils.ItemAnimator;
import utils.ViewUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import app.listeners.MovieActionListener;
import app.listeners.MultiActionClickListener;
import app.helpers.DialogUtils;
import android.support.v4.media.WindowAttributeHelpers;
import app.ui.actions.ReportClickListener;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import app.ads.CloseDialogListener;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    public Context context;

    public List<Media> mediaList;
    /**
     * Column count handed to ItemAnimator.animate together with the position.
     */
    public int columns;
    public MediaRepository dataSource;
    /**
     * Highest position bound so far; starting at -1 lets position 0 count as new on its first
     * bind.
     */
    public int lastBoundPosition = -1;

    public ConfigPrefs settingsRepo;
    /**
     * Cleared on the first scroll state change, and nothing in this class sets it back to true, so
     * only rows first bound before any scroll receive their real position for animation.
     */
    public boolean animateItems = true;
    public UserPrefs repository;

    public TokenPrefs config;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var binding = ItemBinder.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {

        // Animation runs only when a position beyond the highest bound one appears. For example,
        // after binding 0 through 5, rebinding 3 skips this block. Binding 6 animates with
        // position 6 if no scroll has happened yet, or with -1 after one.
        if (position > lastBoundPosition) {
            int animPosition = animateItems ? position : -1;
            ItemAnimator.animate(holder.itemView, animPosition, columns);
            lastBoundPosition = position;
        }

        if (ViewUtils.isRtl(Locale.getDefault())) {
            holder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        Media med = mediaList.get(position);

        // National takes precedence over subtitled, so a Media with both flags at 1 gets the
        // Nacional badge. Dublado shows only when neither flag is 1.
        if (med.getNational() == 1) {
            holder.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
            holder.binding.newEpisodesText.setText("Nacional");
            holder.binding.newEpisodesText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (med.getSubtitled() == 1) {
            holder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            holder.binding.newEpisodesText.setText("Legendado");
        } else {
            holder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            holder.binding.newEpisodesText.setText("Dublado");
        }

        // A null label hides viewsText with GONE so it takes no space, while any non-null label,
        // even an empty one, is shown.
        if (med.getLabel() != null) {
            holder.binding.viewsText.setText(med.getLabel());
            holder.binding.viewsText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewsText.setVisibility(View.GONE);
        }

        // Case labels are matched against the string from typeOf. A type matching none sets no
        // title and no click listener in this pass, and a null string would throw
        // NullPointerException from the switch.
        switch (com.appnext.core.webview.MediaTypeWorkHelpers.typeOf(med)) {
            case "movie":
                holder.binding.cinemaText.setText("Filme");
                ItemBinder.bindMediaText(med, holder.binding.movieGenresText);
                holder.binding.languageText.setText(med.getTitle());
                // Premium movies get ItemClickListener2 whatever the configured click mode.
                if (med.getPremium() == 1) {
                    holder.binding.miniPlayCard.setOnClickListener(
                            new ItemClickListener2(holder, med, position, 4));
                } else {
                    // Click mode 1 selects ItemClickListener and any other value selects
                    // MovieActionListener. The config is reloaded on every bind.
                    int logo = settingsRepo.loadConfig().getClickMode();
                    if (logo == 1) {
                        holder.binding.miniPlayCard.setOnClickListener(
                                new ItemClickListener(holder, med, position, 1));
                    } else {

                        holder.binding.miniPlayCard.setOnClickListener(
                                new MovieActionListener(holder, med, 6));
                    }
                }
                break;
            case "serie":
                holder.binding.cinemaText.setText("Tv");
                ItemBinder.bindMediaText(med, holder.binding.movieGenresText);
                holder.binding.languageText.setText(med.getName());

                // Series follow the same click-mode rule with ItemClickListener3 or
                // ActionClickListener3, and the premium flag is not checked.
                int logo1 = settingsRepo.loadConfig().getClickMode();
                if (logo1 == 1) {
                    holder.binding.miniPlayCard.setOnClickListener(new ItemClickListener3(holder, med, position, 2));
                } else {
                    holder.binding.miniPlayCard.setOnClickListener(
                            new ActionClickListener3(holder, med, 2));
                }
                break;
            case "anime":
                holder.binding.cinemaText.setText("Anime");
                ItemBinder.bindMediaText(med, holder.binding.movieGenresText);
                holder.binding.languageText.setText(med.getName());

                // With click mode 1, anime shares ItemClickListener with non-premium movies.
                // Otherwise MediaSheetClickListener receives the enclosing adapter and a null
                // third argument.
                int dogo = settingsRepo.loadConfig().getClickMode();
                if (dogo == 1) {
                    holder.binding.miniPlayCard.setOnClickListener(new ItemClickListener(holder, med, position, 1));
                } else {
                    holder.binding.miniPlayCard.setOnClickListener(
                            new MediaSheetClickListener(holder.adapter, med, null, 2));
                }
                break;
        }

        // Each of the four badge flags shows its view only when it is exactly 1, and any other
        // value hides it with GONE.
        if (med.getImageBadge() == 1) {
            holder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageCard.setVisibility(View.GONE);
        }

        if (med.getInfoBadge() == 1) {
            holder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.movieInfoLayout.setVisibility(View.GONE);
        }

        if (med.getCinemaBadge() == 1) {
            holder.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cinemaCard.setVisibility(View.GONE);
        }

        if (med.getTypeBadge() == 1) {
            holder.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.nameTypeText.setVisibility(View.GONE);
        }

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(med, 2.0F, holder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(med, holder.binding.movieRatingText);

        // The helper receives the poster ImageView and returns an iterator whose elements are cast
        // to Genre. Each pass overwrites titleText, so the last genre's name remains, and an empty
        // iterator leaves whatever text the recycled row already had.
        Iterator iterator = GenreBinder.loadPosterAndGenres(med, context, holder.binding.movieImage);
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
            holder.binding.titleText.setText(genre.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null mediaList reports zero rows instead of throwing.
        return mediaList != null ? mediaList.size() : 0;
    }

    /**
     * Builds the expanded options sheet from the miniplay layout for one Media. Its buttons are
     * wired according to med.getType(), not the typeOf helper used when binding rows.
     */
    public static void showMediaOptions(MediaAdapter adapter, Media med, int position) {
        BottomSheetDialog bd = new BottomSheetDialog(adapter.context);
        DialogUtils.setupBottomSheet(bd, R.layout.miniplay,
                R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);

        LinearLayout play = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(bd, true, R.id.PlayButtonIcon);
        LinearLayout shareIcon = bd.findViewById(R.id.shareIcon);
        shareIcon.setOnClickListener(new MediaActionListener(adapter, med, bd, 3));
        LinearLayout videoButtonIcon2 = bd.findViewById(R.id.PlayButtonIcon2);
        LinearLayout donateIcon = bd.findViewById(R.id.donateIcon);
        // The donate button is shown, and gets its listener, only when the config's donation flag
        // is exactly 1.
        if (adapter.settingsRepo.loadConfig().getDonationEnabled() == 1) {
            donateIcon.setOnClickListener(new ClickHandler2(adapter, bd, 7));
            donateIcon.setVisibility(View.VISIBLE);
        } else {
            donateIcon.setVisibility(View.GONE);
        }
        LinearLayout lyReportWith = bd.findViewById(R.id.lyReportWith);

        // The three type checks are separate ifs, so a type matching none leaves the play, second
        // play and report views without listeners.
        if ("movie".equals(med.getType())) {
            TextView textViewLabel = (TextView) com.appodeal.ads.api.TitleDialogHelpers.showTitle
                    (med, (TextView) bd.findViewById(R.id.text_view_video_next_release_date), bd,
                            R.id.mtime);
            // Runtime is shown in minutes with a suffix; for example, a runtime of 95 gives "95
            // MIN".
            textViewLabel.setText(med.getRuntime() + " MIN");
            play.setOnClickListener(new MediaOptionsClickListener2
                    (adapter, med, bd, 1));
            videoButtonIcon2.setOnClickListener
                    (new SeriesActionListener(adapter, med, bd, 1));
            lyReportWith.setOnClickListener(new ClickHandler(adapter, bd, med, 1));
            TextView type = bd.findViewById(R.id.type);
            type.setText("Filme");
        }

        if ("serie".equals(med.getType())) {
            TextView textViewLabel = bd.findViewById(R.id.text_view_video_next_release_date);
            textViewLabel.setText(med.getName());
            play.setOnClickListener(new MultiActionClickListener
                    (adapter, med, bd, 5));
            videoButtonIcon2.setOnClickListener
                    (new ActionClickListener5(adapter, med, bd, 2));
            lyReportWith.setOnClickListener(new ButtonClickListener
                    (adapter, bd, med, 6));
            TextView mtime = bd.findViewById(R.id.mtime);
            mtime.setVisibility(View.GONE);
            TextView type = bd.findViewById(R.id.type);
            type.setText("Tv");
        }

        // Anime sets no listener on lyReportWith, unlike movies and series.
        if ("anime".equals(med.getType())) {
            TextView textViewLabel = bd.findViewById(R.id.text_view_video_next_release_date);
            textViewLabel.setText(med.getName());
            play.setOnClickListener(new ItemActionListener
                    (adapter, med, bd, 3));
            videoButtonIcon2.setOnClickListener
                    (new MediaActionClickListener2(adapter, med, bd, 2));
            TextView mtime = bd.findViewById(R.id.mtime);
            mtime.setVisibility(View.GONE);
            TextView type = bd.findViewById(R.id.type);
            type.setText("Anime");
        }

        // Each genre overwrites the text, so only the last name shows. An empty list keeps the
        // layout's text, and a null list would throw NullPointerException in the for-each.
        TextView text_genres = bd.findViewById(R.id.mgenres);
        for (Genre genre : med.getGenres()) {
            text_genres.setText(genre.getName());
        }
        // The TextView returned by bindYear is where showViewsCount writes, using a fresh
        // StringBuilder and the " views" suffix.
        TextView textReleaseDateValue = (TextView) GenreBinder.bindYear(med,
                (TextView) bd.findViewById(R.id.myear), bd, R.id.views);
        com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers.showViewsCount(med, new StringBuilder(), " views", textReleaseDateValue);
        TextView text_language = bd.findViewById(R.id.textLanguage);
        LinearLayout language = bd.findViewById(R.id.language);
        // Uses the same precedence as the row badge: national first, then subtitled, then Dublado.
        // Only the national branch sets black text.
        if (med.getNational() == 1) {
            com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.showColourBadge(adapter.context, R.color.orange2, language, text_language, "Nacional");
            text_language.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
        } else if (med.getSubtitled() == 1) {
            com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a6cb0000", language, text_language, "Legendado");
        } else {
            com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a63DDC84", language, text_language, "Dublado");
        }

        // showOverview returns the ImageView that receives the poster. DiskCacheStrategy.ALL keeps
        // both the source and the transformed images in Glide's disk cache.
        var detailThumb = (ImageView) com.appodeal.ads.api.OverviewDialogHelpers.showOverview(med,
                (TextView) bd.findViewById(R.id.text_overview_label),
                bd, R.id.next_cover_media);
        com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(med, ImageLoader.with(adapter.context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(detailThumb);
    }

    /**
     * Builds the report sheet for one Media, prefilled with the stored user's email. It hands the
     * typed text, the email field, the media name and the stored email to ReportClickListener on
     * the report view.
     */
    public void showReportDialog(Media media) {

        BottomSheetDialog bsd = new BottomSheetDialog(this.context);
        DialogUtils.setupBottomSheet(bsd, R.layout.dialog_report_episode,
                R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
        bsd.setCancelable(true);
        bsd.show();
        // Starts from the dialog window's current attributes, then forces bottom gravity and
        // match-parent width and height. These params reach the window only through the
        // setAttributes calls after show().
        var params = new WindowManager.LayoutParams();
        WindowAttributeHelpers.copyAttributes(bsd, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        EditText editText = bsd.findViewById(R.id.et_post);

        EditText editEmail = bsd.findViewById(R.id.et_email);
        // The email field is prefilled as "Email: " followed by the stored user's email.
        editEmail.setText(android.support.v4.media.TextDialogHelpers.textBuilder("Email: ").append(repository.loadUser().getEmail()).toString());

        ImageView imgViewPoster = bsd.findViewById(R.id.image_movie_poster);
        TextView episodePlotTextView = bsd.findViewById(R.id.epoverview);
        TextView episodeNTextView = bsd.findViewById(R.id.nEpisodio);
        // Only movie and serie types set the title line; any other type keeps the layout's text,
        // yet the line is still made visible below.
        if ("movie".equals(media.getType())) {
            episodeNTextView.setText(media.getTitle());
        }
        if ("serie".equals(media.getType())) {
            episodeNTextView.setText(media.getName());
        }

        String mes = media.getName();

        String email = repository.loadUser().getEmail();
        episodePlotTextView.setText(media.getOverview());

        episodePlotTextView.setVisibility(View.VISIBLE);
        episodeNTextView.setVisibility(View.VISIBLE);


        ViewUtils.loadImage(context, imgViewPoster, media.getPosterPath());


        bsd.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(bsd, 1));
        com.appodeal.ads.api.TitleDialogHelpers.wireCloseButton(bsd, 2, bsd.findViewById(R.id.bt_close2), R.id.view_report)
                .setOnClickListener(new ReportClickListener(this, editText, editEmail, mes, email, bsd, 2));
        bsd.show();
        bsd.getWindow().setAttributes(params);

        // A view holds a single click listener, so this CloseDialogListener replaces the
        // one set on bt_close above.
        bsd.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(bsd, 1));
        bsd.show();
        bsd.getWindow().setAttributes(params);
    }


    /**
     * Holds one card binding. Both adapter and outer point to the enclosing MediaAdapter, and
     * adapter is the reference the anime click listener receives.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter adapter = MediaAdapter.this;
        public static final int viewType = 0;
        public static final int count = 0;
        public final AbstractMovieCardBinding binding;
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
