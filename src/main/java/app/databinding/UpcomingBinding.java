/*
 * Concrete binding for a ConstraintLayout-rooted screen with an app bar, a toolbar, a top logo, a
 * scroll view, a RecyclerView and a no-results layout. Six view IDs map to slots 1 to 6, and
 * mapBindings fills a seven-slot array. The private constructor casts each slot and passes them to
 * the superclass in that class's parameter order. It then clears the root's tag, stores this
 * binding on the root and marks it dirty. With no variables, a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.google.android.material.appbar.AppBarLayout;

public class UpcomingBinding extends AbstractSettingsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(com.garvara.tv.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(com.garvara.tv.R.id.scrollView, 4);
        sViewsWithIds.put(R.id.recycler_view_upcoming, 5);
        sViewsWithIds.put(R.id.noResults, 6);
    }

    public UpcomingBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the slots': app bar 1, root 0, logo 3, no-results
        // layout 6, list 5, scroll view 4, toolbar 2. A cast that does not match the inflated view
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[4]
            , (Toolbar) bindings[2]
            );
        // rootLayout is slot 0, the same view as root, so its tag is cleared before the binding is
        // stored on root under a separate key.
        rootLayout.setTag(null);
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
            this.dirtyFlags = 0;
        }
    }

    // All bits set until the first invalidation.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers no variable was accepted.
        return false;
    }
}
