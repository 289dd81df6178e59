/*
 * Binds a collapsible comment section whose one piece of data is a title. The public constructor
 * fills an eight-slot array from the static id table, passes the typed views to the superclass,
 * tags the root and schedules a first bind. setTitle and invalidateAll each set a dirty bit and
 * request a rebind, and executeBindings writes the title into titleText when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CommentExpansionBinding extends ExpandableSectionBinding {


    // view IDs breakdown
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.expansion_header, 2);
        viewIdIndex.put(R.id.expandable_layout, 3);
        viewIdIndex.put(R.id.divider1, 4);
        viewIdIndex.put(R.id.divider2, 5);
        viewIdIndex.put(R.id.layout_comment, 6);
        viewIdIndex.put(R.id.comment, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    public CommentExpansionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private CommentExpansionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (TextInputEditText) bindings[7]
                , (TextView) bindings[1]
                , (View) bindings[4]
                , (View) bindings[5]
                , (ExpandableLayout) bindings[3]
                , (ExpansionHeader) bindings[2]
                , (TextInputLayout) bindings[6]);
        titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags inside the lock, so a setTitle arriving while the
            // text is written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;

        // Bit 0 comes from setTitle and bit 1 from invalidateAll: after setTitle on clean flags,
        // 0b01 & 0b11 is 1, and after invalidateAll, 0b10 & 0b11 is 2, so either way the title is
        // written.
        if ((dirtyFlags & 0b11) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
