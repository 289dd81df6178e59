/*
 * Binds a movie list item whose root is a ConstraintLayout. Ten view ids are mapped to slots 1 to
 * 10, and the root and the found views are cast and passed to the parent binding, which holds
 * them. The binding declares no variables and observes nothing. invalidateAll sets one bit, and a
 * rebind only resets the flags, so titles, images and ratings must be set on the views by whatever
 * holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieItemBinding4 extends MovieItemBinding3  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage2, 2);
        sViewsWithIds.put(R.id.itemMovieImage, 3);
        sViewsWithIds.put(R.id.movie_premuim, 4);
        sViewsWithIds.put(R.id.mgenres, 5);
        sViewsWithIds.put(R.id.substitle, 6);
        sViewsWithIds.put(R.id.movietitle, 7);
        sViewsWithIds.put(R.id.hasNewEpisodes, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.view_movie_rating, 10);
    }

    public MovieItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 and the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MovieItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order. cardView (1) goes first, hasNewEpisodes (8)
        // second, itemMovieImage (3) before itemMovieImage2 (2), and the root ConstraintLayout
        // from slot 0 ninth. A wrong index throws ClassCastException only when the types differ;
        // swapping two TextViews wires the wrong text silently.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1], (LinearLayout) bindings[8], (GridItemImageView) bindings[3],
            (GridItemImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
            (TextView) bindings[7], (RatingBar) bindings[9], (ConstraintLayout) bindings[0],
            (TextView) bindings[6], (TextView) bindings[10]);
        // rootLayout is set by the parent from the slot-0 argument. Its tag is cleared, and the
        // binding is stored on root so it can be fetched from the view later.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Non-zero from construction until the first executeBindings, because invalidateAll replaces
     * this value with 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused with false.
        return false;
    }
}
