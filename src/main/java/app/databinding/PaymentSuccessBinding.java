/*
 * Concrete binding for the payment success screen that maps the close button, movie image and
 * title by ID, passes them with the root FrameLayout to AbstractPaymentSuccessBinding, and
 * registers itself on the root view. Binding passes only reset dirtyFlags, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;

public class PaymentSuccessBinding extends AbstractPaymentSuccessBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();



    public long dirtyFlags = -1;

    static {

        viewIds.put(R.id.movie_image, 1);
        viewIds.put(R.id.movietitle, 2);
        viewIds.put(R.id.close_payment_success, 3);

    }


    public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (close_payment_success) goes first, then slots 1 and 2, then the FrameLayout at
        // index 0, matching the base parameters closeButton, movieImage, movietitle and
        // rootLayout.
        super(bindingComponent, root, 0, ((ImageView) bindings[3]),((ImageView) bindings[1]),((TextView) bindings[2]),
                ((FrameLayout) bindings[0]));

        // Clears the tag through the base's rootLayout field, which holds the FrameLayout at index
        // 0 passed above.
        this.rootLayout.setTag(null);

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
