/*
 * Exposes the views of a screen with a list, a text input, swipe refresh, an empty-state text and
 * a floating button, plus two layout variables. A subclass supplies the views through the
 * constructor and must implement both setters. This class only declares the viewModel and
 * refreshing fields and never assigns them itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import filemanager.FileManagerViewModel;

public abstract class ActivityMovieListBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    public final MaterialButton actionButton;
    public final ThemedSwipeRefreshLayout swipeRefresh;
    public final TextView emptyText;
    public final Toolbar toolbar;

    /**
     * Public and mutable, unlike the view fields. It starts null and nothing in this class assigns
     * it, so it holds only what subclasses or callers write.
     */
    public FileManagerViewModel viewModel;
    /**
     * A boxed Boolean, so it can be null as well as true or false; code that unboxes it must check
     * for null first.
     */
    public Boolean refreshing;

    /**
     * appBarLayout is accepted but kept in no field. The other views are stored in argument order,
     * and the last four drop their View suffix, for example actionButtonView becomes actionButton.
     */
    public ActivityMovieListBinding(Object bindingComponent, View root, int localFieldCount,
                                        FloatingActionButton fab,
                                        AppBarLayout appBarLayout,
                                        FrameLayout contentFrame,
                                        CoordinatorLayout coordinatorLayout,
                                        RecyclerView recyclerView,
                                        TextInputEditText searchInput,
                                        TextInputLayout searchLayout,
                                        MaterialButton actionButtonView,
                                        ThemedSwipeRefreshLayout swipeRefreshView,
                                        TextView emptyTextView,
                                        Toolbar toolbarView) {
        super(bindingComponent, root, localFieldCount);

        this.fab = fab;
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.actionButton = actionButtonView;
        this.swipeRefresh = swipeRefreshView;
        this.emptyText = emptyTextView;
        this.toolbar = toolbarView;
    }

    /**
     * Abstract, so each subclass decides how the value is kept and what, if anything, it
     * refreshes.
     */
    public abstract void setViewModel(FileManagerViewModel viewModel);

    public abstract void setRefreshing(Boolean refreshing);
}
