/*
 * Binds a list of Media items to movie cards in a RecyclerView and builds the bottom mini play
 * dialogs for movies, series and anime. onBindViewHolder fills each card from one item: views
 * count, five visibility flags, rating, poster and genre, plus click listeners chosen by the
 * item's type string and the mini play flag in the stored config. The dialog methods attach
 * MediaActionListener and SeriesOpenListener to their buttons, and those listeners read this
 * adapter's public context, configStore and accountStore fields. Cards animate by position until
 * the first scroll state change, after which -1 is passed instead of the position.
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

import app.databinding.AbstractMovieCardBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler2;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogDismissListener4;
import app.clicks.ClickHandler;
import app.player.action.ActionClickListener;

import binders.GenreBinder;
import binders.ItemBinder;
import display.MediaInfoBinder;
import helpers.ErrorFormatter;
import helpers.MediaTextBinder;
import helpers.StringHelper;
import helpers.TextFormatter;
import utils.ItemAnimator;
import utils.ViewUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import imaging.ImageLoader;

import android.support.v4.media.TextDialogHelpers;
import android.support.v4.media.WindowAttributeHelpers;

import androidx.fragment.app.w_2;

import com.adcolony.sdk.WindowLabelHelpers;
import com.adcolony.sdk.WindowCastHelpers;
import com.appodeal.ads.api.TitleDialogHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;
import com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter4 extends RecyclerView.Adapter
{
   /**
    * Used to start activities, build dialogs, inflate toasts and load images, here and in the
    * listeners that hold this adapter.
    */
   public Context context;
   /**
    * Together with forceLogin from configStore, its access token decides whether the listeners
    * navigate or show the login toast.
    */
   public TokenPrefs accountStore;
   /**
    * May be null, which getItemCount reports as an empty list; bind positions index straight into
    * it.
    */
   public List<Media> items;
   /**
    * loadConfig is called again on every bind and every click, to read the mini play flag,
    * forceLogin and the app URL.
    */
   public ConfigPrefs configStore;
   public SharedPreferences prefs;
   /**
    * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
    */
   public int lastAnimatedPosition = -1;
   /**
    * Passed unchanged to ItemAnimator.animate for every animated card.
    */
   public int itemAnimation;
   /**
    * Starts true, and only the scroll listener changes it, to false. No shown code sets it back to
    * true.
    */
   public boolean animateEnabled = true;

   @Override
   public int getItemCount() {
      return (this.items == null) ? 0 : this.items.size();
   }

   @Override
   public void onAttachedToRecyclerView(@NotNull final RecyclerView recyclerView) {
      // Each attach adds one more listener. Any scroll state change, even the start of a drag,
      // turns animation positions off for every later bind.
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(@NotNull final RecyclerView recyclerView, final int n) {
            MediaAdapter4.this.animateEnabled = false;
            super.onScrollStateChanged(recyclerView, n);
         }
      });
      super.onAttachedToRecyclerView(recyclerView);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
      // The viewType argument is ignored, so every row uses the same card binding and holder
      // class.
      final AbstractMovieCardBinding binding = ItemBinder.inflate(viewGroup, viewGroup, false);
      return new ItemViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder holder, int n) {
      final ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
      final View itemView = itemViewHolder.itemView;
      // Only positions past the highest one seen are animated, so rebinding a row when scrolling
      // back does not replay it. Binding 0, 1, 2 and then 1 again gives three animations. Once
      // scrolling has started, -1 goes to ItemAnimator in place of the position.
      if (n > this.lastAnimatedPosition) {
         ItemAnimator.animate(itemView, this.animateEnabled ? n : -1, this.itemAnimation);
         this.lastAnimatedPosition = n;
      }
      // getItemCount keeps n below the list size, so this lookup stays in range while items is not
      // replaced between the count and the bind.
      final Media media = MediaAdapter4.this.items.get(n);
      // Only the RTL background is set here. In left-to-right locales the card keeps the
      // background from its layout.
      if (ViewUtils.isRtl(Locale.getDefault())) {
         itemViewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
      }
      // Both branches set visibility, so a recycled card never shows the previous item's views
      // count.
      if (media.getViews() != null) {
         itemViewHolder.binding.viewsText.setVisibility(View.VISIBLE);
         itemViewHolder.binding.viewsText.setText(media.getViews());
      }
      else {
         itemViewHolder.binding.viewsText.setVisibility(View.GONE);
      }
      n = -1;
      // getType must not be null, because hashCode is called on it.
      final String type = media.getType();
      // Maps the type string to a case index: anime is 0, movie is 1 and serie is 2. The equals
      // check rejects any other string that has the same hash. Any other type leaves n at -1, and
      // no case of the next switch runs for it.
      switch (type.hashCode()) {
         case 109326716: {
            if (type.equals("serie")) {
               n = 2;
               break;
            }
            break;
         }
         case 104087344: {
            if (type.equals("movie")) {
               n = 1;
               break;
            }
            break;
         }
         case 92962932: {
            if (type.equals("anime")) {
               n = 0;
               break;
            }
            break;
         }
      }
      // Click handlers depend on the media type and on whether the mini play is enabled.
      switch (n) {
         case 0: {
            // With mini play enabled, only miniPlayCard gets a listener, and the break skips the
            // typeText listener and the languageText write for this item.
            if (MediaAdapter4.this.configStore.loadConfig().getMiniPlayEnabled() == 1) {
               itemViewHolder.binding.miniPlayCard.setOnClickListener(new ClickDispatcher3(itemViewHolder, media, 22));
               break;
            }
            itemViewHolder.binding.miniPlayCard.setOnClickListener(new ClickHandler(itemViewHolder, media, 23));
            itemViewHolder.binding.typeText.setOnClickListener(new ClickActionListener(itemViewHolder, media, 24));
            // Anime and serie cards show getName, while movie cards show getTitle.
            itemViewHolder.binding.languageText.setText(media.getName());
            break;
         }
         case 1: {
            if (MediaAdapter4.this.configStore.loadConfig().getMiniPlayEnabled() == 1) {
               itemViewHolder.binding.miniPlayCard.setOnClickListener(new ClickHandler2(itemViewHolder, media, 22));
               break;
            }
            itemViewHolder.binding.miniPlayCard.setOnClickListener(new app.ads.MediaClickListener(itemViewHolder, media, 17));
            itemViewHolder.binding.typeText.setOnClickListener(new ActionClickListener(itemViewHolder, media, 15));
            itemViewHolder.binding.languageText.setText(media.getTitle());
            break;
         }
         case 2: {
            if (MediaAdapter4.this.configStore.loadConfig().getMiniPlayEnabled() == 1) {
               // The qualified app.listeners.MediaActionListener is a different class from this
               // package's MediaActionListener, which takes an adapter rather than a holder.
               itemViewHolder.binding.miniPlayCard.setOnClickListener(new app.listeners.MediaActionListener(itemViewHolder, media, 23));
               break;
            }
            itemViewHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener4(itemViewHolder, media, 22));
            itemViewHolder.binding.typeText.setOnClickListener(new ActionClickListener3(itemViewHolder, media, 21));
            itemViewHolder.binding.languageText.setText(media.getName());
            break;
         }
      }
      // Each of these five flags shows its view only when it is exactly 1; 0 or any other value
      // hides it. Setting both states on every bind keeps a recycled card from holding the
      // previous item's visibility.
      if (media.getImageCardFlag() == 1) {
         itemViewHolder.binding.imageCard.setVisibility(View.VISIBLE);
      }
      else {
         itemViewHolder.binding.imageCard.setVisibility(View.GONE);
      }
      if (media.getInfoFlag() == 1) {
         itemViewHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
      }
      else {
         itemViewHolder.binding.movieInfoLayout.setVisibility(View.GONE);
      }
      if (media.getCinemaFlag() == 1) {
         itemViewHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
      }
      else {
         itemViewHolder.binding.cinemaCard.setVisibility(View.GONE);
      }
      if (media.getCardFlag() == 1) {
         itemViewHolder.binding.cardView.setVisibility(View.VISIBLE);
      }
      else {
         itemViewHolder.binding.cardView.setVisibility(View.GONE);
      }
      if (media.getTypeLabelFlag() == 1) {
         itemViewHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
      }
      else {
         itemViewHolder.binding.nameTypeText.setVisibility(View.GONE);
      }
      DialogRatingHelpers.setRatingStars(media, 2.0f, itemViewHolder.binding.ratingBar);
      WindowLabelHelpers.showVoteAverage(media, itemViewHolder.binding.movieRatingText);
      // Every genre is written into the same view, so the last genre's name is what remains; with
      // no genres titleText is left empty.
      final Iterator iterator = GenreBinder.loadPosterAndGenres(media, MediaAdapter4.this.context, itemViewHolder.binding.movieImage);
      // Cleared before the loop because the holder may be recycled from another item whose genre
      // text is still shown.
      itemViewHolder.binding.titleText.setText("");
      while (iterator.hasNext()) {
         itemViewHolder.binding.titleText.setText(((Genre)iterator.next()).getName());
      }
   }

   // Shows the mini play dialog for a movie.
   public static void showMovieDialog(final MediaAdapter4 mediaAdapter4, final Media media, final String s) {
      final Dialog dialog = new Dialog(mediaAdapter4.context);
      WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
      final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
      layoutParams.gravity = Gravity.BOTTOM;
      // -1 is WindowManager.LayoutParams.MATCH_PARENT for both width and height, so together with
      // BOTTOM gravity the dialog spans the window.
      layoutParams.width = -1;
      layoutParams.height = -1;
      final TextView textView = (TextView)dialog.findViewById(R.id.text_view_video_next_release_date);
      final TextView textView2 = (TextView)dialog.findViewById(R.id.text_overview_label);
      final TextView textView3 = (TextView)dialog.findViewById(R.id.view_movie_rating);
      final ImageView imageView = (ImageView)dialog.findViewById(R.id.next_cover_media);
      final TextView textView4 = (TextView)dialog.findViewById(R.id.myear);
      final TextView textView5 = (TextView)dialog.findViewById(R.id.mtime);
      final TextView textView6 = (TextView)dialog.findViewById(R.id.mgenres);
      final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.PlayButtonIcon2);
      final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.PlayButtonIcon);
      final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.shareIcon);
      final LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.ButtonPlayTrailer);
      // Both play buttons lead to the movie details screen: SeriesOpenListener and this package's
      // MediaActionListener, each with type 1, take their movie branch behind the same login
      // check.
      linearLayout2.setOnClickListener(new SeriesOpenListener(mediaAdapter4, media, 1));
      linearLayout.setOnClickListener(new MediaActionListener(mediaAdapter4, media, 1));
      linearLayout3.setOnClickListener(new MediaMenuClickListener(mediaAdapter4, media, 1));
      // The trailer button uses the app.listeners class with type 22, not this package's
      // MediaActionListener.
      linearLayout4.setOnClickListener(new app.listeners.MediaActionListener(mediaAdapter4, media, 22));
      // Each helper's result feeds the next one. The builder started on textView5 goes into
      // bindMediaInfo, that result goes into bindMediaDetails, and the returned string becomes the
      // overview text, so the order of these calls must stay.
      final StringBuilder s2 = ErrorFormatter.showAndAppend(textView5, 0, "");
      final StringBuilder s3 = StringHelper.bindMediaInfo(media, s2, " min ", textView5, "");
      final String bindMediaDetails = TextFormatter.bindMediaDetails(media, s3, textView3, textView, textView4);
      textView2.setText(bindMediaDetails);
      w_2.h(dialog, 13, TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.with(mediaAdapter4.context)), DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close), layoutParams);
   }

   // Shows the mini play dialog for a serie.
   public static void showSerieDialog(final MediaAdapter4 mediaAdapter4, final Media media, final String s) {
      final Dialog dialog = new Dialog(mediaAdapter4.context);
      WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
      final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
      layoutParams.gravity = Gravity.BOTTOM;
      layoutParams.width = -1;
      layoutParams.height = -1;
      final TextView textView = (TextView)dialog.findViewById(R.id.text_view_video_next_release_date);
      final TextView textView2 = (TextView)dialog.findViewById(R.id.text_overview_label);
      final TextView textView3 = (TextView)dialog.findViewById(R.id.view_movie_rating);
      final ImageView imageView = (ImageView)dialog.findViewById(R.id.next_cover_media);
      final TextView textView4 = (TextView)dialog.findViewById(R.id.myear);
      final TextView textView5 = (TextView)dialog.findViewById(R.id.mtime);
      // PlayButtonIcon and PlayButtonIcon2 are looked up in the opposite order to showMovieDialog,
      // so here linearLayout is PlayButtonIcon.
      final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.PlayButtonIcon);
      final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.PlayButtonIcon2);
      final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.shareIcon);
      final LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.ButtonPlayTrailer);
      // All four listeners here come from app.listeners, app.clicks-free packages app.ads and
      // app.player.action, not from the two listener classes of this package.
      linearLayout.setOnClickListener(new ClickHandler2(mediaAdapter4, media, 21));
      linearLayout2.setOnClickListener(new app.ads.MediaClickListener(mediaAdapter4, media, 16));
      linearLayout3.setOnClickListener(new ActionClickListener(mediaAdapter4, media, 14));
      linearLayout4.setOnClickListener(new app.listeners.MediaActionListener(mediaAdapter4, media, 22));
      // The label Série goes into bindMediaText, and its returned string feeds
      // bindYearAndOverview, so these two calls must keep their order.
      final String s2 = "Série";
      final String bindMediaText = MediaTextBinder.bindMediaText(textView5, s2, media, textView, textView3);
      MediaInfoBinder.bindYearAndOverview(textView4, bindMediaText, media, textView2);
      // The view returned after the poster load gets a DialogDismissClickListener tied to this
      // dialog.
      TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.with(mediaAdapter4.context)), DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 12));
      TextDialogHelpers.showClosable(dialog, 16, dialog.findViewById(R.id.bt_close2), layoutParams);
   }

   // Shows the mini play dialog for an anime.
   public static void showAnimeDialog(final MediaAdapter4 mediaAdapter4, final Media media, final String s) {
      final Dialog dialog = new Dialog(mediaAdapter4.context);
      WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
      final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
      layoutParams.gravity = Gravity.BOTTOM;
      layoutParams.width = -1;
      layoutParams.height = -1;
      final TextView textView = (TextView)dialog.findViewById(R.id.text_view_video_next_release_date);
      final TextView textView2 = (TextView)dialog.findViewById(R.id.text_overview_label);
      final TextView textView3 = (TextView)dialog.findViewById(R.id.view_movie_rating);
      final ImageView imageView = (ImageView)dialog.findViewById(R.id.next_cover_media);
      final TextView textView4 = (TextView)dialog.findViewById(R.id.myear);
      final TextView textView5 = (TextView)dialog.findViewById(R.id.mtime);
      final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.PlayButtonIcon);
      final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.PlayButtonIcon2);
      final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.shareIcon);
      final LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.ButtonPlayTrailer);
      // From this package, SeriesOpenListener type 0 sends PlayButtonIcon2 to the serie details
      // screen, and MediaActionListener type 0 makes shareIcon send the share text.
      linearLayout.setOnClickListener(new ActionClickListener3(mediaAdapter4, media, 20));
      linearLayout2.setOnClickListener(new SeriesOpenListener(mediaAdapter4, media, 0));
      linearLayout3.setOnClickListener(new MediaActionListener(mediaAdapter4, media, 0));
      linearLayout4.setOnClickListener(new MediaMenuClickListener(mediaAdapter4, media, 0));
      // Uses the same text flow as showSerieDialog with the label Anime; the returned string again
      // feeds bindYearAndOverview.
      final String bindMediaText = MediaTextBinder.bindMediaText(textView5, "Anime", media, textView, textView3);
      MediaInfoBinder.bindYearAndOverview(textView4, bindMediaText, media, textView2);
      TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.with(mediaAdapter4.context)), DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close).setOnClickListener(new DialogDismissListener4(dialog, 11));
      w_2.h(dialog, 12, dialog.findViewById(R.id.bt_close2), layoutParams);
   }

   /**
    * Keeps the card binding so onBindViewHolder reaches its views without lookups. adapter and
    * outer both refer to the enclosing adapter.
    */
   public class ItemViewHolder extends RecyclerView.ViewHolder
   {
      public final MediaAdapter4 adapter = MediaAdapter4.this;
      public static final int ITEM_TYPE = 0;
      public final AbstractMovieCardBinding binding;
      public final MediaAdapter4 outer = MediaAdapter4.this;

      public ItemViewHolder(final AbstractMovieCardBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
