/*
 * Abstract binding for a list screen that keeps the root constraint layout, a recycler view and a
 * no-movies layout. The constructor receives four views in the order root, no-movies layout,
 * no-results text and list, and stores all but the no-results text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout noMoviesFoundLayout;
    public RecyclerViewBinding(Object x, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout noMoviesFoundLayout
        , android.widget.TextView noResults
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(x, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.noMoviesFoundLayout = noMoviesFoundLayout;
    }
}
