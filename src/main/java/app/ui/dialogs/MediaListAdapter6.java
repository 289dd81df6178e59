/*
 * Binds a list of Media into movie cards in a RecyclerView and builds two bottom sheets for an
 * item: an options sheet and an episode report form. onBindViewHolder reads each item's type,
 * language flags and badge flags to fill the card and to pick a click listener, choosing by type
 * and by the miniplay and episode-mode settings. Two shared fields decide whether and how a card
 * animates: lastBoundPosition, updated while binding, and allowAnimation, cleared by the scroll
 * listener installed in onAttachedToRecyclerView. Card listeners and sheet buttons receive the
 * adapter or holder so they can reach its context and repositories.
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

import app.ads.CloseDialogListener;
import app.clicks.ActionClickListener;
import app.databinding.AbstractMovieCardBinding;
import app.helpers.CryptoUtils;
import app.helpers.DialogUtils;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler;
import app.listeners.ItemActionListener;
import app.listeners.ItemClickListener2;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;
import app.listeners.MediaItemClickListener;
import app.ui.actions.CommentClickListener;
import binders.GenreBinder;
import binders.ItemBinder;
import utils.ItemAnimator;
import utils.ViewUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import imaging.ImageLoader;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter that binds Media items into movie cards and shows the "miniplay" bottom sheet
 * and the episode report dialog for a selected item.
 */
public class MediaListAdapter6 extends RecyclerView.Adapter {
    /**
     * Backing list read by getItemCount and onBindViewHolder; a null list counts as zero items.
     */
    public List<Media> mediaList;
    public Context context;
    /**
     * Source of the logged-in user whose email pre-fills the report form and is passed to the send
     * listener.
     */
    public UserPrefs watchRepo;
    /**
     * Settings source consulted for the donation switch in the options sheet and the miniplay
     * switch on each card.
     */
    public ConfigPrefs settingsRepo;
    public TokenPrefs userRepo;
    /**
     * Width handed to ItemAnimator.animate together with each newly reached position.
     */
    public int itemWidth;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     * A card bound again at a lower or equal position is not animated again.
     */
    public int lastBoundPosition = -1;
    /**
     * While true, a card's position is passed as its animation delay argument; once the scroll
     * listener clears it, -1 is passed instead.
     */
    public boolean allowAnimation = true;
    public MediaRepository sessionRepo;

