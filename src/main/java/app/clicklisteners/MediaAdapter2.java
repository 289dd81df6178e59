/*
 * Binds a list of Media items into grid cards and opens a bottom mini-play dialog for a chosen
 * item. onBindViewHolder fills each card from one Media: an optional views count, click listeners
 * chosen by the item's type string and the config card mode, five visibility flags, the rating,
 * the poster and the genre text. The three static show*Dialog methods build the same miniplay
 * layout and differ in the labels and listeners they wire. They take the adapter explicitly so
 * their listeners can reach its context, config and session. The entry-animation state
 * (lastPosition, animateItems) is shared across binds and is changed by the scroll listener.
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

import app.player.action.ActionClickListener;
import binders.GenreBinder;
import binders.ItemBinder;
import app.clicks.ClickHandler;
import app.databinding.AbstractMovieCardBinding;
import com.garvara.tv.util.DialogHelper;
import app.listeners.MediaItemClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler2;
import app.listeners.DismissClickListener2;
import app.listeners.MediaActionListener;
import listeners.MediaClickListener;
import app.listeners.MultiClickListener;

import com.adcolony.sdk.WindowLabelHelpers;
import com.adcolony.sdk.WindowCastHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers;

import helpers.ErrorFormatter;
import helpers.MediaTextBinder;
import helpers.StringHelper;
import helpers.TextFormatter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import imaging.ImageLoader;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import display.OverviewBinder;
import utils.ItemAnimator;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter2 extends RecyclerView.Adapter {
    /**
     * May stay null; getItemCount then reports 0, so RecyclerView asks for no rows and the
     * unchecked get in onBindViewHolder does not run on a null list.
     */
    public List<Media> mediaList;
    public Context context;
    public SharedPreferences prefs;
    public ConfigPrefs appConfig;
    /**
     * Read by MediaOpenListener for the access-token check that gates opening details when the
     * config requires login.
     */
    public TokenPrefs session;
    /**
     * Highest adapter position already animated. The value -1 means none yet, so position 0 is the
     * first to pass the position > lastPosition test.
     */
    public int lastPosition = -1;
    /**
     * Grid column count, handed to ItemAnimator together with the position.
     */
    public int columns;
    /**
     * Starts true and is switched off by the scroll listener on the first scroll state change. No
     * shown code sets it back, so every later new row is animated with -1 instead of its position.
     */
    public boolean animateItems = true;
    
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // Any scroll state change (drag, settle or idle) clears animateItems, so only rows bound
        // before the user first scrolls get position-based entry animation.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull final RecyclerView recyclerView, final int newState) {
                MediaAdapter2.this.animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }
    
    @Override
    public int getItemCount() {
        // Reading the field once into a local keeps the null check and the size call on the same
        // list.
        final List<Media> mediaList2 = this.mediaList;
        return (mediaList2 != null) ? mediaList2.size() : 0;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The view type n is ignored: every row inflates the same card binding and is wrapped in
        // one MediaViewHolder.
        final AbstractMovieCardBinding binding = ItemBinder.inflate(viewGroup, viewGroup, false);
        return new MediaViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        final View itemView = mediaViewHolder.itemView;
        // Animates only rows beyond the furthest one seen so far. Example: binding positions 0
        // through 7 on first layout animates each and leaves lastPosition at 7; scrolling back to
        // 3 skips the animation, while 8 animates and moves the mark to 8.
        if (position > this.lastPosition) {
            ItemAnimator.animate(itemView, (!this.animateItems) ? -1 : position, this.columns);
            this.lastPosition = position;
        }
        final Media media = this.mediaList.get(position);
        // A null views value hides the counter with GONE, so it takes no space in the card.
        if (media.getViews() != null) {
            mediaViewHolder.binding.viewsText.setText(media.getViews());
            mediaViewHolder.binding.viewsText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.viewsText.setVisibility(View.GONE);
        }
        final String type = media.getType();
        // A null type throws NullPointerException here, before the switch. A non-null type other
        // than serie, movie or anime matches no case and sets no listeners or language text in
        // this bind.
        Objects.requireNonNull(type);
        switch (type) {
            case "serie": {
                // In card mode 1 only the mini-play card is wired and the case breaks early, so
                // typeText gets no new listener and languageText is not set. Any other mode also
                // wires typeText and writes the language text.
                if (this.appConfig.loadConfig().getCardMode() == 1) {
                    mediaViewHolder.binding.miniPlayCard.setOnClickListener(new MediaItemClickListener(mediaViewHolder, media, 20));
                    break;
                }
                mediaViewHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener(mediaViewHolder, media, 17));
                mediaViewHolder.binding.typeText.setOnClickListener(new MediaActionListener(mediaViewHolder, media, 25));
                mediaViewHolder.binding.languageText.setText(media.getName());
                break;
            }
            case "movie": {
                if (this.appConfig.loadConfig().getCardMode() == 1) {
                    mediaViewHolder.binding.miniPlayCard.setOnClickListener(new MediaClickListener(mediaViewHolder, media, 26));
                    break;
                }
                mediaViewHolder.binding.miniPlayCard.setOnClickListener(new MultiClickListener(mediaViewHolder, media, 24));
                mediaViewHolder.binding.typeText.setOnClickListener(new ClickHandler2(mediaViewHolder, media, 27));
                // Movies take getTitle here, while series and anime put getName into the same
                // languageText view.
                mediaViewHolder.binding.languageText.setText(media.getTitle());
                break;
            }
            case "anime": {
                if (this.appConfig.loadConfig().getCardMode() == 1) {
                    mediaViewHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener4(mediaViewHolder, media, 23));
                    break;
                }
                mediaViewHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener3(mediaViewHolder, media, 23));
                mediaViewHolder.binding.typeText.setOnClickListener(new ClickDispatcher3(mediaViewHolder, media, 24));
                mediaViewHolder.binding.languageText.setText(media.getName());
                break;
            }
        }
        // Each of the five flags below shows its view only for the value 1. Any other value,
        // including 0, sets GONE, so hidden views keep no space.
        if (media.getImageCardFlag() == 1) {
            mediaViewHolder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.imageCard.setVisibility(View.GONE);
        }
        if (media.getInfoLayoutFlag() == 1) {
            mediaViewHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if (media.getCinemaFlag() == 1) {
            mediaViewHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.cinemaCard.setVisibility(View.GONE);
        }
        if (media.getCardFlag() == 1) {
            mediaViewHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.cardView.setVisibility(View.GONE);
        }
        if (media.getTypeFlag() == 1) {
            mediaViewHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.nameTypeText.setVisibility(View.GONE);
        }
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0f, mediaViewHolder.binding.ratingBar);
        WindowLabelHelpers.showVoteAverage(media, mediaViewHolder.binding.movieRatingText);
        // One call both starts the poster load into movieImage and yields the genre iterator, so
        // the image request begins before any genre text is written.
        final Iterator<Genre> iterator = GenreBinder.loadPosterAndGenres(media, this.context, mediaViewHolder.binding.movieImage);
        // Each pass overwrites titleText, so only the last genre's name stays. With no genres the
        // text is not set here and keeps whatever the recycled view showed before.
        while (iterator.hasNext()) {
            final Genre genre = iterator.next();
            mediaViewHolder.binding.titleText.setText(genre.getName());
        }
    }
    
    /**
     * Builds the shared miniplay dialog for an anime item, passes it the Anime label, wires four
     * buttons and shows it with the adjusted window attributes. The Dialog is created directly
     * from adapter.context.
     */
    public static void showAnimeDialog(final MediaAdapter2 adapter, final Media media, final String s) {
        final Dialog dialog = new Dialog(adapter.context);
        // The windowAnimations style is set on the params returned by the setup chain, which
        // receives the dialog and the miniplay layout.
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, attributes);
        // These overrides come after the helper call, so they win over anything it put into
        // attributes. The value -1 is MATCH_PARENT for both width and height.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = -1;
        attributes.height = -1;
        final TextView textView = dialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView textView2 = dialog.findViewById(R.id.text_overview_label);
        final TextView textView3 = dialog.findViewById(R.id.view_movie_rating);
        final ImageView imageView = dialog.findViewById(R.id.next_cover_media);
        final TextView textView4 = dialog.findViewById(R.id.myear);
        final TextView textView5 = dialog.findViewById(R.id.mtime);
        final LinearLayout linearLayout2 = dialog.findViewById(R.id.PlayButtonIcon);
        final LinearLayout linearLayout3 = dialog.findViewById(R.id.PlayButtonIcon2);
        final LinearLayout linearLayout4 = dialog.findViewById(R.id.shareIcon);
        final LinearLayout linearLayout5 = dialog.findViewById(R.id.ButtonPlayTrailer);
        linearLayout2.setOnClickListener(new MediaClickListener(adapter, media, 25));
        linearLayout3.setOnClickListener(new MultiClickListener(adapter, media, 23));
        linearLayout4.setOnClickListener(new ClickHandler2(adapter, media, 26));
        linearLayout5.setOnClickListener(new MediaItemClickListener(adapter, media, 19));
        // bindMediaText runs first, with the mtime view, the Anime label and the release-date and
        // rating views. Its result becomes the first argument to OverviewBinder.bind, together
        // with the year and overview views.
        OverviewBinder.bind(textView4, MediaTextBinder.bindMediaText(textView5, "Anime", media, textView, textView3), media, textView2);
        // Arguments evaluate innermost first. The poster request built from ImageLoader is loaded
        // with Glide's DiskCacheStrategy.ALL and bt_close is handed over, then bt_close2, and the
        // outermost call receives attributes to show the dialog.
        android.support.v4.media.TextDialogHelpers.showWithCloseButton(dialog, 13,
                PosterDialogHelpers.wireCloseButton(dialog, 14,
                com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.forContext(adapter.context)), DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close),
                R.id.bt_close2), attributes);
    }
    
    /**
     * Movie variant of the same dialog. It also looks up the mgenres view, and it builds the
     * overview text through one nested formatter chain instead of OverviewBinder.
     */
    public static void showMovieDialog(final MediaAdapter2 adapter, final Media media, final String s) {
        final Dialog dialog = new Dialog(adapter.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, attributes);
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = -1;
        attributes.height = -1;
        final TextView textView = dialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView textView2 = dialog.findViewById(R.id.text_overview_label);
        final TextView textView3 = dialog.findViewById(R.id.view_movie_rating);
        final ImageView imageView = dialog.findViewById(R.id.next_cover_media);
        final TextView textView4 = dialog.findViewById(R.id.myear);
        final TextView textView5 = dialog.findViewById(R.id.mtime);
        final TextView textView6 = dialog.findViewById(R.id.mgenres);
        // The ids are reversed here: linearLayout2 is PlayButtonIcon2 and linearLayout3 is
        // PlayButtonIcon, the opposite of the other two dialogs. Check the id before changing a
        // listener.
        final LinearLayout linearLayout2 = dialog.findViewById(R.id.PlayButtonIcon2);
        final LinearLayout linearLayout3 = dialog.findViewById(R.id.PlayButtonIcon);
        final LinearLayout linearLayout4 = dialog.findViewById(R.id.shareIcon);
        final LinearLayout linearLayout6 = dialog.findViewById(R.id.ButtonPlayTrailer);
        // MediaOpenListener with kind 1 takes its default branch and opens MovieDetailsActivity
        // once the login check passes.
        linearLayout3.setOnClickListener(new MediaOpenListener(adapter, media, 1));
        linearLayout2.setOnClickListener(new ShareOrPlayClickListener(adapter, media, 1));
        // The name is fully qualified because the single-type import of
        // listeners.MediaClickListener would otherwise shadow the same-package class of that name.
        linearLayout4.setOnClickListener(new app.clicklisteners.MediaClickListener(adapter, media, 1));
        linearLayout6.setOnClickListener(new ClickHandler(adapter, media, 24));
        // The innermost call runs first, on mtime with 0 and an empty string. Its result feeds
        // StringHelper with " min ", whose result feeds TextFormatter with the rating,
        // release-date and year views, and the string finally returned is set as the overview
        // text.
        textView2.setText(TextFormatter.bindMediaDetails(media, StringHelper.bindMediaInfo(media, ErrorFormatter.showAndAppend(textView5, 0, ""), " min ", textView5, ""), textView3, textView, textView4));
        // Only bt_close goes through the image helper here. The anime dialog also passes bt_close2
        // to a wiring helper, and the series dialog hands it to the show helper.
        DialogHelper.showWithCloseButton(dialog, 11,
                com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.forContext(adapter.context)), DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close),
                attributes);
    }
    
    /**
     * Series variant. It passes the Série label and, unlike the others, attaches a
     * DismissClickListener2 built on the dialog to the view the image helper returns, before
     * showing.
     */
    public static void showSerieDialog(final MediaAdapter2 mediaAdapter2, final Media media, final String s) {
        final Dialog dialog = new Dialog(mediaAdapter2.context);
        WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, attributes);
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = -1;
        attributes.height = -1;
        final TextView textView = dialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView textView2 = dialog.findViewById(R.id.text_overview_label);
        final TextView textView3 = dialog.findViewById(R.id.view_movie_rating);
        final ImageView imageView = dialog.findViewById(R.id.next_cover_media);
        final TextView textView4 = dialog.findViewById(R.id.myear);
        final TextView textView5 = dialog.findViewById(R.id.mtime);
        final LinearLayout linearLayout2 = dialog.findViewById(R.id.PlayButtonIcon);
        final LinearLayout linearLayout3 = dialog.findViewById(R.id.PlayButtonIcon2);
        final LinearLayout linearLayout4 = dialog.findViewById(R.id.shareIcon);
        final LinearLayout linearLayout6 = dialog.findViewById(R.id.ButtonPlayTrailer);
        linearLayout2.setOnClickListener(new MediaActionListener(mediaAdapter2, media, 24));
        // MediaOpenListener with kind 0 opens SerieDetailsActivity when the login check passes.
        linearLayout3.setOnClickListener(new MediaOpenListener(mediaAdapter2, media, 0));
        linearLayout4.setOnClickListener(new ShareOrPlayClickListener(mediaAdapter2, media, 0));
        linearLayout6.setOnClickListener(new app.clicklisteners.MediaClickListener(mediaAdapter2, media, 0));
        OverviewBinder.bind(textView4, MediaTextBinder.bindMediaText(textView5, "Série", media, textView, textView3), media, textView2);
        com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.forContext(mediaAdapter2.context)), DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 9));
        // bt_close2 is looked up here and given to the show helper along with the adjusted
        // attributes.
        DialogHelper.showWithCloseButton(dialog, 10, dialog.findViewById(R.id.bt_close2), attributes);
    }
    
    /**
     * Keeps the card binding so onBindViewHolder reaches card views without lookups. As an inner
     * class, each holder holds a reference to its adapter.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * adapter and outer both hold the same enclosing MediaAdapter2 instance.
         */
        public final MediaAdapter2 adapter = MediaAdapter2.this;
        public final MediaAdapter2 outer = MediaAdapter2.this;
        /**
         * A compile-time constant, which is why this inner class may declare it static.
         */
        public static final int ITEM_TYPE = 0;
        public final AbstractMovieCardBinding binding;
        
        public MediaViewHolder(final AbstractMovieCardBinding binding) {
            // The binding's root becomes itemView, the view that RecyclerView recycles and
            // ItemAnimator animates.
            super(binding.root);
            this.binding = binding;
        }
    }
}
