/*
 * Lays out a paged list as a three-column grid. When a PagedList arrives, it gives the
 * RecyclerView passed as argument a GridLayoutManager and spacing decoration, submits the page to
 * the owning adapter's GenreAdapter, and installs that adapter. The receiver must be a
 * CategoryViewHolder, reached through getAdapter() for the context and the GenreAdapter.
 */
package app.adapters;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class GridObserver implements Observer {
  public final Object receiver;
  public final Object argument;
  @Override
  public final void onChanged(final Object object) {
    NetworkCategoryAdapter.CategoryViewHolder holder = (NetworkCategoryAdapter.CategoryViewHolder) receiver;
    RecyclerView recyclerView = (RecyclerView) argument;
    PagedList page = (PagedList) object;
    recyclerView.setLayoutManager(new GridLayoutManager(holder.getAdapter().context, 3));
    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(holder.getAdapter().context, 0), true));
    holder.getAdapter().clickListener.submitList(page);
    recyclerView.setAdapter(holder.getAdapter().clickListener);
  }
  public GridObserver(Object receiver, Object argument, int mode) {
    this.receiver = receiver;
    this.argument = argument;
  }
}
