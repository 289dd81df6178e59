/*
 * Builds typed view references for a comment row layout and runs a rebind cycle that has nothing
 * to bind. The public constructor hands the static id table to ViewDataBinding.mapBindings, which
 * fills a 15-slot view array. The private constructor then casts each slot into the superclass
 * constructor. No variables or observable fields exist, so invalidateAll only sets a dirty flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBinding extends ItemDetailLayoutBase {

    // Maps each view id of the layout to its index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Numbering starts at 1 because no id maps to slot 0; mapBindings fills that slot from the
        // layout root, which the constructor casts to RelativeLayout.
        VIEW_IDS.put(R.id.card_view_category_status, 1);
        VIEW_IDS.put(R.id.image_view_comment_iten, 2);
        VIEW_IDS.put(R.id.text_view_name_item_comment, 3);
        VIEW_IDS.put(R.id.verificado, 4);
        VIEW_IDS.put(R.id.alertaSpoiler, 5);
        VIEW_IDS.put(R.id.time_report, 6);
        VIEW_IDS.put(R.id.text_view_time_item_comment, 7);
        VIEW_IDS.put(R.id.more_comment_options, 8);
        VIEW_IDS.put(R.id.spoiler, 9);
        VIEW_IDS.put(R.id.text_view_content_item_comment, 10);
        VIEW_IDS.put(R.id.ocultarComentario, 11);
        VIEW_IDS.put(R.id.btn_resposta, 12);
        VIEW_IDS.put(R.id.btn_like, 13);
        VIEW_IDS.put(R.id.btn_report, 14);
    }
    
    
    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 15 is the highest index in VIEW_IDS, 14, plus one, so adding a view means
        // adding an id entry and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, so each cast must
        // match both the view's real type and its parameter position.
        super(bindingComponent, root, 0,
            (ImageView) bindings[5],
            (LinearLayout) bindings[13],
            (LinearLayout) bindings[14],
            (LinearLayout) bindings[12],
            (LinearLayout) bindings[1],
            (CircleImageView) bindings[2],
            (ImageView) bindings[8],
            (TextView) bindings[11],
            (RelativeLayout) bindings[0],
            (RelativeLayout) bindings[9],
            (ReadMoreTextView) bindings[10],
            (TextView) bindings[3],
            (TextView) bindings[7],
            (LinearLayout) bindings[6],
            (ImageView) bindings[4]);
        this.headerLayout.setTag(null);
        // The binding is stored on the root under the R.id.dataBinding key, which is how a later
        // lookup from that view returns this object.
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
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
