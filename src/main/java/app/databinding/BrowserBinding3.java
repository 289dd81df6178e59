/*
 * Binds the browser screen, whose layout includes the address bar and progress bar layouts as
 * child bindings next to a web view. It passes the one BrowserViewModel down: setViewModel marks a
 * bit and requests a rebind, and executeBindings hands the model to both children and then runs
 * their own pending bindings. Invalidation, lifecycle owner and pending checks are forwarded to
 * both children, so the screen counts as dirty while either child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;

public class BrowserBinding3 extends BrowserBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public BrowserBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 coordinator layout, 1 bottom bar, 2 address bar include, 3 progress bar
        // include and 4 web view, as set in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    // Maps the views once so the included bindings are created a single time.
    private BrowserBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (BrowserInputBinding)bindings[2], (BottomAppBar)bindings[1], (CoordinatorLayout)bindings[0], (BrowserProgressBarBinding)bindings[3], (WebView)bindings[4]);
        this.dirtyFlags = -1L;
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        this.setContainedBinding(this.inputBinding);
        this.bottomBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.setContainedBinding(this.contentBinding);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inputBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first under the lock, then each child outside it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.inputBinding.hasPendingBindings()) {
            return true;
        } else if (this.contentBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 means everything; the children are invalidated as well so that their views are
            // rebound too.
            this.dirtyFlags = 8L;
        }

        this.inputBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeContentBinding((BrowserProgressBarBinding)object, fieldId);
            case 1:
                return this.onChangeInputBinding((BrowserInputBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContentBinding(BrowserProgressBarBinding ContentBinding, int fieldId) {
        // Bits 1 and 2 record that a child changed; executeBindings does not test them, because it
        // runs both children on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInputBinding(BrowserInputBinding InputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(BrowserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BrowserViewModel vm = this.viewModel;
        // Mask 12 is view model or full: after setViewModel (4) both children get the model, while
        // a child-only change (1 or 2) skips this step and only reruns the children.
        if ((12L & _dirtyFlags) != 0L) {
            this.inputBinding.setViewModel(vm);
            this.contentBinding.setBrowser(vm);
        }

        // Runs each child's pending bindings on every pass, after the model has been handed down.
        ViewDataBinding.executeBindingsOn(this.inputBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the coordinator layout, contains the progress bar include in slot 3; slot 1, the
        // bottom bar, contains the address bar include in slot 2.
        includedLayouts.setIncludes(0, new String[]{"browser_progress_bar"}, new int[]{3}, new int[]{R.layout.browser_progress_bar});
        includedLayouts.setIncludes(1, new String[]{"browser_address_bar"}, new int[]{2}, new int[]{R.layout.browser_address_bar});
        viewIds = new SparseIntArray();
        // The web view carries no binding tag, so it is found by its id.
        viewIds.put(R.id.web_view, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
