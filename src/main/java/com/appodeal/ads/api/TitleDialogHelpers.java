/*
 * Helpers used while filling a media dialog. Each view setter returns the dialog's next view by
 * id, so calls can be chained through the layout. Another helper starts the Appodeal SDK with the
 * key read from the stored config.
 */
package com.appodeal.ads.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvara.tv.data.local.entity.Media;

import storage.ConfigPrefs;

/** Outlines of the app (they only share Appodeal's package name) for its media dialogs and ads. */
public final class TitleDialogHelpers {

    /** The title goes to its label; returns the dialog's view with id nextId. */
    public static View showTitle(Media media, TextView titleLabel, Dialog dialog, int nextId) {
        titleLabel.setText(media.getTitle());
        return dialog.findViewById(nextId);
    }

    /** closeButton dismisses the dialog; returns the dialog's view with id nextId. */
    public static View wireCloseButton(Dialog dialog, int kind, View closeButton, int nextId) {
        // Every click dismisses this same dialog; a second dismiss of a dialog that is already
        // closed does nothing.
        closeButton.setOnClickListener(v -> dialog.dismiss());
        return dialog.findViewById(nextId);
    }

    /** Loads the image into its view with the cache strategy; returns the dialog's view with id nextId. */
    public static View loadImage(RequestBuilder<Drawable> request, DiskCacheStrategy strategy, ImageView image, Dialog dialog, int nextId) {
        // The strategy decides what Glide keeps in its disk cache. into starts the load and
        // cancels any earlier request made on the same ImageView.
        request.diskCacheStrategy(strategy).into(image);
        return dialog.findViewById(nextId);
    }

    /** Starts Appodeal for the ad types with the key from the settings. */
    public static void initAppodeal(ConfigPrefs settings, Activity activity, int adTypes) {
        // The config is loaded again on each call, and its key goes straight to
        // Appodeal.initialize together with the caller's ad-type flags.
        Appodeal.initialize(activity, settings.loadConfig().getAppodealKey(), adTypes);
    }
}
