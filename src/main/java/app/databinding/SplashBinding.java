/*
 * Concrete binding for a splash layout rooted at a ConstraintLayout, holding a splash image, a top
 * logo, a progress bar and six guidelines. The static table maps nine view IDs to slots 1 to 9,
 * and mapBindings fills a ten-slot array from the root. The private constructor casts the slots,
 * hands them to the superclass in that class's parameter order, tags the root with this binding
 * and marks it dirty. With no variables, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class SplashBinding extends AbstractPlayerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.logo_image_top, 2);
        sViewsWithIds.put(com.garvara.tv.R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 4);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 5);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 6);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 7);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 8);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 9);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for the root plus the nine mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 2, the top logo,
        // comes first; slot 1, the splash image, comes third; and the guidelines are passed as
        // slots 7, 5, 6, 8, 9, 4. A cast that does not match the inflated view throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (GridItemImageView) bindings[1]
            , (Guideline) bindings[7]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This lets DataBindingUtil.getBinding(root) find this binding.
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
            // Nothing is bound, so clearing the flag is the whole of a rebind.
            this.dirtyFlags = 0;
        }
    }

    // All bits set until the first invalidation.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers no variable was accepted.
        return false;
    }
}
