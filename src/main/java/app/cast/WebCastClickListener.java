/*
 * Sends a newest episode's link, typed as video and with the episode name as title, to one
 * specific external casting app; if that app is missing its store page opens instead, and if even
 * that fails the click does nothing.
 */
package app.cast;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garvara.tv.data.model.episode.LatestEpisodes;

import app.ui.dialogs.EpisodeCallback;

/**
 * The "Web Video Caster" row of a newest episode's player sheet: the episode's link goes to that
 * app (its store page when it is missing), and the sheet is hidden.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public WebCastClickListener(Object owner, LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // owner must be an EpisodeCallback; its context starts both activities.
        Context context = ((EpisodeCallback) owner).context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(episode.getLink()), "video/*");
        // Fixing the package makes startActivity throw ActivityNotFoundException when that app is
        // not installed, which selects the store branch below.
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", episode.getName());
        try {
            context.startActivity(intent);
            // The sheet is hidden only after a successful hand-off; on the store path it stays
            // open.
            dialog.hide();
        } catch (ActivityNotFoundException notInstalled) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
