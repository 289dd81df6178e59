/*
 * Opens a details screen from a sheet row. The screen depends on kind and, for kinds 2 and 5, on
 * the media type. Rows of kinds 3 and 4 also dismiss their sheet, so they need the constructor
 * that takes a Dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter2;

/**
 * Rows of the media option sheets; kind picks the case: 2 the cinema notice's "access" row opens
 * the item's details (5 the same from the details screens' related list), 3 a series sheet's
 * play row and 4 an anime sheet's play row open the details behind the force-login gate and
 * close the sheet.
 */
public final class MediaSheetClickListener implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public MediaSheetClickListener(Object target, Media media, int kind) {
        // Leaves dialog null, which fits only kinds 2 and 5; kinds 3 and 4 call dismiss on it.
        this(target, media, null, kind);
    }

    public MediaSheetClickListener(Object target, Media media, Dialog dialog, int kind) {
        this.target = target;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                MediaAdapter adapter = (MediaAdapter) target;
                // Type "movie" opens movie details and "anime" opens anime details. Any other
                // type, null included, opens series details. equals is called on the literal, so a
                // null type does not throw.
                Class<?> screen = "movie".equals(media.getType()) ? MovieDetailsActivity.class
                        : "anime".equals(media.getType()) ? AnimeDetailsActivity.class : SerieDetailsActivity.class;
                ActionClickListener4.open(adapter.context, screen, media);
                return;
            }
            case 5: {
                // The same as 2, from the details screens' related list (adapter.MediaAdapter).
                adapter.MediaAdapter related = (adapter.MediaAdapter) target;
                Class<?> screen = "movie".equals(media.getType()) ? MovieDetailsActivity.class
                        : "anime".equals(media.getType()) ? AnimeDetailsActivity.class : SerieDetailsActivity.class;
                ActionClickListener4.open(related.context, screen, media);
                return;
            }
            case 3: {
                MediaAdapter4 adapter = (MediaAdapter4) target;
                // The sheet is dismissed after openGated returns, whatever the gate decides.
                ActionClickListener4.openGated(adapter.context, adapter.settings, adapter.apiService, SerieDetailsActivity.class, media);
                dialog.dismiss();
                return;
            }
            // Every kind other than 2, 3 and 5 lands here and is handled as kind 4.
            default: {
                // 4
                MediaListAdapter2 adapter = (MediaListAdapter2) target;
                // This gate takes the adapter's userStore and settingsStore, where kind 3 passes
                // settings and apiService.
                ActionClickListener4.openGated(adapter.context, adapter.userStore, adapter.settingsStore, AnimeDetailsActivity.class, media);
                dialog.dismiss();
            }
        }
    }
}
