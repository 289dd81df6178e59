/*
 * Binds a movie card layout that has no variables. mapBindings puts thirteen ids in slots 1 to 13
 * of a 14-slot array, and all fourteen slots, root included, are passed to CardItemBinding. The
 * constructor then clears contentGroup's tag, registers the binding on the root view and marks it
 * dirty; rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MovieCardBinding3 extends CardItemBinding {

    public static final SparseIntArray viewIds;
    /**
     * Pending-rebind marker: -1 initially, 1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    // Layout view ids mapped to their slot in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.garvara.tv.R.id.cardView, 1);
        viewIds.put(com.garvara.tv.R.id.item_movie_image, 2);
        viewIds.put(com.garvara.tv.R.id.completo, 3);
        viewIds.put(com.garvara.tv.R.id.lancando, 4);
        viewIds.put(com.garvara.tv.R.id.cinema, 5);
        viewIds.put(com.garvara.tv.R.id.hasNewEpisodes, 6);
        viewIds.put(com.garvara.tv.R.id.movie_premuim, 7);
        viewIds.put(com.garvara.tv.R.id.substitle, 8);
        viewIds.put(com.garvara.tv.R.id.mgenres, 9);
        viewIds.put(com.garvara.tv.R.id.view_movie_rating, 10);
        viewIds.put(com.garvara.tv.R.id.movietitle, 11);
        viewIds.put(com.garvara.tv.R.id.miniPlay, 12);
        viewIds.put(com.garvara.tv.R.id.rating_bar, 13);
    }

    public MovieCardBinding3(DataBindingComponent bindingComponent, View root) {
        // The 13 mapped ids plus the root slot give 14 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }
    private MovieCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardItemBinding's parameter order: slot 1 (cardView) is the first view
        // passed and slot 0, the root ConstraintLayout, is the twelfth. Each cast must match the
        // layout's view class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garvara.tv.util.GridItemImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RatingBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // contentGroup is inherited from CardItemBinding; its plain tag is cleared, while the
        // binding itself goes under the dataBinding key on the next line.
        this.contentGroup.setTag(null);
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings through the library's rebind path after raising the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that this layout accepts no variable id.
        return false;
    }
}
