/*
 * Three unrelated static helpers that share no state: one wires a dialog's close button and looks
 * up a further view, one builds a Cast queue item from media info, and one colours a badge from a
 * colour resource and sets its label.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

/** Outlines of the app: a close button, a Cast queue item and the language badge. */
public final class CastBadgeHelpers {

    /** closeButton dismisses the dialog; returns the dialog's view with id nextId. */
    public static View wireCloseButton(Dialog dialog, int kind, View closeButton, int nextId) {
        closeButton.setOnClickListener(v -> dialog.dismiss());
        // findViewById searches the dialog's content and gives null when nextId is not in it, so
        // the dialog must already have its layout set.
        return dialog.findViewById(nextId);
    }

    public static MediaQueueItem queueItem(MediaInfo mediaInfo, boolean autoplay, double preloadTime) {
        return new MediaQueueItem.Builder(mediaInfo).setAutoplay(autoplay).setPreloadTime(preloadTime).build();
    }

    /** The badge takes the colour resource as background and the label as text. */
    public static void showColourBadge(Context context, int colorRes, View badge, TextView label, String text) {
        // colorRes is a resource id, not a colour value; ContextCompat resolves it against the
        // context's theme.
        badge.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        label.setText(text);
    }
}
