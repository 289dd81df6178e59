/*
 * Concrete binding for the browser layout. A static table tells mapBindings where the two included
 * layouts and the web view sit, and the constructor casts the mapped views into the base fields
 * and registers the includes as children. A dirty-flag bitmask then drives rebinding: setBrowser
 * and invalidateAll set bits and request a rebind. executeBindings consumes the bits, pushes the
 * view model into both includes when bit 0x4 or 0x8 is set, and runs the includes' own bindings on
 * every pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;

public class BrowserBindingImpl extends BrowserBinding4 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the view in slot 1 hosts browser_progress_bar, bound into slot 4, and
        // slot 2 hosts browser_address_bar, bound into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"browser_progress_bar"},
            new int[] {4}, new int[] {R.layout.browser_progress_bar});
        sIncludes.setIncludes(
            2, new String[] {"browser_address_bar"},
            new int[] {3}, new int[] {R.layout.browser_address_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the web view is found by id; it lands in slot 5, the last index of the six-slot
        // array.
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public BrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings watched through onFieldChange:
        // field 0 is the progress bar and field 1 is the address bar.
        super(bindingComponent, root, 2
            , (BrowserAddressBarBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (BrowserProgressBarBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.garvara.tv.ui.downloadmanager.ui.customview.NestedWebView) bindings[5]
            );
        // included bindings report to this binding
        if (this.addressBar != null) {
            setContainedBinding(this.addressBar);
        }
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        if (this.progressBar != null) {
            setContainedBinding(this.progressBar);
        }
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside the 0xc mask in executeBindings,
                // so a full invalidation also re-pushes the view model into both includes.
                mDirtyFlags = 0x8L;
        }
        addressBar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressBar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setBrowser(@Nullable BrowserViewModel Browser) {
        // The field is written before the bit is set and the rebind requested, so executeBindings
        // reads the new model.
        this.browser = Browser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressBar.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((BrowserProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeMboundView01((BrowserAddressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(BrowserProgressBarBinding MboundView1, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change; any other id is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change that arrives during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrowserViewModel browser = this.browser;
        // Example: after setBrowser alone, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so both
        // includes get the model. With only 0x1 or 0x2 set, the model is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
                addressBar.setViewModel(browser);
                progressBar.setBrowser(browser);
        }
        executeBindingsOn(addressBar);
        executeBindingsOn(progressBar);
    }
    private boolean onChangeMboundView01(BrowserAddressBarBinding MboundView01, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): addressBar
        flag 2 (0x4L): browser
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the view model reaches this binding only through
        // setBrowser.
        return false;
    }
}