    /**
     * Builds and fills the miniplay bottom sheet for one item. outer supplies context and
     * settings, and outer, item and the dialog are handed to the button listeners. Buttons get
     * listeners only for the types movie, serie and anime. These are compared as "x".equals, so a
     * null type matches none of them.
     */
    public static void showMediaOptions(MediaListAdapter6 outer, Media item, int position) {
        BottomSheetDialog dialog = new BottomSheetDialog(outer.context);
        // Runs before the lookups below, which search the miniplay layout this call installs,
        // opened in the expanded state.
        DialogUtils.setupBottomSheet(dialog, R.layout.miniplay, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
        // The restart button is whatever OverviewDialogHelpers.showDialog returns for the
        // PlayButtonIcon id; the cast assumes that view is a LinearLayout.
        LinearLayout restartBtn = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.PlayButtonIcon);

        LinearLayout shareBtn = dialog.findViewById(R.id.shareIcon);
        shareBtn.setOnClickListener(new ActionClickListener(outer, item, dialog, 8));

        LinearLayout playBtn = dialog.findViewById(R.id.PlayButtonIcon2);

        LinearLayout donateBtn = dialog.findViewById(R.id.donateIcon);
        // Donation is offered only when the setting is exactly 1; any other value hides the button
        // and leaves it without a listener.
        if(outer.settingsRepo.getSettings().getEnableDonation() == 1) {
            donateBtn.setOnClickListener(new MultiClickListener(outer, dialog, 11));
            donateBtn.setVisibility(View.VISIBLE);
        } else {
            donateBtn.setVisibility(View.GONE);
        }

        LinearLayout reportBtn = dialog.findViewById(R.id.lyReportWith);

        // For movies, the TextView returned by showTitle, given the mtime id, shows the runtime
        // with a MIN suffix; a runtime of 120 reads "120 MIN".
        if("movie".equals(item.getType())){
            TextView durationText = (TextView) com.appodeal.ads.api.TitleDialogHelpers.showTitle(item,
                    (TextView) dialog.findViewById(R.id.text_view_video_next_release_date), dialog, R.id.mtime);
            durationText.setText(item.getRuntime() + " MIN");
            restartBtn.setOnClickListener(new app.player.action.MediaActionListener(outer, item, dialog, 7));
            playBtn.setOnClickListener(new MediaOptionsClickListener2(outer, item,dialog,7));
            reportBtn.setOnClickListener(new DialogActionListener(outer, dialog, item, 6));
            TextView typeText = dialog.findViewById(R.id.type);
            typeText.setText("Filme");
        }
        // Series and anime put the name in the release-date view and hide mtime instead of showing
        // a runtime.
        if("serie".equals(item.getType())){
            TextView durationText = dialog.findViewById(R.id.text_view_video_next_release_date);
            durationText.setText(item.getName());
            restartBtn.setOnClickListener(new ClickHandler(outer, item,dialog,6));
            playBtn.setOnClickListener(new MultiActionClickListener(outer, item,dialog,9));
            reportBtn.setOnClickListener(new ActionClickListener5(outer, dialog, item));
            TextView mtimeElement = dialog.findViewById(R.id.mtime);
            mtimeElement.setVisibility(View.GONE);
            TextView typeText = dialog.findViewById(R.id.type);
            typeText.setText("Tv");
        }
        // Anime gets restart and play listeners, but this branch attaches nothing to the report
        // button.
        if("anime".equals(item.getType())){
            TextView durationText = dialog.findViewById(R.id.text_view_video_next_release_date);
            durationText.setText(item.getName());
            restartBtn.setOnClickListener(new ButtonClickListener(outer, item,dialog,12));
            playBtn.setOnClickListener(new ItemActionListener(outer, item, dialog,7));
            TextView mtimeElement = dialog.findViewById(R.id.mtime);
            mtimeElement.setVisibility(View.GONE);
            TextView typeText = dialog.findViewById(R.id.type);
            typeText.setText("Anime");
        }
        // Each genre overwrites the text, so after the loop only the last genre's name is shown.
        // An empty genre list leaves the layout's own text.
        TextView genresText = dialog.findViewById(R.id.mgenres);
        for (Genre genre : item.getGenres()) {
            genresText.setText(genre.getName());
        }
        TextView viewsText = dialog.findViewById(R.id.myear);
        // viewsText is rebound to whatever bindYear returns for the views id. That view then
        // receives the views count followed by " views".
        viewsText = (TextView) GenreBinder.bindYear(item, viewsText, dialog, R.id.views);
        com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers.showViewsCount(item, new StringBuilder(), " views", viewsText);
        TextView languageTextView = dialog.findViewById(R.id.textLanguage);
        LinearLayout languageLayout = dialog.findViewById(R.id.language);
        // Badge precedence is national, then subtitled, then dubbed, so an item with national 1
        // and subtitled 1 shows Nacional. Only the Nacional branch also sets the text to black.
        if(item.getNational() == 1){
            com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.showColourBadge(outer.context, R.color.orange2, languageLayout, languageTextView, "Nacional");
            languageTextView.setTextColor(ContextCompat.getColor(outer.context, R.color.black));
        } else if (item.getSubtitled() == 1) {
            com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a6cb0000", languageLayout, languageTextView, "Legendado");
        } else {
            com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a63DDC84", languageLayout, languageTextView, "Dublado");
        }
        TextView overviewLabel = dialog.findViewById(R.id.text_overview_label);
        // The cover ImageView comes from showOverview and then receives the poster request, with
        // DiskCacheStrategy.ALL keeping both the fetched data and the decoded image on disk.
        ImageView coverImage = (ImageView) com.appodeal.ads.api.OverviewDialogHelpers.showOverview(item, overviewLabel, dialog, R.id.next_cover_media);
        com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(item, ImageLoader.with(outer.context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(coverImage);
    }
    /**
     * Shows the episode report sheet for item: it pre-fills the email field and shows the title,
     * overview and poster. The send button gets the two input fields, the item's name and the
     * user's email.
     */
    public void showReportDialog(Media item) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogUtils.setupBottomSheet(dialog, R.layout.dialog_report_episode, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
        dialog.setCancelable(true);
        dialog.show();

        // A fresh LayoutParams is filled from the dialog's window by
        // CryptoUtils.copyWindowAttributes, then overridden to bottom gravity at full width and
        // height. It is applied to the window once the dialog is showing.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        CryptoUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        EditText postText = dialog.findViewById(R.id.et_post);
        EditText emailText = dialog.findViewById(R.id.et_email);
        // The editable field starts with the prefix "Email: " before the stored address, so
        // whatever the user sends includes that prefix unless edited.
        emailText.setText("Email: " + watchRepo.loadUser().getEmail());
        ImageView imageView = dialog.findViewById(R.id.image_movie_poster);
        TextView descriptionText = dialog.findViewById(R.id.epoverview);
        TextView titleText = dialog.findViewById(R.id.nEpisodio);

        // Movies take the title from getTitle and series from getName; any other type keeps the
        // layout's own title text.
        if("movie".equals(item.getType())){
            titleText.setText(item.getTitle());
        }
        if("serie".equals(item.getType())){
            titleText.setText(item.getName());
        }
        // mediaTitle always comes from getName, even for movies, whose visible title came from
        // getTitle.
        String mediaTitle = item.getName();
        String userEmail = watchRepo.loadUser().getEmail();

        descriptionText.setText(item.getOverview());
        descriptionText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);

        ViewUtils.loadImage(context, imageView, item.getPosterPath());

        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 8));

        dialog.findViewById(R.id.bt_close2).setOnClickListener(new SheetDismissListener(dialog, 5));

