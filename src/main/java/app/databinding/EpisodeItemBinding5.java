/*
 * Concrete binding for an episode row: it maps eight views out of the inflated tree by ID, passes
 * them to the content detail base binding, and registers itself on the root view. With no
 * variables and no observed fields, a binding pass only clears dirtyFlags, which starts at -1 so
 * that a pass is pending from construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class EpisodeItemBinding5  extends ContentDetailBaseBinding {
    /**
     * Slot numbers double as indexes into the bindings array; the size 9 given to mapBindings
     * covers slots 0 to 8, and slot 0 is the MaterialRippleLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.epLayout, 1);
        viewIds.put(R.id.cardView, 2);
        viewIds.put(R.id.epcover, 3);
        viewIds.put(R.id.resume_progress_bar, 4);
        viewIds.put(R.id.eptitle, 5);
        viewIds.put(R.id.timeRemaning, 6);
        viewIds.put(R.id.downloadEpisode, 7);
        viewIds.put(R.id.epoverview, 8);
    }

    public EpisodeItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private EpisodeItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order cardView, downloadEpisode, epLayout, epcover, epoverview,
        // eptitle, resume_progress_bar, timeRemaning (slots 2, 7, 1, 3, 8, 5, 4, 6); each cast
        // throws ClassCastException if the layout uses a different class for that ID.
        super(bindingComponent, root, 0, ((FrameLayout) bindings[2]), ((ImageButton) bindings[7]
                ), ((ConstraintLayout) bindings[1]
                ), ((GridItemImageView) bindings[3]
                ), ((ReadMoreTextView) bindings[8]
                ), ((TextView) bindings[5]
                ), ((ProgressBar) bindings[4]
                ), ((TextView) bindings[6]));
        ((MaterialRippleLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange (int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
