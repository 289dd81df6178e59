/*
 * Binds paged LiveData results into a RecyclerView for HomeFragment. Kind 0 shows them in a
 * vertical list through secondaryAdapter, and every other kind shows them in a three-column grid
 * through gridAdapter. A spacing decoration is added only while the view has none, so repeated
 * pages do not stack spacing. Null pages are ignored.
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

public final class SecondaryListObserver implements Observer {
    /**
     * 0 selects the vertical list, and any other value selects the grid.
     */
    public final int kind;
    public final HomeFragment owner;
    public final RecyclerView list;


    public SecondaryListObserver(HomeFragment owner, RecyclerView list, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void onChanged(Object t) {
        HomeFragment naver = this.owner;
        final RecyclerView  secondaryListTv = list;
        switch (kind) {
            case 0:
                PagedList page5 = (PagedList) t;
                Objects.requireNonNull(naver);
                if (page5 != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(naver.getActivity());
                    secondaryListTv.setLayoutManager(layoutManager);
                    // Only the first non-null page adds a decoration. The column count of 1 matches
                    // the linear layout.
                    if (secondaryListTv.getItemDecorationCount() == 0)
                        secondaryListTv.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.getDivider(naver.requireActivity(), 0), true));
                    // Only the linear branch marks the view as fixed-size, so its own size is not
                    // recomputed when items change.
                    secondaryListTv.setHasFixedSize(true);
                    naver.secondaryAdapter.setItems(page5);
                    secondaryListTv.setAdapter(naver.secondaryAdapter);
                }
                return;

            default:
                // main stays null unless a non-null page arrives, and it is used only inside that
                // branch.
                GridLayoutManager main = null;

                PagedList request = (PagedList) t;
                Objects.requireNonNull(naver);
                if (request != null) {
                    main  = new GridLayoutManager(naver.requireActivity(), 3);
                    secondaryListTv.setLayoutManager(main);
                    // If kind 0 already decorated this same view, the grid keeps that one-column
                    // spacing, because the check counts any decoration.
                    if (secondaryListTv.getItemDecorationCount() == 0)
                        secondaryListTv.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getDivider(naver.requireActivity(), 0), true));
                    naver.gridAdapter.setItems(request);
                    secondaryListTv.setAdapter(naver.gridAdapter);
                }
                return;
        }
    }
}
