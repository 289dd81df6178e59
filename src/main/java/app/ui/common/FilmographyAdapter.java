/*
 * Shows a paged list of media as thumbnails with a title and poster, and each row reacts to clicks
 * through ClickHandler2. onCreateViewHolder inflates rows with data binding, and onBindViewHolder
 * fills each one from the item at its position. The diff callback matches items by id and compares
 * their contents with equals.
 */
package app.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import utils.ViewUtils;

import app.databinding.MovieThumbBinding;

import org.jetbrains.annotations.NotNull;

import app.listeners.ClickHandler2;

import androidx.paging.PagedListAdapter;

public class FilmographyAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {

  public static final DiffUtil.ItemCallback<Media> MEDIA_DIFF_CALLBACK =
      new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
          return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldMedia, Media newMedia) {
          // Two items are the same row when their ids are equal, even if other fields differ;
          // areContentsTheSame then decides whether to rebind.
          return oldMedia.getId().equals(newMedia.getId());
        }
      };

  public final Context context;

  public FilmographyAdapter(Context context) {
    super(MEDIA_DIFF_CALLBACK);
    this.context = context;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    FilmographyViewHolder holder = (FilmographyViewHolder) viewHolder;
    final Media item = getItem(position);
    holder.binding.movieName.setText(item.getTitle());
    // The click handler receives the holder as well as the item, with kind 1.
    holder.binding.rootLayout.setOnClickListener(
            new ClickHandler2(holder, item, 1));
    ViewUtils.loadImage(context, holder.binding.imageMovie, item.getPosterPath());

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflation uses the parent's context, while image loading in onBindViewHolder uses the
    // context stored at construction.
    final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    final MovieThumbBinding binding =
        (MovieThumbBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_filmographie, parent, false, null);
    return new FilmographyViewHolder(binding);
  }

  /**
   * The holder is an inner class, not a static one, so each holder keeps a reference to its
   * adapter, exposed as outer.
   */
  public class FilmographyViewHolder extends RecyclerView.ViewHolder {

    /**
     * onCreateViewHolder ignores viewType, so every row uses this single layout.
     */
    public static final int VIEW_TYPE = 0;
    public final MovieThumbBinding binding;
    public final FilmographyAdapter outer = FilmographyAdapter.this;

    public FilmographyViewHolder(MovieThumbBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

  }

}
