/*
 * Binds a toolbar layout that holds one logo image. The public constructor maps the view tree into
 * a two-slot array, passes slot 1 to ToolbarBinding as the logo and slot 0 as the toolbar, then
 * marks itself dirty. The dirty flag is the only state, because there are no variables or
 * observable fields: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class ActivityLogoToolbarBinding extends ToolbarBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Only slot 1 is listed, so the size
     * passed to mapBindings is 2, and slot 0 is left for the view not named here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_image_top, 1);
    }

    public long mDirtyFlags = -1L;

    public ActivityLogoToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityLogoToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (Toolbar) bindings[0]
                );

        this.toolbar.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
