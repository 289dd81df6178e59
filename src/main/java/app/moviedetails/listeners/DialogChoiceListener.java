/*
 * Turns a choice in a server or subtitle dialog into an action: starting playback, casting or an
 * embed page for the chosen video, or downloading and loading the chosen subtitle track. Each mode
 * reads the chosen entry from its data by the clicked index and hands it to methods on the host
 * screen or picker, so that data must still list entries in the order the dialog shows.
 */
package app.moviedetails.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.framework.Session;

import subtitlepicker.SrtSubtitleLoader;
import subtitlepicker.SsaSubtitleLoader;
import subtitlepicker.SubtitleLoadRunnable;
import app.player.ads.SubtitleSelectionCallback;
import subtitlepicker.SubtitleZipCallback;
import app.external.SubtitleTrack;
import utils.AppConstants;
import download.SubtitleDownloadTask;
import utils.ViewUtils;

import java.util.List;

/**
 * Handles a click on an item in one of three choice dialogs, chosen by mode: 0 for the server list
 * on MovieDetailsActivity, 1 for the subtitle list of SubtitlePicker, and any other
 * value for the server list on StreamingetailsActivity. In every mode, which is the index of the
 * clicked item in the list passed as data.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object data;

    public DialogChoiceListener(Object host, Object data, int mode) {
        this.mode = mode;
        this.host = host;
        this.data = data;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface d, int which) {
        switch (mode) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) host;
                Media media = (Media) data;
                // The video entry's flags are checked in a fixed order: embed first, then
                // supported hosts, then cast, chooser or direct player. An entry with both flags
                // set to 1 therefore opens as an embed.
                if (media.getVideos().get(which).getEmbed() == 1) {
                    String embedLink = media.getVideos().get(which).getLink();
                    Intent embed = new Intent(activity, EmbedActivity.class);
                    embed.putExtra("link", embedLink);
                    activity.startActivity(embed);
                    // The details activity is finished right after the embed activity starts, so
                    // going back does not return to it.
                    activity.finish();
                } else if (media.getVideos().get(which).getSupportedHosts() == 1) {
                    // resolveStream receives the index rather than the link.
                    activity.resolveStream(media, which);
                } else {
                    Session session = activity.castSession;
                    if (session != null && session.isConnected()) {
                        // Casting takes the genre name at the same index as the video, so
                        // media.getGenres() needs at least which + 1 entries here.
                        ViewUtils.startCasting(activity, media, media.getGenres().get(which).getName(),
                                media.getVideos().get(which).getLink(), activity.binding.castView);
                    } else if (activity.settingsManager.getSettings().getPlayerChooserMode() == 1) {
                        // Player chooser mode 1 lets the user pick a player; any other value plays
                        // directly through the activity's playbackSource.
                        activity.showPlayerChooser(media, which, media.getVideos().get(which).getLink(),
                                media.getVideos().get(which));
                    } else {
                        activity.startPlayback(media, which, activity.playbackSource,
                                media.getVideos().get(which).getLink(),
                                media.getVideos().get(which));
                    }
                }
                return;
            }
            case 1: {
                SubtitleSelectionCallback picker = (SubtitleSelectionCallback) host;
                List tracks = (List) data;
                // The zip callback is built before the download starts, and its loader is assigned
                // below according to the track's type.
                SubtitleZipCallback unzip = new SubtitleZipCallback(picker, tracks, which);
                // The archive is written to subs.zip under the app's external files directory, the
                // same path that the subtitle adapter listener uses.
                new SubtitleDownloadTask(picker.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                        + "/subs.zip", unzip)
                        .execute(new String[]{((SubtitleTrack) tracks.get(which)).getDownloadUrl()});
                Toast.makeText(picker.player, "The " + ((SubtitleTrack) tracks.get(which)).getLanguage()
                        + picker.player.getString(R.string.ready_5sec), 1).show();
                picker.player.setSubtitleLoading(true);
                // The loader runs once the download is unpacked (SubtitleZipCallback). A type
                // other than srt, vtt or ssa gets no loader, but the dialog is still dismissed.
                if ("srt".equals(((SubtitleTrack) tracks.get(which)).getType())) {
                    unzip.loader = new SrtSubtitleLoader(picker, tracks, which);
                } else if ("vtt".equals(((SubtitleTrack) tracks.get(which)).getType())) {
                    unzip.loader = new SubtitleLoadRunnable(picker, tracks, which, 0);
                } else if ("ssa".equals(((SubtitleTrack) tracks.get(which)).getType())) {
                    unzip.loader = new SsaSubtitleLoader(picker, tracks, which);
                }
                // Only this mode dismisses the dialog itself.
                d.dismiss();
                return;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) host;
                Media media = (Media) data;
                if (media.getVideos().get(which).getHeader() != null
                        && !media.getVideos().get(which).getHeader().isEmpty()) {
                    // Header and user agent are copied into static AppConstants fields only when
                    // non-empty, so a video without them keeps the values left by an earlier
                    // choice.
                    AppConstants.header = media.getVideos().get(which).getHeader();
                }
                if (media.getVideos().get(which).getUserAgent() != null
                        && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getVideos().get(which).getUserAgent();
                }
                if (media.getVideos().get(which).getEmbed() == 1) {
                    // Unlike mode 0, the embed opens through the activity's own method, the
                    // activity is not finished, and supported hosts are not checked.
                    activity.openEmbed(media.getVideos().get(which).getLink());
                } else {
                    Session session = activity.castSession;
                    if (session != null && session.isConnected()) {
                        // Casting, chooser and direct playback follow mode 0 but take no index.
                        activity.startCasting(media, media.getVideos().get(which).getLink());
                    } else if (activity.settingsManager.getSettings().getPlayerChooserMode() == 1) {
                        activity.showPlayerChooser(media, media.getVideos().get(which).getLink(),
                                media.getVideos().get(which));
                    } else {
                        activity.startPlayback(media, media.getVideos().get(which).getLink(),
                                media.getVideos().get(which));
                    }
                }
                return;
            }
        }
    }
}
