/*
 * Binds paged LiveData results into a RecyclerView owned by HomeFragment, and every kind uses the
 * fragment's shared gridAdapter. Each non-null page sets a new grid layout manager, adds a spacing
 * decoration for the column count, hands the page to the adapter and attaches it. A null page is
 * ignored, so the list keeps what it showed.
 */
package app.clicks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import utils.SpacingItemDecoration;
import utils.ViewUtils;
import androidx.paging.PagedList;

/**
 * Shows a PagedList in a grid. Kinds 0, 1 and any kind above 2 use 3 columns, and kind 2 uses a
 * single column.
 */
public final class GridListObserver implements Observer {
    /**
     * Only the value 2 selects the single-column layout, and any other value gets three columns.
     */
    public final int kind;
    public final HomeFragment owner;
    /**
     * The view that receives the layout manager, decoration and adapter on each page.
     */
    public final RecyclerView list;


    public GridListObserver(HomeFragment owner, RecyclerView list, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void onChanged(Object t) {
        HomeFragment naver = this.owner;
        final RecyclerView gridLis = list;
        switch (kind) {
            case 0:
                PagedList request7 = (PagedList) t;
                // requireNonNull throws NullPointerException when no owner was given, and it runs
                // before the null-page check.
                Objects.requireNonNull(naver);
                if (request7 != null) {
                    GridLayoutManager layd = new GridLayoutManager(naver.requireActivity(), 3);
                    gridLis.setLayoutManager(layd);
                    // The decoration takes the column count, a divider size from
                    // ViewUtils.getDivider with 0, and true for its last argument.
                    gridLis.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getDivider(naver.requireActivity(), 0), true));
                    naver.gridAdapter.setItems(request7);
                    gridLis.setAdapter(naver.gridAdapter);
                }
                return;

            case 1:
                PagedList animPage = (PagedList) t;
                Objects.requireNonNull(naver);
                if (animPage != null) {
                    GridLayoutManager density = new GridLayoutManager(naver.requireActivity(), 3);
                    gridLis.setLayoutManager(density);
                    gridLis.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getDivider(naver.requireActivity(), 0), true));
                    naver.gridAdapter.setItems(animPage);
                    gridLis.setAdapter(naver.gridAdapter);
                }
                return;
            case 2:
                PagedList result = (PagedList) t;
                Objects.requireNonNull(naver);
                if (result != null) {
                    // The single column is matched by a decoration built for 1 column, so spacing
                    // follows the list layout.
                    GridLayoutManager layout = new GridLayoutManager(naver.requireActivity(), 1);
                    gridLis.setLayoutManager(layout);
                    gridLis.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.getDivider(naver.requireActivity(), 0), true));
                    // Items are set on gridAdapter, which is the adapter attached below.
                    naver.gridAdapter.setItems(result);
                    gridLis.setAdapter(naver.gridAdapter);
                }
                return;
            // Kinds 0, 1 and this default branch run the same three-column steps.
            default:
                PagedList response9 = (PagedList) t;
                Objects.requireNonNull(naver);
                if (response9 != null) {
                    GridLayoutManager layd = new GridLayoutManager(naver.requireActivity(), 3);
                    gridLis.setLayoutManager(layd);
                    gridLis.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getDivider(naver.requireActivity(), 0), true));
                    naver.gridAdapter.setItems(response9);
                    gridLis.setAdapter(naver.gridAdapter);
                }
                return;
        }
    }
}
