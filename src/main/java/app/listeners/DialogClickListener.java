/*
 * Handles a click on a dialog's choice, branching on kind. Most branches take the first entry of a
 * quality option list and open or play it through MediaOpener, using the context and settings
 * reached through the source's outer objects, then hide the dialog. One branch builds a view
 * intent for an external player with a User-Agent header and falls back to that player's store
 * listing. Another sends a media report through the view model and leaves closing the dialog to an
 * observer. The four Object fields must hold the types each branch casts them to, or the click
 * throws ClassCastException.
 */
package app.listeners;

import ads.SeasonsAdapter.SeasonViewHolder.AdNetworkBridge;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.clicks.FeedbackObserver;
import app.details.QualityChooserCallback;
import app.details.QualityListCallback;
import app.details.QualityPickCallback;
import app.listeners.CommentsFragment.CommentsHolder.DetailsRowHolder;
import app.player.action.DownloadActionHandler;
import app.ui.dialogs.CastQualityCallback;
import app.ui.dialogs.LatestEpisodesHolder;
import app.ui.dialogs.StreamSourcesCallback;
import app.viewmodel.MediaViewModel;
import app.viewmodel.ValuePoster;
import listeners.ErrorHandler;

import io.reactivex.disposables.CompositeDisposable;
import app.media.EpisodeItem;
import io.reactivex.functions.Action;
import app.episode.MediaLink;
import io.reactivex.internal.observers.LambdaObserver;
import app.util.MediaOpener;
import quality.QualityOption;
import io.reactivex.Observable;
import repository.MediaRepository;
import storage.ConfigPrefs;

