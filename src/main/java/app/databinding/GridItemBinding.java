/*
 * Turns a grid cell layout into three typed view references plus its LinearLayout root, using a
 * static id table and a 4-slot array from ViewDataBinding.mapBindings. The binding holds no
 * variables, so its rebind cycle only sets and clears a dirty flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class GridItemBinding extends PosterCardLayoutBase {

    // Maps each view id of the layout to its index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.lyt_parent2, 1);
        VIEW_IDS.put(R.id.lyt_parent, 2);
        // Three ids at indices 1 to 3 plus root slot 0 give the array size of 4 requested below.
        VIEW_IDS.put(com.garvara.tv.R.id.image, 3);
    }

    public GridItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private GridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not handed to the superclass, so its tag is cleared through a direct cast of
        // the array entry rather than through a field.
        super(bindingComponent, root, 0,
            (GridItemImageView) bindings[3],
            (CardView) bindings[2],
            (MaterialRippleLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * With no views to update, this only clears the flag, which is what makes hasPendingBindings
     * return false after a rebind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
