/*
 * Binds a list of Media into featured cards and builds pop-up detail dialogs for movies, animes
 * and series. onBindViewHolder animates each position beyond the highest one reached so far, fills
 * labels and overview text, and picks click listeners by media type and the configured click mode.
 * It then shows or hides five badge views from flags on the Media. Each of the three static dialog
 * builders inflates the miniplay layout into a Dialog, fills its texts, wires four buttons and a
 * close icon, and ends with a helper call that takes the dialog and its bottom-gravity, full-size
 * layout params. context, mediaList and appConfig must be set before items are bound.
 */
package app.clicklisteners;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.adcolony.sdk.WindowCastHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers;

import app.databinding.FeaturedItemBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler2;
import app.listeners.DialogDismissListener3;
import app.listeners.MediaActionListener;
import app.listeners.MediaActionListener2;
import app.listeners.MediaClickListener;
import app.clicks.ClickHandler;
import app.player.action.ActionClickListener;

import com.garvara.tv.util.DialogHelper;

import display.MediaInfoBinder;

import helpers.ErrorFormatter;
import helpers.MediaTextBinder;
import helpers.StringHelper;
import helpers.TextFormatter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import storage.ConfigPrefs;
import storage.TokenPrefs;

import imaging.ImageLoader;

import utils.ItemAnimator;
import utils.ViewUtils;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter3 extends RecyclerView.Adapter<MediaAdapter3.MediaViewHolder>{

    /**
     * Used to load poster images during binding, and by the static builders as the dialog's
     * context and the image loader's context.
     */
    public Context context;
    /**
     * A null list makes getItemCount return 0, but onBindViewHolder indexes it directly, so it
     * must be non-null whenever items are bound.
     */
    public List<Media> mediaList;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    public int selectedPosition = -1;
    /**
     * Set to true initially and cleared by the scroll listener on the first scroll state change.
     * Nothing shown here sets it back.
     */
    public boolean animateItems = true;
    /**
     * Passed to ItemAnimator.animate with each newly reached position.
     */
    public int spacing;

    public SharedPreferences prefs;
    public TokenPrefs userSession;
    /**
     * Read on every bind of a movie, serie or anime item to get the click mode, so it must be
     * non-null before binding.
     */
    public ConfigPrefs appConfig;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both outer and adapter hold the same enclosing adapter instance, so the listeners built
         * from a holder can reach it.
         */
        public final MediaAdapter3 outer = MediaAdapter3.this;
        public final MediaAdapter3 adapter = MediaAdapter3.this;

        public static final int DEFAULT_VIEW_TYPE = 0x00000000;

        public final FeaturedItemBinding binding;

        /**
         * The holder keeps the generated binding so bind code reaches child views directly, and
         * the binding's root becomes itemView.
         */
        public MediaViewHolder(FeaturedItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {

        return mediaList != null ? mediaList.size() : 0;
    }
    @NonNull
    @Override
    public MediaAdapter3.MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        FeaturedItemBinding binding = FeaturedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MediaAdapter3.MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAdapter3.MediaViewHolder holder, int position) {

        View itemView = holder.itemView;

        // Example: the first screen binds 0 through 4, animating each one and leaving
        // selectedPosition at 4. Scrolling back to 2 skips the animation, and binding 5 animates
        // it and sets selectedPosition to 5.
        if (position > selectedPosition) {
            // Once a scroll has cleared animateItems, newly reached positions pass -1 instead of
            // their index.
            int _position = (animateItems ? position : -1);
            ItemAnimator.animate(itemView, _position, spacing);
            selectedPosition = position;
        }

        Media media = mediaList.get(position);


        // The RTL background is applied only under an RTL default locale, and there is no branch
        // that sets a background otherwise.
        if (ViewUtils.isRtl(Locale.getDefault())) holder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);

        // Only null hides the overview text. An empty label still makes it visible with no text.
        if (media.getLabel() != null) {
            holder.binding.overviewText.setText(media.getLabel());
            holder.binding.overviewText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.overviewText.setVisibility(View.GONE);
        }

        // Any type other than "movie", "serie" or "anime" sets no listener and no runtime or
        // description text in this switch.
        switch (media.getType()) {
            case "movie":

                // In click mode 1 only badgeFrame gets a listener. With any other mode, yearText
                // also gets one and runtimeText shows the title.
                if(appConfig.loadConfig().getClickMode() == 1) {
                    holder.binding.badgeFrame.setOnClickListener(new ActionClickListener(holder, media, 19));
                } else {
                    holder.binding.badgeFrame.setOnClickListener(new MediaActionListener(holder, media, 27));
                    holder.binding.yearText.setOnClickListener(new MediaActionListener2(holder, media, 25));
                    holder.binding.runtimeText.setText(media.getTitle());
                }
                holder.binding.descriptionText.setText(media.getOverview());

                break;
            case "serie":

                if(appConfig.loadConfig().getClickMode() == 1) {
                    holder.binding.badgeFrame.setOnClickListener(new ActionClickListener3(holder, media, 25));
                } else {
                    holder.binding.badgeFrame.setOnClickListener(new ActionClickListener4(holder, media, 25));
                    holder.binding.yearText.setOnClickListener(new ClickHandler(holder, media, 26));
                    // Series and animes show getName here, while movies show getTitle.
                    holder.binding.runtimeText.setText(media.getName());
                }
                holder.binding.descriptionText.setText(media.getOverview());

                break;
            case "anime":

                if(appConfig.loadConfig().getClickMode() == 1) {
                    holder.binding.badgeFrame.setOnClickListener(new ClickActionListener(holder, media, 27));
                } else {
                    holder.binding.badgeFrame.setOnClickListener(new MediaClickListener(holder, media, 27));
                    holder.binding.yearText.setOnClickListener(new ClickActionListener(holder, media, 27));
                    holder.binding.runtimeText.setText(media.getName());
                }
                holder.binding.descriptionText.setText(media.getOverview());

                break;
        }

        // Each badge is visible only when its flag is exactly 1. Both branches set visibility, so
        // a recycled holder never keeps the previous item's badge state.
        if (media.getCardBadge() == 1) {
            holder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cardView.setVisibility(View.GONE);
        }
        if (media.getInfoBadge() == 1) {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.infoLayout.setVisibility(View.GONE);
        }

        if (media.getSecondaryBadge() == 1) {
            holder.binding.secondaryCardView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.secondaryCardView.setVisibility(View.GONE);
        }

        if (media.getRootBadge() == 1) {
            holder.binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rootLayout.setVisibility(View.GONE);
        }

        if (media.getGenreBadge() == 1) {
            holder.binding.genreText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genreText.setVisibility(View.GONE);
        }

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2f, holder.binding.ratingBar);

        WindowLabelHelpers.showVoteAverage(media, holder.binding.extraText);

        // The poster is loaded through the adapter's context rather than the holder's view
        // context.
        ViewUtils.loadImage(context, holder.binding.posterImage, media.getPosterPath());
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Any scroll state change clears animateItems, so items reached after the first drag are
        // not given their position. Each attach adds another listener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                    animateItems = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Builds the movie dialog from the miniplay layout and looks up its text, image and button
     * views by id. It wires the play, second play, share and trailer buttons, fills the
     * description and runtime, then hands the cover and params to the final call. The type
     * argument is not read here.
     */
    public static void showMovieDialog(MediaAdapter3 mediaAdapter, Media movie, String type) {
            Dialog details_dialog = new Dialog(mediaAdapter.context);
            // setUpDialog receives the miniplay layout id and runs before any findViewById below.
            // The params it yields get the AlertDialogStyle window animation.
            WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(details_dialog, 1, R.layout.miniplay, true), details_dialog).windowAnimations = R.style.AlertDialogStyle;
            // A fresh params object is filled from the dialog through copyAttributes before
            // gravity and size are set.
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(details_dialog, wmlp);
            // Gravity and size are assigned after WindowAttributeHelpers.copyAttributes, so these values override anything that
            // call leaves in wmlp.
            wmlp.gravity = Gravity.BOTTOM;
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView release_date = details_dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView description = details_dialog.findViewById(R.id.text_overview_label);
            TextView vote_count = details_dialog.findViewById(R.id.view_movie_rating);
            ImageView cover_image = details_dialog.findViewById(R.id.next_cover_media);
            TextView release_year = details_dialog.findViewById(R.id.myear);
            TextView runtime_tv = details_dialog.findViewById(R.id.mtime);
            TextView genres_tv = details_dialog.findViewById(R.id.mgenres);
            LinearLayout action_button2 = details_dialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout action_button = details_dialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout share_button = details_dialog.findViewById(R.id.shareIcon);
            LinearLayout trailer_button = details_dialog.findViewById(R.id.ButtonPlayTrailer);

            // The three listeners from this package get kind 1 here, and the anime dialog builds
            // the same classes with kind 0.
            action_button.setOnClickListener(new MediaDetailsListener(mediaAdapter, movie, 1));
            action_button2.setOnClickListener(new ShareOrOpenListener(mediaAdapter, movie, 1));
            share_button.setOnClickListener(new TrailerShareListener(mediaAdapter, movie, 1));
            trailer_button.setOnClickListener(new ClickDispatcher3(mediaAdapter, movie, 28));

            // The calls run inside out. ErrorFormatter first works on runtime_tv with 0 and "",
            // StringHelper then adds " min ", and TextFormatter's result becomes the description
            // text.
            description.setText(TextFormatter.bindMediaDetails(movie,
                    StringHelper.bindMediaInfo(movie, ErrorFormatter.showAndAppend(runtime_tv, 0, ""), " min ", runtime_tv, ""),
                    vote_count, release_date, release_year));

            // Show Cover Image
            com.stripe.android.a_2.c(details_dialog, 10,
                    com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(movie, ImageLoader.forContext(mediaAdapter.context)), DiskCacheStrategy.ALL, cover_image, details_dialog, R.id.bt_close),
                    wmlp);
        }

    /**
     * Builds the same miniplay dialog for an anime and labels its runtime text "Anime". It closes
     * through a DialogDismissListener3 on the cover result and a separate bt_close2 view passed to
     * the final call. The type argument is not read here.
     */
    public static void showAnimeDialog(MediaAdapter3 mediaAdapter, Media anime, String type) {
        Dialog details_dialog = new Dialog(mediaAdapter.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(details_dialog, 1, R.layout.miniplay, true), details_dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(details_dialog, wmlp);
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView release_date = details_dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView description = details_dialog.findViewById(R.id.text_overview_label);
        TextView vote_count = details_dialog.findViewById(R.id.view_movie_rating);
        ImageView cover_image = details_dialog.findViewById(R.id.next_cover_media);
        TextView release_year = details_dialog.findViewById(R.id.myear);
        TextView runtime_tv = details_dialog.findViewById(R.id.mtime);
        LinearLayout action_button = details_dialog.findViewById(R.id.PlayButtonIcon);
        LinearLayout action_button2 = details_dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout share_button = details_dialog.findViewById(R.id.shareIcon);
        LinearLayout trailer_button = details_dialog.findViewById(R.id.ButtonPlayTrailer);

        // The play button uses ClickHandler with 25, while the other three buttons use this
        // package's listeners with kind 0.
        action_button.setOnClickListener(new ClickHandler(mediaAdapter, anime, 25));
        action_button2.setOnClickListener(new MediaDetailsListener(mediaAdapter, anime, 0));
        share_button.setOnClickListener(new ShareOrOpenListener(mediaAdapter, anime, 0));
        trailer_button.setOnClickListener(new TrailerShareListener(mediaAdapter, anime, 0));

        // runtime_text must be computed first, because MediaInfoBinder consumes it together with
        // the year and description views.
        String runtime_text = MediaTextBinder.bindMediaText(runtime_tv, "Anime", anime, release_date, vote_count);

        MediaInfoBinder.bind(release_year, runtime_text, anime, description);

        // The view returned by the cover load gets a DialogDismissListener3 built with the dialog.
        com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(anime, ImageLoader.forContext(mediaAdapter.context)), DiskCacheStrategy.ALL, cover_image, details_dialog, R.id.bt_close)
                .setOnClickListener(new DialogDismissListener3(details_dialog, 16));

        // bt_close2 is looked up separately and passed with wmlp to the final call.
        View close6_Button = details_dialog.findViewById(R.id.bt_close2);
        com.stripe.android.a_2.c(details_dialog, 9, close6_Button, wmlp);
    }

    /**
     * Builds the miniplay dialog for a series and labels its runtime text "Série". Its four
     * buttons use listeners from other packages, built here with the adapter and the series item.
     * The type argument is not read here.
     */
    public static void showSerieDialog(MediaAdapter3 mediaAdapter, Media serie, String type) {
        Dialog details_dialog = new Dialog(mediaAdapter.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(details_dialog, 1, R.layout.miniplay, true), details_dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(details_dialog, wmlp);
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView release_date = details_dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView description = details_dialog.findViewById(R.id.text_overview_label);
        TextView vote_count = details_dialog.findViewById(R.id.view_movie_rating);
        ImageView cover_image = details_dialog.findViewById(R.id.next_cover_media);
        TextView release_year = details_dialog.findViewById(R.id.myear);
        TextView runtime_tv = details_dialog.findViewById(R.id.mtime);
        LinearLayout action_button = details_dialog.findViewById(R.id.PlayButtonIcon);
        LinearLayout action_button2 = details_dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout share_button = details_dialog.findViewById(R.id.shareIcon);
        LinearLayout trailer_button = details_dialog.findViewById(R.id.ButtonPlayTrailer);

        // Each button gets its own listener class and kind number: 18, 26, 24 and 24.
        action_button.setOnClickListener(new ActionClickListener(mediaAdapter, serie, 18));
        action_button2.setOnClickListener(new MediaActionListener(mediaAdapter, serie, 26));
        share_button.setOnClickListener(new MediaActionListener2(mediaAdapter, serie, 24));
        trailer_button.setOnClickListener(new ActionClickListener3(mediaAdapter, serie, 24));

        // The label passed here differs from the anime dialog's "Anime", while the rest of the
        // text binding is the same.
        String runtime_text = MediaTextBinder.bindMediaText(runtime_tv, "S\u00e9rie", serie, release_date, vote_count);

        MediaInfoBinder.bind(release_year, runtime_text, serie, description);

        // Arguments evaluate inside out. The cover step runs first, its result goes to ConsumerViewsHelpers.wireCloseButton with
        // R.id.bt_close2, and wmlp is passed last with its final gravity and size.
        DialogHelper.showWithCloseButton(details_dialog, 10,
                com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers.wireCloseButton(details_dialog, 14,
                        com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(serie, ImageLoader.forContext(mediaAdapter.context)), DiskCacheStrategy.ALL, cover_image, details_dialog, R.id.bt_close),
                        R.id.bt_close2),
                wmlp);
    }
}
