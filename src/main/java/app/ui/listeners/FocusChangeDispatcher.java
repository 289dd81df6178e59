/*
 * Handles focus changes for several views, with the kind fixed at construction choosing the action
 * and how the stored target is cast. Kind 0 refills an empty input field when it loses focus. The
 * other kinds pass the view and the focus flag to static methods on the target's class.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.StripeEditText;

import java.util.Objects;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final Object target;

    public final int kind;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                DownloadNameFragment fragment = (DownloadNameFragment) this.target;
                int requestCode = DownloadNameFragment.REQUEST_CODE;
                Objects.requireNonNull(fragment);
                // Restores the default value when the field is left empty
                if (!hasFocus && TextUtils.isEmpty(fragment.binding.inputField.getText())) {
                    // The value comes from numPieces on the presenter's dialogCloseListener: with
                    // 4 stored and the field cleared, leaving the field shows 4 again. Gaining
                    // focus, or leaving with text still in the field, changes nothing.
                    fragment.binding.inputField.setText(String.valueOf(fragment.presenter.dialogCloseListener.numPieces));
                    return;
                }
                return;
            case 1:
                CardInputWidget.c((CardInputWidget) this.target, v, hasFocus);
                return;
            case 2:
                CvcEditText.c((CvcEditText) this.target, v, hasFocus);
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here.
                StripeEditText.a((StripeEditText) this.target, v, hasFocus);
                return;
        }
    }

    /**
     * There is no check that the target suits the kind; a mismatch throws ClassCastException on
     * the first focus change.
     */
    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
