/*
 * Concrete binding for the add-URL form: it maps the two text input layouts and their edit fields
 * out of the inflated view tree, hands them to the base form binding, and registers itself on the
 * root view. It binds no variables and observes no fields, so a binding pass does nothing but
 * clear the dirty flag, and dirtyFlags only decides whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddUrlFormBinding extends LoginFormBaseBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is not claimed
     * here and holds the LinearLayout whose tag the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();


    public long dirtyFlags = -1;


    static {

        viewIds.put(R.id.layout_name, 1);
        viewIds.put(R.id.name, 2);
        viewIds.put(R.id.layout_url, 3);
        viewIds.put(com.garvara.tv.R.id.url, 4);

    }


    public AddUrlFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private AddUrlFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is layout_name, layout_url, name, url (slots 1, 3, 2, 4), so both
        // layouts come before both edit fields.
        super(bindingComponent, root, 0, ((TextInputLayout) bindings[1])
        , ((TextInputLayout) bindings[3])
        , ((TextInputEditText) bindings[2])
        , ((TextInputEditText) bindings[4]));

        ((LinearLayout) bindings[0]).setTag(null);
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
