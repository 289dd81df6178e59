/*
 * Builds the binding for a comment dialog layout. The public constructor maps views by id into an
 * eleven-slot array, casts ten of them into the ten-view CommentDialogBaseBinding constructor,
 * clears the plain tag of slot 0 and records itself on the root. With no variables or observable
 * fields, its only state is the dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DialogCommentBinding extends CommentDialogBaseBinding {

	/**
	 * Ten ids fill slots 1 through 10, so mapBindings is sized 11. Slot 0 is left for the view not
	 * listed here, which the constructor treats as a RelativeLayout.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_layout_comment_back, 1);
        sViewsWithIds.put(R.id.bt_close, 2);
        sViewsWithIds.put(R.id.comment_total, 3);
        sViewsWithIds.put(R.id.titleEpisode, 4);
        sViewsWithIds.put(R.id.image_view_comment_dialog_empty, 5);
        sViewsWithIds.put(R.id.rv_comments, 6);
        sViewsWithIds.put(R.id.no_comment_found, 7);
        sViewsWithIds.put(R.id.checkSpoiler, 8);
        sViewsWithIds.put(R.id.comment_message, 9);
        sViewsWithIds.put(R.id.add_comment_btn, 10);
    }

    public long mDirtyFlags = -1L;

    public DialogCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 10
        // (add_comment_btn) must be a FloatingActionButton, slot 8 (checkSpoiler) a CheckBox and
        // slot 9 (comment_message) an EditText. Every cast runs even though the base keeps
        // nothing, so a view of another type at one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0,
                (FloatingActionButton) bindings[10],
                (ImageView) bindings[2],
                (CheckBox) bindings[8],
                (EditText) bindings[9],
                (TextView) bindings[3],
                (ImageView) bindings[5],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[6],
                (TextView) bindings[4]
                );

        ((RelativeLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the dataBinding key. That keyed tag is separate
        // from the plain tag cleared just above, so lookups of the root's binding find this
        // instance.
        root.setTag(R.id.dataBinding, this);

        // Sets the flag to 1 and requests a rebind, so executeBindings runs once after
        // construction; the initial -1 never survives the constructor.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locking on this keeps the flag writes here and in invalidateAll consistent with the read
        // in hasPendingBindings when they run on different threads.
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
