/*
 * Runs one of two deferred actions chosen by kind. Kind 0 points the link adapter's subtitle
 * source at a local subtitle file and restarts playback with a rebuilt PlaybackRequest. Any other
 * kind hands a comment and e-mail to an ACRA crash-report dialog helper. The constructor stores
 * target, comment, email and kind, and run only reads them, so target must be of the type that
 * kind expects or the cast in run throws ClassCastException.
 */
package ads2;

import android.content.Context;
import android.net.Uri;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;
import app.player.PlayerController;
import utils.ViewUtils;

import java.util.Objects;

import org.acra.dialog.CrashReportDialogHelper;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run: 0 for the subtitle action, and any other value for the crash
     * report.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds the subtitle format for kind 0 and the user's comment for every other kind.
     */
    public final String comment;
    /**
     * Holds the subtitle language for kind 0 and the user's e-mail for every other kind.
     */
    public final String email;

    public BackgroundTask(Object target, String comment, String email, int kind) {
        this.kind = kind;
        this.target = target;
        this.comment = comment;
        this.email = email;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Applies a downloaded subtitle file to the player
                LinkAdapter2.LinkViewHolder linkViewHolder = (LinkAdapter2.LinkViewHolder) this.target;
                String subtitleFormat = this.comment;
                String language = this.email;
                // Throws NullPointerException before any adapter field is touched if the holder is
                // null.
                Objects.requireNonNull(linkViewHolder);
                // Picks the extension from the format. "ass" gives 1.ass and "vtt" gives 1.vtt.
                // Null, empty or any other value, such as "srt" or "ssa", falls back to 1.srt. The
                // null check keeps equals from being called on null.
                if (subtitleFormat != null && !subtitleFormat.isEmpty() && subtitleFormat.equals("ass")) {
                    linkViewHolder.adapter.sourceKey = "file:///storage/emulated/0/Android/data/" + linkViewHolder.adapter.context.getPackageName() + "/files/data/1.ass";
                } else if (subtitleFormat != null && !subtitleFormat.isEmpty() && subtitleFormat.equals("vtt")) {
                    linkViewHolder.adapter.sourceKey = "file:///storage/emulated/0/Android/data/" + linkViewHolder.adapter.context.getPackageName() + "/files/data/1.vtt";
                } else {
                    linkViewHolder.adapter.sourceKey = "file:///storage/emulated/0/Android/data/" + linkViewHolder.adapter.context.getPackageName() + "/files/data/1.srt";
                }
                // Two branches rebuild the request. When the source type is "0" and a format is
                // given, the aspect ratio, title, episode, quality, progress and genre slots get
                // null, and language fills the slot where the other branch passes the source name.
                // A null format with source type "0" takes the else branch.
                if (((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSourceType().equals("0") && subtitleFormat != null) {
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getMediaId();
                    String sourceType = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSourceType();
                    String subsText = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSubsText();
                    String posterUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getPosterUri());
                    String serverName = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getServerName();
                    String backdropUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getBackdropUri());
                    // The other request fields are copied from the controller, so the restart
                    // keeps speed, repeat mode, volume, buffer state and labels. Only the subtitle
                    // URI, format and language change. The URI is sourceKey parsed, passed through
                    // ViewUtils.resolveUri, then turned into a string.
                    linkViewHolder.adapter.playbackInfo = PlaybackRequest.create(mediaId, language, subsText, sourceType, serverName, backdropUri, posterUri,
                            String.valueOf(ViewUtils.resolveUri(linkViewHolder.adapter.context, Uri.parse(linkViewHolder.adapter.sourceKey))),
                            null, null, null, null, null, null, null, null,
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSpeedIndex(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).repeatMode.get(), subtitleFormat,
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getYearText(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getNextText(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).trackCount.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).skipPosition.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getTagline(), null,
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).volume.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getQualityLabel(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSubtitleLabel(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).bufferState.get());
                    ((EasyPlexMainPlayer) linkViewHolder.adapter.context).playMediaSource(linkViewHolder.adapter.playbackInfo);
                    // Only checks that subtitlesOn is not null. A null field throws here, after
                    // playback has already restarted.
                    Objects.requireNonNull(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).subtitlesOn);
                    ((EasyPlexMainPlayer) linkViewHolder.adapter.itemClickListener).hideDialogLayout(true);
                    androidx.databinding.ObservableField languageField = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).subtitleLanguage;
                    // The language field is set and observers bound to subtitleLanguage are
                    // notified only when the held value is not the same reference as language.
                    if (language != languageField.get()) {
                        languageField.set(language);
                        languageField.notifyChange();
                    }
                } else {
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getMediaId();
                    String sourceName = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSourceName();
                    String sourceType = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSourceType();
                    String subsText = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSubsText();
                    String posterUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getPosterUri());
                    String serverName = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getServerName();
                    String backdropUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getBackdropUri());
                    // Here language is not placed in the request; the controller's source name
                    // fills that slot. The aspect ratio is parsed from the controller's string
                    // with Integer.parseInt, which throws NumberFormatException if the string is
                    // not a plain integer. Episode text and title text are each passed in two
                    // slots.
                    linkViewHolder.adapter.playbackInfo = PlaybackRequest.create(mediaId, sourceName, subsText, sourceType, serverName, backdropUri, posterUri,
                            String.valueOf(ViewUtils.resolveUri(linkViewHolder.adapter.context, Uri.parse(linkViewHolder.adapter.sourceKey))),
                            Integer.parseInt(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getAspectRatio()), null,
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getTitleText(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getEpisodeText(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getStreamQuality(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getEpisodeText(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).progressState.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getTitleText(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSpeedIndex(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).repeatMode.get(), subtitleFormat,
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getYearText(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getNextText(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).trackCount.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).skipPosition.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getTagline(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getGenreText(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).volume.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getQualityLabel(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSubtitleLabel(),
                            ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).bufferState.get());
                    ((EasyPlexMainPlayer) linkViewHolder.adapter.context).playMediaSource(linkViewHolder.adapter.playbackInfo);
                    Objects.requireNonNull(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).subtitlesOn);
                    ((EasyPlexMainPlayer) linkViewHolder.adapter.itemClickListener).hideDialogLayout(true);
                    androidx.databinding.ObservableField languageField = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).subtitleLanguage;
                    if (language != languageField.get()) {
                        languageField.set(language);
                        languageField.notifyChange();
                    }
                }
                // Without this return, case 0 would fall through into default and also try to send
                // a crash report with a LinkViewHolder cast as the dialog helper.
                return;
            }
            default: {
                // Adds the user's comment and e-mail to the report, approves it and schedules
                // sending: ACRA's dialog helper does that work.
                CrashReportDialogHelper approver = (CrashReportDialogHelper) this.target;
                approver.sendCrash(this.comment, this.email);
                return;
            }
        }
    }
}
