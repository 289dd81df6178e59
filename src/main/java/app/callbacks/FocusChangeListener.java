/*
 * For type 0, keeps the browser's address-bar state in step with its focus. Types 1 and higher
 * pass the view and the focus flag on to a static method of the payment widget class given as
 * target.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.stripe.android.paymentsheet.ui.BillingAddressView;
import com.stripe.android.view.CardMultilineWidget;

/** Focus listener shared by several views; {@code type} selects which target handles the event. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0:
                BrowserActivity activity = (BrowserActivity) target;
                if (!hasFocus) {
                    // Losing focus moves the cursor back to the start of the address text.
                    activity.addressInput.setSelection(0);
                }
                activity.addressHasFocus = hasFocus;
                activity.invalidateOptionsMenu();
                // The end icon shows only while the field has focus and the address is non-empty;
                // isEmpty also treats a null URL as empty, so focusing a blank bar keeps the icon
                // hidden.
                boolean shouldDisplay = hasFocus && !TextUtils.isEmpty(activity.viewModel.url.get());
                activity.addressLayout.setEndIconVisible(shouldDisplay);
                break;
            case 1:
                BillingAddressView.a((BillingAddressView) target, view, hasFocus);
                break;
            default:
                CardMultilineWidget.b((CardMultilineWidget) target, view, hasFocus);
                break;
        }
    }
}
