/*
 * Wraps the inflated episodes layout in a binding with five view slots and a dirty-flag word for
 * the rebind cycle. The public constructor maps the view tree into an array. The private
 * constructor casts each slot into the base class's fields, tags the root and schedules a first
 * rebind. With no variables to observe, a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;

/**
 * Binding for layout_episodes_fragment: no variables, it looks up the season spinner and the
 * episode list. The root is the FrameLayout container_layout in slot 0.
 */
public class SpinnerBindingImpl extends SpinnerBinding {

    /**
     * Slot numbers for the views found by id. Slot 0 belongs to the root, which is why mapBindings
     * is asked for five slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.episodes_layout, 1);
        sViewsWithIds.put(R.id.episodes_title, 2);
        sViewsWithIds.put(R.id.genre_spinner, 3);
        sViewsWithIds.put(R.id.items_list, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1. Any non-zero
     * value means a rebind is pending, and it is read and written only under this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public SpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.containerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
