/*
 * Binds the browser layout: the constructor maps the inflated tree into an eight-slot array,
 * passes the slots to BaseBrowserBinding and adopts the included toolbar binding. dirtyFlags, read
 * and written under this object's lock, holds value 2 for a full rebind and value 1 for a reported
 * toolbar change. executeBindings clears it and forwards the pass to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvara.tv.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class BrowserBinding extends BaseBrowserBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Slot 1, the layout holding the include, gets a main_toolbar binding in slot 2; 8 must
        // equal the size passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"main_toolbar"}, new int[]{2}, new int[]{R.layout.main_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 3);
        VIEW_IDS.put(R.id.backbutton, 4);
        VIEW_IDS.put(R.id.titlebrowser, 5);
        VIEW_IDS.put(R.id.tabLayout, 6);
        VIEW_IDS.put(R.id.view_pager, 7);
    }

    public BrowserBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    private BrowserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in the layout; logoImage receives slot 4, the view
        // with ID backbutton.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[3], (ImageView) bindings[4], (TabLayout) bindings[6],
                (TextView) bindings[5], (ToolbarBinding) bindings[2], (ViewPager2) bindings[7]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Make this binding the container of the included toolbar binding
        ViewDataBinding included = this.toolbarBinding;
        if (included != null) {
            // Adopting the toolbar makes its rebind requests run through this binding's pass
            // rather than a separate one.
            setContainedBinding(included);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar alone also counts, so executePendingBindings still
        // runs when only the toolbar is stale.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Example: a toolbar change with fieldId 0 turns dirtyFlags 0 into 1 and returns true;
        // fieldId 5 leaves it at 0 and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