        // The listener holds the EditText references, so it reads what the user typed at click
        // time. mediaTitle and userEmail are fixed values taken when the sheet opened.
        dialog.findViewById(R.id.view_report).setOnClickListener(new SubmitClickListener(this, postText, emailText, mediaTitle, userEmail, dialog, 1));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 8));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change, including the start of the first drag, clears allowAnimation.
        // Nothing in this class sets it back to true, so only cards first bound before the user
        // scrolls get their position as a delay.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                allowAnimation = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        View view = mediaHolder.itemView;

        // Animates only when binding reaches beyond the highest position seen. Binding 0, 1 and 2
        // animates all three and leaves lastBoundPosition at 2. Binding 1 again then skips the
        // animation, while 3 animates.
        if(position > lastBoundPosition){
            // Before any scroll the position doubles as the delay argument, so position 4 passes
            // 4; after scrolling, -1 is passed.
            int animationDelay = allowAnimation ? position : -1;
            ItemAnimator.animate(view, animationDelay, itemWidth);
            lastBoundPosition = position;
        }


        Media media = mediaList.get(position);
        // A non-null label is shown in viewsText. A null label hides the view, so a reused card
        // does not keep a previous item's label visible.
        if (media.getLabel() != null) {
            mediaHolder.binding.viewsText.setText(media.getLabel());
            mediaHolder.binding.viewsText.setVisibility(View.VISIBLE);
        }else{
            mediaHolder.binding.viewsText.setVisibility(View.GONE);
        }
        if(media.getNational() == 1){
            mediaHolder.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
            mediaHolder.binding.languageText.setText("Nacional");
            mediaHolder.binding.languageText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (media.getSubtitled() == 1) {
            mediaHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            //red
            mediaHolder.binding.languageText.setText("Legendado");
        } else {
            mediaHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            //green
            mediaHolder.binding.languageText.setText("Dublado");
        }

        // A switch on a String throws NullPointerException when getType returns null, unlike the
        // equals checks in showMediaOptions. A type outside the three cases leaves the type label,
        // title and card listener as they were.
        switch (media.getType()){
            case "serie":
                mediaHolder.binding.cinemaText.setText("Tv");
                ItemBinder.bindInfo(media, mediaHolder.binding.movieGenresText);
                mediaHolder.binding.mediaTitleText.setText(media.getName());
                // When miniplay is 1, the card gets a listener that is also given the position;
                // otherwise it gets one built from holder, media and a code only.
                if(settingsRepo.getSettings().getMiniPlay() == 1){
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ClickDispatcher2(mediaHolder, media, position, 2));
                }else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener4(mediaHolder, media, 8));
                }
                break;
            case "movie":
                mediaHolder.binding.cinemaText.setText("Filme");
                ItemBinder.bindInfo(media, mediaHolder.binding.movieGenresText);
                mediaHolder.binding.mediaTitleText.setText(media.getTitle());
                // Episode mode 1 takes precedence over the miniplay setting for movies.
                if(media.getEpisodeMode() == 1){
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new EpisodeActionClickListener(mediaHolder, media, position, 3));
                }else if(settingsRepo.getSettings().getMiniPlay() == 1){
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ItemClickListener2(mediaHolder, media, position, 5));
                }else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new MediaItemClickListener(mediaHolder, media, 5));
                }
                break;
            case "anime":
                mediaHolder.binding.cinemaText.setText("Anime");
                ItemBinder.bindInfo(media, mediaHolder.binding.movieGenresText);
                mediaHolder.binding.mediaTitleText.setText(media.getName());
                if(settingsRepo.getSettings().getMiniPlay() == 1){
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new CommentClickListener(mediaHolder, media, position, 3));
                }else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ClickDispatcher3(mediaHolder, media, 6));
                }
                break;

        }
        // For each badge flag, exactly 1 shows its view and any other value hides it. Setting
        // visibility in both branches stops a reused card from keeping the previous item's badge.
        if(media.getImageBadge() == 1){
            mediaHolder.binding.imageCard.setVisibility(View.VISIBLE);
        }else {
            mediaHolder.binding.imageCard.setVisibility(View.GONE);
        }
        if(media.getInfoBadge() == 1){
            mediaHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        }else {
            mediaHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if(media.getCinemaBadge() == 1){
            mediaHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        }else {
            mediaHolder.binding.cinemaCard.setVisibility(View.GONE);
        }
        if(media.getFeatured() == 1){
            mediaHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        }else {
            mediaHolder.binding.nameTypeText.setVisibility(View.GONE);
        }

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0F, mediaHolder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(media, mediaHolder.binding.movieRatingText);

        // Genre names from the returned iterator are written one after another into titleText, so
        // the last genre remains shown. With no genres, titleText keeps its previous text.
        Iterator iterator = GenreBinder.bindImageAndGenres(media, context, mediaHolder.binding.movieImage);
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
            TextView durationText = mediaHolder.binding.titleText;
            durationText.setText(genre.getName());
        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same movie card binding; viewType is not consulted.
        AbstractMovieCardBinding itemBinding = ItemBinder.inflate(parent, parent, false);
        return new MediaViewHolder(itemBinding);
    }

    /**
     * Inner class, so outer gives listeners built from a holder access to the adapter's context
     * and repositories.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final AbstractMovieCardBinding binding;
        public final MediaListAdapter6 outer = MediaListAdapter6.this;
        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
