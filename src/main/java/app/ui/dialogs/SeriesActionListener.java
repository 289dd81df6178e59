/*
 * On click, opens MovieDetailsActivity for the sheet's title through
 * ActionClickListener4.openGated, then dismisses the sheet's dialog. The context and the two
 * stores come from the adapter type that kind selects.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import app.listeners.ActionClickListener4;

/**
 * The second play row of a movie's options sheet: opens the movie details behind the force-login
 * gate and closes the sheet. Kind 1: the sheet of MediaAdapter, kind 5: that of MediaAdapter2.
 */
public final class SeriesActionListener implements View.OnClickListener {
    public final Object adapter;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public SeriesActionListener(Object adapter, Media media, Dialog dialog, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 1 uses MediaAdapter; every other kind, 5 included, casts to MediaAdapter2. The
        // adapter passed in must therefore match kind, or the cast throws ClassCastException.
        if (kind == 1) {
            MediaAdapter owner = (MediaAdapter) adapter;
            ActionClickListener4.openGated(owner.context, owner.settingsRepo, owner.config, MovieDetailsActivity.class, media);
        } else {
            MediaAdapter2 owner = (MediaAdapter2) adapter;
            ActionClickListener4.openGated(owner.context, owner.settings, owner.tokenPrefs, MovieDetailsActivity.class, media);
        }
        // Dismissal follows openGated whichever way the gate goes.
        dialog.dismiss();
    }
}
