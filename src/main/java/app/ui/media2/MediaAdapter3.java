/*
 * Shows media items as cards in a RecyclerView and opens a bottom-anchored preview dialog for
 * movies, series and anime. onCreateViewHolder inflates one card binding per holder;
 * onBindViewHolder fills it from mediaList, setting label, badges, rating, poster and genre text,
 * and wiring click listeners that vary by media type and by the config's card mode. Items animate
 * in the first time each higher position is bound, until the first scroll state change turns
 * animation off. The context, settingsStore, accountStore and prefs fields are public and read
 * directly by the listener classes, so they must be assigned before any dialog opens or any item
 * is bound.
 */
package app.ui.media2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;
import storage.TokenPrefs;

import helpers.MediaTextBinder;
import helpers.TextFormatter;
import helpers.ErrorFormatter;
import helpers.StringHelper;

import utils.ItemAnimator;
import utils.ViewUtils;

import binders.GenreBinder;
import binders.ItemBinder;

import imaging.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvara.tv.util.DialogHelper;
import display.MediaInfoBinder;

import app.listeners.ClickDispatcher3;
import app.clicks.ClickHandler;
import app.listeners.ClickActionListener;
import app.listeners.DismissClickListener;
import app.listeners.MediaActionListener;
import app.listeners.ActionClickListener4;
import app.listeners.MultiClickListener;
import app.listeners.ClickHandler2;
import app.listeners.MediaClickListener;
import app.player.action.ActionClickListener;

public class MediaAdapter3 extends RecyclerView.Adapter {

	/**
	 * Used for dialogs, image loading, toasts and starting activities; listeners read it straight
	 * from the adapter.
	 */
	public Context context;



    /**
     * Its loadConfig() drives card mode here and forced-login and share links in the listeners.
     */
    public ConfigPrefs settingsStore;
    /**
     * Read by the detail listeners to check for an access token.
     */
    public TokenPrefs accountStore;
    /**
     * Holds the "wifi_check" flag read by the trailer listener.
     */
    public SharedPreferences prefs;


    /**
     * May be null; getItemCount then reports 0 and no binding happens.
     */
    public List<Media> mediaList;
	/**
	 * Passed unchanged to ItemAnimator to pick the entry animation.
	 */
	public int displayMode;


	/**
	 * Starts at -1 so position 0 counts as new on its first bind.
	 */
	public int lastBoundPosition = -1;
	/**
	 * Set to false on the first scroll state change; nothing in this adapter sets it back to true.
	 */
	public boolean animateItems = true;

