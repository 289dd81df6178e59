// Stand-in for Google Sign-In's GoogleSignInClient: its sign-in screen reports that the user cancelled, so nobody is ever signed in and signing out just completes.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    /** Opens the sign-in screen, which reports that the user cancelled. */
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    public Task<Void> signOut() {
        // Completes at once without contacting Play services, as the SDK does to sign the user
        // out.
        return Tasks.forResult(null);
    }
}
