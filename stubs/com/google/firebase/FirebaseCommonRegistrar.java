// Stand-in for Firebase Common's registrar (as the app's code names its helper): turns a package name into a safe user-agent value.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
