/*
 * RecyclerView adapter that binds media cards from mediaList and builds the bottom sheets tied to
 * them. Binding picks labels, a language badge and a per-type click listener for each item. Remote
 * settings and per-item flags decide which listener and which card sections apply. A first-bind
 * animation is staggered by position until the list is scrolled; after that new items animate
 * without the stagger. The static options sheet and the report sheet are built by hand from
 * inflated layouts. Both read the same settings and user preferences fields.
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

import app.clicks.ActionClickListener;
import app.clicks.DismissSheetClickListener;
import app.clicks.MediaActionListener;
import app.databinding.AbstractMovieCardBinding;
import app.helpers.CryptoUtils;
import app.helpers.DialogUtils;
import app.listeners.MediaSheetClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener5;
import listeners.CardClickListener;
import app.listeners.ClickActionListener;
import app.listeners.ClickHandler;
import app.listeners.ItemClickListener;
import app.listeners.ItemClickListener3;
import app.listeners.MultiActionClickListener;
import listeners.SheetActionListener;
import app.ads.CloseDialogListener;
import app.ads.MediaClickListener;
import binders.GenreBinder;
import binders.ItemBinder;
import imaging.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import utils.ItemAnimator;
import utils.ViewUtils;
import repository.MediaRepository;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the source of the remote feature flags read here: donate and mini-play.
     */
    public ConfigPrefs settings;
    public Context context;
    public List<Media> mediaList;
    public TokenPrefs apiService;
    public MediaRepository sessionManager;
    /**
     * This gives the user whose email is prefilled and sent with a report.
     */
    public UserPrefs preferences;
    /**
     * This is the per-step delay handed to ItemAnimator on first bind.
     */
    public int animationDelay;
    /**
     * It starts at -1 so that position 0 counts as unseen and animates on its first bind.
     */
    public int lastBoundPosition = -1;
    /**
     * It is cleared on the first scroll-state change, and nothing in this class sets it back to
     * true.
     */
    public boolean animateNewItems = true;

    // Bottom sheet with the play, share, donate and report actions of a media item.
    public static void showMediaOptions(MediaAdapter4 adapter, Media media, int position) {
        // The sheet uses the adapter's context, so the adapter must hold a live context before
        // this is called.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(adapter.context);
        DialogUtils.setupBottomSheet(bottomSheetDialog, R.layout.miniplay, R.id.design_bottom_sheet, 3, true);

        // The layout returned here is used below as the primary play action of the sheet.
        LinearLayout gridItem3Layout = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(bottomSheetDialog, true, R.id.PlayButtonIcon);

        LinearLayout shareIconLayout = bottomSheetDialog.findViewById(R.id.shareIcon);
        shareIconLayout.setOnClickListener(new DialogActionListener(adapter, media, bottomSheetDialog, 0));

        LinearLayout gridItem3Layout2 = (LinearLayout) bottomSheetDialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout donateIconLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.donateIcon);
        // Donate is shown only when the setting equals 1. Any other value hides the row and
        // attaches no listener.
        if (adapter.settings.getSettings().getDonateEnabled()==1){
            donateIconLayout.setOnClickListener(new ClickActionListener(adapter, bottomSheetDialog, 6));
            donateIconLayout.setVisibility(View.VISIBLE);
        }else {
            donateIconLayout.setVisibility(View.GONE);
        }

        LinearLayout reportLayout = bottomSheetDialog.findViewById(R.id.lyReportWith);
        // Type strings are compared literal-first, so a null type matches none of the three
        // branches. In that case the play rows get no listener.
        if ("movie".equals(media.getType())) {
            TextView time2 = (TextView) com.appodeal.ads.api.TitleDialogHelpers.showTitle(media, (TextView) bottomSheetDialog.findViewById(R.id.text_view_video_next_release_date), bottomSheetDialog, R.id.mtime);
            // Runtime is shown with a suffix, for example 120 becomes "120 MIN".
            time2.setText(media.getRuntime() + " MIN");
            gridItem3Layout.setOnClickListener(new ActionClickListener(adapter, media, bottomSheetDialog, 3));
            gridItem3Layout2.setOnClickListener(new MediaActionListener(adapter, media, bottomSheetDialog, 5));
            reportLayout.setOnClickListener(new SheetActionListener(adapter, bottomSheetDialog, media, 4));
            TextView serieType = (TextView) bottomSheetDialog.findViewById(R.id.type);
            serieType.setText("Filme");
        }

        // Series use their name as the heading and hide the runtime view.
        if ("serie".equals(media.getType())) {
            TextView time3 = (TextView) bottomSheetDialog.findViewById(R.id.text_view_video_next_release_date);
            time3.setText(media.getName());
            gridItem3Layout.setOnClickListener(new MediaSheetClickListener(adapter, media, bottomSheetDialog, 3));
            gridItem3Layout2.setOnClickListener(new DialogActionListener(adapter, media, bottomSheetDialog, 2));
            reportLayout.setOnClickListener(new SheetActionListener(adapter, bottomSheetDialog, media, 2));
            TextView time4 = (TextView) bottomSheetDialog.findViewById(R.id.mtime);
            time4.setVisibility(View.GONE);
            TextView serieType2 = (TextView) bottomSheetDialog.findViewById(R.id.type);
            serieType2.setText("Tv");
        }

        // Anime is handled like series for the heading and runtime, but with its own listener
        // classes.
        if ("anime".equals(media.getType())) {
            TextView time5 = (TextView) bottomSheetDialog.findViewById(R.id.text_view_video_next_release_date);
            time5.setText(media.getName());
            gridItem3Layout.setOnClickListener(new MultiActionClickListener(adapter, media, bottomSheetDialog, 6));
            gridItem3Layout2.setOnClickListener(new ActionClickListener5(adapter, media, bottomSheetDialog, 3));
            TextView time6 = (TextView) bottomSheetDialog.findViewById(R.id.mtime);
            time6.setVisibility(View.GONE);
            TextView serieType3 = (TextView) bottomSheetDialog.findViewById(R.id.type);
            serieType3.setText("Anime");
        }
        TextView genresTextView = (TextView) bottomSheetDialog.findViewById(R.id.mgenres);
        for (Genre genreId : media.getGenres()) {
            genresTextView.setText(genreId.getName());
        }
        TextView releaseYear = (TextView) GenreBinder.setYearAndFindView(media, (TextView) bottomSheetDialog.findViewById(R.id.myear), bottomSheetDialog, R.id.views);
        com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers.showViewsCount(media, new StringBuilder(), " views", releaseYear);

        TextView languageDubbed = (TextView) bottomSheetDialog.findViewById(R.id.textLanguage);
        LinearLayout languageLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.language);
        // The badge follows a fixed precedence: national first, then subtitled, otherwise dubbed.
        // For example, national=1 with subtitled=1 shows "Nacional".
        if (media.getNational() == 1) {
            com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.showColourBadge(adapter.context, R.color.orange2, languageLayout, languageDubbed, "Nacional");
            languageDubbed.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
        } else if (media.getSubtitled() == 1) {
            com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a6cb0000", languageLayout, languageDubbed, "Legendado");
        } else {
            com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a63DDC84", languageLayout, languageDubbed, "Dublado");
        }

        ImageView heroImageView = (ImageView) com.appodeal.ads.api.OverviewDialogHelpers.showOverview(media, (TextView) bottomSheetDialog.findViewById(R.id.text_overview_label), bottomSheetDialog, R.id.next_cover_media);

        // DiskCacheStrategy.ALL keeps both the original and the transformed poster in Glide's disk
        // cache.
        com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(adapter.context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(heroImageView);
    }

    /**
     * Builds a report bottom sheet that is prefilled with the item's title, overview, poster and
     * the user's email. The entered text is handed to SubmitClickListener3 for sending.
     */
    public void showReportDialog(final Media notificationData) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context);
        DialogUtils.setupBottomSheet(bottomSheetDialog, R.layout.dialog_report_episode, R.id.design_bottom_sheet, 3, true);
        bottomSheetDialog.setCancelable(true);//back button
        bottomSheetDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current window attributes are copied into lp so that only gravity and size are
        // changed below.
        CryptoUtils.copyWindowAttributes(bottomSheetDialog, lp);
        lp.gravity = Gravity.BOTTOM;
        // A value of -1 is MATCH_PARENT, so the sheet spans the full width and height.
        lp.width = -1;
        lp.height = -1;
        final EditText edtReportEpisodePost = (EditText) bottomSheetDialog.findViewById(R.id.et_post);
        final EditText edtEmail2 = (EditText) bottomSheetDialog.findViewById(R.id.et_email);
        edtEmail2.setText(android.support.v4.media.TextDialogHelpers.textBuilder("Email: ").append(preferences.loadUser().getEmail()).toString());
        ImageView imgEOverview = (ImageView) bottomSheetDialog.findViewById(R.id.image_movie_poster);
        TextView txtEOverview = (TextView) bottomSheetDialog.findViewById(R.id.epoverview);
        TextView txtEEpisodeName = (TextView) bottomSheetDialog.findViewById(R.id.nEpisodio);
        // A movie shows its title and a series shows its name. For other types the label keeps the
        // layout's text.
        if ("movie".equals(notificationData.getType())) {
            txtEEpisodeName.setText(notificationData.getTitle());
        }
        if ("serie".equals(notificationData.getType())) {
            txtEEpisodeName.setText(notificationData.getName());
        }
        // The value sent on submit is getName() for every type, and it is read once when the
        // dialog opens.
        String reportEpisodeName = notificationData.getName();
        final String reportEpisodeUserName = preferences.loadUser().getEmail();
        String reportEpisodeOverview = notificationData.getOverview();
        txtEOverview.setText(reportEpisodeOverview);
        txtEOverview.setVisibility(View.VISIBLE);
        txtEEpisodeName.setVisibility(View.VISIBLE);
        ViewUtils.loadImage(this.context, imgEOverview, notificationData.getPosterPath());
        bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(bottomSheetDialog, 3));
        bottomSheetDialog.findViewById(R.id.bt_close2).setOnClickListener(new DismissClickListener(bottomSheetDialog, 3));
        // The listener captures both edit fields and reads their text at tap time, not now.
        bottomSheetDialog.findViewById(R.id.view_report).setOnClickListener(new SubmitClickListener3(this, edtReportEpisodePost, edtEmail2, reportEpisodeName, reportEpisodeUserName, bottomSheetDialog));
        bottomSheetDialog.show();
        // The bottom and full-size params take effect only once they are set on the dialog's
        // window.
        bottomSheetDialog.getWindow().setAttributes(lp);
        bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissSheetClickListener(bottomSheetDialog, 1));
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setAttributes(lp);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (this.mediaList==null){
            return 0;
        }
        return this.mediaList.size();
    }

    @Override 
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll-state change, including the start of a drag, turns off the staggered delay
        // for items bound later.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() { 
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView rv, int newState) {
                MediaAdapter4.this.animateNewItems = false;
                super.onScrollStateChanged(rv, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position2) {
        // The cast holds because onCreateViewHolder only ever returns MediaViewHolder.
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        View view2 = mediaViewHolder.itemView;

        // Animate each item only the first time it is bound
        if (position2 > this.lastBoundPosition) {
            // While animateNewItems is true, the position is used as the stagger index; afterwards
            // -1 is passed instead. For example, the first layout binds 0 to 5 with indices 0 to
            // 5, but item 12 reached after scrolling gets -1.
            ItemAnimator.animate(view2, this.animateNewItems ? position2 : -1, this.animationDelay);
            // Positions at or below the highest one seen are never animated again, including when
            // the user scrolls back up.
            this.lastBoundPosition = position2;
        }

        Media media = this.mediaList.get(position2);
        // Only right-to-left locales change the title label background.
        boolean isRtl = ViewUtils.isRtl(Locale.getDefault());
        if (isRtl) {
            mediaViewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // A null label hides the views text. An empty string is still shown.
        String views = media.getLabel();
        if (views != null) {
            mediaViewHolder.binding.viewsText.setText(views);
            mediaViewHolder.binding.viewsText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.viewsText.setVisibility(View.GONE);
        }
        // This is the same badge precedence as the options sheet: national, then subtitled, then
        // dubbed.
        if (media.getNational() == 1) {
            mediaViewHolder.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.orange2));
            mediaViewHolder.binding.newEpisodesText.setText("Nacional");
            mediaViewHolder.binding.newEpisodesText.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else if (media.getSubtitled() == 1) {
            mediaViewHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            mediaViewHolder.binding.newEpisodesText.setText("Legendado");
        } else {
            mediaViewHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            mediaViewHolder.binding.newEpisodesText.setText("Dublado");
        }
        // The type string chooses the label, the heading and which click listener the mini-play
        // card gets.
        switch (com.appnext.core.webview.MediaTypeWorkHelpers.typeOf(media)) {
            case "anime":
                mediaViewHolder.binding.cinemaText.setText("Anime");
                mediaViewHolder.binding.languageText.setText(media.getName());
                ItemBinder.bindGenres(media, mediaViewHolder.binding.movieGenresText);
                // With mini-play set to 1, the listener also receives the adapter position.
                if (this.settings.getSettings().getMiniPlayEnabled()==1){
                    mediaViewHolder.binding.miniPlayCard.setOnClickListener(new ItemClickListener3(mediaViewHolder, media, position2, 3));
                }else {
                    mediaViewHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener3(mediaViewHolder, media, 3));
                }

                break;
            case "serie":
                mediaViewHolder.binding.cinemaText.setText("Tv");
                mediaViewHolder.binding.languageText.setText(media.getName());
                ItemBinder.bindGenres(media, mediaViewHolder.binding.movieGenresText);
                if (this.settings.getSettings().getMiniPlayEnabled()==1){
                    mediaViewHolder.binding.miniPlayCard.setOnClickListener(new ItemClickListener(mediaViewHolder, media, position2, 2));
                }else {
                    mediaViewHolder.binding.miniPlayCard.setOnClickListener(new CardClickListener(mediaViewHolder, media, 7));
                }

                break;
            case "movie":
                mediaViewHolder.binding.cinemaText.setText("Filme");
                mediaViewHolder.binding.languageText.setText(media.getTitle());
                // The release year must be a numeric string. A non-numeric value makes parseInt
                // throw NumberFormatException.
                mediaViewHolder.binding.movieGenresText.setText(ViewUtils.formatYear(Integer.valueOf(Integer.parseInt(media.getReleaseYear()))));
                // For movies, the episode-action flag is checked before the mini-play setting and
                // overrides it.
                if (media.getEpisodeAction()==1){
                    mediaViewHolder.binding.miniPlayCard.setOnClickListener(new EpisodeActionClickListener(mediaViewHolder, media, position2, 6));
                }else {
                    if (this.settings.getSettings().getMiniPlayEnabled()==1){
                        mediaViewHolder.binding.miniPlayCard.setOnClickListener(new ItemMenuClickListener(mediaViewHolder, media, position2, 0));
                    }else {
                        mediaViewHolder.binding.miniPlayCard.setOnClickListener(new MediaClickListener(mediaViewHolder, media, 5));
                    }

                }

                break;
        }
        // Each of the four section flags is set in both branches: 1 makes the section VISIBLE and
        // anything else makes it GONE. Because both states are set, a recycled card never keeps
        // the previous item's visibility.
        if (media.getShowImageCard()==1){
            mediaViewHolder.binding.imageCard.setVisibility(View.VISIBLE);
        }else {
            mediaViewHolder.binding.imageCard.setVisibility(View.GONE);
        }
        if (media.getShowMovieInfo()==1){
            mediaViewHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        }else {
            mediaViewHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if (media.getShowCinemaCard()==1){
            mediaViewHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        }else {
            mediaViewHolder.binding.cinemaCard.setVisibility(View.GONE);
        }
        if (media.getShowNameType()==1){
            mediaViewHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        }else {
            mediaViewHolder.binding.nameTypeText.setVisibility(View.GONE);
        }
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0f, mediaViewHolder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(media, mediaViewHolder.binding.movieRatingText);
        Iterator iterator = GenreBinder.bindGenres(media, this.context, mediaViewHolder.binding.movieImage);
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
            mediaViewHolder.binding.titleText.setText(genre.getName());
        }
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because the adapter has a single card layout.
        AbstractMovieCardBinding binding = ItemBinder.inflateCard(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Holds the card binding and is given to the card's click listeners. Both adapter and outer
     * refer to the enclosing adapter, so listeners can reach its context and settings.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter4 adapter = MediaAdapter4.this;
        /**
         * This matches the default item view type of 0, since getItemViewType is not overridden.
         */
        public static final int VIEW_TYPE_MEDIA = 0;
        public final AbstractMovieCardBinding binding;
        public final MediaAdapter4 outer = MediaAdapter4.this;

        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
