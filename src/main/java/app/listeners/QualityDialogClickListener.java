/*
 * Dialog item listener that plays the tapped quality. The dialog's which index picks a
 * QualityOption URL from items, while the fixed index picks the ContentItem from options. Both go,
 * with the episode, to the owner adapter's startPlayback.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.media.ContentItem;
import app.media.EpisodeItem;
import quality.QualityOption;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityCallback owner;
    public final EpisodeItem source;
    public final ArrayList items;
    public final List options;
    public final int index;
    public QualityDialogClickListener(QualityCallback owner, EpisodeItem source, ArrayList items, List options, int index) {
        this.owner = owner;
        this.source = source;
        this.items = items;
        this.options = options;
        this.index = index;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.adapter.startPlayback(this.source, ((QualityOption) this.items.get(which)).url, (ContentItem) this.options.get(this.index));
    }


}
