// Stand-in for Google Sign-In's GoogleSignInClient: nobody is ever signed in, so signing out just completes.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient(Context context, GoogleSignInOptions options) {
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
