/*
 * Sends an episode's first quality link to the web cast player, then hides the sheet. On click,
 * the Object fields are cast to CastQualityCallback, ArrayList<QualityOption> and EpisodeItem, so
 * callers must pass exactly those types.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.EpisodeItem;
import app.util.MediaOpener;
import quality.QualityOption;

/**
 * The Web Video Cast row (kind 2) of CastQualityCallback's player sheet: the episode's first
 * quality link goes to that player, then the sheet hides.
 */
public final class EpisodePlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object links;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public EpisodePlayerClickListener(Object owner, Object links, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CastQualityCallback callback = (CastQualityCallback) owner;
        // Only index 0 is read; an empty list throws IndexOutOfBoundsException before anything
        // plays or the sheet hides.
        String url = ((ArrayList<QualityOption>) links).get(0).url;
        EpisodeItem episode = (EpisodeItem) item;
        // The context and settings come from the callback's owner chain (owner.outer), not from
        // the clicked view.
        MediaOpener.playEpisodeInWebCast(callback.owner.outer.context, url, episode, callback.owner.outer.settingsManager);
        dialog.hide();
    }
}
