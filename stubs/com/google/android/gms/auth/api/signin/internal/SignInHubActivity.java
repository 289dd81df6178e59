// Stand-in for Google Sign-In's sign-in screen: there is no Google account service, so it closes at once reporting that the user cancelled.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always cancels; the real screen returns the chosen account when one is picked.
        setResult(RESULT_CANCELED);
        finish();
    }
}
