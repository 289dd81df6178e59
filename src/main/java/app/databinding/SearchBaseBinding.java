/*
 * Maps fifteen view ids to fixed slots and lets the data-binding runtime collect those views from
 * the inflated root into an array. It then copies the slots into final fields, and several fields
 * share a slot, so two names point at the same view. With no variables, the rebind cycle only sets
 * and clears a dirty flag and never writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with no variables for the search screen (fragment_search): the query field, the
 * suggestions shown before a query and the results grid, with their empty and loading states.
 */
public class SearchBaseBinding extends ViewDataBinding {
    /**
     * Maps each id to a slot index from 1 to 15. mapBindings reads it to decide where each found
     * view goes in the array, so every slot here must match the index read in the private
     * constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.garvara.tv.R.id.search_toolbar, 1);
        viewIds.put(com.garvara.tv.R.id.search_logo, 2);
        viewIds.put(com.garvara.tv.R.id.search_input, 3);
        viewIds.put(com.garvara.tv.R.id.search_clear, 4);
        viewIds.put(com.garvara.tv.R.id.search_progress, 5);
        viewIds.put(com.garvara.tv.R.id.search_scroll, 6);
        viewIds.put(com.garvara.tv.R.id.search_root, 7);
        viewIds.put(com.garvara.tv.R.id.search_suggested_layout, 8);
        viewIds.put(com.garvara.tv.R.id.search_suggested, 9);
        viewIds.put(com.garvara.tv.R.id.search_results, 10);
        viewIds.put(com.garvara.tv.R.id.search_results_header, 11);
        viewIds.put(com.garvara.tv.R.id.search_results_count, 12);
        viewIds.put(com.garvara.tv.R.id.search_empty_query, 13);
        viewIds.put(com.garvara.tv.R.id.search_no_results, 14);
        viewIds.put(com.garvara.tv.R.id.search_results_container, 15);
    }

    public final Toolbar toolbar;
    public final ImageView logoImage;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ProgressBar progressBar;
    public final ProgressBar loader;
    public final NestedScrollView scrollContainer;
    public final LinearLayout rootLayout;
    public final LinearLayout suggestedLayout;
    public final LinearLayout suggestionsView;
    public final RecyclerView suggestedRecycler;
    public final RecyclerView searchRecycler;
    public final RecyclerView resultsRecyclerView;
    public final LinearLayout resultsContainer;
    public final TextView resultsHeader;
    public final TextView searchResultsCount;
    public final LinearLayout emptyQueryView;
    public final LinearLayout noResultsView;
    public final LinearLayout noResultsLayout;

    /**
     * Nonzero means a rebind is pending. It starts at -1, is set to 1 by invalidateAll and is
     * cleared to 0 by executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Sizes the array at 16 so that slot 15, the highest in viewIds, fits. A view whose id is
     * absent from the layout leaves its slot null.
     */
    public SearchBaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private SearchBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbar = (Toolbar) bindings[1];
        logoImage = (ImageView) bindings[2];
        searchInput = (EditText) bindings[3];
        clearButton = (ImageView) bindings[4];
        progressBar = (ProgressBar) bindings[5];
        // loader reuses slot 5, so it is the same ProgressBar as progressBar. The same holds for
        // suggestionsView with suggestedLayout, resultsRecyclerView with searchRecycler, and
        // noResultsLayout with noResultsView.
        loader = (ProgressBar) bindings[5];
        scrollContainer = (NestedScrollView) bindings[6];
        rootLayout = (LinearLayout) bindings[7];
        suggestedLayout = (LinearLayout) bindings[8];
        suggestionsView = (LinearLayout) bindings[8];
        suggestedRecycler = (RecyclerView) bindings[9];
        searchRecycler = (RecyclerView) bindings[10];
        resultsRecyclerView = (RecyclerView) bindings[10];
        resultsContainer = (LinearLayout) bindings[15];
        resultsHeader = (TextView) bindings[11];
        searchResultsCount = (TextView) bindings[12];
        emptyQueryView = (LinearLayout) bindings[13];
        noResultsView = (LinearLayout) bindings[14];
        noResultsLayout = (LinearLayout) bindings[14];
        // Tags the root with this binding under the dataBinding id, which is where
        // DataBindingUtil.getBinding looks, so the binding can be found again from its root view.
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind. hasPendingBindings then reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write to dirtyFlags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. There are no expressions to evaluate, so no view changes.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
