/*
 * Binds a layout whose only mapped view is a NestedWebView. The constructor maps a two-slot array,
 * passes slot 1 to WebViewBindingBase, clears the plain tag on the slot 0 LinearLayout and
 * registers itself on the root. Dirty tracking uses a single flag, and there are no variables to
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.customview.NestedWebView;

public class FragmentWebViewBinding extends WebViewBindingBase {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 1);
    }

    /**
     * A nonzero value means a rebind is pending. It is -1 at field initialisation, 1 after the
     * constructor's invalidateAll, and 0 once executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    public FragmentWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (NestedWebView) bindings[1]
                );

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
