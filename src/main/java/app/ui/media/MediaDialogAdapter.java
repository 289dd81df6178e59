/*
 * RecyclerView adapter for Media cards, bound like MediaAdapter3 but with three additions: a
 * right-to-left label background, a second listener on the type text, and three quick-view dialogs
 * built by its view holder. Listeners are picked from the type string returned by
 * MediaTypeWorkHelpers and from the configured card click mode. In any mode other than 1, the
 * movie and serie cards' type text opens showMovieDialog or showSerieDialog. Each show*Dialog
 * method sets up a new Dialog with the miniplay layout, fills it from the Media, wires four
 * buttons to click listeners and shows it. Listeners call back into the holder and reach shared
 * state through its adapter field.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.a_2;
import android.support.v4.media.TextDialogHelpers;
import android.support.v4.media.WindowAttributeHelpers;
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

import binders.GenreBinder;
import binders.ItemBinder;
import app.databinding.AbstractMovieCardBinding;
import display.MediaInfoBinder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.ActionClickListener3;
import app.listeners.ClickHandler2;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissClickListener;
import app.listeners.MultiClickListener;
import imaging.ImageLoader;
import utils.ItemAnimator;
import utils.ViewUtils;
import helpers.MediaTextBinder;
import helpers.StringHelper;
import helpers.TextBuilderHelper;
import helpers.TextFormatter;
import storage.ConfigPrefs;
import storage.TokenPrefs;

import org.jetbrains.annotations.NotNull;

public class MediaDialogAdapter extends RecyclerView.Adapter {

    public Context context;
    public ConfigPrefs settings;
    public TokenPrefs session;
    public SharedPreferences prefs;
    public List<Media> mediaList;

    public int columnCount;
    /**
     * Highest position bound so far. A new bind animates only above it, and after the first scroll
     * state change the animator gets -1 instead of the position.
     */
    public int lastBoundPosition = -1;
    public boolean animateItems = true;

    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView rv, int newState) {
                // Any first scroll state change stops position-based animation for the rest of
                // this adapter's life; nothing here resets the flag.
                animateItems = false;
                super.onScrollStateChanged(rv, newState);
            }

        });
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaDialogViewHolder viewHolder = (MediaDialogViewHolder) holder;
        View viewToAnimate = viewHolder.itemView;

        if (position > lastBoundPosition) {
            ItemAnimator.animate(viewToAnimate, animateItems ? position : -1, columnCount);
            lastBoundPosition = position;
        }

        // getItemCount reports a null mediaList as zero items, so bind only runs while a list is
        // present.
        final Media media = viewHolder.adapter.mediaList.get(position);

        // Only the right-to-left case sets a background here, so in left-to-right locales
        // titleText keeps the layout's own background.
        if(ViewUtils.isRtl(Locale.getDefault())) {
            viewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        if(ViewUtils.isRtl(Locale.getDefault())) {
            viewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        if(media.getViews() != null){
            viewHolder.binding.viewsText.setText(media.getViews());
            viewHolder.binding.viewsText.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.viewsText.setVisibility(View.GONE);
        }

        // The type string comes from MediaTypeWorkHelpers.typeOf, not getType(). A null result
        // throws NullPointerException in the string switch, and unknown types bind no listeners.
        switch(com.appnext.core.webview.MediaTypeWorkHelpers.typeOf(media)){
            case "anime":
                // In card click mode 1, only the card gets a listener and languageText is left
                // unset. Any other mode also wires typeText and shows the title.
                if(viewHolder.adapter.settings.loadConfig().getCardClickMode()==1){
                    viewHolder.binding.miniPlayCard.setOnClickListener(new AnimeCardClickListener(viewHolder,media,0));
                }else{
                    // AnimeClickListener in mode 0 starts AnimeDetailsActivity directly.
                    viewHolder.binding.miniPlayCard.setOnClickListener(new AnimeClickListener(viewHolder,media,0));
                    viewHolder.binding.typeText.setOnClickListener(new MultiClickListener(viewHolder,media,14));
                    viewHolder.binding.languageText.setText(media.getTitle());
                }
                break;
            case "movie":
                if(viewHolder.adapter.settings.loadConfig().getCardClickMode()==1){
                    viewHolder.binding.miniPlayCard.setOnClickListener(new MovieOptionsClickListener(viewHolder,media,0));
                }else{
                    viewHolder.binding.miniPlayCard.setOnClickListener(new MovieDetailsClickListener(viewHolder,media,0));
                    // TrailerClickListener3 in mode 0 opens the movie quick-view dialog through
                    // showMovieDialog.
                    viewHolder.binding.typeText.setOnClickListener(new TrailerClickListener3(viewHolder,media,0));
                    viewHolder.binding.languageText.setText(media.getTitle());
                }
                break;
            case "serie":
                if(viewHolder.adapter.settings.loadConfig().getCardClickMode()==1){
                    viewHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener3(viewHolder,media,11));
                }else{
                    // SerieClickListener in mode 0 opens SerieDetailsActivity without the login
                    // check. SerieDialogClickListener in mode 0 makes typeText open
                    // showSerieDialog.
                    viewHolder.binding.miniPlayCard.setOnClickListener(new SerieClickListener(viewHolder,media,0));
                    viewHolder.binding.typeText.setOnClickListener(new SerieDialogClickListener(viewHolder,media,0));
                    viewHolder.binding.languageText.setText(media.getTitle());
                }
                break;
        }

        // Each of these five flags shows its view only when it equals exactly 1. Any other value
        // hides the view with GONE.
        if(media.getImageCardFlag() == 1){
            viewHolder.binding.imageCard.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.imageCard.setVisibility(View.GONE);
        }
        if(media.getMovieInfoFlag() == 1){
            viewHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if(media.getCinemaFlag() == 1){
            viewHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.cinemaCard.setVisibility(View.GONE);
        }
        if(media.getCardViewFlag() == 1){
            viewHolder.binding.cardView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.cardView.setVisibility(View.GONE);
        }
        if(media.getNameTypeFlag() == 1){
            viewHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.nameTypeText.setVisibility(View.GONE);
        }
        DialogRatingHelpers.setRatingStars(media, 2.0f, viewHolder.binding.ratingBar);
        WindowLabelHelpers.showVoteAverage(media,viewHolder.binding.movieRatingText);

        Genre genre;
        Iterator iterator;
        iterator = GenreBinder.bindImageAndGenres(media, viewHolder.adapter.context, viewHolder.binding.movieImage);
        // Each genre overwrites titleText, so the last genre's name remains. An empty iterator
        // leaves the current text unchanged.
        while(iterator.hasNext()) {
            genre = (Genre)iterator.next();
            viewHolder.binding.titleText.setText(genre.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same card binding.
        AbstractMovieCardBinding itemBinding = ItemBinder.inflate(parent, parent, false);
        return new MediaDialogViewHolder(itemBinding);
    }

    public class MediaDialogViewHolder extends RecyclerView.ViewHolder {
        public static final int CODE = 0;
        public final MediaDialogAdapter outer = MediaDialogAdapter.this;
        public final AbstractMovieCardBinding binding;
        public static final int viewType = 0;
        // Adapter that created this holder
        public final MediaDialogAdapter adapter = MediaDialogAdapter.this;

        public MediaDialogViewHolder(AbstractMovieCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * Builds and shows a movie quick view. Because the holder is an inner class, the Dialog is
         * created on the adapter's context field. Trailer gets DetailsClickListener mode 1, Play
         * gets MovieOptionsClickListener mode 2 and Share gets MovieDetailsClickListener mode 2.
         * WatchList gets TrailerClickListener3 mode 1, which opens the trailer preview behind the
         * Wi-Fi check.
         */
        public final void showMovieDialog(final Media media) {
            final Dialog categoryDialog = new Dialog(context);
            // The nested calls run innermost first. setUpDialog runs, then
            // liveParamsWithBackground, and the params it returns get the AlertDialogStyle window
            // animation.
            WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(categoryDialog, 1, R.layout.miniplay, true), categoryDialog).windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            WindowAttributeHelpers.copyAttributes(categoryDialog, lp);
            // Gravity and size are written into lp after WindowAttributeHelpers.copyAttributes receives it and before TextDialogHelpers.showClosable does.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Local names follow the ids rather than the content. For example, Genre holds the
            // overview label and Days holds the next-release date view.
            TextView Days = (TextView) categoryDialog.findViewById(R.id.text_view_video_next_release_date);
            TextView Genre = (TextView) categoryDialog.findViewById(R.id.text_overview_label);
            TextView Rating = (TextView) categoryDialog.findViewById(R.id.view_movie_rating);
            ImageView CoverImg = (ImageView) categoryDialog.findViewById(R.id.next_cover_media);
            TextView Date = (TextView) categoryDialog.findViewById(R.id.myear);
            TextView Time = (TextView) categoryDialog.findViewById(R.id.mtime);
            TextView Details = (TextView) categoryDialog.findViewById(R.id.mgenres);
            LinearLayout Play = categoryDialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout Trailer = categoryDialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout Share = categoryDialog.findViewById(R.id.shareIcon);
            LinearLayout WatchList= categoryDialog.findViewById(R.id.ButtonPlayTrailer);
            Trailer.setOnClickListener(new DetailsClickListener(this, media, 1));
            Play.setOnClickListener(new MovieOptionsClickListener(this, media, 2));
            Share.setOnClickListener(new MovieDetailsClickListener(this, media, 2));
            WatchList.setOnClickListener(new TrailerClickListener3(this, media, 1));

            // The calls run innermost first. TextBuilderHelper.begin runs on Time, then
            // StringHelper.bindMediaInfo with the " min " suffix, then
            // TextFormatter.bindMediaDetails with Rating, Days and Date. Its return value becomes
            // the overview label's text.
            Genre.setText(TextFormatter.bindMediaDetails(media, StringHelper.bindMediaInfo(media, TextBuilderHelper.begin(Time, 0, ""), " min ", Time, ""), Rating, Days, Date));
            // The poster is requested with Glide's DiskCacheStrategy.ALL. The value returned by
            // loadImage goes to showClosable together with lp, which is called last, after the
            // image request is built.
            TextDialogHelpers.showClosable(categoryDialog, 11, com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.with(context)), DiskCacheStrategy.ALL,      CoverImg, categoryDialog, R.id.bt_close), lp);
        }

        /**
         * Serie version of the quick view. Its Play and Trailer variables take PlayButtonIcon and
         * PlayButtonIcon2, the reverse of showMovieDialog. Play gets ClickHandler2 mode 13,
         * Trailer gets DetailsClickListener mode 0, Share gets MovieOptionsClickListener mode 1
         * and WatchList gets MovieDetailsClickListener mode 1.
         */
        public final void showSerieDialog(final Media media) {
            final Dialog categoryDialog = new Dialog(context);
            WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(categoryDialog, 1, R.layout.miniplay, true), categoryDialog).windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            WindowAttributeHelpers.copyAttributes(categoryDialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView Days = (TextView) categoryDialog.findViewById(R.id.text_view_video_next_release_date);
            TextView Genre = (TextView) categoryDialog.findViewById(R.id.text_overview_label);
            TextView Rating = (TextView) categoryDialog.findViewById(R.id.view_movie_rating);
            ImageView CoverImg = (ImageView) categoryDialog.findViewById(R.id.next_cover_media);
            TextView Date = (TextView) categoryDialog.findViewById(R.id.myear);
            TextView Time = (TextView) categoryDialog.findViewById(R.id.mtime);
            LinearLayout Play = categoryDialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout Trailer = categoryDialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout Share = categoryDialog.findViewById(R.id.shareIcon);
            LinearLayout WatchList= categoryDialog.findViewById(R.id.ButtonPlayTrailer);
            Play.setOnClickListener(new ClickHandler2(this, media, 13));
            Trailer.setOnClickListener(new DetailsClickListener(this, media, 0));
            Share.setOnClickListener(new MovieOptionsClickListener(this, media, 1));
            WatchList.setOnClickListener(new MovieDetailsClickListener(this, media, 1));

            // MediaTextBinder.bindMediaText runs first with the fixed serie type label, and its
            // result is passed to MediaInfoBinder.bind along with the date view, the media and the
            // overview label.
            MediaInfoBinder.bind(Date, MediaTextBinder.bindMediaText(Time, "S\u00e9rie", media, Days, Rating), media, Genre);
            // Unlike the movie dialog, the view returned by loadImage gets a
            // DialogDismissClickListener bound to this dialog, and the next call receives
            // bt_close2 instead.
            com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.with(context)), DiskCacheStrategy.ALL,      CoverImg, categoryDialog, R.id.bt_close).setOnClickListener(new DialogDismissClickListener(categoryDialog, 7));
            TextDialogHelpers.showClosable(categoryDialog, 10, categoryDialog.findViewById(R.id.bt_close2), lp);
        }

        /**
         * Anime version, laid out like showSerieDialog. Play gets SerieClickListener mode 1 and
         * Trailer gets SerieDialogClickListener mode 1; both check login and then open
         * SerieDetailsActivity. Share gets AnimeCardClickListener mode 1. WatchList gets
         * AnimeClickListener mode 1, which opens the trailer preview behind the Wi-Fi check.
         */
        public final void showAnimeDialog(final Media media) {
            final Dialog categoryDialog = new Dialog(context);
            WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(categoryDialog, 1, R.layout.miniplay, true), categoryDialog).windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            WindowAttributeHelpers.copyAttributes(categoryDialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView Days = (TextView) categoryDialog.findViewById(R.id.text_view_video_next_release_date);
            TextView Genre = (TextView) categoryDialog.findViewById(R.id.text_overview_label);
            TextView Rating = (TextView) categoryDialog.findViewById(R.id.view_movie_rating);
            ImageView CoverImg = (ImageView) categoryDialog.findViewById(R.id.next_cover_media);
            TextView Date = (TextView) categoryDialog.findViewById(R.id.myear);
            TextView Time = (TextView) categoryDialog.findViewById(R.id.mtime);

            LinearLayout Play = categoryDialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout Trailer = categoryDialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout Share = categoryDialog.findViewById(R.id.shareIcon);
            LinearLayout WatchList= categoryDialog.findViewById(R.id.ButtonPlayTrailer);
            Play.setOnClickListener(new SerieClickListener(this, media, 1));
            Trailer.setOnClickListener(new SerieDialogClickListener(this, media, 1));
            Share.setOnClickListener(new AnimeCardClickListener(this, media, 1));
            WatchList.setOnClickListener(new AnimeClickListener(this, media, 1));

            MediaInfoBinder.bind(Date, MediaTextBinder.bindMediaText(Time, "Anime", media, Days, Rating), media, Genre);
            // The returned view gets a DismissClickListener bound to this dialog, which is a
            // different class from the one the serie dialog uses.
            com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.with(context)), DiskCacheStrategy.ALL,      CoverImg, categoryDialog, R.id.bt_close).setOnClickListener(new DismissClickListener(categoryDialog, 8));
            a_2.f(categoryDialog, 11, categoryDialog.findViewById(R.id.bt_close2), lp);
        }

    }
}
