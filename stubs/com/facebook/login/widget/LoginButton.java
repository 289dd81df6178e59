// Stand-in for the Facebook SDK's LoginButton: the "Continue with Facebook" button, a plain button here.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Tapping does nothing here, unlike the SDK button, which starts a Facebook login.
 */
public class LoginButton extends Button {
    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Continue with Facebook");
        }
    }
}
