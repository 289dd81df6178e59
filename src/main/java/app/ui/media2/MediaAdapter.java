/*
 * Binds a list of Media into card views for a RecyclerView and animates each card the first time
 * its position is bound. It also builds three bottom-anchored detail dialogs. onBindViewHolder
 * takes the Media at a position and shows or hides card parts from its integer flags. It then
 * chooses click listeners from the media type and the config's mini-play mode. Animation state is
 * shared across all binds, and the first scroll event switches it off. Each static show*Dialog
 * method builds a new Dialog from the same miniplay layout, wires four buttons to listeners that
 * carry the adapter, the media and an action code, and shows it full width at the bottom.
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
import java.util.Objects;

import app.player.action.ActionClickListener;
import binders.GenreBinder;
import binders.ItemBinder;
import app.clicks.ClickHandler;
import app.databinding.AbstractMovieCardBinding;
import display.MediaInfoBinder;
import handlers.CardClickHandler;
import helpers.ErrorFormatter;
import helpers.MediaTextBinder;
import helpers.StringHelper;
import helpers.TextFormatter;
import imaging.ImageLoader;
import listeners.CardActionListener;
import app.listeners.ClickActionListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissClickListener;
import app.listeners.MediaActionListener;
import listeners.MediaButtonListener;
import listeners.MediaClickListener;
import listeners.MediaTapListener;
import app.listeners.MultiClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import utils.ItemAnimator;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount treats null as zero items, but onBindViewHolder indexes this list directly, so
     * it must be non-null whenever items are bound.
     */
    public List<Media> mediaList;
    /**
     * Cleared by the first scroll-state change and never set back to true in this class. After
     * that, binds pass -1 as the animation start position.
     */
    public boolean animateItems = true;
    /**
     * Highest position already handed to ItemAnimator. It starts at -1 so that position 0
     * qualifies on the first bind. Positions at or below it are skipped, so scrolling back does
     * not animate cards again.
     */
    public int lastAnimatedPosition = -1;

    /**
     * Passed unchanged to ItemAnimator.animate. It is never assigned in this class, so it stays 0
     * unless set from outside.
     */
    public int animationDuration;


    public TokenPrefs accountProvider;
    /**
     * Used to load posters during binds and as the Context that owns each detail Dialog.
     */
    public Context context;

    public SharedPreferences preferences;
    /**
     * Read on every bind for the mini-play mode, so it must be assigned before the first
     * onBindViewHolder.
     */
    public ConfigPrefs settingsProvider;



    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractMovieCardBinding binding = ItemBinder.inflate(parent, parent, false);
        return new MediaViewHolder(binding);

    }


    /**
     * Wraps one inflated card binding. The adapter and outer fields both refer to the same
     * enclosing MediaAdapter instance.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter adapter = MediaAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final AbstractMovieCardBinding binding;
        public final MediaAdapter outer = MediaAdapter.this;
        public MediaViewHolder(AbstractMovieCardBinding binding) {
            // The binding's root view becomes this holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }



    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Once the user scrolls, new items are no longer animated in.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any state change, including the start of a drag, turns animation off. The
                // listener is not removed anywhere in this class.
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mviewHolder = (MediaViewHolder) holder;
        View itemView = mviewHolder.itemView;
        // Example: once positions 0 to 5 are bound, lastAnimatedPosition is 5. Rebinding position
        // 3 skips this block, and binding 6 runs it. When animateItems is false, -1 is passed in
        // place of the position.
        if (position > lastAnimatedPosition) {
            int animateFromPosition = animateItems ? position : -1;
            ItemAnimator.animate(itemView, animateFromPosition, animationDuration);
            lastAnimatedPosition = position;
        }

        final Media media = mediaList.get(position);
        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // card could keep the previous item's views text.
        if (media.getViews() != null) {
            mviewHolder.binding.viewsText.setVisibility(View.VISIBLE);
            mviewHolder.binding.viewsText.setText(media.getViews());
        }else{
            mviewHolder.binding.viewsText.setVisibility(View.GONE);
        }


        String type = media.getType();
        // getType() must be non-null, or requireNonNull throws NullPointerException. Only "movie",
        // "serie" and "anime" set listeners. Any other type keeps whatever listeners this holder
        // had from its previous item, since there is no default branch.
        switch (Objects.requireNonNull(type)) {
            case "movie":
                // Mini-play mode 1 puts a single listener on the card. Any other value also wires
                // typeText and sets languageText. In mode 1, languageText keeps its previous
                // content.
                if (settingsProvider.loadConfig().getMiniPlayMode() == 1) {
                    mviewHolder.binding.miniPlayCard.setOnClickListener(new MediaTapListener(mviewHolder, media, 17));

                }else {
                    mviewHolder.binding.miniPlayCard.setOnClickListener(new ClickHandler(mviewHolder, media, 18));
                    mviewHolder.binding.typeText.setOnClickListener(new ClickActionListener(mviewHolder, media, 19));
                    // Movies show getTitle(); the series and anime branches use getName() instead.
                    mviewHolder.binding.languageText.setText(media.getTitle());
                }


                break;
            case "serie":
                if (settingsProvider.loadConfig().getMiniPlayMode() == 1) {
                    mviewHolder.binding.miniPlayCard.setOnClickListener(new MediaClickListener(mviewHolder, media, 18));
                }else {
                    mviewHolder.binding.miniPlayCard.setOnClickListener(new MultiClickListener(mviewHolder, media, 16));
                    mviewHolder.binding.typeText.setOnClickListener(new MediaClickListener(mviewHolder, media, 18));
                    mviewHolder.binding.languageText.setText(media.getName());
                }

                break;
            case "anime":
                if (settingsProvider.loadConfig().getMiniPlayMode() == 1) {
                    mviewHolder.binding.miniPlayCard.setOnClickListener(new app.ads.MediaClickListener(mviewHolder, media, 12));
                }else {
                    mviewHolder.binding.miniPlayCard.setOnClickListener(new CardClickHandler(mviewHolder, media, 10));
                    mviewHolder.binding.typeText.setOnClickListener(new CardActionListener(mviewHolder, media, 17));
                    mviewHolder.binding.languageText.setText(media.getName());
                }

                break;
        }


        // Each of these five flags shows its part only when it is exactly 1. Any other value, 0
        // included, hides the part. Setting both states resets recycled holders.
        if (media.getImageCardFlag() == 1) {
            mviewHolder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            mviewHolder.binding.imageCard.setVisibility(View.GONE);
        }

        if (media.getInfoLayoutFlag() == 1) {
            mviewHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            mviewHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }

        if (media.getCinemaFlag() == 1) {
            mviewHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            mviewHolder.binding.cinemaCard.setVisibility(View.GONE);
        }

        if (media.getCardFlag() == 1) {
            mviewHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            mviewHolder.binding.cardView.setVisibility(View.GONE);
        }

        if (media.getNameTypeFlag() == 1) {
            mviewHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            mviewHolder.binding.nameTypeText.setVisibility(View.GONE);
        }

        AbstractMovieCardBinding binding = mviewHolder.binding;
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2f, binding.ratingBar);

        TextView textView = binding.movieRatingText;
        WindowLabelHelpers.showVoteAverage(media, textView);


        ImageView imageView = mviewHolder.binding.movieImage;
        // The returned iterator yields Genre objects, and each one overwrites titleText. The text
        // therefore ends as the last genre's name, and an empty iterator leaves the previous text
        // in place.
        Iterator<Genre> entry = GenreBinder.bindPoster(media, context, imageView);
        while (entry.hasNext()) {
            Genre genre = entry.next();
            mviewHolder.binding.titleText.setText(genre.getName());
        }

    }

    /// ALERT MODEL 1
    public static void showMovieDialog(MediaAdapter adapter, Media media, String text) {
        // Each call builds a new Dialog on the adapter's Context; nothing is cached between calls.
        Dialog show = new Dialog(adapter.context);
        // The miniplay layout and window background are set up first, then the AlertDialogStyle
        // animation is assigned to the returned window attributes.
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(show, 1, R.layout.miniplay, true), show).windowAnimations = R.style.AlertDialogStyle;

        // Starts from a copy of the dialog window's attributes, then forces bottom gravity and
        // full width and height. These parameters are applied when the dialog is shown below.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(show, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        TextView releaseDateVideo = show.findViewById(R.id.text_view_video_next_release_date);
        TextView genresBind = show.findViewById(R.id.text_overview_label);
        TextView ratings = show.findViewById(R.id.view_movie_rating);
        ImageView moviePoster = show.findViewById(R.id.next_cover_media);
        TextView nameType = show.findViewById(R.id.myear);
        TextView movieTime = show.findViewById(R.id.mtime);
        TextView movieGenre = show.findViewById(R.id.mgenres);
        LinearLayout buttonPlay = show.findViewById(R.id.PlayButtonIcon2);
        LinearLayout buttonDwn = show.findViewById(R.id.PlayButtonIcon);
        LinearLayout buttonShare = show.findViewById(R.id.shareIcon);
        LinearLayout buttonTrailer = show.findViewById(R.id.ButtonPlayTrailer);


        // Each listener holds this adapter, the media and an action code, and the code picks the
        // branch inside that listener. In this dialog, PlayButtonIcon2 gets the movie action
        // listener and PlayButtonIcon gets the login-gated details listener.
        buttonPlay.setOnClickListener(new MovieActionListener(adapter, media, 1));
        buttonDwn.setOnClickListener(new LoginGatedDetailsListener(adapter, media, 1));
        buttonShare.setOnClickListener(new SeriesActionListener(adapter, media, 1));
        buttonTrailer.setOnClickListener(new MediaButtonListener(adapter, media, 16));

        // movieTime is filled through nested helper calls that include a " min " suffix, and the
        // combined result is set as the overview label's text.
        genresBind.setText(TextFormatter.bindMediaDetails(media, StringHelper.bindMediaInfo(media, ErrorFormatter.showAndAppend(movieTime, 0, ""), " min ", movieTime, ""), ratings, releaseDateVideo, nameType));


        // The poster is requested with a full disk cache strategy. The bt_close view is passed
        // along, and the dialog is shown with the prepared layout parameters.
        android.support.v4.media.TextDialogHelpers.showClosable(show, 13, com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(adapter.context)), DiskCacheStrategy.ALL, moviePoster, show, R.id.bt_close), layoutParams);

    }

    //ALERT MODEL2
    public static void showAnimeDialog(MediaAdapter adapter, Media media, String text) {
        Dialog show = new Dialog(adapter.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(show, 1, R.layout.miniplay, true), show).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(show, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        TextView releaseDateVideo = show.findViewById(R.id.text_view_video_next_release_date);
        TextView genresBind = show.findViewById(R.id.text_overview_label);
        TextView ratings = show.findViewById(R.id.view_movie_rating);
        ImageView moviePoster = show.findViewById(R.id.next_cover_media);
        TextView nameType = show.findViewById(R.id.myear);
        TextView movieTime = show.findViewById(R.id.mtime);
        // The button ids are the same as in showMovieDialog, but the listeners are assigned
        // differently. The mgenres view is not looked up here.
        LinearLayout buttonPlay = show.findViewById(R.id.PlayButtonIcon);
        LinearLayout buttonPlay2 = show.findViewById(R.id.PlayButtonIcon2);
        LinearLayout buttonShare = show.findViewById(R.id.shareIcon);
        LinearLayout buttonTrailer = show.findViewById(R.id.ButtonPlayTrailer);


        buttonPlay.setOnClickListener(new app.listeners.ActionClickListener4(adapter, media, 31));
        // Action 0 here, against 1 in showMovieDialog, selects a different branch of
        // LoginGatedDetailsListener.
        buttonPlay2.setOnClickListener(new LoginGatedDetailsListener(adapter, media, 0));
        buttonShare.setOnClickListener(new MovieActionListener(adapter, media, 0));
        buttonTrailer.setOnClickListener(new SeriesActionListener(adapter, media, 0));

        // The header helper gets the fixed label "Anime"; showSerieDialog passes "Série" to the
        // same helpers.
        MediaInfoBinder.bind(nameType, MediaTextBinder.bindHeader(movieTime, "Anime", media, releaseDateVideo, ratings), media, genresBind);

        // The view returned by the poster-loading call gets a dismiss listener, and bt_close2 is
        // handed to the show call, so this dialog wires two close views.
        com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(adapter.context)), DiskCacheStrategy.ALL, moviePoster, show, R.id.bt_close).setOnClickListener(new DialogDismissClickListener(show, 10));
        android.support.v4.media.TextDialogHelpers.showClosable(show, 12, show.findViewById(R.id.bt_close2), layoutParams);

    }

    //ALERT MODEL3
    public static void showSerieDialog(MediaAdapter adapter, Media media, String text) {
        Dialog show = new Dialog(adapter.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(show, 1, R.layout.miniplay, true), show).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(show, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        TextView releaseDateVideo = show.findViewById(R.id.text_view_video_next_release_date);
        TextView genresBind = show.findViewById(R.id.text_overview_label);
        TextView ratings = show.findViewById(R.id.view_movie_rating);
        ImageView moviePoster = show.findViewById(R.id.next_cover_media);
        TextView nameType = show.findViewById(R.id.myear);
        TextView movieTime = show.findViewById(R.id.mtime);
        LinearLayout buttonPlay = show.findViewById(R.id.PlayButtonIcon);
        LinearLayout buttonPlay2 = show.findViewById(R.id.PlayButtonIcon2);
        LinearLayout buttonShare = show.findViewById(R.id.shareIcon);
        LinearLayout buttonTrailer = show.findViewById(R.id.ButtonPlayTrailer);


        // The series dialog reuses the card listener classes, built here with the adapter in place
        // of a view holder.
        buttonPlay.setOnClickListener(new MediaTapListener(adapter, media, 16));
        buttonPlay2.setOnClickListener(new ClickHandler(adapter, media, 17));
        buttonShare.setOnClickListener(new ClickActionListener(adapter, media, 18));
        buttonTrailer.setOnClickListener(new MediaClickListener(adapter, media, 17));

        MediaInfoBinder.bind(nameType, MediaTextBinder.bindHeader(movieTime, "Série", media, releaseDateVideo, ratings), media, genresBind);

        com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(adapter.context)), DiskCacheStrategy.ALL, moviePoster, show, R.id.bt_close).setOnClickListener(new DismissClickListener(show, 10));
        android.support.v4.media.a_2.f(show, 12, show.findViewById(R.id.bt_close2), layoutParams);

    }


}
