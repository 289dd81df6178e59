/*
 * Helpers for the media dialogs. They fill the overview label, show a dialog and fetch one of its
 * views, and match a saved position's id against a movie or an episode.
 */
package com.appodeal.ads.api;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;

import app.media.EpisodeItem;

/** Outlines of the app (they only share Appodeal's package name) for its media dialogs. */
public final class OverviewDialogHelpers {

    /** The overview goes to its label; returns the dialog's view with id nextId. */
    public static View showOverview(Media media, TextView overviewLabel, Dialog dialog, int nextId) {
        overviewLabel.setText(media.getOverview());
        return dialog.findViewById(nextId);
    }

    /** Shows the dialog, cancelable or not; returns its view with id viewId. */
    public static View showDialog(Dialog dialog, boolean cancelable, int viewId) {
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog.findViewById(viewId);
    }

    /** Whether a saved position belongs to this media. */
    public static boolean isSavedFor(Media media, String mediaId) {
        // media.getId() must not be null; a null mediaId simply gives false.
        return media.getId().equals(mediaId);
    }

    public static boolean isSavedFor(EpisodeItem episode, String mediaId) {
        // The episode id is turned into text first so it can be compared with the string id; for
        // example, id 42 matches "42".
        return String.valueOf(episode.getId()).equals(mediaId);
    }
}
