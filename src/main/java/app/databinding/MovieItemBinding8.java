/*
 * Concrete binding for a movie list item, with no variables or observable fields. A static table
 * maps four view IDs to slots. The public constructor has ViewDataBinding.mapBindings collect
 * those views under the root, and the private one casts each slot to its expected type, passes
 * them to the superclass, tags the root with this binding and marks it dirty. A rebind then only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieItemBinding8 extends AbstractMovieItemBinding  {

    /**
     * Slot numbers start at 1 because mapBindings reserves slot 0 for the root view, here the
     * LinearLayout cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_parent2, 1);
        sViewsWithIds.put(R.id.lyt_parent, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
        sViewsWithIds.put(com.garvara.tv.R.id.image, 4);
    }

    public MovieItemBinding8(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: root slot 0 plus slots 1 to 4. It must exceed the largest slot in
        // the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MovieItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GridItemImageView) bindings[4]
            , (CardView) bindings[2]
            , (MaterialRippleLayout) bindings[1]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object later.
        root.setTag(R.id.dataBinding, this);
        // The field initializer sets every bit once super returns. This call then replaces the
        // value with 1 and requests a rebind.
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
        synchronized(this) {
            // Returns true from construction until executeBindings runs, since only that method
            // sets the flags to 0.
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

    // All bits set until the first invalidation.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }
}
