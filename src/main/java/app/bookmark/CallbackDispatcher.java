/*
 * Routes many unrelated callback interfaces through one class. Each instance carries a target
 * object, a payload in call and a kind number, and each interface method casts target and call to
 * the types that callback expects before acting on them. Only onFileDownloaded, onDeleteResult and
 * invoke branch on kind; the other methods ignore it and assume the matching types, so wrong
 * objects fail with ClassCastException at the first cast. Subtitle downloads are unpacked from a
 * subs.zip archive, delete results reload comments or series details, and analytics events are
 * forwarded to a listener.
 */
package app.bookmark;

import app.media.EpisodeItem;

import io.reactivex.functions.Action;

import ads.CommentsObserver;
import ads.SeasonsAdapter;
import ads.SerieDetailsMediaObserver;

import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;

import download.SubtitleDownloadTask;
import app.player.ads.SubtitleAssUnzipConsumer;
import app.player.ads.SubtitleSrtUnzipConsumer;
import app.player.ads.SubtitleVttUnzipConsumer;
import app.result.DownloadResult;
import io.reactivex.functions.Consumer;
import app.external.SubtitleTrack;
import app.ui.actions.CommentAdapter;
import app.viewmodel.MediaViewModel;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import ads2.LinkAdapter2;
import ads2.UnzipSubtitleConsumer;
import ads2.ZipUnpackConsumer;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.my.target.i_2;
import com.my.target.q2_2;
import com.my.target.s2_2;
import com.my.target.u0_2;
import com.my.target.u2_2;

import java.io.File;

/**
 * One class for many callbacks; kind selects which one an instance stands for.
 **/
