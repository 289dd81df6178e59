/*
 * Binds an episode list item whose root is a FrameLayout. The views with ids epLayout, epcover,
 * mPlay, view_islive, eptitle and epoverview are mapped to slots 1 to 6. The private constructor
 * casts them and passes them to the parent in the parent's own argument order, and keeps the root
 * frame itself. There are no variables or observed fields, so executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class EpisodeItemBinding2 extends ProgressOverlayBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.epLayout, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.mPlay, 3);
        sViewsWithIds.put(R.id.view_islive, 4);
        sViewsWithIds.put(R.id.eptitle, 5);
        sViewsWithIds.put(R.id.epoverview, 6);
    }

    public final FrameLayout rootFrame;

    public EpisodeItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root frame plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EpisodeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. Slot 6 (epoverview) comes before slot 5
        // (eptitle), and slot 3 (mPlay) follows them. Renumbering the ids above means revisiting
        // these casts; a swap between the two TextViews would compile and silently exchange title
        // and overview.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[6],
            (TextView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[4]);
        // The parent takes no root argument, so the root frame is kept here. Its tag is cleared,
        // and the binding is stored on root under R.id.dataBinding.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
            this.dirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value is overwritten by 0x1 when the constructor calls invalidateAll.
     * It stays non-zero until executeBindings runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
