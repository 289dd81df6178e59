/*
 * Dialog click handler whose action is chosen by kind, which is fixed in the constructor; target
 * and data are cast to a different type for each kind. Kind 0 reads the tapped label and sends the
 * current video to an external app through an ACTION_VIEW intent carrying HTTP headers, and opens
 * that app's market page when it is not installed. Kind 1 downloads the chosen subtitle track as a
 * zip into the app's external files dir and, once it is saved, runs the download callback and then
 * the SRT runnable. Any other kind saves the chosen language in preferences and shows it on the
 * settings screen.
 */
package app.player.ads;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.player.PlayerController;
import app.external.SubtitleTrack;
import download.SubtitleDownloadTask;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Cast on click according to kind: EasyPlexMainPlayer for 0, SubtitleChooser for 1,
     * SettingsActivity otherwise. An object of another type throws ClassCastException.
     */
    public final Object target;
    public final int kind;
    /**
     * List indexed by the tapped position: option labels for kind 0, SubtitleTrack items for kind
     * 1, language values otherwise.
     */
    public final Object data;

    /**
     * The parameter order (target, data, kind) differs from the field order, so callers must pass
     * kind last.
     */
    public DialogOptionClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * which is used directly as an index into data, so the dialog's items must match that list one
     * to one.
     */
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                ArrayList mItems = (ArrayList) data;
                int flag = EasyPlexMainPlayer.PLAYER_FLAG;
                Objects.requireNonNull(player);

            Intent intent;
            Bundle headers;
            // Labels are compared exactly, including case. A label that matches none of the three
            // branches does nothing and leaves the dialog open.
            if ("VLC".equals(mItems.get(which))) {
                // This branch takes the address, title and poster from currentMedia, while the
                // other two take them from the PlayerController getters.
                String video = String.valueOf(player.currentMedia.getVideoUrl());
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(video), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", player.currentMedia.title);
                intent.putExtra("poster", player.currentMedia.poster);
                headers = new Bundle();
                // The same Bundle is put under both the platform HTTP_HEADERS key and a plain
                // "headers" key, so a receiver that reads either key gets the User-Agent.
                headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                try {
                    player.startActivity(intent);
                    // The dialog is dismissed only after a successful start. If the start fails,
                    // the dialog stays open behind the market page.
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    // Fallback to the market details page for the same package. If nothing can
                    // open that page either, the second exception is swallowed and nothing is
                    // shown.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        player.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            } else if ("MX PLAYER".equals(mItems.get(which))) {
                // The second and third branches take the stream address from getBackdropUri and
                // the title from getServerName on the controller.
                String video = String.valueOf(((PlayerController) player.getPlayerController()).getBackdropUri());
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(video), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", ((PlayerController) player.getPlayerController()).getServerName());
                intent.putExtra("poster", ((PlayerController) player.getPlayerController()).getPosterUri());
                headers = new Bundle();
                headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                try {
                    player.startActivity(intent);
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        player.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            } else if ("Espelhar para TV".equals(mItems.get(which))) {

                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(String.valueOf(((PlayerController)player.getPlayerController()).getBackdropUri())), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", ((PlayerController)player.getPlayerController()).getServerName());
                intent.putExtra("poster", ((PlayerController)player.getPlayerController()).getPosterUri());
                headers = new Bundle();
                // Only this branch adds a Referer header, read from settings, next to the
                // User-Agent.
                headers.putString("Referer", player.settingsManager.getSettings().getReferer());
                headers.putString("User-Agent",player.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                try {
                    // Unlike the other two branches, a successful start here does not dismiss the
                    // dialog.
                    player.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        player.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                }

                break;
            case 1:
                SubtitleChooser chooser = (SubtitleChooser) this.target;
                List dexVersion = (List) this.data;
                Objects.requireNonNull(chooser);
                // Every track is downloaded to the same subs.zip name under the external files
                // dir.
                String webDownloadPath = chooser.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                // The downloaded file goes first to SubtitleDownloadCallback, and only then is
                // SrtSubtitleRunnable run. Both receive the same chooser, track list and tapped
                // index.
                SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(webDownloadPath, (SubtitleDownloadTask.DownloadListener) file -> {
                    new SubtitleDownloadCallback(chooser, dexVersion, which).onFileDownloaded(file);
                    new SrtSubtitleRunnable(chooser, dexVersion, which).run();
                });
                // The track's download URL is the only element of the argument array.
                downloadTask.execute(new String[]{((SubtitleTrack) dexVersion.get(which)).getDownloadUrl()});

                // The message promises the track in five seconds. It is loaded once the download
                // has finished and been unpacked.
                Toast.makeText(chooser.player, "The " + ((SubtitleTrack) dexVersion.get(which)).getLanguageName() + chooser.player.getString(R.string.ready_5sec),
                        Toast.LENGTH_LONG).show();

                // The dialog is dismissed right away, without waiting for the download to finish.
                dialog.dismiss();
                break;
            default:
                SettingsActivity activity = (SettingsActivity) this.target;
                List langCodes = (List) this.data;
                // String.valueOf turns a null entry into the text "null" before it is stored.
                activity.prefsEditor.putString("subs_default_lang", String.valueOf(langCodes.get(which))).apply();
                // The displayed text is read back from prefs rather than taken from langCodes;
                // "Portuguese" is used when the key is absent.
                String defaultSubsLang = activity.prefs.getString("subs_default_lang", "Portuguese");
                activity.binding.subsDefaultLangText.setText(String.format(activity.prefs.getString("subs_default_lang", "Portuguese")));
                dialog.dismiss();
        }

    }
}
