/*
 * Concrete binding for a menu row that maps the name, URL and menu button views out of the
 * inflated tree, passes them to AbstractMenuItemBinding, and registers itself on the root view.
 * There are no variables or observed fields, so setVariable and onFieldChange return false for
 * every input, and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;

public class MenuItemBinding extends AbstractMenuItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();


    public long dirtyFlags = -1;


    static {

        viewIds.put(R.id.name, 1);
        viewIds.put(com.garvara.tv.R.id.url, 2);
        viewIds.put(R.id.menu, 3);
    }


    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the button first, so slot 3 (menu) comes before slots 1
        // (name) and 2 (url); slot 0 is not in viewIds and holds the RelativeLayout whose tag is
        // cleared next.
        super(bindingComponent, root, 0, ((ImageButton) bindings[3]), ((TextView) bindings[1]
                ), ((TextView) bindings[2]));

        ((RelativeLayout) bindings[0]).setTag(null);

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
