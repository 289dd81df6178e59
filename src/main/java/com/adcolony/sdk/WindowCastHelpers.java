/*
 * Two small set-up helpers. One paints a window's background and hands back the dialog's layout
 * attributes for further edits. The other adds an image to Cast media metadata and returns a new
 * track list for the caller to fill.
 */
package com.adcolony.sdk;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

/** Outlines of the app: dialog window set-up and Cast metadata. */
public final class WindowCastHelpers {

    /** The window gets the background colour; returns the dialog's live window attributes. */
    public static WindowManager.LayoutParams liveParamsWithBackground(int color, Window window, Dialog dialog) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        // These are the current attributes of the dialog's window, not a new set, so the caller
        // edits what is already in place.
        return dialog.getWindow().getAttributes();
    }

    /** Adds the image to the metadata; the item carries no tracks of its own. */
    public static List<MediaTrack> addImageNoTracks(MediaMetadata metadata, WebImage image) {
        metadata.addImage(image);
        // A new ArrayList on every call, so each caller gets its own empty, growable list.
        return new ArrayList<>();
    }
}
