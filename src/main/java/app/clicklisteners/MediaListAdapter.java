/*
 * Binds Media entries to movie-card views in a RecyclerView, and provides three static builders
 * for bottom pop-ups on the miniplay layout. onBindViewHolder reads items, userSettings, context
 * and columns from public fields that must be set beforehand. It shares lastPosition and
 * animateItems with the scroll listener added on attach. Card listeners are built from the holder,
 * while the pop-up builders take the adapter as a parameter and build their button listeners from
 * it. ItemHolder carries only the card binding and two references to this adapter.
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
import com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.media.AnimeCardClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.AbstractMovieCardBinding;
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
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogDismissListener3;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickActionListener;
import app.listeners.MediaClickListener;
import app.listeners.MultiClickListener;
import app.listeners.ClickHandler2;
import app.listeners.MediaActionListener;

import app.clicks.ClickHandler;

import app.player.action.ActionClickListener;

import storage.TokenPrefs;
import storage.ConfigPrefs;

public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source list. A null list reports zero items, but onBindViewHolder reads it unchecked, so it
     * must be non-null whenever the count is nonzero.
     */
    public List<Media> items;
    /**
     * Used for the poster/genre call during binding, and by the static builders through the
     * adapter argument to create dialogs and image loaders.
     */
    public Context context;
    public SharedPreferences preferences;

    /**
     * Column count handed to ItemAnimator alongside the position on each first-time bind.
     */
    public int columns;

    /**
     * Furthest position animated so far. It starts at -1 so the first item, at position 0, is
     * animated.
     */
    public int lastPosition = -1;
    /**
     * True until the first scroll-state change. It selects between passing the real position or -1
     * to the animator.
     */
    public boolean animateItems = true;

    public TokenPrefs config;
    /**
     * Source of the layout mode for every typed card. loadConfig is called on it unchecked, so it
     * must be set before a movie, serie or anime entry is bound.
     */
    public ConfigPrefs userSettings;

    @Override
    public int getItemCount() {
        // A null list yields zero, so no bind is requested before items is assigned.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll-state change, even the first drag, turns animateItems off. Nothing in this
        // class restores it, so later first-time binds pass -1 to the animator.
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
        // Every holder is an ItemHolder around a new card binding. onBindViewHolder depends on
        // this when it casts without a view-type check.
        AbstractMovieCardBinding movieCardBinding = MovieCardInflater.inflate(parent, parent, false);
        return new ItemHolder(movieCardBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View itemView = ((ItemHolder) holder).itemView;

        // Positions at or below lastPosition are bound without animation. Example: after items 0
        // to 11 have shown, lastPosition is 11. Rebinding 4 on the way back skips this block,
        // while 12 animates and sets lastPosition to 12.
        if (position > lastPosition) {
            if (animateItems) {
                // A switch on the constant 0 with only default always executes its one call, so
                // the animation runs unconditionally here.
                switch (0) {
                    default:
                        ItemAnimator.animate(itemView, position, columns);
                }
            } else {
                // Same unconditional call, with -1 replacing the position once animateItems is
                // off.
                switch (0) {
                    default:
                        ItemAnimator.animate(itemView, -1, columns);
                }
            }
            lastPosition = position;
        }

        // Here the RTL check runs before the entry is fetched, so it depends only on the default
        // locale. Left-to-right locales leave the background untouched.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            ((ItemHolder) holder).binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        final Media media = items.get(position);

        // A null views value hides the label. Otherwise it is shown, and both branches set
        // visibility so a recycled card is reset.
        if(media.getViews() != null) {
            ((ItemHolder) holder).binding.viewsText.setText(media.getViews());
            ((ItemHolder) holder).binding.viewsText.setVisibility(View.VISIBLE);
        }else{
            ((ItemHolder) holder).binding.viewsText.setVisibility(View.GONE);

        }

        // A null type throws NullPointerException from the String switch. Types other than exactly
        // movie, serie and anime take the empty default, which leaves the card, type label and
        // languageText as the previous bind left them.
        switch (media.getType()) {
            // Movies depend on the layout mode here. In both modes languageText shows getTitle,
            // whereas the series and anime cases below use getName.
            case "movie":

                // The layout mode is reloaded from userSettings on every bind. Mode 1 sets
                // miniPlayCard and languageText and clears typeText's listener.
                if (userSettings.loadConfig().getLayoutMode() == 1) {

                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new ClickDispatcher3((ItemHolder) holder, media, 27));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(null);

                    ((ItemHolder) holder).binding.languageText.setText(media.getTitle());

                } else {

                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new ClickHandler((ItemHolder) holder, media, 28));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(new ClickActionListener((ItemHolder) holder, media, 29));

                    ((ItemHolder) holder).binding.languageText.setText(media.getTitle());


                }

                break;
            // Mode 1 leaves only the card clickable, through MediaClickListener. Other modes put
            // MultiClickListener on the card and ClickHandler2 on the type label.
            case "serie":

                if (userSettings.loadConfig().getLayoutMode() == 1) {


                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new MediaClickListener((ItemHolder) holder, media, 28));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(null);

                    ((ItemHolder) holder).binding.languageText.setText(media.getName());

                } else {

                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new MultiClickListener((ItemHolder) holder, media, 26));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(new ClickHandler2((ItemHolder) holder, media, 29));

                    ((ItemHolder) holder).binding.languageText.setText(media.getName());
                }
                break;
            case "anime":

                // Mode 1 gives the card AnimeCardClickListener and clears the type label's
                // listener. Other modes use ActionClickListener on the card and
                // MediaActionListener on the label.
                if (userSettings.loadConfig().getLayoutMode() == 1) {


                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new AnimeCardClickListener((ItemHolder) holder, media, 21));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(null);

                    ((ItemHolder) holder).binding.languageText.setText(media.getName());

                } else {

                    ((ItemHolder) holder).binding.miniPlayCard.setOnClickListener(new ActionClickListener((ItemHolder) holder, media, 20));

                    ((ItemHolder) holder).binding.typeText.setOnClickListener(new MediaActionListener((ItemHolder) holder, media, 28));

                    ((ItemHolder) holder).binding.languageText.setText(media.getName());

                }
                break;

            default:

        }

        // Each of these five blocks maps one integer flag to one view. Only the value 1 shows it;
        // 0 or any other value sets GONE. Both branches always write, so recycled cards are reset.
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

        // The helper is given the poster ImageView and returns a raw Iterator whose elements are
        // cast to Genre. Each genre overwrites titleText, so for Comedy then Horror the label ends
        // as Horror. An empty iterator keeps whatever the holder showed before.
        Iterator iterator = GenreBinder.loadPosterAndGenres(media, context, ((ItemHolder) holder).binding.movieImage);
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();

            ((ItemHolder) holder).binding.titleText.setText(genre.getName());
        }


    }

    /**
     * Static anime pop-up builder. No holder is involved, so the adapter is passed in, and its
     * context creates both the dialog and the image loader.
     */
    public static void showAnimeDialog(final MediaListAdapter adapter, final Media m, final String type) {

        final Dialog dialog = new Dialog(adapter.context);

        // The dialog is first set up with the miniplay layout. The window params returned by the
        // helper then receive the animation style. The lookups below come afterwards because they
        // search that layout.
        WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;



        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, wlp);

        // These three fields are written after WindowAttributeHelpers.copyAttributes has run on the same wlp, so these values
        // replace anything it put there.
        wlp.gravity = Gravity.BOTTOM;

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;

        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;


        // Each lookup targets an id in the miniplay layout. findViewById returns null for an
        // absent id, and a null button would make its setOnClickListener call throw.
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


        // All four listeners are built from the adapter, the entry and the int 1, not from a
        // holder. The four buttons get ContentDetailsClickListener, ContentDetailsClickListener2,
        // ShareClickListener and TrailerClickListener in turn.
        detailsButton.setOnClickListener(new ContentDetailsClickListener(adapter, m, 1));


        //play button

        detailsButton2.setOnClickListener(new ContentDetailsClickListener2(adapter, m, 1));


        //share button

        shareButton.setOnClickListener(new ShareClickListener(adapter, m, 1));


        //show trailer

        trailerButton.setOnClickListener(new TrailerClickListener(adapter, m, 1));


        // bindMediaText runs first with the Anime label, filling time, title and vote views. Its
        // result is the second argument of bindYearAndOverview, which also receives the year and
        // overview views.
        MediaInfoBinder.bindYearAndOverview(add_year, MediaTextBinder.bindMediaText(add_time, "Anime", m, add_title, add_voting), m, add_sub);


        // The poster goes through Glide with DiskCacheStrategy.ALL, caching source and transformed
        // images. The view returned for R.id.bt_close gets a DialogDismissClickListener bound to
        // this dialog.
        com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(m, ImageLoader.from(adapter.context)), DiskCacheStrategy.ALL, add_image, dialog, R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 14));


        // The bt_close2 view and the prepared wlp go to showClosable together with the dialog, as
        // the final step.
        android.support.v4.media.TextDialogHelpers.showClosable(dialog, 18, dialog.findViewById(R.id.bt_close2), wlp);

    }

    /**
     * Series pop-up builder. Its buttons use ActionClickListener3, ClickDispatcher3, ClickHandler
     * and ClickActionListener. The last three are also built in onBindViewHolder, there from a
     * holder and here from the adapter.
     */
    public static void showSeriesDialog(final MediaListAdapter adapter, final Media m, final String type) {

        final Dialog dialog = new Dialog(adapter.context);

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


        detailsButton.setOnClickListener(new ActionClickListener3(adapter, m, 26));


        //play button

        detailsButton2.setOnClickListener(new ClickDispatcher3(adapter, m, 26));


        //share button

        shareButton.setOnClickListener(new ClickHandler(adapter, m, 27));


        //show trailer

        trailerButton.setOnClickListener(new ClickActionListener(adapter, m, 28));


        // Same nested text binding as the anime pop-up; only the label passed to bindMediaText
        // changes.
        MediaInfoBinder.bindYearAndOverview(add_year, MediaTextBinder.bindMediaText(add_time, "S\u00e9rie", m, add_title, add_voting), m, add_sub);


        // Same poster load as the anime pop-up, but the returned close view gets
        // DialogDismissListener3 instead.
        com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(m, ImageLoader.from(adapter.context)), DiskCacheStrategy.ALL, add_image, dialog, R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 12));


        androidx.fragment.app.w_2.h(dialog, 14, dialog.findViewById(R.id.bt_close2), wlp);

    }

 /**
  * Movie pop-up builder. detailsButton and detailsButton2 point at PlayButtonIcon2 and
  * PlayButtonIcon, the reverse of the anime and series builders.
  */
 public static void showMovieDialog(final MediaListAdapter adapter, final Media m, final String type) {

        final Dialog dialog = new Dialog(adapter.context);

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

        // Through the swapped names, ContentDetailsClickListener lands on PlayButtonIcon, the same
        // view and class as in the anime pop-up, with 0 instead of 1.
        detailsButton2.setOnClickListener(new ContentDetailsClickListener(adapter, m, 0));

        //play button
        detailsButton.setOnClickListener(new ContentDetailsClickListener2(adapter, m, 0));

        //share button
        shareButton.setOnClickListener(new ShareClickListener(adapter, m, 0));

        //show trailer
        trailerButton.setOnClickListener(new TrailerClickListener(adapter, m, 0));

         // Inline form of the formatter chain. showAndAppend gets the time view, 0 and an empty
         // suffix. bindMediaInfo adds the " min " separator. bindMediaDetails fills the vote,
         // title and year views, and its return value becomes the overview text.
         add_sub.setText(TextFormatter.bindMediaDetails(m, StringHelper.bindMediaInfo(m, ErrorFormatter.showAndAppend(add_time, 0, ""), " min ", add_time, ""), add_voting, add_title, add_year));

        androidx.fragment.app.l_2.c(dialog, 13, com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(m, ImageLoader.from(adapter.context)), DiskCacheStrategy.ALL, add_image, dialog, R.id.bt_close), wlp);

    }

    /**
     * Card holder with no behaviour of its own. adapter and outer are two fields that hold the
     * same enclosing adapter.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final AbstractMovieCardBinding binding;
        public final MediaListAdapter outer = MediaListAdapter.this;

        public ItemHolder(AbstractMovieCardBinding binding) {

            // The binding's root becomes itemView, which onBindViewHolder passes to the animator.
            super(binding.rootView);
            this.binding = binding;

        }
    }


}
