/*
 * Binds a list of Media items to movie-card rows in a RecyclerView and, through its view holder,
 * builds the bottom-anchored preview dialogs those cards can open. onBindViewHolder reads each
 * item's type (anime, movie or serie) and the mini-play flag from the loaded config to choose
 * which click listener each card gets. The listener classes keep a reference to the view holder
 * and call back into it, reaching the adapter's context, config, tokens and preferences through
 * its adapter field. Across binds the adapter keeps shared state, lastBoundPosition and
 * animateItems, which decide whether and how a card animates; the public fields are set from
 * outside and read without null checks, except mediaList in getItemCount.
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

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.databinding.AbstractMovieCardBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler2;
import app.listeners.DialogDismissListener3;

import binders.GenreBinder;
import binders.ItemBinder;
import com.garvara.tv.util.DialogHelper;
import display.OverviewBinder;
import utils.ItemAnimator;
import utils.ViewUtils;
import helpers.ErrorFormatter;
import helpers.MediaTextBinder;
import helpers.StringHelper;
import helpers.TextFormatter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import imaging.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Raw RecyclerView.Adapter, so holders arrive typed as RecyclerView.ViewHolder and
 * onBindViewHolder casts them to MediaViewHolder.
 */
public class MediaAdapter5 extends RecyclerView.Adapter {

    /**
     * Used to build dialogs, start activities, load images and inflate toasts, both here and in
     * the listener classes.
     */
    public Context context;
    /**
     * loadConfig().getMiniPlayEnabled() picks the card listeners during bind, and the listeners
     * read getForceLogin() from the same store.
     */
    public ConfigPrefs settingsRepository;
    public List<Media> mediaList;
    /**
     * The listeners treat a null access token from loadTokens() as not signed in.
     */
    public TokenPrefs accountRepository;
    // The names ContentDetailsClickListener reads the same stores under.
    public ConfigPrefs settingsProvider;
    public TokenPrefs accountProvider;

    /**
     * TrailerClickListener4 reads the "wifi_check" flag from here before opening a trailer.
     */
    public SharedPreferences preferences;

    /**
     * Starts at -1 so that position 0 counts as new on the very first bind.
     */
    public int lastBoundPosition = -1;
    /**
     * Passed to ItemAnimator together with the position.
     */
    public int spanCount;
    /**
     * Stays true until the first scroll-state change, and nothing sets it back to true.
     */
    public boolean animateItems = true;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called with it.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row gets its own binding, which the holder keeps so bind can reach the views
        // directly.
        AbstractMovieCardBinding binding = ItemBinder.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stops the item entry animation once the user starts scrolling.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any state change, including a return to idle, clears the flag, so every item
                // bound after the first scroll passes -1 to ItemAnimator instead of its position.
                animateItems = false;

                // return to default behavior.
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

        // return to default behavior.
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MediaViewHolder.
        MediaViewHolder itemRowHolder = (MediaViewHolder) holder;

        // Only items that have not been bound before get the entry animation.
        final View itemView = itemRowHolder.itemView;
        if (lastBoundPosition < position) {
            // Example: the first screen binds positions 0 to 5 in order, each above the last, so
            // each animates with its position; scrolling back to 2 then skips this block because 5
            // < 2 is false.
            ItemAnimator.animate(itemView, animateItems ? position : -1, spanCount);
            lastBoundPosition = position;
        }

        Media currentMediaItem = mediaList.get(position);

        // In a right-to-left locale the title label gets the mirrored background.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            itemRowHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        if (ViewUtils.isRtl(Locale.getDefault())) {
            itemRowHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // Only a null value hides the views label; any non-null value is shown as is.
        if (currentMediaItem.getViews() != null) {
            itemRowHolder.binding.viewsText.setText(currentMediaItem.getViews());
            itemRowHolder.binding.viewsText.setVisibility(View.VISIBLE);
        } else {
            itemRowHolder.binding.viewsText.setVisibility(View.GONE);
        }

