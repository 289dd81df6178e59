/*
 * Binds a list layout whose views carry no data expressions. mapBindings walks the root view tree
 * and puts each view whose id is in VIEW_IDS into its slot. The private constructor then casts the
 * slots in the superclass's parameter order, tags the root and marks the binding dirty.
 * mDirtyFlags is the only state: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvara.tv.R;

public class DownloadsListBinding extends EmptyListBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // dirty flags, -1 until the first invalidation
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.rvMylist, 1);
        VIEW_IDS.put(R.id.noResults, 2);
        VIEW_IDS.put(R.id.fragment_title_download_completed, 3);
        VIEW_IDS.put(R.id.message_completed_downloads_empty, 4);
    }
    public final android.widget.FrameLayout frameLayout;

    public DownloadsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 5 is one past the largest slot, 4, so a new VIEW_IDS entry needs it raised.
        // Mapping happens inside the this(...) arguments because the views must exist before
        // super() receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private DownloadsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garvara.tv.ui.downloadmanager.ui.customview.EmptyRecyclerView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
