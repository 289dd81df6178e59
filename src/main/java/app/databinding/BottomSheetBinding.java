/*
 * Concrete binding for the bottom sheet layout, with no variables. It maps five view ids to slots,
 * collects the views with ViewDataBinding.mapBindings, hands them to the ripple-led
 * BottomSheetBaseBinding constructor and tags the root with itself. dirtyFlags records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.garvara.tv.R;

public class BottomSheetBinding extends BottomSheetBaseBinding {

    /**
     * Slot 0 is not in the map; the constructor reads bindings[0] as a LinearLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.bottom_servers, 1);
        viewIdToIndex.put(R.id.bottom_audio, 2);
        viewIdToIndex.put(R.id.bottom_refresh, 3);
        viewIdToIndex.put(R.id.bottom_playbackspeed, 4);
        viewIdToIndex.put(R.id.bottom_external_players, 5);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.bottom_servers maps to slot 1, and bindings[1] is passed as bottomServers,
        // the last view argument.
        super(bindingComponent, root, 0
                , (MaterialRippleLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (MaterialRippleLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // The array length 6 is the highest slot, 5, plus one; an id mapped to a slot above 5
        // would fall outside the array.
        return ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex);
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 rather than 0 keeps hasPendingBindings true until the rebind that requestRebind
            // schedules runs executeBindings.
            dirtyFlags = 0x2;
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
