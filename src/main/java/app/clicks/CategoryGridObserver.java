/*
 * Turns each PagedList emitted by a LiveData into a three-column grid in the given RecyclerView,
 * filled through the fragment's adapter. Every kind runs the same steps, so kind changes nothing
 * about the outcome. A null emission returns early and leaves the list as it was.
 */
package app.clicks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class CategoryGridObserver implements androidx.lifecycle.Observer {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    /**
     * Supplies the context and the adapter field; every grid these observers fill uses that single
     * adapter object.
     */
    public final HomeFragment fragment;
    /**
     * List inside the dialog that receives the layout manager, the decoration and the adapter.
     */
    public final RecyclerView recyclerView;

    public CategoryGridObserver(HomeFragment fragment, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                HomeFragment fragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                // A value that is not a PagedList throws ClassCastException at this cast.
                PagedList page = (PagedList) value;
                int tag = HomeFragment.TAG;

                if (page != null) {
                    // Three columns; the decoration below is also given 3, the same number as this
                    // span count.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    // Spacing is requested as 0 dp through ViewUtils.dpToPx.
                    recyclerView.addItemDecoration(
                            new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                    // The page is submitted before the adapter is attached, so the adapter already
                    // holds the data when the RecyclerView first binds.
                    fragment.adapter.submitList(page);
                    recyclerView.setAdapter(fragment.adapter);
                    return;
                }
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList page = (PagedList) value;
                int tag = HomeFragment.TAG;

                // Identical to kind 0, including the early return on null.
                if (page != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(
                            new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                    fragment.adapter.submitList(page);
                    recyclerView.setAdapter(fragment.adapter);
                    return;
                }
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                PagedList page = (PagedList) value;
                int tag = HomeFragment.TAG;

                // Identical to kind 0; this also covers any kind value not listed.
                if (page != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(
                            new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                    fragment.adapter.submitList(page);
                    recyclerView.setAdapter(fragment.adapter);
                    return;
                }
                return;
            }
        }
    }
}
