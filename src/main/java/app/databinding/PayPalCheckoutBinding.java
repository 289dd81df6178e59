/*
 * Binds a checkout layout that holds a PayPalButton in slot 1 and a ProgressBar in slot 2 of a
 * 3-slot array, and passes both to AbstractPayPalCheckoutBinding; the root ConstraintLayout in
 * slot 0 only has its tag cleared. The layout has no variables, so after the constructor's
 * invalidateAll each rebind just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PayPalCheckoutBinding extends AbstractPayPalCheckoutBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    // Layout view ids mapped to their slot in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.garvara.tv.R.id.paypal_method, 1);
        viewIds.put(com.garvara.tv.R.id.loader, 2);
    }

    public PayPalCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private PayPalCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the ProgressBar first and the button second, the reverse of their slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.paypal.checkout.paymentbutton.PayPalButton) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; no view property is written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
