/*
 * Builds the view holder for one home-screen show item. The public constructor has mapBindings
 * gather the views by id into a seven-slot array. The private one casts those slots into the base
 * fields, tags the root and requests one rebind, and that rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;

/**
 * Binding for item_show_streaming_home: no variables, it looks up the item's views. The root is
 * the FrameLayout container in slot 0; the two extra texts of the base have no view here (null).
 */
public class ItemShowStreamingHomeBindingImpl extends ItemShowStreamingHomeBinding {

    /**
     * Gives each view id its slot in the array. Slot 0 is the root, so seven slots cover indexes 0
     * to 6. An id the inflated layout lacks leaves its slot, and so its field, null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.genres_text, 5);
        sViewsWithIds.put(R.id.rating_text, 6);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * first stores 0.
     */
    public long mDirtyFlags = -1L;

    public ItemShowStreamingHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemShowStreamingHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.garvara.tv.util.GridItemImageView) bindings[4]
                , null
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[0]
                , null
        );
        this.container.setTag(null);
        // Stores this binding under R.id.dataBinding on the root, so the binding can be fetched
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
