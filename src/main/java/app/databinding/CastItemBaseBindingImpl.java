/*
 * Finds the cast item's views through the library's tag-based mapping and keeps one dirty bit, so
 * the library's rebind cycle stays consistent even though nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;

/**
 * Binding for item_popular_casters: no variables, it looks up the cast item's views. The root is
 * the ConstraintLayout rootLayout in slot 0.
 */
public class CastItemBaseBindingImpl extends CastItemBaseBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns: itemCastImage goes to slot 1,
     * casttitle to 2 and mgenres to 3, while slot 0 holds the root. That is why the array size
     * passed is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemCastImage, 1);
        sViewsWithIds.put(R.id.casttitle, 2);
        sViewsWithIds.put(R.id.mgenres, 3);
    }

    /**
     * Starts with every bit set (-1). invalidateAll narrows it to 1 and executeBindings clears it
     * to 0, and 0 is what hasPendingBindings checks for.
     */
    public long mDirtyFlags = -1L;

    public CastItemBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CastItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 (mgenres) becomes nameText and slot 2
        // (casttitle) becomes titleText.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the root layout's mapping tag. Tagging root with this binding lets the library
        // find it later from the view.
        this.rootLayout.setTag(null);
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
