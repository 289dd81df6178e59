/*
 * Concrete data binding for an episode list item. A static table maps 14 layout ids to slots,
 * mapBindings fills a 15-slot array from the inflated view, and the private constructor casts each
 * slot to the type the EpisodeBindingBase constructor expects. The layout declares no variables or
 * observables, so binding is only dirty-flag bookkeeping: construction calls invalidateAll, and
 * executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class EpisodeItemBinding3 extends EpisodeBindingBase {

    /**
     * Slot numbers 1 to 14 are indexes into the array that mapBindings returns. Slot 0 is not
     * listed and holds the root, which the constructor casts to LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.main_content_episode, 1);
        viewIds.put(R.id.PlayButtonIcon, 2);
        viewIds.put(R.id.eptitle, 3);
        viewIds.put(R.id.bt_expand, 4);
        viewIds.put(R.id.downloadEpisode, 5);
        viewIds.put(R.id.lyt_expand, 6);
        viewIds.put(R.id.upcoming_relative, 7);
        viewIds.put(R.id.epcover, 8);
        viewIds.put(R.id.miniPlay, 9);
        viewIds.put(R.id.time_remaning, 10);
        viewIds.put(R.id.resume_progress_bar, 11);
        viewIds.put(R.id.eptitle_sub, 12);
        viewIds.put(R.id.eptitle2, 13);
        viewIds.put(R.id.epoverview, 14);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 1; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public EpisodeItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15,
                null, viewIds));
    }

    private EpisodeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count is 0 because no observable fields are tracked. The casts must follow the
        // base constructor's parameter order, and a slot whose view has another class throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[7]
        );
        this.rootView.setTag(null);
        // Tagging root with this binding under R.id.dataBinding lets the data binding library find
        // this instance again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are written here; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
