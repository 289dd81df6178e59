/*
 * Serves as the observer for the trending dialog that MenuClickListener opens with kind 1. It
 * copies no data itself: it hands each page to the fragment's adapter and attaches that adapter to
 * the dialog's list. Both kinds run identical steps.
 */
package app.clicks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

/**
 * Fills a dialog's list with a three-column grid once a PagedList arrives. A null page is
 * ignored and leaves the list as it was.
 */
public final class GenreGridObserver implements androidx.lifecycle.Observer {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    /**
     * Provides the context and the adapter that every grid filled by this class uses.
     */
    public final HomeFragment fragment;
    /**
     * The dialog's list; this class sets its layout manager, decoration and adapter.
     */
    public final RecyclerView recyclerView;

    public GenreGridObserver(HomeFragment fragment, RecyclerView recyclerView, int kind) {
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
                // Emissions must be PagedList; any other type throws ClassCastException here.
                PagedList page = (PagedList) value;
                int tag = HomeFragment.TAG;

                if (page != null) {
                    // Span count 3; the decoration below receives the same 3, with 0 dp of
                    // spacing.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(
                            new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                    // Submitting before attaching means the adapter already holds the page at
                    // first bind.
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

                // Same steps as kind 0, reached by every kind other than 0.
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
