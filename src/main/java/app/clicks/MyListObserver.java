/*
 * Attaches paged LiveData results to a RecyclerView for HomeFragment. Kind 0 uses casterAdapter in
 * a vertical list, and any other kind uses gridAdapter. Null pages are skipped and leave the view
 * unchanged.
 */
package app.clicks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import utils.SpacingItemDecoration;
import utils.ViewUtils;
import androidx.paging.PagedList;

/**
 * Shows a PagedList in the given RecyclerView. Kind 0 uses a vertical list, and every other kind
 * uses a 3-column grid.
 */
public final class MyListObserver implements Observer {
    public final int kind;
    public final HomeFragment owner;
    /**
     * The RecyclerView that receives the layout manager, decoration and adapter.
     */
    public final RecyclerView list;


    public MyListObserver(HomeFragment owner, RecyclerView list, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void onChanged(Object t) {
        HomeFragment naver = this.owner;
        final RecyclerView  recycler = list;
        switch (kind) {


            case 0:
                PagedList page9 = (PagedList) t;
                Objects.requireNonNull(naver);
                if (page9 != null) {
                    // getActivity may return null here, while the decoration line below uses
                    // requireActivity, which throws if the fragment is detached.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(naver.getActivity());
                    recycler.setLayoutManager(layoutManager);
                    recycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.getDivider(naver.requireActivity(), 0), true));
                    // setHasFixedSize means item changes do not resize the RecyclerView itself.
                    // Only the linear branch sets it.
                    recycler.setHasFixedSize(true);
                    naver.casterAdapter.setItems(page9);
                    recycler.setAdapter(naver.casterAdapter);
                }
                return;

            // Every kind other than 0 comes here, including negative values.
            default:
                PagedList page5 = (PagedList) t;
                Objects.requireNonNull(naver);
                if (page5 != null) {
                    GridLayoutManager layd = new GridLayoutManager(naver.requireActivity(), 3);
                    recycler.setLayoutManager(layd);
                    recycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getDivider(naver.requireActivity(), 0), true));
                    naver.gridAdapter.setItems(page5);
                    recycler.setAdapter(naver.gridAdapter);
                }
                return;
        }
    }
}
