/*
 * Concrete binding for the card payment form: it maps the form container, top bar, Stripe
 * CardInputWidget, submit button and loader out of the inflated tree, passes them to
 * CommentDialogBaseBinding, and registers itself on the root view. No variables are bound, so a
 * binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;
import com.stripe.android.view.CardInputWidget;

/**
 * {@link ViewDataBinding} used to bind the payment form.
 */

public class PaymentFormBinding extends CommentDialogBaseBinding   {

    /**
     * IDs map to slots 1 to 5; the array from mapBindings has 6 entries, and slot 0 is the
     * ConstraintLayout whose tag the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.form_container, 1);
        viewIds.put(R.id.stripe_top, 2);
        viewIds.put(R.id.cardInputWidget, 3);
        viewIds.put(R.id.sumbit_subscribe, 4);
        viewIds.put(R.id.loader, 5);
    }

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 3, 1, 5, 2, 4 (cardInputWidget, form_container, loader,
        // stripe_top, sumbit_subscribe) to match the base constructor's parameter types; a cast
        // throws ClassCastException if the layout uses another class.
        super(bindingComponent, root, 0, ((CardInputWidget) bindings[3]), ((LinearLayout) bindings[1]),
                ((ProgressBar) bindings[5]), ((RelativeLayout) bindings[2]),
                ((Button) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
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
