/*
 * Handles taps on rows of bottom-sheet dialogs that list video qualities or episodes, with the
 * branch chosen by mode. Each constructor stores a callback owner, a list or media object, the
 * tapped position and an extra item. onClick casts these back to the types its branch expects, so
 * arguments that don't match the mode throw ClassCastException. Each branch starts playback or an
 * external player and then hides the sheet, except when the external player is missing. The two
 * typed constructors fix the mode at 1 and 5, and the general one takes it from the caller.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import ads.CastQualityCallback;
import ads.EpisodeQualityCallback;
import app.details.QualityChoiceCallback;
import app.details.QualityDownloadCallback;
import app.feed.HomeFeed;
import app.ui.dialogs.EpisodeSourceCallback;
import app.media.EpisodeItem;
import app.media.EpisodeItem;
import app.util.MediaOpener;
import quality.QualityOption;
import repository.MediaRepository;

public final class DialogOptionClickListener2 implements View.OnClickListener {
    // Selects which dialog option handler this instance stands for.
    public final int mode;
    public final Object target;
    public final Object data;
    public final int index;
    public final Object extra;
    public final Object dialog;
    /**
     * General form: target, data, extra and dialog must have the types that onClick casts them to
     * for the chosen mode.
     */
    public DialogOptionClickListener2(Object t, Object d, int i, Object e, Dialog dialog, int m) {
        this.mode = m;
        this.target = t;
        this.data = d;
        this.index = i;
        this.extra = e;
        this.dialog = dialog;
    }
    public DialogOptionClickListener2(EpisodeSourceCallback h, LatestEpisodes ep, ArrayList l, int p, Dialog sheet) {
        this.mode = 1;
        this.target = h;
        this.extra = ep;
        this.data = l;
        this.index = p;
        this.dialog = sheet;
    }
    public DialogOptionClickListener2(QualityChoiceCallback h, ArrayList l, Media m, int p, BottomSheetDialog sheet) {
        this.mode = 5;
        this.target = h;
        this.data = l;
        this.extra = m;
        this.index = p;
        this.dialog = sheet;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {

        com.garvara.tv.ui.animes.AnimeStreamOwner holder = (com.garvara.tv.ui.animes.AnimeStreamOwner) target;
        ArrayList l = (ArrayList) data;
        int p = index;
        History history = (History) extra;
        Dialog sheet = (BottomSheetDialog) dialog;

        // Builds a VIEW intent for the chosen quality URL with a video MIME type and pins it to
        // one external player package. The title, the poster and the configured User-Agent go
        // along as extras, the User-Agent as an HTTP header bundle under two keys.
        Intent i = new Intent(android.content.Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse(((QualityOption) l.get(p)).url), "video/*");
        i.setPackage("com.mxtech.videoplayer.ad");
        i.putExtra("title", history.getTitle());
        i.putExtra("poster", history.getPoster());
        Bundle bundle = new Bundle();
        bundle.putString("User-Agent", holder.adapter.activity.settingsManager.getSettings().getUserAgent());
        i.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        i.putExtra("headers", bundle);
        i.putExtra("secure_uri", true);

        // The sheet is hidden only if the player starts. If that package is missing, the user is
        // sent to its store listing and the sheet stays open. A missing store app is silently
        // ignored.
        try {
            holder.adapter.activity.startActivity(i);
            sheet.hide();
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                holder.adapter.activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }

    }
                break;
            case 1: {
        EpisodeSourceCallback h = (EpisodeSourceCallback) target;
        LatestEpisodes ep = (LatestEpisodes) extra;
        ArrayList list = (ArrayList) data;
        int idx = index;
        Dialog sheet = (Dialog) dialog;
        // Plays the episode at the tapped quality, starting from position 0, through the
        // callback's presenter.
        h.presenter.playEpisode(ep, ((QualityOption) list.get(idx)).url, 0);
        sheet.hide();
    }
                break;
            case 2: {
        MovieDetailsActivity h = (MovieDetailsActivity) target;
        Media m = (Media) data;
        int idx = index;
        String cat = (String) extra;
        Dialog sheet = (Dialog) dialog;
        // Here index selects an episode from the media's episode list rather than a quality row;
        // an index past the end throws IndexOutOfBoundsException.
        EpisodeItem ep = m.getEpisodes().get(idx);
        h.playEpisode(m, idx, h.repository, cat, ep);
        sheet.hide();
    }
                break;
            case 3: {
        CastQualityCallback h = (CastQualityCallback) target;
        ArrayList list = (ArrayList) data;
        int idx = index;
        EpisodeItem page = (EpisodeItem) extra;
        Dialog sheet = (BottomSheetDialog) dialog;
        // Opens the episode at the chosen quality URL, using the season row adapter's context and
        // settings manager.
        String url = ((QualityOption) list.get(idx)).url;
        ads.SeasonsAdapter.SeasonViewHolder owner = h.owner;
        MediaOpener.openEpisode(owner.adapter.context, url, page, owner.adapter.settingsManager);
        sheet.hide();
    }
                break;
            case 4: {

        EpisodeQualityCallback h = (EpisodeQualityCallback) target;
        ArrayList list = (ArrayList) data;
        int idx = index;
        LatestEpisodes ep = (LatestEpisodes) extra;
        Dialog sheet = (Dialog) dialog;

        // The callback's activity serves both as the context and as the source of the settings
        // manager.
        MediaOpener.openLatestEpisode(h.activity, ((QualityOption) list.get(idx)).url, ep, h.activity.settingsManager);
        sheet.hide();

    }
                break;
            case 5: {

        QualityChoiceCallback h = (QualityChoiceCallback) target;
        ArrayList list = (ArrayList) data;
        Media m = (Media) extra;
        int idx = index;
        BottomSheetDialog sheet = (BottomSheetDialog) dialog;
        Context context = h.parent.owner.adapter.context;
        // Opens the first quality entry, as the direct path of QualityChoiceCallback does; idx is
        // the video's position, not a quality row.
        String url = ((QualityOption) list.get(0)).url;
        MediaRepository repository = h.parent.owner.adapter.repository;
        MediaOpener.openMedia(context, url, m, repository);
        sheet.hide();

    }
                break;
            default: {
        // Reached by every mode not matched above, including 6 and higher and any negative value.
        QualityDownloadCallback h = (QualityDownloadCallback) target;
        ArrayList list = (ArrayList) data;
        int idx = index;
        HomeFeed home = (HomeFeed) extra;
        Dialog sheet = (BottomSheetDialog) dialog;
        // The first item of the home feed must be a EpisodeItem, and the list must not be empty.
        MediaOpener.openEpisode(h.parent.owner.adapter.context, ((QualityOption) list.get(idx)).url,
                home.getItems().get(0), h.parent.owner.adapter.repository);
        sheet.hide();
    }
        }
    }
}
