/*
 * Binds a list of Media items to movie-card rows for a home list. Each row gets its title, view
 * count, rating, genre text and several optional card sections. The adapter has no constructor, so
 * the caller must assign its public fields before the first bind, above all mediaList, config and
 * context. On each bind it reads the card click mode from config and attaches one of two listeners
 * for the item's type. A row animates only the first time its position is reached.
 */
package app.ui.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;

import java.util.Iterator;
import java.util.List;

import binders.GenreBinder;
import binders.ItemBinder;
import app.clicks.ClickHandler;
import app.databinding.AbstractMovieCardBinding;
import listeners.CardActionListener;
import listeners.CardClickListener;
import listeners.CardPressListener;
import listeners.CardTapListener;
import app.listeners.MultiClickListener;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;
import storage.TokenPrefs;
import utils.ItemAnimator;

public class HomeMediaAdapter extends RecyclerView.Adapter{
  /**
   * Cleared by the scroll listener below on any scroll-state change, including the start of a
   * drag, and never set back to true. After the first scroll, each newly reached row animates with
   * index -1 instead of its position.
   */
  public boolean animate = true;
  /**
   * Highest position bound so far. It starts at -1 so that position 0 counts as new.
   */
  public int lastPosition = -1;
  public TokenPrefs session ;
  public ConfigPrefs config ;
  public SharedPreferences prefs ;
  public Context context ;
  public List<Media> mediaList ;
  public int columns ;
  @Override
  public int getItemCount() {
    // A null list counts as empty, so no rows are requested until mediaList is assigned.
    return this.mediaList != null?this.mediaList.size():0;
  }
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // Entry animations stop once the user has scrolled
    RecyclerView.OnScrollListener obj = new RecyclerView.OnScrollListener(){
      @Override
      public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
        HomeMediaAdapter.this.animate = false;
        super.onScrollStateChanged(recyclerView, i);
      }
    };
    recyclerView.addOnScrollListener(obj);
    super.onAttachedToRecyclerView(recyclerView);
  }
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    HomeMediaViewHolder homeMediaViewHolder = (HomeMediaViewHolder) viewHolder;
    View view = homeMediaViewHolder.itemView;
    // Only positions beyond the highest one seen animate. After binding 0 to 5, scrolling back to
    // 3 leaves that row still, while reaching 6 animates it and moves lastPosition to 6.
    if (i > this.lastPosition) {
      ItemAnimator.animate(view, this.animate?i:-1, this.columns);
      this.lastPosition = i;
    }
    Media media = this.mediaList.get(i);
    // Both branches set visibility because holders are reused. Without the GONE branch, a card
    // would keep the view count of an earlier item.
    if (media.getViews() != null) {
      homeMediaViewHolder.binding.viewsText.setText(media.getViews());
      homeMediaViewHolder.binding.viewsText.setVisibility(View.VISIBLE);
    } else {
      homeMediaViewHolder.binding.viewsText.setVisibility(View.GONE);
    }
    // A switch on a String throws NullPointerException when getType() returns null. A type other
    // than these three sets neither title nor listener, so a reused holder keeps those of its
    // previous item.
    switch(media.getType()){
      case "anime":
      homeMediaViewHolder.binding.titleText.setText(media.getName());
      // loadConfig() runs on every bind. A click mode of 1 picks the first listener and any other
      // value picks the second.
      if (this.config.loadConfig().getCardClickMode() == 1) {
        homeMediaViewHolder.binding.miniPlayCard.setOnClickListener(new CardClickListener(homeMediaViewHolder, media, 16));
      } else {
        CardPressListener listener = new CardPressListener(homeMediaViewHolder, media, 15);
        homeMediaViewHolder.binding.miniPlayCard.setOnClickListener(listener);
      }
      break;
      case "serie":
      homeMediaViewHolder.binding.titleText.setText(media.getName());
      if (this.config.loadConfig().getCardClickMode() == 1) {
        homeMediaViewHolder.binding.miniPlayCard.setOnClickListener(new ClickHandler(homeMediaViewHolder, media, 16));
      } else {
        CardTapListener listener = new CardTapListener(homeMediaViewHolder, media, 17);
        homeMediaViewHolder.binding.miniPlayCard.setOnClickListener(listener);
      }
      break;
      case "movie":
      if (this.config.loadConfig().getCardClickMode() == 1) {
        app.listeners.ActionClickListener3 listener = new app.listeners.ActionClickListener3(homeMediaViewHolder, media, 16);
        homeMediaViewHolder.binding.miniPlayCard.setOnClickListener(listener);
      } else {
        CardActionListener listener = new CardActionListener(homeMediaViewHolder, media, 15);
        homeMediaViewHolder.binding.miniPlayCard.setOnClickListener(listener);
      }
      // Movies take their title from getTitle(), while anime and series use getName().
      homeMediaViewHolder.binding.titleText.setText(media.getTitle());
      break;
    }
    // Each flag shows its view only when it is exactly 1. Any other value hides the view with
    // GONE, which also removes its space from the layout.
    if (media.getImageCardFlag() == 1) {
      homeMediaViewHolder.binding.imageCard.setVisibility(View.VISIBLE);
    } else {
      homeMediaViewHolder.binding.imageCard.setVisibility(View.GONE);
    }
    if (media.getInfoLayoutFlag() == 1) {
      homeMediaViewHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
    } else {
      homeMediaViewHolder.binding.movieInfoLayout.setVisibility(View.GONE);
    }
    if (media.getCinemaCardFlag() == 1) {
      homeMediaViewHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
    } else {
      homeMediaViewHolder.binding.cinemaCard.setVisibility(View.GONE);
    }
    if (media.getCardViewFlag() == 1) {
      homeMediaViewHolder.binding.cardView.setVisibility(View.VISIBLE);
    } else {
      homeMediaViewHolder.binding.cardView.setVisibility(View.GONE);
    }
    if (media.getNameTypeFlag() == 1) {
      homeMediaViewHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
    } else {
      homeMediaViewHolder.binding.nameTypeText.setVisibility(View.GONE);
    }
    DialogRatingHelpers.setRatingStars(media, 2.0f, homeMediaViewHolder.binding.ratingBar);
    WindowLabelHelpers.showVoteAverage(media, homeMediaViewHolder.binding.movieRatingText);
    // Each genre overwrites genreText, so the last one returned stays on screen. With no genres,
    // the text keeps whatever the reused holder showed before.
    Iterator iterator = GenreBinder.bind(media, this.context, homeMediaViewHolder.binding.movieImage);
    while (iterator.hasNext()) {
      Genre genre = (Genre)iterator.next();
      homeMediaViewHolder.binding.genreText.setText(genre.getName());
    }
  }
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // The view type argument is ignored, so every row uses the same card layout.
    AbstractMovieCardBinding binding = ItemBinder.inflate(viewGroup, viewGroup, false);
    return new HomeMediaViewHolder(binding);
  }
  public class HomeMediaViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final AbstractMovieCardBinding binding ;
    /**
     * This field and adapter hold the same enclosing adapter instance.
     */
    public final HomeMediaAdapter outer = HomeMediaAdapter.this;
    public final HomeMediaAdapter adapter = HomeMediaAdapter.this;
    public HomeMediaViewHolder(AbstractMovieCardBinding abstractMovieCardBinding){
      super(abstractMovieCardBinding.root);
this.binding=abstractMovieCardBinding;
    }
  }
}
