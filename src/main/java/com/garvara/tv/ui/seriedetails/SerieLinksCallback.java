/*
 * Routes the outcome of a link resolution for one history episode. An error or an empty result
 * only shows a toast; a result with usePlayer set opens a quality dialog whose rows are the option
 * labels; any other result sends the first option's url straight to
 * SerieDetailsActivity.playEpisodeLink. The series, history and media given at construction travel
 * unchanged down whichever path is taken.
 */
package com.garvara.tv.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;

import java.util.ArrayList;

import ads.StreamSheetClickListener;
import app.feed.HomeFeed;
import app.resolver.VideoUrlResolver;
import quality.QualityOption;

/**
 * Receives the links resolved for a history episode of the series screen: with a quality choice
 * they are offered in a dialog (StreamSheetClickListener), otherwise the first one plays.
 */
public class SerieLinksCallback implements VideoUrlResolver.ResolverListener {
    public final SerieDetailsActivity.SerieDetailsHost host;
    // the same host, by the names the quality sheet's rows read it by
    public final SerieDetailsActivity.SerieDetailsHost owner, holder;
    public final HomeFeed series;
    public final History history;
    public final Media media;

    public SerieLinksCallback(SerieDetailsActivity.SerieDetailsHost host, HomeFeed series, History history, Media media) {
        // host, owner and holder are always the same reference.
        this.host = this.owner = this.holder = host;
        this.series = series;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onError() {
        Toast.makeText(host.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean usePlayer) {
        // A null list is handled the same way as an empty one.
        if (links == null || links.isEmpty()) {
            Toast.makeText(host.activity, "NULL", Toast.LENGTH_SHORT).show();
        } else if (usePlayer) {
            CharSequence[] labels = new CharSequence[links.size()];
            // The labels keep list order, so row i of the dialog is links.get(i), and
            // StreamSheetClickListener receives the same list.
            for (int i = 0; i < links.size(); i++) {
                labels[i] = links.get(i).label;
            }
            new AlertDialog.Builder(host.activity, R.style.MyAlertDialogTheme)
                    .setTitle(host.activity.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new StreamSheetClickListener(this, series, links, history, media))
                    .show();
        } else {
            // When there are several options and usePlayer is false, only index 0 plays and the
            // rest are ignored.
            SerieDetailsActivity.playEpisodeLink(host.activity, links.get(0).url, history, series, media);
        }
    }
}
