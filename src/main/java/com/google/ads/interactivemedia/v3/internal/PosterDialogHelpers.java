/*
 * Three static helpers with no shared state: closing a dialog from a button, preparing a
 * centre-cropped Glide request for a media poster, and colouring a badge from a colour string.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garvara.tv.data.local.entity.Media;

/** Outlines of the app: a close button, the poster request and the language badge. */
public final class PosterDialogHelpers {

    /** closeButton dismisses the dialog; returns the dialog's view with id nextId. */
    public static View wireCloseButton(Dialog dialog, int kind, View closeButton, int nextId) {
        closeButton.setOnClickListener(v -> dialog.dismiss());
        return dialog.findViewById(nextId);
    }

    /** The media's poster, centre-cropped, for the caller to cache and show. */
    public static RequestBuilder<Drawable> posterRequest(Media media, RequestManager requests) {
        // Nothing is fetched yet: Glide starts the load only when the caller passes the builder to
        // into().
        return requests.load(media.getPosterPath()).centerCrop();
    }

    /** The badge takes the colour ("#aarrggbb") as background and the label as text. */
    public static void showColourBadge(String color, View badge, TextView label, String text) {
        // Color.parseColor also takes "#rrggbb" and throws IllegalArgumentException on a string it
        // cannot parse.
        badge.setBackgroundColor(Color.parseColor(color));
        label.setText(text);
    }
}