        // A null type throws NullPointerException in a string switch, and any other value matches
        // no case, so a recycled holder keeps the listeners from the item it showed before.
        switch (currentMediaItem.getType()) {
            case "anime": {
                // With mini-play on, tapping an anime card shows the trailer preview dialog
                // through kind 0 of TrailerClickListener4.
                if (settingsRepository.loadConfig().getMiniPlayEnabled() == 1) {
                    itemRowHolder.binding.miniPlayCard.setOnClickListener(new TrailerClickListener4(itemRowHolder, currentMediaItem, 0));
                } else {
                    // The type label's listener and the language text are set only when mini-play
                    // is off, so with it on a recycled card keeps the previous item's language
                    // text.
                    itemRowHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener3(itemRowHolder, currentMediaItem, 22));
                    itemRowHolder.binding.typeText.setOnClickListener(new ClickDispatcher3(itemRowHolder, currentMediaItem, 23));

                    itemRowHolder.binding.languageText.setText(currentMediaItem.getLanguage());
                }
                break;
            }
            case "movie": {
                if (settingsRepository.loadConfig().getMiniPlayEnabled() == 1) {
                    itemRowHolder.binding.miniPlayCard.setOnClickListener(new ItemShareListener(itemRowHolder, currentMediaItem, 0));
                } else {
                    itemRowHolder.binding.miniPlayCard.setOnClickListener(new MovieOpenListener(itemRowHolder, currentMediaItem, 0));
                    itemRowHolder.binding.typeText.setOnClickListener(new ClickHandler2(itemRowHolder, currentMediaItem, 23));
                    itemRowHolder.binding.languageText.setText(currentMediaItem.getLanguage());
                }
                break;
            }
            case "serie": {
                if (settingsRepository.loadConfig().getMiniPlayEnabled() == 1) {
                    // Kind 0 makes the card open showSerieDialog rather than the details screen.
                    itemRowHolder.binding.miniPlayCard.setOnClickListener(new SerieClickListener(itemRowHolder, currentMediaItem, 0));
                } else {
                    // Kind 0 of SerieDetailsClickListener2 opens the series details screen
                    // directly, with no sign-in check.
                    itemRowHolder.binding.miniPlayCard.setOnClickListener(new SerieDetailsClickListener2(itemRowHolder, currentMediaItem, 0));
                    itemRowHolder.binding.typeText.setOnClickListener(new SeriesShareListener(itemRowHolder, currentMediaItem, 0));

                    itemRowHolder.binding.languageText.setText(currentMediaItem.getLanguage());
                }
                break;
            }
        }

        // Each flag shows its view only when it is exactly 1; any other value hides it.
        if (currentMediaItem.getShowImageCard() == 1) {
            itemRowHolder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            itemRowHolder.binding.imageCard.setVisibility(View.GONE);
        }
        if (currentMediaItem.getShowInfoLayout() == 1) {
            itemRowHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            itemRowHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if (currentMediaItem.getShowCinemaCard() == 1) {
            itemRowHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            itemRowHolder.binding.cinemaCard.setVisibility(View.GONE);
        }
        if (currentMediaItem.getShowCardView() == 1) {
            itemRowHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            itemRowHolder.binding.cardView.setVisibility(View.GONE);
        }

        if (currentMediaItem.getShowNameType() == 1) {
            itemRowHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            itemRowHolder.binding.nameTypeText.setVisibility(View.GONE);
        }

        // Fills the rating bar and the vote text from the item through helper calls.
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(currentMediaItem, 2.0F, itemRowHolder.binding.ratingBar);

        WindowLabelHelpers.showVoteAverage(currentMediaItem, itemRowHolder.binding.movieRatingText);

        // The call is given the poster view and returns an iterator over genres; each genre name
        // overwrites the title label, so the last genre's name remains, and with no genres the
        // label keeps its previous text.
        Iterator<Genre> iter = GenreBinder.bindPosterAndGenres(currentMediaItem, context, itemRowHolder.binding.movieImage);
        while (iter.hasNext()) {
            Genre genre = iter.next();
            itemRowHolder.binding.titleText.setText(genre.getName());
        }

    }

    /**
     * Inner class, so its dialog methods read the adapter's context directly.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final AbstractMovieCardBinding binding;
        // Outer adapter, reachable from the click listener classes.
        public final MediaAdapter5 adapter = MediaAdapter5.this;
        /**
         * A second name for the same outer adapter instance.
         */
        public final MediaAdapter5 fragment = MediaAdapter5.this;

        /** Opens the movie's details screen (the type label of a movie card). */
        public void openDetails(Media media) {
            // The whole Media object goes into the "movie" extra, so Media has to be Parcelable or
            // Serializable for this putExtra to compile.
            android.content.Intent intent = new android.content.Intent(adapter.context, com.garvara.tv.ui.moviedetails.MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }

        public MediaViewHolder(AbstractMovieCardBinding abstractMovieCardBinding) {
            // The binding's root becomes the holder's itemView.
            super(abstractMovieCardBinding.root);
            this.binding = abstractMovieCardBinding;

        }

        /**
         * Builds the preview dialog for an anime card: the miniplay layout anchored to the bottom
         * at full width and height, four action buttons, the poster, and two close controls. Its
         * buttons use kinds 1 and 2 of movie-style listeners, while showMovieDialog uses kinds 0
         * and 1 of the same classes.
         */
        public final void showTrailerDialog(Media mMedia) {
            final Dialog mBottomSheetDialog = new Dialog(context);
            // The lookups below expect views from R.layout.miniplay, which is passed into this
            // setup chain, so this step has to come first.
            WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(mBottomSheetDialog, 1, R.layout.miniplay, true), mBottomSheetDialog).windowAnimations = R.style.AlertDialogStyle;
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Copies the window's current attributes into lp before gravity and size are
            // overridden, so the remaining attributes keep their values when lp is handed to the
            // final call.
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(mBottomSheetDialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView mTitle = (TextView) mBottomSheetDialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textOverviewLabel = (TextView) mBottomSheetDialog.findViewById(R.id.text_overview_label);
            TextView textMovieRating = (TextView) mBottomSheetDialog.findViewById(R.id.view_movie_rating);
            ImageView poster = (ImageView) mBottomSheetDialog.findViewById(R.id.next_cover_media);
            TextView myear = (TextView) mBottomSheetDialog.findViewById(R.id.myear);
            TextView mtime = (TextView) mBottomSheetDialog.findViewById(R.id.mtime);
            LinearLayout btnWatchnow = (LinearLayout) mBottomSheetDialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout btnOpen = (LinearLayout) mBottomSheetDialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout btnShare = (LinearLayout) mBottomSheetDialog.findViewById(R.id.shareIcon);
            LinearLayout btnTrailer = (LinearLayout) mBottomSheetDialog.findViewById(R.id.ButtonPlayTrailer);

            btnOpen.setOnClickListener(new ContentDetailsClickListener(this, mMedia, 1));
            btnWatchnow.setOnClickListener(new ItemDetailsClickListener(this, mMedia, 1));
            btnShare.setOnClickListener(new ItemShareListener(this, mMedia, 2));
            btnTrailer.setOnClickListener(new MovieOpenListener(this, mMedia, 2));

            // Fills the runtime, title and rating views with the "Anime" label and returns the
            // string that OverviewBinder shows as the year.
            String year = MediaTextBinder.bind(mtime, "Anime", mMedia, mTitle, textMovieRating);

            OverviewBinder.bind(myear, year, mMedia, textOverviewLabel);

            // Loads the poster with every disk cache strategy enabled; the bt_close view this
            // returns gets a listener that dismisses the dialog.
            com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(mMedia, ImageLoader.with(context)),
                    DiskCacheStrategy.ALL, poster, mBottomSheetDialog, R.id.bt_close)
                    .setOnClickListener(new DialogDismissListener3(mBottomSheetDialog, 15));

            com.stripe.android.a_2.c(mBottomSheetDialog, 7, mBottomSheetDialog.findViewById(R.id.bt_close2), lp);

        }

        /**
         * Builds the same bottom dialog frame for a movie, but wires kind 0 of the details
         * listeners and kind 1 of the share and trailer listeners, and builds the texts with the
         * formatter helpers.
         */
        public final void showMovieDialog(Media mMedia) {
            final Dialog mBottomSheetDialog = new Dialog(context);
            WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(mBottomSheetDialog, 1, R.layout.miniplay, true), mBottomSheetDialog).windowAnimations = R.style.AlertDialogStyle;
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(mBottomSheetDialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView mTitle = (TextView) mBottomSheetDialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textOverviewLabel = (TextView) mBottomSheetDialog.findViewById(R.id.text_overview_label);
            TextView textMovieRating = (TextView) mBottomSheetDialog.findViewById(R.id.view_movie_rating);
            ImageView poster = (ImageView) mBottomSheetDialog.findViewById(R.id.next_cover_media);
            TextView myear = (TextView) mBottomSheetDialog.findViewById(R.id.myear);
            TextView mtime = (TextView) mBottomSheetDialog.findViewById(R.id.mtime);
            TextView mgenres = (TextView) mBottomSheetDialog.findViewById(R.id.mgenres);

            LinearLayout btnOpen = (LinearLayout) mBottomSheetDialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout btnWatchnow = (LinearLayout) mBottomSheetDialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout btnShare = (LinearLayout) mBottomSheetDialog.findViewById(R.id.shareIcon);
            LinearLayout btnTrailer = (LinearLayout) mBottomSheetDialog.findViewById(R.id.ButtonPlayTrailer);

            // Kind 0 here, where the trailer dialog passes kind 1 to the same class.
            btnWatchnow.setOnClickListener(new ItemDetailsClickListener(this, mMedia, 0)); // Link click event to button
            btnOpen.setOnClickListener(new ContentDetailsClickListener(this, mMedia, 0));

            btnShare.setOnClickListener(new ItemShareListener(this, mMedia, 1));
            btnTrailer.setOnClickListener(new MovieOpenListener(this, mMedia, 1));

            // Builds the runtime text with a " min " unit, then TextFormatter fills the rating,
            // title and year views and returns the overview text.
            String c = ErrorFormatter.format(mtime, 0, "");
            String releaseDateRating = StringHelper.concat(mMedia, c, " min ", mtime, "");
            textOverviewLabel.setText(TextFormatter.format(mMedia, releaseDateRating, textMovieRating, mTitle, myear));

            android.support.v4.media.a_2.f(mBottomSheetDialog, 14,
                    com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(mMedia, ImageLoader.with(context)),
                            DiskCacheStrategy.ALL, poster, mBottomSheetDialog, R.id.bt_close), lp);

        }

        /**
         * Builds the bottom dialog for a series. All four listeners get kind 1, so Watch and Open
         * take the sign-in check before the details screen, and Trailer takes the Wi-Fi check
         * before the trailer screen.
         */
        public final void showSerieDialog(Media mMedia) {
            final Dialog mBottomSheetDialog = new Dialog(context);
            WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(mBottomSheetDialog, 1, R.layout.miniplay, true), mBottomSheetDialog).windowAnimations = R.style.AlertDialogStyle;
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(mBottomSheetDialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView mTitle = (TextView) mBottomSheetDialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textOverviewLabel = (TextView) mBottomSheetDialog.findViewById(R.id.text_overview_label);
            TextView textMovieRating = (TextView) mBottomSheetDialog.findViewById(R.id.view_movie_rating);
            ImageView poster = (ImageView) mBottomSheetDialog.findViewById(R.id.next_cover_media);
            TextView myear = (TextView) mBottomSheetDialog.findViewById(R.id.myear);
            TextView mtime = (TextView) mBottomSheetDialog.findViewById(R.id.mtime);
            LinearLayout btnWatchnow = (LinearLayout) mBottomSheetDialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout btnOpen = (LinearLayout) mBottomSheetDialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout btnShare = (LinearLayout) mBottomSheetDialog.findViewById(R.id.shareIcon);
            LinearLayout btnTrailer = (LinearLayout) mBottomSheetDialog.findViewById(R.id.ButtonPlayTrailer);

            btnWatchnow.setOnClickListener(new SerieClickListener(this, mMedia, 1));
            btnOpen.setOnClickListener(new SerieDetailsClickListener2(this, mMedia, 1));
            btnShare.setOnClickListener(new SeriesShareListener(this, mMedia, 1));
            btnTrailer.setOnClickListener(new TrailerClickListener4(this, mMedia, 1));

            // The "Série" label takes the place of "Anime" in the trailer dialog's call.
            String year = MediaTextBinder.bind(
                    mtime,
                    "Série",
                    mMedia,
                    mTitle,
                    textMovieRating);


            OverviewBinder.bind(myear, year, mMedia, textOverviewLabel);

            // Loads the poster, wires both close controls, bt_close and bt_close2, and shows the
            // dialog with lp.
            DialogHelper.showWithCloseButton(mBottomSheetDialog, 11,
                    com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.wireCloseButton(mBottomSheetDialog, 17,
                            com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(mMedia, ImageLoader.with(context)),
                                    DiskCacheStrategy.ALL, poster, mBottomSheetDialog, R.id.bt_close), R.id.bt_close2), lp);

        }

    }

}
