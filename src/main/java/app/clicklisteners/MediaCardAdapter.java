/*
 * Binds a list of Media entries to movie-card views in a RecyclerView, and builds bottom pop-up
 * dialogs for a single entry. onCreateViewHolder wraps a freshly inflated card binding in an
 * ItemHolder. onBindViewHolder fills it from items: an entry animation, the views label, click
 * listeners chosen by media type and layout mode, five flag-driven visibilities, the rating and a
 * genre label. The public fields items, context, columns and userSettings are read directly, so
 * they must be set before binding. lastPosition and animateItems are shared between every bind and
 * the scroll listener added on attach.
 */
package app.clicklisteners;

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
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;
import com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers;
import com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.AbstractMovieCardBinding;
import com.garvara.tv.util.DialogHelper;
import display.MediaInfoBinder;
import binders.GenreBinder;
import app.helpers.MovieCardInflater;
import imaging.ImageLoader;
import helpers.ErrorFormatter;
import helpers.MediaTextBinder;
import helpers.StringHelper;
import helpers.TextFormatter;
import utils.ItemAnimator;
import utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

import app.listeners.ActionClickListener3;
import app.listeners.DismissClickListener;
import app.listeners.MultiClickListener;

import storage.TokenPrefs;
import storage.ConfigPrefs;

