/*
 * Holds the two views of the checkout layout for subclasses, passing the binding component, root
 * and field count straight through to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;

/**
 * Views of the PayPal checkout layout (pay_pal_checkout): the loader and the PayPal button.
 */
public abstract class AbstractPayPalCheckoutBinding extends ViewDataBinding {
    public final ProgressBar loader;
    public final PayPalButton paypalMethod;

    public AbstractPayPalCheckoutBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar loader,
                                         PayPalButton paypalMethod) {
        // The loader and button arrive already found; this class does no lookup of its own.
        super(bindingComponent, root, localFieldCount);
        this.loader = loader;
        this.paypalMethod = paypalMethod;
    }
}
