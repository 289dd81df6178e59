/*
 * Finds the movie list screen's views by id and hands them to MoviesListBindingBase, which keeps
 * some of them under two names. It binds no data: invalidateAll sets a single bit, executeBindings
 * clears it, and onFieldChange and setVariable accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.garvara.tv.R;
import com.google.android.material.appbar.AppBarLayout;

public class MoviesListBinding extends MoviesListBindingBase {
    public static final SparseIntArray viewIds;
    /**
     * Set to -1 here and again in the constructor; invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public MoviesListBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0, and 1 to 16 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    // Maps the views once and hands the found children to the base constructor.
    private MoviesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: filterRow is slot 15
        // (filter_btn), filterBtnAllgenres is slot 13, selectedGenre is slot 16 (selected_genre),
        // selectedGenreLeft is slot 14 and selectAnotherGenre is slot 11
        // (text_view_select_another_genre).
        super(bindingComponent, root, 0,
              (AppBarLayout)bindings[1],
              (ConstraintLayout)bindings[0],
              (LinearLayout)bindings[15],
              (LinearLayout)bindings[13],
              (ImageView)bindings[3],
              (CoordinatorLayout)bindings[4],
              (LinearLayout)bindings[9],
              (TextView)bindings[10],
              (SmartMaterialSpinner)bindings[7],
              (ProgressBar)bindings[12],
              (RecyclerView)bindings[8],
              (NestedScrollView)bindings[6],
              (TextView)bindings[16],
              (TextView)bindings[14],
              (SwipeRefreshLayout)bindings[5],
              (TextView)bindings[11],
              (Toolbar)bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the root's binding tag, then tags the root with this binding so that lookups from
        // the view find it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable exists.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 1);
        // Some ids are spelled out as com.garvara.tv.R and the rest use the imported R, which is
        // the same class.
        viewIds.put(com.garvara.tv.R.id.toolbar, 2);
        viewIds.put(R.id.logo_image_top, 3);
        viewIds.put(R.id.main_content, 4);
        viewIds.put(R.id.swipe_container, 5);
        viewIds.put(com.garvara.tv.R.id.scrollView, 6);
        viewIds.put(R.id.planets_spinner, 7);
        viewIds.put(R.id.recyclerView, 8);
        viewIds.put(R.id.noMoviesFound, 9);
        viewIds.put(R.id.noResults, 10);
        viewIds.put(R.id.text_view_select_another_genre, 11);
        viewIds.put(com.garvara.tv.R.id.progress_bar, 12);
        viewIds.put(R.id.filter_btn_allgenres, 13);
        viewIds.put(R.id.selected_genre_left, 14);
        viewIds.put(R.id.filter_btn, 15);
        viewIds.put(R.id.selected_genre, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
