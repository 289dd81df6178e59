/*
 * Concrete binding for a layout whose root is a Toolbar containing a top logo image. The table
 * maps one ID to slot 1, and mapBindings fills a two-slot array. The private constructor passes
 * the logo and the root Toolbar to the superclass, clears the root's tag, stores this binding on
 * the root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;

public class ToolbarBinding3 extends AbstractToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_top, 1);
    }

    public ToolbarBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the Toolbar root, and slot 1 is the logo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            );
        // The superclass's toolbar field is slot 0, the root view itself, so this clears the
        // root's own tag after mapping.
        toolbar.setTag(null);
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only this method clears the dirty flag, ending the pending state that invalidateAll
            // started.
            this.dirtyFlags = 0;
        }
    }

    // All bits set until the first invalidation.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding declares no variables.
        return false;
    }
}
