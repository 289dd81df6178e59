/*
 * Base binding for the payment success screen that keeps an ImageView and the root FrameLayout as
 * fields; PaymentSuccessBinding maps the layout and calls the constructor with the close button,
 * the movie image, the title and the root layout, in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentSuccessBinding extends ViewDataBinding {

    public final ImageView movieImage;

    public final FrameLayout rootLayout;

    public AbstractPaymentSuccessBinding(Object component, View root, int localFieldCount, ImageView closeButton, ImageView movieImage,
                                            TextView movietitle,

                                            FrameLayout rootLayout) {
        super(component, root, localFieldCount);


        this.movieImage = closeButton;
        this.rootLayout = rootLayout;

    }


}
