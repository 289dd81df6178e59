/*
 * Binds a mini player layout. The constructor collects ten views, nine by id and slot 0 by its
 * binding tag, and passes them to PlayerControlsBinding. It then clears the container's tag,
 * registers itself on the root and marks itself dirty. No view is bound by expressions, so
 * executeBindings only resets the dirty flags. invalidateAll, hasPendingBindings and
 * executeBindings share just that one field, always under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.garvara.tv.R;

public class MiniPlayerBinding extends PlayerControlsBinding  {

    /**
     * Slots 1 to 9 are filled by id. Slot 0 has no entry and is found through its tag, so the
     * array passed to mapBindings must hold 10 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.imageView1, 1);
        viewIds.put(R.id.textView1, 2);
        viewIds.put(R.id.textView2, 3);
        viewIds.put(R.id.drag_handle, 4);
        viewIds.put(R.id.controls, 5);
        viewIds.put(R.id.play_pause, 6);
        viewIds.put(R.id.controls_upcoming, 7);
        viewIds.put(R.id.play_upcoming, 8);
        viewIds.put(R.id.stop_upcoming, 9);
    }

    /**
     * Every bit is set at creation. The constructor's invalidateAll narrows the value to 0x1, and
     * the next binding pass clears it to 0.
     */
    public long dirtyFlags = -1L;

    public MiniPlayerBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        // the views are looked up once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private MiniPlayerBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The superclass takes the views in its own order, so slots are passed out of sequence,
        // with slot 0 last. Each cast must match the inflated view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0 ,
                (RelativeLayout) bindings[5], // controls
                (LinearLayout) bindings[7], // controlsUpcoming
                (ImageView) bindings[4], // dragHandle
                (NetworkImageView) bindings[1], // imageView1
                (ImageView) bindings[6], // playPause
                (ImageButton) bindings[8], // playUpcoming
                (ImageButton) bindings[9], // stopUpcoming
                (TextView) bindings[2], // textView1
                (TextView) bindings[3], // textView2
                (RelativeLayout) bindings[0] // controlsLayout
        );
        this.controlsLayout.setTag(null);
        // Lets a lookup on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so the scheduled pass sees it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
