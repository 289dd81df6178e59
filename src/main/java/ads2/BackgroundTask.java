package ads2;

import android.content.Context;
import android.net.Uri;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import approval.ReportApprover;
import checks.Preconditions;
import fieldorder.ReportFieldOrder;
import logging.AndroidReportLog;
import logging.ReportLog;
import logs.LogHolder;
import playback.PlaybackRequest;
import app.player.PlayerController;
import reportconfig.CoreConfig;
import reportdata.ReportData;
import scheduling.DefaultReportScheduler;
import scheduling.ReportScheduler;
import textfiles.FileWriting;
import utils.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.acra.ReportField;
import org.acra.data.StringFormat;
import org.acra.scheduler.SenderSchedulerFactory;
import org.json.JSONException;

/**
 * The meaning of the fields depends on kind. With kind 0, comment is the subtitle format and email
 * the language. Any other kind treats them as the user's report comment and e-mail.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String comment;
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
                Objects.requireNonNull(linkViewHolder);
                // The format only picks the extension. A null, empty or unknown format falls back
                // to .srt. The path resolves only if the subtitle was saved under exactly this
                // name in the package's external files data folder.
                if (subtitleFormat != null && !subtitleFormat.isEmpty() && subtitleFormat.equals("ass")) {
                    linkViewHolder.adapter.sourceKey = "file:///storage/emulated/0/Android/data/" + linkViewHolder.adapter.context.getPackageName() + "/files/data/1.ass";
                } else if (subtitleFormat != null && !subtitleFormat.isEmpty() && subtitleFormat.equals("vtt")) {
                    linkViewHolder.adapter.sourceKey = "file:///storage/emulated/0/Android/data/" + linkViewHolder.adapter.context.getPackageName() + "/files/data/1.vtt";
                } else {
                    linkViewHolder.adapter.sourceKey = "file:///storage/emulated/0/Android/data/" + linkViewHolder.adapter.context.getPackageName() + "/files/data/1.srt";
                }
                // Source type "0" needs a non-null format. That branch passes the language where
                // the other passes the source name. It also leaves the aspect ratio, title,
                // episode, quality and genre arguments null.
                if (((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSourceType().equals("0") && subtitleFormat != null) {
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getMediaId();
                    String sourceType = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSourceType();
                    String subsText = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getSubsText();
                    String posterUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getPosterUri());
                    String serverName = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getServerName();
                    String backdropUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).getBackdropUri());
                    // Builds a new request from the controller's current state, with the new
                    // subtitle URI and format. The arguments are positional, so they must keep
                    // create's parameter order.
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
                    // Throws NullPointerException if subtitlesOn is null, before the dialog is
                    // hidden and the language updated.
                    Objects.requireNonNull(((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).subtitlesOn);
                    ((EasyPlexMainPlayer) linkViewHolder.adapter.itemClickListener).hideDialogLayout(true);
                    androidx.databinding.ObservableField languageField = ((PlayerController) ((EasyPlexMainPlayer) linkViewHolder.adapter.context).getController()).subtitleLanguage;
                    // This is a reference comparison. The field is set and e() is called only for
                    // a different String object, even when the text is equal.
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
                    // Integer.parseInt throws NumberFormatException if the aspect ratio text is
                    // null or not a number. The run then stops before playback starts.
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
                    // Same reference comparison as the other branch: an equal but distinct String
                    // still triggers the update.
                    if (language != languageField.get()) {
                        languageField.set(language);
                        languageField.notifyChange();
                    }
                }
                return;
            }
            default: {
                // Adds the user's comment and e-mail to the report, approves it and schedules sending
                ReportApprover approver = (ReportApprover) this.target;
                String userComment = this.comment;
                String userEmail = this.email;
                // The approver must be non-null. The report data, file, context and config are all
                // read from it.
                Preconditions.checkNotNull(approver, "this$0");
                try {
                    // the file writer below may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    ReportLog unusedLog = LogHolder.log;
                    ReportData reportData = (ReportData) approver.reportData.getValue();
                    // A null comment or e-mail is stored as an empty string, so both fields are
                    // always present in the report.
                    reportData.put(ReportField.USER_COMMENT, userComment == null ? "" : userComment);
                    reportData.put(ReportField.USER_EMAIL, userEmail == null ? "" : userEmail);
                    File reportFile = approver.reportFile;
                    Preconditions.checkNotNull(reportFile, "file");
                    String json;
                    try {
                        // Any other formatting failure is rethrown as JSONException. The single
                        // catch below then logs it, and the file write is skipped.
                        json = StringFormat.JSON.toFormattedString(reportData, ReportFieldOrder.DEFAULT, "", "", false);
                    } catch (JSONException e) {
                        throw e;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        throw new JSONException(message);
                    }
                    // Overwrites the report file with the JSON that now includes the user fields.
                    FileWriting.writeText(reportFile, json, null, 2);
                } catch (IOException e) {
                    // A failed format or write is only logged. The report is still approved and
                    // scheduled below without the user fields.
                    ReportLog log = LogHolder.log;
                    ReportLog unusedLog = LogHolder.log;
                    ((AndroidReportLog) log).error("a", "User comment not added: ", e);
                } catch (JSONException e) {
                    ReportLog log = LogHolder.log;
                    ReportLog unusedLog = LogHolder.log;
                    ((AndroidReportLog) log).error("a", "User comment not added: ", e);
                }
                Context context = approver.context;
                CoreConfig config = approver.config;
                Preconditions.checkNotNull(context, "context");
                Preconditions.checkNotNull(config, "config");
                // Only the first enabled scheduler factory is used. With none, the default
                // scheduler is created. With more than one, the rest are ignored after a warning.
                List list = config.pluginLoader.loadEnabled(config, SenderSchedulerFactory.class);
                ReportScheduler scheduler;
                if (list.isEmpty()) {
                    scheduler = new DefaultReportScheduler(context, config);
                } else {
                    scheduler = ((SenderSchedulerFactory) list.get(0)).create(context, config);
                    if (list.size() > 1) {
                        ReportLog log = LogHolder.log;
                        String message = Preconditions.plus("More than one SenderScheduler found. Will use only ",
                                scheduler.getClass().getSimpleName());
                        ((AndroidReportLog) log).warn("a", message);
                    }
                }
                File reportFile = approver.reportFile;
                // Approval moves the file by renaming it into the private approved directory,
                // keeping its name. A failed rename only logs a warning, and sending is still
                // scheduled.
                if (reportFile != null) {
                    File dir = context.getDir("ACRA-approved", 0);
                    Preconditions.checkNotNullValue(dir, "context.getDir(APPROVED_\u2026ME, Context.MODE_PRIVATE)");
                    String name = reportFile.getName();
                    File approvedFile = new File(dir, name);
                    if (!reportFile.renameTo(approvedFile)) {
                        ReportLog log = LogHolder.log;
                        String message = "Could not rename approved report from " + reportFile + " to " + approvedFile;
                        ((AndroidReportLog) log).warn("a", message);
                    }
                }
                // Called last, after the user fields are written and the move is attempted.
                scheduler.schedule(false);
                return;
            }
        }
    }
}
