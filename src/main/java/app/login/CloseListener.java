/*
 * Finishes the password screen when the dialog's close button is tapped with kind 1. Any other
 * kind does nothing, and target is cast only inside that branch.
 */
package app.login;

import android.view.View;

import com.garvara.tv.ui.login.PasswordForget;

/**
 * A dialog's close button; kind picks the screen. Kind 1: closing the "password updated" dialog
 * leaves the password screen, whose work is done.
 */
public final class CloseListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((PasswordForget) target).finish();
        }
    }
}
