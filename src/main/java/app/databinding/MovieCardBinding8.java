/*
 * Concrete binding for a movie card layout, with no variables. Nine view ids map to slots 1–9,
 * mapBindings fills a ten-slot array from the inflated root, and the views go by position to the
 * OverlayCardBinding constructor. The constructor then tags the root with itself and marks a
 * rebind as pending. executeBindings only clears the dirty flag, since nothing is observed or
 * settable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieCardBinding8 extends OverlayCardBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cardView, 1);
        viewIdToIndex.put(R.id.itemMovieImage, 2);
        viewIdToIndex.put(R.id.movie_premuim, 3);
        viewIdToIndex.put(R.id.mgenres, 4);
        viewIdToIndex.put(R.id.substitle, 5);
        viewIdToIndex.put(R.id.hasNewEpisodes, 6);
        viewIdToIndex.put(R.id.movietitle, 7);
        viewIdToIndex.put(R.id.rating_bar, 8);
        viewIdToIndex.put(R.id.view_movie_rating, 9);
    }

    /**
     * The field initializer runs right after super() returns, before the rest of the constructor
     * body, so the invalidateAll call later in the body lowers -1 to 0x1 rather than being
     * overwritten by it.
     */
    public long dirtyFlags = -1;

    public MovieCardBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private MovieCardBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments don't follow slot order: for example, R.id.movietitle maps to slot 7, and
        // bindings[7] is the sixth view argument, cast to TextView; bindings[0], the root, is
        // passed eighth as a ConstraintLayout.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (GridItemImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (RatingBar) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
        );
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // 10 is the highest slot, 9, plus one.
        return ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex);
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no field is observed, so no change can mark this binding dirty,
        // and every call returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so any id returns false and the value is ignored.
        return false;
    }
}
