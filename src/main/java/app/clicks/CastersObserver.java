/*
 * Shows each paged list of casters as a three-column grid in a RecyclerView that the caller
 * supplies. The fragment provides the activity context for the layout manager and spacing, and the
 * adapter gets the list before it is attached.
 */
package app.clicks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.CastListAdapter;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class CastersObserver implements Observer {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;
    public final CastListAdapter adapter;

    public CastersObserver(HomeFragment homeFragment, RecyclerView recyclerView, CastListAdapter castListAdapter) {
        this.fragment = homeFragment;
        this.recyclerView = recyclerView;
        this.adapter = castListAdapter;
    }

    @Override
    public final void onChanged(Object object) {
        HomeFragment homeFragment = this.fragment;
        RecyclerView recyclerView = this.recyclerView;
        androidx.paging.PagedListAdapter adapter = this.adapter;
        androidx.paging.PagedList page = (androidx.paging.PagedList) object;
        int requestCode = HomeFragment.requestCode;
        if (page != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getSpacing(homeFragment.requireActivity(), 0), true));
            // The list is submitted before setAdapter, so the adapter already holds the page when
            // the RecyclerView first binds it.
            adapter.submitList(page);
            recyclerView.setAdapter(adapter);
        }
    }
}
