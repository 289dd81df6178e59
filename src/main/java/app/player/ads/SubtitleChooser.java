/*
 * Receives a list of subtitle tracks from an RxJava stream and keeps those that are "srt", have a
 * link, have status "1" and have a file name. It shows them by language in a cancelable dialog. A
 * DialogItemClickListener with kind 1 gets the filtered list, so the clicked row index selects
 * from it. Errors, subscription and completion are ignored.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.external.SubtitleTrack;

/**
 * Shows a dialog listing the enabled "srt" subtitle tracks so the user can pick one.
 */
public class SubtitleChooser implements io.reactivex.Observer {
    /**
     * Activity that owns the dialog and also serves as its context.
     */
    public final EasyPlexMainPlayer player;

    public SubtitleChooser(EasyPlexMainPlayer owner) {
        this.player = owner;
    }

    @Override
    public void onNext(Object tracks) {
        List<SubtitleTrack> origTracks = (List<SubtitleTrack>) tracks;
        ArrayList<SubtitleTrack> filteredTracks = new ArrayList<>();

        for (final SubtitleTrack subtitleTrack : origTracks) {
            // Skips tracks already present in the list built so far, as judged by
            // SubtitleTrack.equals.
            if (filteredTracks.contains(subtitleTrack)) {
                continue;
            }

            // Type must be exactly "srt". A null or empty type is rejected before the equals
            // check.
            if (subtitleTrack.getLink() == null
                    || subtitleTrack.getType() == null
                    || subtitleTrack.getType().isEmpty()
                    || !Objects.equals(subtitleTrack.getType(), "srt")) {
                continue;
            }
            if (subtitleTrack.getStatus() == null
                    || !subtitleTrack.getStatus().equals("1")) {
                continue;
            }
            if (subtitleTrack.getFileName() == null) {
                continue;
            }
            String language = subtitleTrack.getLanguage();
            String id = subtitleTrack.getId();
            String link = subtitleTrack.getLink();
            String sourceId = subtitleTrack.getSourceId();
            // Each accepted track adds two entries: first a copy built from its source id, id,
            // language and link, then the original. So one accepted track yields two rows with the
            // same language label.
            SubtitleTrack copy = new SubtitleTrack(sourceId, id, language, link);
            filteredTracks.add(copy);
            filteredTracks.add(subtitleTrack);
        }

        // labels[j] is the language of filteredTracks.get(j), so row positions and list indexes
        // line up for the click listener.
        String[] labels = new String[filteredTracks.size()];
        for (int j = 0; j < filteredTracks.size(); j++) {
            labels[j] = filteredTracks.get(j).getLanguage();
        }
        // The player activity is the dialog's context, styled with MyAlertDialogTheme.
        final AlertDialog.Builder subTracks = new AlertDialog.Builder(player,
                R.style.MyAlertDialogTheme);
        subTracks.setTitle(R.string.select_subs);
        subTracks.setCancelable(true);
        DialogInterface.OnClickListener listener = new DialogItemClickListener(this,
                filteredTracks, 1);
        subTracks.setItems(labels, listener);
        subTracks.show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onComplete() {

    }

}
