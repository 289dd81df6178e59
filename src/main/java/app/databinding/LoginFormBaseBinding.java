/*
 * Abstract base for a two-field text-input form binding that stores the two TextInputLayouts and
 * their TextInputEditTexts, and exposes the same four views again under a second set of names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBaseBinding extends ViewDataBinding {

    public final TextInputLayout
        usernameLayout;
    public final TextInputLayout
        passwordLayout;
    public final TextInputEditText
        usernameInput;
    public final TextInputEditText
        passwordInput;
    // The bookmark dialog's names for the same fields (name, url).
    public final TextInputLayout layoutName;
    public final TextInputLayout layoutUrl;
    public final TextInputEditText name;
    public final TextInputEditText url;

    public LoginFormBaseBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout usernameLayout, TextInputLayout passwordLayout, TextInputEditText usernameInput, TextInputEditText passwordInput) {
        super(bindingComponent, root, localFieldCount
            );
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        // These four assignments reuse the username and password views, so layoutName is
        // usernameLayout and url is passwordInput; text or errors set through either name land on
        // the same widget.
        this.layoutName = usernameLayout;
        this.layoutUrl = passwordLayout;
        this.name = usernameInput;
        this.url = passwordInput;
    }

}
