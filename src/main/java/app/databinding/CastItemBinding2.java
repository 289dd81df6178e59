/*
 * Binds a cast list item that has no variables and observes nothing. The public constructor finds
 * the item's views by id and hands them to the parent binding. It then tags the root view with
 * this binding and marks everything dirty. Because there is nothing to bind, a rebind pass only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class CastItemBinding2 extends GridCardBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is read below as the root LinearLayout, so the mapped ids start at 1. Three ids
        // plus the root match the array size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.castName, 2);
        sViewsWithIds.put(R.id.imageCast, 3);
    }

    public CastItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built first and then passed to the private constructor, because
        // the views have to exist before super can receive them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CastItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2], (GridItemImageView) bindings[3], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and requestRebind schedules a pass that
                // will call executeBindings.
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
            this.dirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs after super returns, and the constructor's invalidateAll then
     * replaces the all-ones value with 0x1. Either way the value is non-zero, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