public final class CallbackDispatcher implements Consumer, SubtitleDownloadTask.Listener,
        CommentAdapter.OnDeleteListener, OnUserEarnedRewardListener,
        Action, SynchronizationGuard.CriticalSection, ListenerSet.Event, i_2.c_2 {

    /**
     * The object the callback acts on, such as a dialog, view holder, activity or event time,
     * depending on which method is called.
     */
    public final Object target;
    /**
     * Payload paired with target, for example a bookmark, subtitle track, serie id string or
     * playback parameters.
     */
    public final Object call;
    /**
     * Selects the branch: 1, 2 or other for onFileDownloaded; 4 or other for onDeleteResult; 9, 10
     * or other for invoke.
     */
    public final int kind;

    public CallbackDispatcher(Object target, Object call, int kind) {
        this.kind = kind;
        this.target = target;
        this.call = call;
    }

    @Override
    public void onFileDownloaded(File f) throws ZipException {
        // Kind 1 serves the player's subtitle observer, kind 2 its subtitle file observer, and any
        // other kind a link view holder whose call is the subtitle type string.
        switch (kind) {
            case 1: {
                EasyPlexMainPlayer.SubtitleObserver owner = (EasyPlexMainPlayer.SubtitleObserver) target;
                SubtitleTrack caption = (SubtitleTrack) call;
                Log.i("TAG", "file download completed");
                // This archive is opened by relative name, while the header lookup uses the full
                // path string built from the external files directory; when a header with that
                // name is found, it is removed and nothing is unpacked.
                ZipFile zipFile = new ZipFile("subs.zip");
                final FileHeader headFile = zipFile.getFileHeader(owner.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (headFile != null) {
                    zipFile.removeFile(headFile);
                } else {
                    // The type chooses the unzip consumer: vtt, ass and srt each pass every header
                    // of the external subs.zip to their own consumer with mode 0, and any other
                    // type, including null or empty, shows a cannot-load toast.
                    if (caption.getType() != null && !caption.getType().isEmpty() && caption.getType().equals("vtt")) {
                        String zipsubtitle = owner.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        ZipFile repository = new ZipFile(zipsubtitle);
                        repository.getFileHeaders().forEach(new SubtitleVttUnzipConsumer(owner, f, 0));
                    } else if (caption.getType() != null && !caption.getType().isEmpty() && caption.getType().equals("ass")) {
                        String zipsubtitle = owner.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        ZipFile repository = new ZipFile(zipsubtitle);
                        repository.getFileHeaders()
                                .forEach(new SubtitleAssUnzipConsumer(owner, f, 0));
                    } else if (caption.getType() != null && !caption.getType().isEmpty() && caption.getType().equals("srt")) {
                        String zipsubtitle = owner.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        ZipFile repository = new ZipFile(zipsubtitle);
                        repository.getFileHeaders()
                                .forEach(new SubtitleSrtUnzipConsumer(owner, f, 0));
                    } else {
                        Toast.makeText(owner.activity, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            }
            case 2: {
                // Same steps as kind 1, but the owner is the subtitle file observer and every
                // consumer gets mode 1.
                EasyPlexMainPlayer.SubtitleFileObserver owner = (EasyPlexMainPlayer.SubtitleFileObserver) target;
                SubtitleTrack caption = (SubtitleTrack) call;
                Log.i("TAG", "file download completed");
                ZipFile zipFile = new ZipFile("subs.zip");
                final FileHeader headFile = zipFile.getFileHeader(owner.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (headFile != null) {
                    zipFile.removeFile(headFile);
                } else {
                    if (caption.getType() != null && !caption.getType().isEmpty() && caption.getType().equals("vtt")) {
                        String zipsubtitle = owner.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        ZipFile repository = new ZipFile(zipsubtitle);
                        repository.getFileHeaders()
                                .forEach(new SubtitleVttUnzipConsumer(owner, f, 1));

                    } else if (caption.getType() != null && !caption.getType().isEmpty() && caption.getType().equals("ass")) {
                        String zipsubtitle = owner.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        ZipFile repository = new ZipFile(zipsubtitle);
                        repository.getFileHeaders()
                                .forEach(new SubtitleAssUnzipConsumer(owner, f, 1));
                    } else if (caption.getType() != null && !caption.getType().isEmpty() && caption.getType().equals("srt")) {
                        String zipsubtitle = owner.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        ZipFile repository = new ZipFile(zipsubtitle);
                        repository.getFileHeaders()
                                .forEach(new SubtitleSrtUnzipConsumer(owner, f, 1));
                    } else {
                        Toast.makeText(owner.activity, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            }
            default:
                // Here call is the type string itself: vtt uses UnzipSubtitleConsumer, ass uses
                // ZipUnpackConsumer and srt uses SubtitleVttUnzipConsumer with mode 2, and the
                // holder's adapter context supplies paths and toasts.
                LinkAdapter2.LinkViewHolder owner = (LinkAdapter2.LinkViewHolder) target;
                String caption = (String) call;
                Log.i("TAG", "file download completed");
                ZipFile zipFile = new ZipFile("subs.zip");
                final FileHeader headFile = zipFile.getFileHeader(owner.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (headFile != null) {
                    zipFile.removeFile(headFile);
                } else {
                    if (caption != null && !caption.isEmpty() && caption.equals("vtt")) {
                        String zipsubtitle = owner.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        ZipFile repository = new ZipFile(zipsubtitle);
                        repository.getFileHeaders()
                                .forEach(new UnzipSubtitleConsumer(owner, f));
                    } else if (caption != null && !caption.isEmpty() && caption.equals("ass")) {
                        String zipsubtitle = owner.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        ZipFile repository = new ZipFile(zipsubtitle);
                        repository.getFileHeaders()
                                .forEach(new ZipUnpackConsumer(owner, f));
                    } else if (caption != null && !caption.isEmpty() && caption.equals("srt")) {
                        String zipsubtitle = owner.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        ZipFile repository = new ZipFile(zipsubtitle);
                        repository.getFileHeaders()
                                .forEach(new SubtitleVttUnzipConsumer(owner, f, 2));
                    } else {
                        Toast.makeText(owner.adapter.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                    }

                }
        }
    }

    @Override
    public void accept(Object ex) {
        // Error consumer for a bookmark delete: it logs the stack trace, closes the dialog and
        // reports an Intent whose action marks the failure and carries the bookmark.
        BookmarkEditDialog owner = (BookmarkEditDialog) target;
        BrowserBookmark bookmark = (BrowserBookmark) call;
        Throwable t = (Throwable) ex;
        android.util.Log.e(BookmarkEditDialog.className, android.util.Log.getStackTraceString(t));
        // The result code is OK even for this failure, so the activity must tell outcomes apart by
        // the Intent action.
        Intent resultIntent = new Intent("result_action_delete_bookmark_failed");
        resultIntent.putExtra("bookmark", bookmark);
        owner.dialog.dismiss();
        ((DownloadResult) owner.activity).onDialogResult(resultIntent, DownloadResult.ResultCode.OK);
    }

    @Override
    public void onDeleteResult(boolean success) {
        // Kind 4 refreshes a season view holder's episode comments, and any other kind reloads
        // serie details on the activity; a false success does nothing in both.
        switch (kind) {
            case 4: {
                SeasonsAdapter.SeasonViewHolder owner = (SeasonsAdapter.SeasonViewHolder) target;
                EpisodeItem seasonItem = (EpisodeItem) call;
                // The comment fetch runs on the io scheduler, and its result is delivered on the
                // main thread to CommentsObserver.
                if (success)
                    owner.adapter.watchRepository.getEpisodeComments(seasonItem.getId(), owner.adapter.configProvider.getSettings().token)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentsObserver(owner));
                break;
            }
            default: {
                SerieDetailsActivity owner = (SerieDetailsActivity) target;
                String SerieId = (String) call;
                if (success) {
                    // The id arrives as a string, so a non-numeric value throws
                    // NumberFormatException; for "42", loadSerie receives 42. Each successful
                    // delete adds another observer on serieDetail.
                    owner.serieViewModel.loadSerie(Integer.parseInt(SerieId));
                    owner.serieViewModel.serieDetail.observe(owner, new SerieDetailsMediaObserver(owner, 0));
                }
            }

        }
    }

    @Override
    public Object execute() {
        // Body of the synchronization guard's critical section: the transport context goes to the
        // uploader's c.h0, and its result is returned unchanged.
        Uploader owner = (Uploader) target;
        TransportContext context = (TransportContext) call;
        return owner.c.h0(context);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Reward callback: once the user earns the reward, the streaming details activity starts
        // playback of the media held in call.
        StreamingetailsActivity owner = (StreamingetailsActivity) target;
        Media media = (Media) call;
        owner.startPlayback(media);
    }

    @Override
    public void run() {
        // Inserts the series through the view model repository's DAO on whatever thread runs this
        // action.
        MediaViewModel owner = (MediaViewModel) target;
        Series serie = (Series) call;

        owner.repository.seriesDao.insertSeries(serie);
    }

    @Override
    public void a(q2_2 ad, String dataUrl) {
        // Forwards to the static u0_2.a with target cast to u0_2, call cast to u2_2 and the ad
        // cast to s2_2.
        u0_2.a((u0_2) target, (u2_2) call, (s2_2) ad, dataUrl);
    }

    @Override
    public void invoke(Object listener) {
        // Target is the event time and call the payload: kind 9 sends track selection parameters,
        // kind 10 sends playback parameters, and any other kind sends a video codec error, so call
        // must then be an Exception.
        switch (kind) {
            case 9:
                ((AnalyticsListener) listener).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) target, (TrackSelectionParameters) call);
                break;
            case 10:
                ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) target, (PlaybackParameters) call);
                break;
            default:
                ((AnalyticsListener) listener).onVideoCodecError((AnalyticsListener.EventTime) target, (Exception) call);

        }
    }
}