		/**
		 * Anime dialog: four buttons get the app.ui.media2 listeners with kind 1, so the detail
		 * buttons route to the series details screen and the share text uses the series path and
		 * name. The poster loads with Glide caching all versions, and the nested calls run
		 * innermost first: the image load, then close-button wiring, then showing the dialog with
		 * layoutParams.
		 */
		public static void showAnimeDialog(MediaAdapter3 adapter, Media anime, String origin) {

            Dialog dialog = new Dialog(adapter.context);
            // setUpDialog runs first (no title, miniplay layout); the object
            // liveParamsWithBackground returns then gets the dialog style's window animations.
            WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // After this helper call, gravity, width and height are set, so those three values are
            // the ones passed to the show call.
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView releaseDateView = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overviewView = dialog.findViewById(R.id.text_overview_label);
            TextView ratingView = dialog.findViewById(R.id.view_movie_rating);
            ImageView coverImage = dialog.findViewById(R.id.next_cover_media);
            TextView yearView = dialog.findViewById(R.id.myear);
            TextView timeView = dialog.findViewById(R.id.mtime);
            LinearLayout playButton = dialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout playButton2 = dialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout shareButton = dialog.findViewById(R.id.shareIcon);
            LinearLayout trailerButton = dialog.findViewById(R.id.ButtonPlayTrailer);
            playButton.setOnClickListener(new DetailsClickListener(adapter, anime, 1));
            playButton2.setOnClickListener(new DetailsOpenClickListener(adapter, anime, 1));
            shareButton.setOnClickListener(new ShareClickListener2(adapter, anime, 1));
            trailerButton.setOnClickListener(new TrailerClickListener3(adapter, anime, 1));
            // bindMediaText runs before MediaInfoBinder.bind because arguments are evaluated
            // first; its result, with the "Anime" label, feeds the outer call.
            MediaInfoBinder.bind(yearView, MediaTextBinder.bindMediaText(timeView, "Anime", anime, releaseDateView, ratingView), anime, overviewView);
            DialogHelper.showWithCloseButton(dialog, 10,
                    com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.wireCloseButton(dialog, 15,
                    com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(anime, ImageLoader.with(adapter.context)),
                    DiskCacheStrategy.ALL, coverImage, dialog, R.id.bt_close), R.id.bt_close2), layoutParams);

		}


		/**
		 * Series dialog built on the same miniplay layout and window setup as the anime dialog,
		 * but its buttons use the listener classes from app.listeners and app.clicks, with kinds
		 * 21, 21, 22 and 20. Text binding uses the "Série" label. A DismissClickListener goes on
		 * the view returned by the poster load, then the second close button and layoutParams are
		 * passed to the final call.
		 */
		public static void showSerieDialog(MediaAdapter3 adapter, Media serie, String origin) {
            Dialog dialog = new Dialog(adapter.context);
            WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView releaseDateView = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overviewView = dialog.findViewById(R.id.text_overview_label);
            TextView ratingView = dialog.findViewById(R.id.view_movie_rating);
            ImageView coverImage = dialog.findViewById(R.id.next_cover_media);
            TextView yearView = dialog.findViewById(R.id.myear);
            TextView timeView = dialog.findViewById(R.id.mtime);
            LinearLayout playButton = dialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout playButton2 = dialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout shareButton = dialog.findViewById(R.id.shareIcon);
            LinearLayout trailerButton = dialog.findViewById(R.id.ButtonPlayTrailer);
            playButton.setOnClickListener(new ClickDispatcher3(adapter, serie, 21));
            playButton2.setOnClickListener(new ClickHandler(adapter, serie, 21));
            shareButton.setOnClickListener(new ClickActionListener(adapter, serie, 22));
            trailerButton.setOnClickListener(new MediaClickListener(adapter, serie, 20));
            MediaInfoBinder.bind(yearView, MediaTextBinder.bindMediaText(timeView, "Série", serie, releaseDateView, ratingView), serie, overviewView);
            // Glide with DiskCacheStrategy.ALL caches both source and transformed images for the
            // poster.
            com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(serie, ImageLoader.with(adapter.context)), DiskCacheStrategy.ALL,
                    coverImage, dialog, R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 11));
            android.support.v4.media.a_2.f(dialog, 13, dialog.findViewById(R.id.bt_close2), layoutParams);
		}


		/**
		 * Movie dialog: same window setup, but the buttons are looked up with swapped variable
		 * names, so PlayButtonIcon gets DetailsClickListener and PlayButtonIcon2 gets
		 * DetailsOpenClickListener, matching the anime dialog's wiring; all four listeners use
		 * kind 0, the movie routes. The overview text comes from a chain of formatter calls rather
		 * than MediaInfoBinder.
		 */
		public static void showMovieDialog(MediaAdapter3 adapter, Media media, String origin) {
            Dialog dialog = new Dialog(adapter.context);
            WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView yearView = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overviewView = dialog.findViewById(R.id.text_overview_label);
            TextView titleView = dialog.findViewById(R.id.view_movie_rating);
            ImageView coverImage = dialog.findViewById(R.id.next_cover_media);
            TextView subtitleView = dialog.findViewById(R.id.myear);
            TextView descriptionView = dialog.findViewById(R.id.mtime);
            TextView tagView = dialog.findViewById(R.id.mgenres);
            // Named playButton but holds PlayButtonIcon2; the listener set on it below is
            // DetailsOpenClickListener.
            LinearLayout playButton = dialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout playButton2 = dialog.findViewById(R.id.PlayButtonIcon);
            LinearLayout shareButton = dialog.findViewById(R.id.shareIcon);
            LinearLayout trailerButton = dialog.findViewById(R.id.ButtonPlayTrailer);
            playButton2.setOnClickListener(new DetailsClickListener(adapter, media, 0));
            playButton.setOnClickListener(new DetailsOpenClickListener(adapter, media, 0));
            shareButton.setOnClickListener(new ShareClickListener2(adapter, media, 0));
            trailerButton.setOnClickListener(new TrailerClickListener3(adapter, media, 0));
            // Innermost first: showAndAppend on descriptionView with 0 and "", then bindMediaInfo
            // with the " min " suffix, then bindMediaDetails fills title, year and subtitle views;
            // its returned string becomes the overview text.
            String description = TextFormatter.bindMediaDetails(media, StringHelper.bindMediaInfo(media, ErrorFormatter.showAndAppend(descriptionView, 0, ""), " min ", descriptionView, ""), titleView, yearView, subtitleView);
            overviewView.setText(description);
            android.support.v4.media.TextDialogHelpers.showClosable(dialog, 14, com.appodeal.ads.api.TitleDialogHelpers.loadImage(com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, ImageLoader.with(adapter.context)), DiskCacheStrategy.ALL, coverImage, dialog, R.id.bt_close), layoutParams);
		}


	@Override
	public int getItemCount() {
		// A null list counts as empty rather than throwing.
		return mediaList != null ? mediaList.size() : 0;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		// The listener is added once per attach; attaching the adapter to another RecyclerView
		// adds another.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
				// Any state change counts, including the first drag, so later items use -1 and
				// enter without the staggered position.
				animateItems = false; // Freeze animations once the user scrolls
				super.onScrollStateChanged(recyclerView, newState);
			}
		});
		super.onAttachedToRecyclerView(recyclerView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only returns MediaViewHolder.
		MediaViewHolder mediaHolder = (MediaViewHolder) holder;

		View itemView = mediaHolder.itemView;
		// Only positions beyond the highest bound so far animate: binding 0, 1, 2 sets the mark to
		// 2, and a later rebind of 1 is skipped, so scrolling back does not replay entries.
		if (position > lastBoundPosition) {
			// -1 replaces the position once scrolling has begun, e.g. position 7 animates as 7
			// before any scroll and as -1 after.
			ItemAnimator.animateItem(itemView, animateItems ? position : -1, displayMode);
			lastBoundPosition = position;
		}

		final Media m = mediaList.get(position);
		// Right-to-left locales get the mirrored label background for the genre text.
		if (ViewUtils.isRtl(Locale.getDefault())) {
			mediaHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
		}
		// Both visibility states are set because holders are recycled and may still show a
		// previous item's label.
		if (m.getLabel() != null) {
			mediaHolder.binding.viewsText.setText(m.getLabel());
			mediaHolder.binding.viewsText.setVisibility(View.VISIBLE);
		} else {
			mediaHolder.binding.viewsText.setVisibility(View.GONE);
		}


		// A string switch throws NullPointerException on a null type, so every Media bound here
		// needs a type.
		String type = m.getType();
        switch (type) {
            case "serie":
                // Card mode 1 wires only the card click; any other mode also wires the type text
                // and shows the name on languageText.
                if (settingsStore.loadConfig().getCardMode() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new MultiClickListener(mediaHolder, m, 20));
                } else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ClickHandler2(mediaHolder, m, 20));
                    mediaHolder.binding.typeText.setOnClickListener(new app.ads.MediaClickListener(mediaHolder, m, 15));
                    // Series and anime show getName(); movies show getTitle().
                    mediaHolder.binding.languageText.setText(m.getName());
                }
                break;
            case "movie":
                if (settingsStore.loadConfig().getCardMode() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ClickHandler(mediaHolder, m, 22));
                } else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ClickActionListener(mediaHolder, m, 23));
                    mediaHolder.binding.typeText.setOnClickListener(new MediaClickListener(mediaHolder, m, 21));
                    mediaHolder.binding.languageText.setText(m.getTitle());
                }
                break;
            case "anime":
                if (settingsStore.loadConfig().getCardMode() == 1) {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener(mediaHolder, m, 13));
                } else {
                    mediaHolder.binding.miniPlayCard.setOnClickListener(new MediaActionListener(mediaHolder, m, 21));
                    mediaHolder.binding.typeText.setOnClickListener(new ActionClickListener4(mediaHolder, m, 21));
                    mediaHolder.binding.languageText.setText(m.getName());
                }
                break;
        }

        // Each badge flag shows its view only when it equals 1; any other value hides it, which
        // also clears state left by a recycled holder.
        if (m.getImageBadge() == 1) {
            mediaHolder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.imageCard.setVisibility(View.GONE);
        }

        if (m.getInfoBadge() == 1) {
            mediaHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.movieInfoLayout.setVisibility(View.GONE);
        }

        if (m.getCinemaBadge() == 1) {
            mediaHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.cinemaCard.setVisibility(View.GONE);
        }

        if (m.getCardBadge() == 1) {
            mediaHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.cardView.setVisibility(View.GONE);
        }

        if (m.getTypeBadge() == 1) {
            mediaHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.nameTypeText.setVisibility(View.GONE);
        }


		// Passed unchanged to setRatingStars together with the item and the rating bar.
		float value = 2.0F;

		com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(m, value, mediaHolder.binding.ratingBar);

        WindowLabelHelpers.showVoteAverage(m, mediaHolder.binding.movieRatingText);

		// bindPoster loads the poster into movieImage and returns the genres to walk.
		Iterator iterator = GenreBinder.bindPoster(m, context, mediaHolder.binding.movieImage);
		// Every genre overwrites titleText, so the last one wins: genres [Drama, Comedy] leave
		// "Comedy"; an empty list leaves the text as it was.
		while (iterator.hasNext()) {
			Genre genre = (Genre) iterator.next();
			mediaHolder.binding.titleText.setText(genre.getName());
		}


	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds item views itself; the view type is
        // ignored since all cards share one layout.
        AbstractMovieCardBinding binding = ItemBinder.inflate(parent, parent, false);
		return new MediaViewHolder(binding);
	}

    /**
     * Holds the card binding so onBindViewHolder reaches views without lookups; adapter and outer
     * both point to the enclosing adapter.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
            public final MediaAdapter3 adapter = MediaAdapter3.this;

            public static final int VIEW_TYPE = 0;
            public final AbstractMovieCardBinding binding;
            public final MediaAdapter3 outer = MediaAdapter3.this;

            public MediaViewHolder(AbstractMovieCardBinding cardBinding) {
                // The binding's root becomes itemView, the view RecyclerView recycles and
                // animates.
                super(cardBinding.root);
                binding = cardBinding;
            }

        }

}
