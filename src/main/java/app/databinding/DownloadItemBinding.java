/*
 * Binds an inflated layout holding two LinearLayouts and a TextView to a binding object. The
 * static id map tells mapBindings which array slot each view it finds goes into. The constructor
 * casts those slots into the superclass's view parameters. A single dirty flag records whether a
 * rebind is pending, and with no variables or observed fields, executeBindings only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class DownloadItemBinding extends ListHeaderBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        // Slot 0 is not used as a map value because the constructor reads the root view from
        // bindings[0]. The ids take slots 1 and 2, so mapBindings gets size 3 (highest index 2,
        // plus 1).
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.downloadList, 1);
        viewIndexMap.put(R.id.movietitle, 2);
    }

    public DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1] // downloadList
            , (android.widget.TextView) bindings[2] // movietitle
            , (android.widget.LinearLayout) bindings[0] // root view
        );
        this.footerLayout.setTag(null);
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
