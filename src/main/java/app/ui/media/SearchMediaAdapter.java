/*
 * Binds Media items to movie-card rows for search results. It fills the title, view count, rating,
 * genre text and optional card sections, and picks a click listener from the item's type and the
 * configured click mode. The caller must assign the public fields before binding, since there is
 * no constructor. mediaList supplies the rows, config the click mode, and context the genre
 * binding. Entry animations play only for positions past the highest one bound so far. They use
 * the position as index until the first scroll-state change, and -1 after that.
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

import app.listeners.MediaClickListener;
import binders.GenreBinder;
import binders.ItemBinder;
import app.clicks.ClickHandler;
import app.databinding.AbstractMovieCardBinding;
import listeners.CardActionListener;
import app.listeners.ClickActionListener;
import listeners.ClickDispatcher;
import app.listeners.MultiClickListener;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;
import storage.TokenPrefs;
import utils.ItemAnimator;

public class SearchMediaAdapter extends RecyclerView.Adapter{
  /**
   * Starts at -1 so the first row, position 0, is treated as unseen.
   */
  public int lastPosition = -1;
  /**
   * Only the scroll listener writes this flag, and nothing restores it to true.
   */
  public boolean animate = true;
  public List<Media> mediaList ;
  public ConfigPrefs config ;
  public TokenPrefs session ;
  public int columns ;
  public Context context ;
  public SharedPreferences prefs ;
  @Override
  public int getItemCount() {
    // Until mediaList is assigned the adapter reports zero rows, so binding never reads a null
    // list.
    if (this.mediaList != null) {
      return this.mediaList.size();
    }
    return 0;
  }
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // Entry animations stop once the user has scrolled
    RecyclerView.OnScrollListener obj = new RecyclerView.OnScrollListener(){
      @Override
      public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
        // Fires on any state change, so even a drag that does not move the list stops index-based
        // animation.
        SearchMediaAdapter.this.animate = false;
        super.onScrollStateChanged(recyclerView, i);
      }
    };
    recyclerView.addOnScrollListener(obj);
    super.onAttachedToRecyclerView(recyclerView);
  }
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    SearchMediaViewHolder searchMediaViewHolder = (SearchMediaViewHolder) viewHolder;
    View view = searchMediaViewHolder.itemView;
    // For example, the first layout binds 0 to 7 and animates each with its own index. A later
    // jump from 7 to 8 after a scroll animates row 8 with -1. Returning to 4 skips animation
    // because 4 is not above lastPosition.
    if (i > this.lastPosition) {
      ItemAnimator.animate(view, this.animate?i:-1, this.columns);
      this.lastPosition = i;
    }
    Media media = this.mediaList.get(i);
    // Visibility is set in both branches because reused holders would otherwise keep the previous
    // item's view count.
    if (media.getViews() != null) {
      searchMediaViewHolder.binding.viewsText.setText(media.getViews());
      searchMediaViewHolder.binding.viewsText.setVisibility(View.VISIBLE);
    } else {
      searchMediaViewHolder.binding.viewsText.setVisibility(View.GONE);
    }
    // A null type makes this String switch throw NullPointerException. Any unlisted type sets no
    // title and no listener, so a reused holder keeps its former ones.
    switch(media.getType()){
      case "anime":
      searchMediaViewHolder.binding.titleText.setText(media.getName());
      // Config is reloaded on every bind. Exactly 1 selects the first listener, and any other
      // value the second.
      if (this.config.loadConfig().getCardClickMode() == 1) {
        searchMediaViewHolder.binding.miniPlayCard.setOnClickListener(new CardActionListener(searchMediaViewHolder, media, 7));
      } else {
        ClickHandler listener = new ClickHandler(searchMediaViewHolder, media, 7);
        searchMediaViewHolder.binding.miniPlayCard.setOnClickListener(listener);
      }
      break;
      case "serie":
      searchMediaViewHolder.binding.titleText.setText(media.getName());
      if (this.config.loadConfig().getCardClickMode() == 1) {
        searchMediaViewHolder.binding.miniPlayCard.setOnClickListener(new ClickDispatcher(searchMediaViewHolder, media, 10));
      } else {
        app.listeners.ActionClickListener3 listener = new app.listeners.ActionClickListener3(searchMediaViewHolder, media, 8);
        searchMediaViewHolder.binding.miniPlayCard.setOnClickListener(listener);
      }
      break;
      case "movie":
      if (this.config.loadConfig().getCardClickMode() == 1) {
        app.player.action.ActionClickListener listener = new app.player.action.ActionClickListener(searchMediaViewHolder, media, 7);
        searchMediaViewHolder.binding.miniPlayCard.setOnClickListener(listener);
      } else {
        app.listeners.MediaActionListener listener = new app.listeners.MediaActionListener(searchMediaViewHolder, media, 13);
        searchMediaViewHolder.binding.miniPlayCard.setOnClickListener(listener);
      }
      // Movies show getTitle(), while anime and series show getName().
      searchMediaViewHolder.binding.titleText.setText(media.getTitle());
      break;
    }
    // Each of these flags must equal exactly 1 to show its view. Any other value hides it with
    // GONE, dropping its layout space, so reused holders never keep an earlier item's sections.
    if (media.getImageCardFlag() == 1) {
      searchMediaViewHolder.binding.imageCard.setVisibility(View.VISIBLE);
    } else {
      searchMediaViewHolder.binding.imageCard.setVisibility(View.GONE);
    }
    if (media.getInfoLayoutFlag() == 1) {
      searchMediaViewHolder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
    } else {
      searchMediaViewHolder.binding.movieInfoLayout.setVisibility(View.GONE);
    }
    if (media.getCinemaCardFlag() == 1) {
      searchMediaViewHolder.binding.cinemaCard.setVisibility(View.VISIBLE);
    } else {
      searchMediaViewHolder.binding.cinemaCard.setVisibility(View.GONE);
    }
    if (media.getCardViewFlag() == 1) {
      searchMediaViewHolder.binding.cardView.setVisibility(View.VISIBLE);
    } else {
      searchMediaViewHolder.binding.cardView.setVisibility(View.GONE);
    }
    if (media.getNameTypeFlag() == 1) {
      searchMediaViewHolder.binding.nameTypeText.setVisibility(View.VISIBLE);
    } else {
      searchMediaViewHolder.binding.nameTypeText.setVisibility(View.GONE);
    }
    DialogRatingHelpers.setRatingStars(media, 2.0f, searchMediaViewHolder.binding.ratingBar);
    WindowLabelHelpers.showVoteAverage(media, searchMediaViewHolder.binding.movieRatingText);
    // Each genre replaces the previous text, so only the last returned stays visible. With an
    // empty iterator, the text from the holder's earlier item remains.
    Iterator iterator = GenreBinder.bind(media, this.context, searchMediaViewHolder.binding.movieImage);
    while (iterator.hasNext()) {
      Genre genre = (Genre)iterator.next();
      searchMediaViewHolder.binding.genreText.setText(genre.getName());
    }
  }
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // The view type argument is unused, so all rows share one layout.
    AbstractMovieCardBinding binding = ItemBinder.inflate(viewGroup, viewGroup, false);
    return new SearchMediaViewHolder(binding);
  }
  public class SearchMediaViewHolder extends RecyclerView.ViewHolder {
    public final SearchMediaAdapter adapter = SearchMediaAdapter.this;
    public static final int VIEW_TYPE = 0;
    public final AbstractMovieCardBinding binding ;
    /**
     * The same enclosing adapter instance as the adapter field.
     */
    public final SearchMediaAdapter outer = SearchMediaAdapter.this;
    public SearchMediaViewHolder(AbstractMovieCardBinding abstractMovieCardBinding){
      super(abstractMovieCardBinding.root);
this.binding=abstractMovieCardBinding;
    }
  }
}
