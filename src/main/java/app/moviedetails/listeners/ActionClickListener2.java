/*
 * Handles clicks for three unrelated actions, chosen by mode: sending a user report from the movie
 * details sheet, switching the running player to a chosen subtitle, and playing a feed item at its
 * first quality option. The six constructor arguments are stored as untyped slots and cast in
 * onClick to the types the current mode expects, so a caller must pass objects matching its mode
 * or the cast throws ClassCastException. Mode 0 feeds the report result into the view model's
 * LiveData. Mode 1 rebuilds the player's PlaybackRequest from the current PlayerController state
 * and restarts playback with it.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.functions.Action;
import app.callbacks.CallbackAdapter;
import app.player.PlayerController;
import app.viewmodel.DetailsViewModel;
import app.viewmodel.MediaLiveDataConsumer;
import io.reactivex.disposables.CompositeDisposable;
import app.bookmark.CallbackDispatcher;
import app.details.AdConstants;
import app.details.QualityPickCallback;
import app.feed.HomeFeed;
import io.reactivex.internal.observers.LambdaObserver;
import quality.QualityOption;
import playback.PlaybackRequest;
import ads2.BackgroundTask;
import ads2.LinkAdapter2;
import io.reactivex.Observable;
import app.external.SubtitleTrack;
import download.SubtitleDownloadTask;
import utils.ViewUtils;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 sends a report, 1 applies a subtitle, and any other value
     * plays the first quality option.
     */
    public final int mode;
    /**
     * Slot meanings per mode: host is the MovieDetailsActivity, the LinkAdapter2.LinkViewHolder,
     * or the QualityPickCallback; input is the report EditText, the SubtitleTrack, or the HomeFeed
     * link.
     */
    public final Object host;
    public final Object input;
    /**
     * item is the first report string, the subtitle path, or the History entry; extra is the
     * second report string, the subtitle label, or the list of quality options; dialog is the
     * report BottomSheetDialog, the video URI string, or the sheet to hide.
     */
    public final Object item;
    public final Object extra;
    public final Object dialog;

    public ActionClickListener2(Object host, Object input, Object item, Object extra, Object dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.input = input;
        this.item = item;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                MovieDetailsActivity host = (MovieDetailsActivity) this.host;
                EditText input = (EditText) this.input;
                String item = (String) this.item;
                String extra = (String) this.extra;
                BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
                input.getText();
                // A report is sent only when the text is non-null; an empty text is still sent, as
                // an empty message.
                if (input.getText() != null) {
                    DetailsViewModel detailsViewModel = host.viewModel;
                    String message = input.getText().toString();
                    CompositeDisposable disposableBag = detailsViewModel.compositeDisposable;
                    // The request runs on the io scheduler and delivers on the main thread, and
                    // cache() keeps its single outcome for any later subscriber.
                    Observable source = detailsViewModel.mediaRepository
                            .sendReport(detailsViewModel.settingsManager.getSettings().token, item, extra, message)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
                    androidx.lifecycle.MutableLiveData<Report> reportData = detailsViewModel.reportData;
                    MediaLiveDataConsumer reportConsumer = new MediaLiveDataConsumer(reportData, 2);
                    CallbackAdapter errorHandler = new CallbackAdapter(detailsViewModel, 8);
                    Action action = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    // Success values go to reportConsumer, which writes into reportData, and
                    // errors go to errorHandler; completion and subscription need no extra work.
                    LambdaObserver callbackObserver = new LambdaObserver<>(reportConsumer, errorHandler, action,
                            io.reactivex.internal.functions.Functions.emptyConsumer());
                    source.subscribe(callbackObserver);
                    // The observer is added to the view model's CompositeDisposable so that the
                    // request can be disposed together with the view model's other subscriptions.
                    disposableBag.add(callbackObserver);
                    // ReportChangeObserver watches the LiveData that reportConsumer fills, with
                    // the activity as lifecycle owner, so it stops receiving updates once the
                    // activity is destroyed. Each click registers one more observer.
                    host.viewModel.reportData.observe(host, new ReportChangeObserver(host, dialog, 0));
                }
                return;
            }
            case 1: {
                // holder.outer.context must be the running EasyPlexMainPlayer, because every
                // branch below casts it to that class.
                LinkAdapter2.LinkViewHolder holder = (LinkAdapter2.LinkViewHolder) this.host;
                SubtitleTrack subtitle = (SubtitleTrack) this.input;
                String subtitlePath = (String) this.item;
                String subtitleLabel = (String) this.extra;
                String videoUri = (String) this.dialog;
                // A zipped subtitle is first downloaded to subs.zip. It is applied once the
                // download has finished and been unpacked.
                if (subtitle.getZipped() == 1) {
                    new SubtitleDownloadTask(holder.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip", (SubtitleDownloadTask.DownloadListener) file -> {
                        // On completion the dispatcher handles the downloaded file first, and
                        // BackgroundTask then runs with the same path plus the label.
                        new CallbackDispatcher(holder, subtitlePath, 3).onFileDownloaded(file);
                        new BackgroundTask(holder, subtitlePath, subtitleLabel, 0).run();
                    }).execute(new String[]{subtitle.getLink()});
                    // The toast joins "The ", the track language and the ready_5sec string with no
                    // separator added. The player is then marked as loading a subtitle.
                    Toast.makeText(holder.outer.context, "The " + subtitle.getLanguage()
                            + holder.outer.context.getString(R.string.ready_5sec), 1).show();
                    ((EasyPlexMainPlayer) holder.outer.context).setSubtitleLoading(true);
                } else if (((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaType().equals("0")
                        && subtitlePath != null) {
                    // Reached when the player holds a movie (media type "0") and a subtitle path
                    // is given. Every field is copied from the current PlayerController. The
                    // subtitle label takes the slot that the episode branch fills with the episode
                    // name, and the season and episode slots stay null.
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaId();
                    String mediaType = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaType();
                    String mediaName = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaName();
                    String position = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPosition());
                    String backdrop = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getBackdropPath();
                    String premium = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPremiumFlag());
                    LinkAdapter2 adapter = holder.outer;
                    // The video id comes from ViewUtils.getUriId on the parsed videoUri, and the
                    // subtitle path goes into the slot after linkType, so the new request carries
                    // the current media with the chosen subtitle.
                    adapter.playbackInfo = PlaybackRequest.create(mediaId, subtitleLabel, mediaName, mediaType, backdrop, premium, position,
                            String.valueOf(ViewUtils.getUriId(adapter.context, Uri.parse(videoUri))), null,
                            null, null, null, null, null, null, null,
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPremium(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).linkType.get(), subtitlePath,
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getExternalId(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaGenre(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).drmLicenseUrl.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).drmUuid.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getServerName(), null,
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).mediaCover.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getStreamType(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getStreamQuality(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).externalLink.get());
                    // Playback restarts from the stored request, and the subtitle-loading flag is
                    // set only after that.
                    LinkAdapter2 currentAdapter = holder.outer;
                    ((EasyPlexMainPlayer) currentAdapter.context).playMediaSource(currentAdapter.playbackInfo);
                    ((EasyPlexMainPlayer) holder.outer.context).setSubtitleLoading(true);
                    androidx.databinding.ObservableField subtitleField = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).currentSubtitle;
                    // != compares references, so a label that is equal but is a different String
                    // object still goes through set and notifyChange.
                    if (subtitleLabel != subtitleField.get()) {
                        subtitleField.set(subtitleLabel);
                        subtitleField.notifyChange();
                    }
                } else {
                    // Reached for any non-movie media type, and also for a movie when subtitlePath
                    // is null. Besides the shared fields, it copies the season number, season id,
                    // episode id, episode number, season label and season name; the episode id and
                    // season id each fill two slots.
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaId();
                    String episodeName = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getEpisodeName();
                    String mediaType = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaType();
                    String mediaName = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaName();
                    String position = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPosition());
                    String backdrop = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getBackdropPath();
                    LinkAdapter2 adapter = holder.outer;
                    // Position and premium flag become strings through String.valueOf, as in the
                    // movie branch; for example, a position of 90000 becomes "90000".
                    adapter.playbackInfo = PlaybackRequest.create(mediaId, episodeName, mediaName, mediaType, backdrop,
                            String.valueOf(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremiumFlag()), position,
                            String.valueOf(ViewUtils.getUriId(holder.outer.context, Uri.parse(videoUri))),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSeasonNumber(), null,
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSeasonId(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getEpisodeId(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getEpisodeNumber(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getEpisodeId(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).seasonLabel.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSeasonId(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPremium(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).linkType.get(), subtitlePath,
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getExternalId(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaGenre(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).drmLicenseUrl.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).drmUuid.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getServerName(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSeasonName(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).mediaCover.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getStreamType(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getStreamQuality(),
                            ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).externalLink.get());
                    // Same tail as the movie branch: restart playback, flag subtitle loading, then
                    // publish the label.
                    LinkAdapter2 currentAdapter = holder.outer;
                    ((EasyPlexMainPlayer) currentAdapter.context).playMediaSource(currentAdapter.playbackInfo);
                    ((EasyPlexMainPlayer) holder.outer.context).setSubtitleLoading(true);
                    androidx.databinding.ObservableField subtitleField = ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).currentSubtitle;
                    if (subtitleLabel != subtitleField.get()) {
                        subtitleField.set(subtitleLabel);
                        subtitleField.notifyChange();
                    }
                }
                return;
            }
            default: {
                QualityPickCallback binder = (QualityPickCallback) this.host;
                HomeFeed link = (HomeFeed) this.input;
                History history = (History) this.item;
                ArrayList options = (ArrayList) this.extra;
                Dialog sheet = (BottomSheetDialog) this.dialog;
                // Only the first QualityOption's url is played, so options must hold at least one
                // entry or get(0) throws IndexOutOfBoundsException.
                AdConstants.HistoryRemover.playFeed(binder.holder.outer, link, history, 0, ((QualityOption) options.get(0)).url);
                // The sheet is hidden after playFeed returns; hide() does not dismiss it.
                sheet.hide();
                return;
            }
        }
    }
}
