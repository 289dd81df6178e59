/*
 * Click handler that starts AnimeDetailsActivity with the media under the "movie" extra, applies
 * the shared transition, then dismisses the sheet; the adapter's context both starts the activity
 * and drives the transition.
 */
package player;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.browse.MediaListAdapter;
import navigation.ActivityNavigator;

/**
 * The play button of app.browse.MediaListAdapter's options sheet for an anime (kind 8): opens the
 * anime's details and closes the sheet.
 */
public final class MediaPlayActionListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final Media media;
    public final BottomSheetDialog dialog;
    public final int kind;

    public MediaPlayActionListener(MediaListAdapter adapter, Media media, BottomSheetDialog dialog, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        ActivityNavigator.applyTransition(adapter.context);
        // Dismissing last keeps the sheet on screen until the new screen has been requested.
        dialog.dismiss();
    }
}
