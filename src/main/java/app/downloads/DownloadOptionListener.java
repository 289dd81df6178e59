/*
 * Click handler of a download-link row: it opens the link's address through ViewUtils.openLink
 * with the row adapter's context, media and listener.
 */
package app.downloads;

import android.view.View;

import adapter.DownloadAdapter;
import app.episode.MediaLink;
import utils.ViewUtils;

/**
 * The 1DM row of a download link's options sheet (clicklisteners.MediaActionListener kind 4): the
 * link opens with the adapter's media and settings, as the ADM row does.
 */
public final class DownloadOptionListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final MediaLink link;
    public final int kind;

    public DownloadOptionListener(DownloadAdapter.DownloadViewHolder holder, MediaLink link, int kind) {
        this.holder = holder;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DownloadAdapter adapter = holder.adapter;
        // The adapter is read from the holder at click time; getUrl prefers url and falls back to
        // link, so a link with either field still opens.
        ViewUtils.openLink(adapter.context, link.getUrl(), true, adapter.media, adapter.listener, null, false);
    }
}
