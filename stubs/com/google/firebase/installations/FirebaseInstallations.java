// Stand-in for Firebase Installations (members as the app's code names them): there is no Firebase backend, so no installation id is ever fetched.
package com.google.firebase.installations;

public class FirebaseInstallations {
    /** Fetches the installation id, forcing a refresh when asked; there is no backend to ask. */
    public void b(boolean forceRefresh) {
    }
}
