/*
 * Two static helpers: one forwards a dialog call with its arguments, one reports whether a
 * settings key is empty.
 */
package com.stripe.android;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import storage.ConfigPrefs;

/**
 * Outlines of the app (they only share Stripe's package name): the dialog with a close button,
 * and whether the stream resolver's key is blank.
 */
public final class a_2 {

    /** Close button dismisses; the dialog is shown with its attributes. Every kind closes it. */
    public static void c(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        // Forwards the four arguments unchanged and in order to f of a_2 in
        // android.support.v4.media.
        android.support.v4.media.a_2.f(dialog, kind, closeButton, params);
    }

    /** True when the resolver key in the settings is empty; callers check it for null first. */
    public static boolean e(ConfigPrefs settings) {
        // A key of only spaces is not empty, so it gives false.
        return settings.loadConfig().getHxfileApiKey().isEmpty();
    }
}
