/*
 * Handles a tap on one option row in a bottom sheet. It takes the option at the stored position,
 * opens the player with that option's URL and the stored history, feed and media objects, then
 * hides the sheet. All values are fixed when the listener is built, so each row needs its own
 * instance.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.animes.AnimeEpisodeAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

public final class HistoryOptionClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final ArrayList episodes;
    public final Media media;
    public final HomeFeed mediaInfo;
    public final History history;
    public final AnimeEpisodeAdapter owner;
    public final int position;

    @Override
    public final void onClick(View v) {
        AnimeEpisodeAdapter adapter = this.owner;
        ArrayList arrayList = this.episodes;
        int i2 = this.position;
        History history = this.history;
        HomeFeed model = this.mediaInfo;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // The raw list must hold QualityOption items and the position must be in range. Otherwise
        // the get or the cast throws before the player opens, and the sheet stays up.
        AnimeDetailsActivity.openPlayer(adapter.listener.activity, ((QualityOption) arrayList.get(i2)).url, history, model, media);
        // hide() makes the sheet invisible without dismissing it. It runs only after openPlayer
        // returns.
        dialog.hide();
    }

    public HistoryOptionClickListener(AnimeEpisodeAdapter adapter, ArrayList arrayList, int i, History history, HomeFeed model, Media media, BottomSheetDialog dialog) {
        this.owner = adapter;
        this.episodes = arrayList;
        this.position = i;
        this.history = history;
        this.mediaInfo = model;
        this.media = media;
        this.dialog = dialog;
    }
}
