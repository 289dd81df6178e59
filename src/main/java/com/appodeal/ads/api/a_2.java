package com.appodeal.ads.api;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;

import app.media.EpisodeItem;

/** Outlines of the app (they only share Appodeal's package name) for its media dialogs. */
public final class a_2 {

    /** The overview goes to its label; returns the dialog's view with id nextId. */
    public static View d(Media media, TextView overviewLabel, Dialog dialog, int nextId) {
        overviewLabel.setText(media.getOverview());
        return dialog.findViewById(nextId);
    }

    /** Shows the dialog, cancelable or not; returns its view with id viewId. */
    public static View e(Dialog dialog, boolean cancelable, int viewId) {
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog.findViewById(viewId);
    }

    /** Whether a saved position belongs to this media. */
    public static boolean i(Media media, String mediaId) {
        return media.getId().equals(mediaId);
    }

    public static boolean i(EpisodeItem episode, String mediaId) {
        return String.valueOf(episode.getId()).equals(mediaId);
    }
}
