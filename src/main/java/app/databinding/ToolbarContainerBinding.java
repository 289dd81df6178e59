/*
 * Binding for a screen whose layout includes the toolbar layout: it maps the container views,
 * takes the included toolbar binding from the same array, and forwards invalidation, pending
 * checks and binding passes to that child. The child binding must be assigned before invalidateAll
 * runs in the constructor, because invalidateAll also invalidates the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;

public class ToolbarContainerBinding extends SingleViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public final AbstractToolbarBinding toolbar;

    public long dirtyFlags = -1;

    static {
        // The array has 4 slots; the include rule puts the toolbar layout inside the view at index
        // 2 and stores its binding at index 3, which the constructor reads back.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(2, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, null));
    }

    // the views are mapped once and handed on to the super constructor
    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) this.contentView).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);

        ((LinearLayout) bindings[2]).setTag(null);
        toolbar = ((AbstractToolbarBinding) bindings[3]);
        if (toolbar != null) {
            // Links the toolbar binding to this one as its containing binding.
            setContainedBinding(toolbar);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

        // Flags are cleared first, then the toolbar's own pending bindings run as part of this
        // pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
