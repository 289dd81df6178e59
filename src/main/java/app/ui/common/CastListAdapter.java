/*
 * Binds a paged list of cast members to rows that show a profile image, a name and a role label
 * based on gender, and gives each row its own click handler. New pages arrive through setCasters,
 * and the diff callback decides which rows change. onBindViewHolder animates a row only the first
 * time a higher position is bound. lastPosition and allowAnimation are shared between binds and
 * the scroll listener.
 */
package app.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.model.credits.Cast;

import utils.ItemAnimator;
import utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

import app.listeners.MediaActionListener;

import androidx.paging.PagedListAdapter;

public class CastListAdapter extends PagedListAdapter<Cast, RecyclerView.ViewHolder> {

  public static final DiffUtil.ItemCallback<Cast> CAST_DIFF_CALLBACK =
      new DiffUtil.ItemCallback<Cast>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Cast oldItem, @NotNull Cast newItem) {
          return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Cast oldMedia, Cast newMedia) {
          // A row counts as the same item when the old id, turned into a String, equals the new
          // item's getId result; areContentsTheSame then decides whether the row is rebound.
          return String.valueOf(oldMedia.getId()).equals(newMedia.getId());
        }
      };

  public final Context context;
  /**
   * Highest position bound so far. It starts at NO_POSITION (-1), so position 0 counts as new on
   * the first bind.
   */
  public int lastPosition = RecyclerView.NO_POSITION;
  // Items animate in only until the user starts scrolling.
  public boolean allowAnimation = true;
  /**
   * Passed unchanged to ItemAnimator.animateItem on every animated bind.
   */
  public final int animationId;

  /** Shows a new page of casters (the home screen's casters row calls it so). */
  public void setCasters(androidx.paging.PagedList<Cast> casters) {
    submitList(casters);
  }

  public CastListAdapter(Context context, int animationId) {
    super(CAST_DIFF_CALLBACK);
    this.context = context;
    this.animationId = animationId;
  }

  @Override
  public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
    // Any scroll-state change, including the start of a drag, clears allowAnimation, and nothing
    // in this class sets it back to true.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        allowAnimation = false;
        super.onScrollStateChanged(recyclerView, newState);
      }
    });
    super.onAttachedToRecyclerView(recyclerView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    CastViewHolder holder = (CastViewHolder) viewHolder;
    Cast item = getItem(position);
    // PagedListAdapter returns null for a placeholder that is not loaded yet, and such a row is
    // left unbound.
    if (item != null){
      ViewUtils.loadImage(context, holder.imageView, item.getProfilePath());
      View itemView = holder.itemView;
      // Only rows past the furthest bound position animate, so scrolling back does not replay the
      // animation. After binding 0 to 5, rebinding 3 is skipped, while binding 6 animates and sets
      // lastPosition to 6.
      if (position > lastPosition) {
        // Once scrolling has begun, -1 is passed in place of the position.
        ItemAnimator.animateItem(itemView, allowAnimation ? position : -1, animationId);
        lastPosition = position;
      }
      holder.titleView.setText(item.getName());
      // Gender 1 shows the actress label; any other value, including 0, shows actor.
      if (item.getGender() == 1){
        holder.genresView.setText(R.string.actress);
      } else {
        holder.genresView.setText(R.string.actor);
      }
      holder.rootLayout.setOnClickListener(
              new MediaActionListener(this, item, 1));
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates with the adapter's stored context rather than the parent's, using the parent only
    // for layout params.
    View view = LayoutInflater.from(context).inflate(
            R.layout.item_popular_casters, parent, false);
    return new CastViewHolder(view);
  }

  public static class CastViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView genresView;
    public final ConstraintLayout rootLayout;

    public CastViewHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.casttitle);
      genresView = view.findViewById(R.id.mgenres);
      imageView = view.findViewById(R.id.itemCastImage);
      rootLayout = view.findViewById(R.id.rootLayout);
    }
  }

}