public class MediaCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source list. Null is accepted and reads as zero items, but onBindViewHolder indexes it
     * without a check, so it must be non-null whenever a nonzero count is reported.
     */
    public List<Media> items;
    /**
     * Read by the poster/genre call in onBindViewHolder, and by every ItemHolder method to create
     * dialogs, image loaders and intents.
     */
    public Context context;
    public SharedPreferences preferences;

    /**
     * Column count passed to ItemAnimator together with the position on each first-time bind.
     */
    public int columns;

    /**
     * Highest position animated so far. It starts at -1 so that position 0 passes the first
     * comparison and is animated.
     */
    public int lastPosition = -1;
    /**
     * Starts true and is cleared by the scroll listener. It decides whether the animator receives
     * the real position or -1.
     */
    public boolean animateItems = true;
    public TokenPrefs config;
    /**
     * Supplies the layout mode for series and anime cards. loadConfig is called on it without a
     * null check, so it must be set before such an item is bound.
     */
    public ConfigPrefs userSettings;

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so RecyclerView does not bind anything before items is
        // assigned.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Fires on any scroll-state change, including the first drag, and turns animateItems off.
        // Nothing in this class sets it back to true, so only items first bound before the first
        // scroll hand their own position to the animator.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder created here is an ItemHolder, which is what lets onBindViewHolder cast
        // without checking the view type.
        AbstractMovieCardBinding movieCardBinding = MovieCardInflater.inflate(parent, parent, false);
        return new ItemHolder(movieCardBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View itemView = ((ItemHolder) holder).itemView;

        // Only positions beyond the furthest one bound so far are animated. Example: with
        // lastPosition 7, binding 3 while scrolling back does nothing here. Binding 8 animates and
        // moves lastPosition to 8.
        if (position > lastPosition) {
            if (animateItems) {
                // A switch on the constant 0 whose only label is default always runs its single
                // call, so this animates unconditionally with the real position.
                switch (0) {
                    default:
                        ItemAnimator.animate(itemView, position, columns);
                }
            } else {
                // Same unconditional call, but with -1 in place of the position once scrolling has
                // begun.
                switch (0) {
                    default:
                        ItemAnimator.animate(itemView, -1, columns);
                }
            }
            lastPosition = position;
        }

        final Media media = items.get(position);

        // Under a right-to-left default locale the genre label gets the RTL background. For other
        // locales nothing here changes the background.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            ((ItemHolder) holder).binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        if (ViewUtils.isRtl(Locale.getDefault())) {
            ((ItemHolder) holder).binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // A null views value hides the label. Any other value is shown as given, and both branches
        // write the visibility so a recycled card is reset.
        if(media.getViews() != null) {
            ((ItemHolder) holder).binding.viewsText.setText(media.getViews());
            ((ItemHolder) holder).binding.viewsText.setVisibility(View.VISIBLE);
        }else{
            ((ItemHolder) holder).binding.viewsText.setVisibility(View.GONE);

        }


        // A switch on a String throws NullPointerException if getType returns null, so every entry
        // needs a type. Only the exact lowercase values movie, serie and anime wire listeners. Any
        // other type takes the empty default and leaves miniPlayCard, typeText and languageText as
        // this holder's previous bind set them.
        switch (media.getType()) {
            // Movies ignore the layout mode. The card and type label always get these two
            // listeners, and languageText shows the title.
            case "movie":

                ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new TrailerOrDetailsClickListener((ItemHolder) holder, media, 0));

                ((ItemHolder) holder).binding.typeText.setOnClickListener(new ActionClickListener3((ItemHolder) holder, media, 27));

                ((ItemHolder) holder).binding.languageText.setText(media.getTitle());

                break;
            // Both branches write the title into languageText. They differ only in which listener
            // classes the card and the type label receive.
            case "serie":

                // The layout mode is read on every bind. Mode 1 sets miniPlayCard and languageText
                // and clears typeText's listener.
                if (userSettings.loadConfig().getLayoutMode() == 1) {


                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new SerieDetailsClickListener((ItemHolder) holder, media, 0));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(null);

                    ((ItemHolder) holder).binding.languageText.setText(media.getTitle());

                } else {

                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new SerieOpenClickListener((ItemHolder) holder, media, 0));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(new ShareSerieClickListener((ItemHolder) holder, media, 0));

                    ((ItemHolder) holder).binding.languageText.setText(media.getTitle());

                }
                break;
            // Mode 1 puts TrailerClickListener2 on the card and clears the type label's listener.
            // Other modes move TrailerClickListener2 to the type label and put MultiClickListener
            // on the card.
            case "anime":

                if (userSettings.loadConfig().getLayoutMode() == 1) {


                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new TrailerClickListener2((ItemHolder) holder, media, 0));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(null);

                    ((ItemHolder) holder).binding.languageText.setText(media.getTitle());

                } else {

                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new MultiClickListener((ItemHolder) holder, media, 27));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(new TrailerClickListener2((ItemHolder) holder, media, 0));

                    ((ItemHolder) holder).binding.languageText.setText(media.getTitle());

                }
                break;

            default:

        }

        // This and the next four blocks each map one integer flag to one view. Exactly 1 shows it,
        // and every other value hides it with GONE. Both branches always write, so a recycled
        // holder never keeps the previous entry's visibility.
        if(media.getImageFlag() == 1){
            ((ItemHolder) holder).binding.imageCard.setVisibility(View.VISIBLE);

        }else{
            ((ItemHolder) holder).binding.imageCard.setVisibility(View.GONE);

        }


        if(media.getInfoFlag() == 1){
            ((ItemHolder) holder).binding.movieInfoLayout.setVisibility(View.VISIBLE);

        }else{
            ((ItemHolder) holder).binding.movieInfoLayout.setVisibility(View.GONE);

        }

        if(media.getCinemaFlag() == 1){
            ((ItemHolder) holder).binding.cinemaCard.setVisibility(View.VISIBLE);

        }else{
            ((ItemHolder) holder).binding.cinemaCard.setVisibility(View.GONE);
        }


        if(media.getCardFlag() == 1){
            ((ItemHolder) holder).binding.cardView.setVisibility(View.VISIBLE);

        }else{
            ((ItemHolder) holder).binding.cardView.setVisibility(View.GONE);


        }

        if(media.getNameTypeFlag() == 1){
            ((ItemHolder) holder).binding.nameTypeText.setVisibility(View.VISIBLE);

        }else{
            ((ItemHolder) holder).binding.nameTypeText.setVisibility(View.GONE);


        }

        DialogRatingHelpers.setRatingStars(media, 2.0f, ((ItemHolder) holder).binding.ratingBar);

        WindowLabelHelpers.showVoteAverage(media, ((ItemHolder) holder).binding.movieRatingText);


        // The helper receives the poster ImageView and returns a raw Iterator whose elements are
        // cast to Genre, so a non-Genre element would throw ClassCastException. Each pass
        // overwrites titleText, so only the last genre remains: for Action then Drama the label
        // reads Drama. An empty iterator leaves the text from the holder's previous bind.
        Iterator iterator = GenreBinder.loadPosterAndGenres(media, context, ((ItemHolder) holder).binding.movieImage);
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();

            ((ItemHolder) holder).binding.titleText.setText(genre.getName());
        }

    }

    /**
     * Holder for one card. Being an inner class, it reads the enclosing adapter's context directly
     * in openMedia and in each dialog builder.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same enclosing instance as the adapter field below; both point at the adapter
         * that created this holder.
         */
        public final MediaCardAdapter outer = MediaCardAdapter.this;
        public static final int TYPE = 0;
        public static final int classInit = 0;
        public final AbstractMovieCardBinding binding;
        // Owning adapter, read by the card's click listeners.
        public final MediaCardAdapter adapter = MediaCardAdapter.this;

        public ItemHolder(AbstractMovieCardBinding binding) {

            // The binding's root becomes itemView, which onBindViewHolder hands to the animator.
            super(binding.rootView);
            this.binding = binding;

        }

        // A movie card's type label opens the movie's details.
        public final void openMedia(final Media m) {
            // The entry travels in the intent under the key movie, so the details screen must read
            // that key. The activity is started at once from the adapter's context.
            android.content.Intent intent = new android.content.Intent(context, com.garvara.tv.ui.moviedetails.MovieDetailsActivity.class);
            intent.putExtra("movie", m);
            context.startActivity(intent);
        }

        /**
         * Builds and shows the anime pop-up for one entry. Its four action buttons get listeners
         * built from this holder and the entry. Its text fields are filled through one nested
         * helper call.
         */
        public final void showAnimeDialog(final Media m) {
            final Dialog dialog = new Dialog(context);
            // Order matters here. The dialog is first set up with the miniplay layout. The
            // returned window params then get the animation style. The findViewById lookups below
            // come after this, since they look for ids in that layout.
            WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

            // A separate params object is filled from the dialog's current attributes and then
            // forced to bottom gravity and full width and height. It is only used as the last
            // argument of the final call.
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, wlp);
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            final TextView add_title = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);

            final TextView add_sub = (TextView) dialog.findViewById(R.id.text_overview_label);

            final TextView add_voting = (TextView) dialog.findViewById(R.id.view_movie_rating);
            final ImageView add_image = (ImageView) dialog.findViewById(R.id.next_cover_media);
            final TextView add_year = (TextView) dialog.findViewById(R.id.myear);
            final TextView add_time = (TextView) dialog.findViewById(R.id.mtime);

            final LinearLayout detailsButton = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
            final LinearLayout detailsButton2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
            final LinearLayout shareButton = (LinearLayout) dialog.findViewById(R.id.shareIcon);
            final LinearLayout trailerButton = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);

            // PlayButtonIcon, PlayButtonIcon2, shareIcon and ButtonPlayTrailer each get a listener
            // of a different class. All four receive this holder, the entry and the int 1. A null
            // from any lookup would make its setOnClickListener throw.
            detailsButton.setOnClickListener(new SerieDetailsClickListener(ItemHolder.this, m, 1));

            //play button
            detailsButton2.setOnClickListener(new SerieOpenClickListener(ItemHolder.this, m, 1));

            //share button
            shareButton.setOnClickListener(new ShareSerieClickListener(ItemHolder.this, m, 1));

            //show trailer
            trailerButton.setOnClickListener(new TrailerClickListener2(ItemHolder.this, m, 1));

            // bindMediaText runs first, with the Anime label and the time, title and vote views.
            // Its return value becomes the second argument of bindYearAndOverview, which also gets
            // the year and overview views.
            MediaInfoBinder.bindYearAndOverview(add_year, MediaTextBinder.bindMediaText(add_time, "Anime", m, add_title, add_voting), m, add_sub);

            // The poster is requested through Glide with DiskCacheStrategy.ALL, which caches both
            // the source and the transformed image. The helper is given R.id.bt_close, and the
            // view it returns gets a dismiss listener bound to this dialog.
            com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(m, ImageLoader.from(context)), DiskCacheStrategy.ALL, add_image, dialog, R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 15));

            android.support.v4.media.a_2.f(dialog, 17, dialog.findViewById(R.id.bt_close2), wlp);

        }

        /**
         * Movie pop-up on the same miniplay layout. The variables detailsButton and detailsButton2
         * point at PlayButtonIcon2 and PlayButtonIcon, the reverse of the other two builders. The
         * overview text is set from the return value of a formatter chain.
         */
        public final void showMovieDialog(final Media m) {

            final Dialog dialog = new Dialog(context);
            WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;


            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, wlp);
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            final TextView add_title = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);

            final TextView add_sub = (TextView) dialog.findViewById(R.id.text_overview_label);

            final TextView add_voting = (TextView) dialog.findViewById(R.id.view_movie_rating);
            final ImageView add_image = (ImageView) dialog.findViewById(R.id.next_cover_media);
            final TextView add_year = (TextView) dialog.findViewById(R.id.myear);
            final TextView add_time = (TextView) dialog.findViewById(R.id.mtime);
            final TextView add_genre = (TextView) dialog.findViewById(R.id.mgenres);

            final LinearLayout detailsButton = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
            final LinearLayout detailsButton2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
            final LinearLayout shareButton = (LinearLayout) dialog.findViewById(R.id.shareIcon);
            final LinearLayout trailerButton = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);

            // Because of the swapped names, this listener lands on PlayButtonIcon. That is the
            // view that carries MovieSerieDetailsClickListener in the series pop-up too, here with
            // the int 0.
            detailsButton2.setOnClickListener(new MovieSerieDetailsClickListener(ItemHolder.this, m, 0));

            detailsButton.setOnClickListener(new DetailsClickListener2(ItemHolder.this, m, 0));

            //share button
            shareButton.setOnClickListener(new ShareClickListener2(ItemHolder.this, m, 0));

            //show trailer
            trailerButton.setOnClickListener(new TrailerOrDetailsClickListener(ItemHolder.this, m, 1));


            // The chain runs inside out. showAndAppend gets the time view, minute 0 and an empty
            // suffix. Its result goes to bindMediaInfo with the " min " separator, which goes to
            // bindMediaDetails with the vote, title and year views. That final return value
            // becomes the overview text.
            int minute = 0;
            String interval = " min ";
            add_sub.setText(TextFormatter.bindMediaDetails(m, StringHelper.bindMediaInfo(m, ErrorFormatter.showAndAppend(add_time, minute, ""), interval, add_time, ""), add_voting, add_title, add_year));

            // The view returned by the poster load (given R.id.bt_close) is passed, together with
            // the dialog and wlp, to showClosable as the last step.
            android.support.v4.media.TextDialogHelpers.showClosable(dialog, 19, com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(m, ImageLoader.from(context)), DiskCacheStrategy.ALL, add_image, dialog, R.id.bt_close), wlp);
        }

        /**
         * Series pop-up. It has the same setup and nested text binding as the anime one, but its
         * buttons use the movie pop-up's listener classes, built with this holder and different
         * int arguments.
         */
        public final void showSeriesDialog(final Media m) {
            final Dialog dialog = new Dialog(context);
            WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, wlp);
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            final TextView add_title = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);

            final TextView add_sub = (TextView) dialog.findViewById(R.id.text_overview_label);

            final TextView add_voting = (TextView) dialog.findViewById(R.id.view_movie_rating);
            final ImageView add_image = (ImageView) dialog.findViewById(R.id.next_cover_media);
            final TextView add_year = (TextView) dialog.findViewById(R.id.myear);
            final TextView add_time = (TextView) dialog.findViewById(R.id.mtime);


            final LinearLayout detailsButton = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
            final LinearLayout detailsButton2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
            final LinearLayout shareButton = (LinearLayout) dialog.findViewById(R.id.shareIcon);
            final LinearLayout trailerButton = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);

            detailsButton.setOnClickListener(new MovieSerieDetailsClickListener(ItemHolder.this, m, 1));
            //play button

            detailsButton2.setOnClickListener(new DetailsClickListener2(ItemHolder.this, m, 1));
            //share button

            shareButton.setOnClickListener(new ShareClickListener2(ItemHolder.this, m, 1));
            //show trailer

            trailerButton.setOnClickListener(new TrailerOrDetailsClickListener(ItemHolder.this, m, 2));

            // Same nested text binding as the anime pop-up; only the label string handed to
            // bindMediaText differs.
            MediaInfoBinder.bindYearAndOverview(add_year, MediaTextBinder.bindMediaText(add_time, "S\u00e9rie", m, add_title, add_voting), m, add_sub);

            // Read inside out. loadImage starts the poster request and returns a view.
            // wireCloseButton receives that view with R.id.bt_close2. showWithCloseButton receives
            // its result together with the dialog and wlp.
            DialogHelper.showWithCloseButton(dialog, 15, CastBadgeHelpers.wireCloseButton(dialog, 20, com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(m, ImageLoader.from(context)), DiskCacheStrategy.ALL, add_image, dialog, R.id.bt_close), R.id.bt_close2), wlp);

        }

    }

}