import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {

    // Selects which of the click actions below runs.
    public final int kind;
    /**
     * The object whose outer chain supplies the context and settings. Its type depends on kind,
     * for example a DetailsRowHolder for 0 or a SerieDetailsActivity for 7.
     */
    public final Object source;
    /**
     * Usually the quality option list whose first entry is played. For kind 2 it is a Download,
     * and for kind 7 it is the EditText holding the report text.
     */
    public final Object item;
    /**
     * The episode, media, feed entry or LatestEpisodes the branch needs. It is a Context for kind
     * 2 and the media id string for kind 7.
     */
    public final Object extra;
    /**
     * Stored as Object although the constructor takes a Dialog. Kinds 0, 1, 3, 5, 6, 8, 9, 10 and
     * the default branch cast it to BottomSheetDialog, so it must be one for those kinds.
     */
    public final Object dialog;

    /**
     * Any kind outside 0 to 10 reaches the default branch, which expects a QualityPickCallback
     * source.
     */
    public DialogClickListener(Object source, Object item, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.item = item;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Only the first option is used, so the list must hold at least one entry or get(0)
            // throws IndexOutOfBoundsException. The sheet is hidden only after the episode has
            // been opened.
            case 0: {
                DetailsRowHolder callback = (DetailsRowHolder) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                EpisodeItem episode = (EpisodeItem) extra;
                Dialog sheet = (BottomSheetDialog) dialog;
                MediaOpener.openEpisode(callback.outer.outer.context, options.get(0).url, episode,
                        callback.outer.outer.settingsManager);
                sheet.hide();
                return;
            }
            // Same as kind 0, but the source is the listener-package CastQualityCallback and the
            // context is reached through owner.outer.
            case 1: {
                app.listeners.CastQualityCallback callback = (app.listeners.CastQualityCallback) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                EpisodeItem episode = (EpisodeItem) extra;
                Dialog sheet = (BottomSheetDialog) dialog;
                MediaOpener.openEpisode(callback.owner.outer.context, options.get(0).url, episode,
                        callback.owner.outer.settingsManager);
                sheet.hide();
                return;
            }
            // Builds an explicit view intent for one player package, with the download link as
            // video data and the title and poster as extras.
            case 2: {
                Download download = (Download) item;
                Context context = (Context) extra;
                Dialog dialog2 = (Dialog) dialog;
                Intent vlcIntent = new Intent("android.intent.action.VIEW");
                vlcIntent.setDataAndType(Uri.parse(download.link), "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", download.getTitle());
                vlcIntent.putExtra("poster", download.getPoster());

                // The User-Agent comes from the settings reached through the DownloadActionHandler
                // source. The same bundle goes under both the platform HTTP headers key and a
                // plain headers key.
                Bundle headers = new Bundle();
                headers.putString("User-Agent",
                        ((DownloadActionHandler) source).owner.outer.settingsManager.getSettings().getUserAgent());

                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                vlcIntent.putExtra("headers", headers);
                vlcIntent.putExtra("secure_uri", true);

                // The dialog is hidden only when the launch succeeds. If no activity handles the
                // intent, ActivityNotFoundException leads to the store listing for that package
                // instead, and the dialog stays up.
                try {
                    context.startActivity(vlcIntent);
                    dialog2.hide();
                } catch (ActivityNotFoundException e) {
                    Intent playStoreIntent = new Intent("android.intent.action.VIEW");
                    playStoreIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // Without a store app this launch fails too, and then nothing opens.
                    try {
                        context.startActivity(playStoreIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            }
            // Opens a latest-episode entry with openLatestEpisode and the first option's url. The
            // source is the dialogs-package StreamSourcesCallback.
            case 3: {
                LatestEpisodes episode = (LatestEpisodes) extra;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                MediaOpener.openLatestEpisode(((StreamSourcesCallback) source).owner.outer.context, options.get(0).url,
                        episode, ((StreamSourcesCallback) source).owner.outer.settingsManager);
                ((BottomSheetDialog) dialog).hide();
                return;
            }
            // The episode is the first episode of the media's first season. The media needs at
            // least one season, and that season at least one episode, or get(0) throws.
            case 4: {
                Media media = (Media) extra;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                android.content.Context context = ((CastQualityCallback) source).owner.outer.context;
                String str = options.get(0).url;
                EpisodeItem episode = media.getSeasons().get(0).getEpisodes().get(0);
                ConfigPrefs settings = ((CastQualityCallback) source).owner.outer.settingsManager;

                MediaOpener.openMediaEpisode(context, str, episode, settings);
                ((Dialog) dialog).hide();
                return;
            }
            // Same inputs as kind 3, but the entry plays through playLatestEpisode with a
            // LatestEpisodesHolder source.
            case 5: {
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                LatestEpisodes episode = (LatestEpisodes) extra;
                MediaOpener.playLatestEpisode(((LatestEpisodesHolder) source).owner.outer.context, options.get(0).url,
                        episode, ((LatestEpisodesHolder) source).owner.outer.settingsManager);
                ((BottomSheetDialog) dialog).hide();
                return;
            }
            // Plays an episode through playEpisode. The context and settings are two outer steps
            // from the AdNetworkBridge source.
            case 6: {
                AdNetworkBridge callback = (AdNetworkBridge) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                EpisodeItem episode = (EpisodeItem) extra;
                Dialog sheet = (BottomSheetDialog) dialog;
                MediaOpener.playEpisode(callback.outer.outer.context, options.get(0).url, episode,
                        callback.outer.outer.settingsManager);
                sheet.hide();
                return;
            }
            // Reporting branch: the EditText holds the message text, extra holds the media id, and
            // the dialog is the report dialog.
            case 7: {
                SerieDetailsActivity activity = (SerieDetailsActivity) source;
                EditText editText = (EditText) item;
                String mediaId = (String) extra;
                Dialog dialog3 = (Dialog) dialog;
                int i = SerieDetailsActivity.REQUEST_CODE;
                editText.getText();
                // Only a null text is skipped. An empty field still passes this check and is sent
                // as an empty message.
                if (editText.getText() != null) {
                    // Sends the report; the observer below closes the dialog once the result arrives.
                    MediaViewModel viewModel = activity.mediaViewModel;
                    String message = editText.getText().toString();
                    CompositeDisposable compositeDisposable = viewModel.disposables;
                    MediaRepository repository = viewModel.repository;
                    // The token is read from the stored config on each click and is sent with the
                    // media id and message.
                    String token = viewModel.preferences.loadConfig().token;
                    // The request runs on the io scheduler and delivers on the main thread.
                    // cache() replays the result to any later subscriber.
                    Observable request = repository.api.reportMediaMessage(token, mediaId, message)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<Report> reportData = viewModel.reportItems;
                    // A success value is handed to ValuePoster with reportItems. Errors go to
                    // ErrorHandler with the view model. The completion and subscription hooks are
                    // empty.
                    ValuePoster onSuccess = new ValuePoster(reportData, 5);
                    ErrorHandler onError = new ErrorHandler(viewModel, 10);
                    Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, onComplete,
                            io.reactivex.internal.functions.Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable lets it be
                    // disposed together with the other requests in that composite.
                    compositeDisposable.add(observer);
                    // The activity is the lifecycle owner, so this observer only receives values
                    // while the activity's lifecycle allows it.
                    activity.mediaViewModel.reportItems.observe(activity, new FeedbackObserver(activity, dialog3, 1));
                }
                return;
            }
            // Opens the whole Media with the first option's url, taking the context and settings
            // from three outer steps. media.getLinks().get(0) throws if the media has no links.
            case 8: {
                app.details.CastQualityCallback callback = (app.details.CastQualityCallback) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                Media media = (Media) extra;
                Dialog sheet = (BottomSheetDialog) dialog;
                Context context = callback.owner.outer.outer.context;
                String url = options.get(0).url;
                ConfigPrefs settings = callback.owner.outer.outer.settingsManager;
                MediaLink link = media.getLinks().get(0);
                MediaOpener.openMedia(context, url, media, settings);
                sheet.hide();
                return;
            }
            // Opens the first episode of a HomeFeed entry, so the entry must hold at least one
            // episode.
            case 9: {
                QualityListCallback callback = (QualityListCallback) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                app.feed.HomeFeed season = (app.feed.HomeFeed) extra;
                Dialog sheet = (BottomSheetDialog) dialog;
                MediaOpener.openEpisode(callback.owner.outer.outer.context, options.get(0).url,
                        season.getEpisodes().get(0), callback.owner.outer.outer.settingsManager);
                sheet.hide();
                return;
            }
            // Same inputs and cast chain as kind 9, but the episode plays through playEpisode.
            case 10: {
                QualityChooserCallback callback = (QualityChooserCallback) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                app.feed.HomeFeed season = (app.feed.HomeFeed) extra;
                Dialog sheet = (BottomSheetDialog) dialog;
                MediaOpener.playEpisode(callback.owner.outer.outer.context, options.get(0).url,
                        season.getEpisodes().get(0), callback.owner.outer.outer.settingsManager);
                sheet.hide();
                return;
            }
            // Any other kind plays like kind 10, with a QualityPickCallback source. Being the last
            // branch, it needs no return.
            default: {
                QualityPickCallback callback = (QualityPickCallback) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
                app.feed.HomeFeed season = (app.feed.HomeFeed) extra;
                Dialog sheet = (BottomSheetDialog) dialog;
                MediaOpener.playEpisode(callback.owner.outer.outer.context, options.get(0).url,
                        season.getEpisodes().get(0), callback.owner.outer.outer.settingsManager);
                sheet.hide();
            }
        }
    }
}
