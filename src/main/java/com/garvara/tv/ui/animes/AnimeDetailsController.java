/*
 * Turns the outcome of resolving an episode's video links into an action on the anime screen. A
 * failure or an empty result only shows a short toast. When a quality choice is wanted, a dialog
 * lists the link labels and PlayerChoiceDialogListener handles the pick. Otherwise playback starts
 * with the first link. The host, history entry, feed item and media given at construction are kept
 * and passed on unchanged to the player start and to the choice listener.
 */
package com.garvara.tv.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;

import java.util.ArrayList;

import app.feed.HomeFeed;
import app.listeners.PlayerChoiceDialogListener;
import app.resolver.VideoUrlResolver;
import quality.QualityOption;

/**
 * Receives the links resolved for a history episode of the anime screen: with a quality choice
 * they are offered in a dialog (PlayerChoiceDialogListener), otherwise the first one plays.
 */
public class AnimeDetailsController implements VideoUrlResolver.ResolverListener {
    // the screen, by the names the choice listeners reach it by
    public final AnimeDetailsActivity.AnimeDetailsHost owner;
    public final AnimeDetailsActivity.AnimeDetailsHost holder;
    public final AnimeDetailsActivity.AnimeDetailsHost parent;
    public final AnimeDetailsActivity.AnimeDetailsHost episodeHolder;
    public final History history;
    public final HomeFeed anime;
    public final Media media;

    public AnimeDetailsController(AnimeDetailsActivity.AnimeDetailsHost host, History history, HomeFeed anime, Media media) {
        // All four host fields refer to the same object, so a listener reading any of them reaches
        // the same screen.
        this.owner = this.holder = this.parent = this.episodeHolder = host;
        this.history = history;
        this.anime = anime;
        this.media = media;
    }

    @Override
    public void onError() {
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean usePlayer) {
        // A null list and an empty one are treated alike: nothing plays and only a toast is shown.
        if (links == null || links.isEmpty()) {
            Toast.makeText(owner.activity, "NULL", Toast.LENGTH_SHORT).show();
        } else if (usePlayer) {
            // labels[i] is the label of links.get(i), so the position the dialog reports maps
            // straight back to the link with the same index; three links give three rows in the
            // same order.
            CharSequence[] labels = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                labels[i] = links.get(i).label;
            }
            new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme)
                    .setTitle(owner.activity.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new PlayerChoiceDialogListener(this, links, history, anime, media))
                    .show();
        } else {
            // Without a choice the first entry wins: for links [a, b], a's url plays and b is
            // ignored.
            AnimeDetailsActivity.startPlayer(owner.activity, links.get(0).url, history, anime, media);
        }
    }
}
