/*
 * A click listener shared by dialogs; kind chooses the action and target is the screen it acts on.
 */
package app.actions;

import android.view.View;

import com.garvara.tv.ui.login.PasswordForget;

/**
 * A dialog button's click; kind picks the screen. Kind 6: the "password updated" dialog's main
 * button takes the user to the login screen to sign in with the new password.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 6 does anything, and target must then be a PasswordForget, or the cast throws.
        if (kind == 6) {
            ((PasswordForget) target).uclose();
        }
    }
}
