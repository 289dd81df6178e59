/*
 * Routes a click in a playback or report dialog to one action, chosen by the integer code given at
 * construction. Each branch casts the untyped target, extra, data and dialog fields to the types
 * it expects, so the caller must pass objects that match the code or onClick throws
 * ClassCastException. Playback branches take a given URL or the first quality's URL, open a player
 * through ViewUtils or the owning activity, then hide the dialog. Code 6 instead sends the typed
 * message as a report through the details view model and watches its report LiveData.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import ads.CastQualityCallback;
import ads.EpisodeQualityCallback;
import app.callbacks4.MultiCallback;
import repository.MediaRepository;
import app.listeners.ChangeObserver;
import app.media.EpisodeItem;
import app.episode.MediaLink;
import quality.QualityOption;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.LambdaObserver;
import utils.ViewUtils;
import app.viewmodel.DetailViewModel;
import app.viewmodel.ListLiveDataConsumer;

public final class DialogClickListener3 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: codes 0 to 6 each have a case, and any other value falls to
     * the default, which plays a media link in the streaming details screen.
     */
    public final int action;
    public final Object target;
    public final Object data;
    public final Object extra;
    public final Object dialog;

    /**
     * Generic constructor. Here extra comes second and data third, the reverse of the field order,
     * so swapping them breaks the casts in onClick.
     */
    public DialogClickListener3(Object target, Object extra, Object data, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {

            // Plays the first episode of the first season with the URL string passed as extra. An
            // empty seasons or episodes list makes get(0) throw IndexOutOfBoundsException before
            // the dialog is hidden.
            case 0: {
                FeaturedCarouselAdapter.AdDismissIdHolder c = (FeaturedCarouselAdapter.AdDismissIdHolder) target;
                String m2 = (String) extra;
                Media media = (Media) data;
                Dialog dialog3 = (Dialog) dialog;

                ViewUtils.openEpisodePlayer(c.fragment.context, m2, media.getSeasons().get(0).getEpisodes().get(0), c.fragment.settingsManager);
                dialog3.hide();
            } break;

            // Same as code 0, except the URL is the first QualityOption in the list and the
            // fragment is reached through the selector's outer controller. An empty list throws
            // before hide().
            case 1: {
                FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector controller = (FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector) target;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) extra;
                Media m = (Media) data;
                Dialog dialog2 = (Dialog) dialog;

                ViewUtils.openEpisodePlayer(controller.controller.fragment.context, qualities.get(0).url, m.getSeasons().get(0).getEpisodes().get(0), controller.controller.fragment.settingsManager);
                dialog2.hide();
            } break;

            // Opens the latest-episode player with the URL string from extra, using the fragment's
            // context and settings, then hides the bottom sheet.
            case 2: {
                LatestEpisodesAdapter.AdNetworkHandler controller = (LatestEpisodesAdapter.AdNetworkHandler) target;
                String m = (String) extra;
                LatestEpisodes episodes = (LatestEpisodes) data;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;

                ViewUtils.openLatestEpisodePlayer(controller.fragment.context, m, episodes, controller.fragment.settings);
                bottomSheetDialog.hide();
            } break;

            // Plays the chosen link for the activity's currentMedia, with extra carrying the URL
            // string.
            case 3: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                String m = (String) extra;
                MediaLink link = (MediaLink) data;
                Dialog dialog4 = (Dialog) dialog;

                ViewUtils.openMediaPlayer(activity, m, activity.currentMedia, link);
                dialog4.hide();
            } break;

            // Streams the episode item with the first quality's URL, using the context and
            // settings of the callback holder's outer adapter.
            case 4: {
                CastQualityCallback callback = (CastQualityCallback) target;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) extra;
                EpisodeItem episodeItem = (EpisodeItem) data;
                BottomSheetDialog dialog2 = (BottomSheetDialog) dialog;

                ViewUtils.openEpisodeStream(callback.holder.outer.context, qualities.get(0).url, episodeItem, callback.holder.outer.settingsManager);
                dialog2.hide();
            } break;

            // Here extra is the LatestEpisodes and data is the quality list, the reverse of code
            // 4, so callers must pass them in this order.
            case 5: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) target;
                LatestEpisodes episodes = (LatestEpisodes) extra;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) data;
                Dialog dialog2 = (Dialog) dialog;

                callback.activity.startEpisode(episodes, qualities.get(0).url);
                dialog2.hide();
            } break;

            case 6: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                EditText editText = (EditText) data;
                String m = (String) extra;
                Dialog dialog2 = (Dialog) dialog;

                // The first getText() result is discarded. The null check below guards the
                // conversion, and an empty text still passes and is sent as an empty message.
                editText.getText();
                if (editText.getText() != null) {
                    DetailViewModel viewModel = activity.detailsViewModel;
                    String message = editText.getText().toString();
                    CompositeDisposable disposables = viewModel.disposables;
                    MediaRepository repository = viewModel.repository;
                    // The stored config token goes with the request, the media id comes from extra
                    // and the message text from the edit field.
                    String token = viewModel.userSettings.loadConfig().token;
                    // Sends the report in the background and delivers the result on the main thread
                    Observable stream = repository.api.reportMediaMessage(token, m, message)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .cache();
                    androidx.lifecycle.MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;
                    // Each emitted Report goes to a ListLiveDataConsumer built on reportLiveData
                    // with code 6, and errors go to a MultiCallback built on the view model with
                    // code 15. The completion and subscription callbacks do nothing.
                    ListLiveDataConsumer onReport = new ListLiveDataConsumer(reportLiveData, 6);
                    MultiCallback errorHandler = new MultiCallback(viewModel, 15);
                    Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    LambdaObserver observer = new LambdaObserver<>(onReport, errorHandler, onComplete, io.reactivex.internal.functions.Functions.emptyConsumer());
                    stream.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable means that
                    // clearing that container also disposes this request.
                    disposables.add(observer);
                    // The ChangeObserver, tied to the activity's lifecycle, gets the dialog and
                    // code 3. Because LiveData hands its current value to a newly active observer,
                    // a value left by an earlier report also reaches it.
                    activity.detailsViewModel.reportLiveData.observe(activity, new ChangeObserver(activity, dialog2, 3));
                }
            } break;

            // Same as code 3 but for the streaming details activity: plays the link for its
            // currentMedia with the URL from extra.
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                String m = (String) extra;
                MediaLink link = (MediaLink) data;
                Dialog dialog3 = (Dialog) dialog;

                ViewUtils.openMediaPlayer(activity, m, activity.currentMedia, link);
                dialog3.hide();
            } break;

        }
    }

    /**
     * Shortcut for the report branch. It fixes action to 6 and takes data before extra, unlike the
     * generic constructor.
     */
    public DialogClickListener3(StreamingetailsActivity target, EditText data, String extra, Dialog dialog) {
        this.action = 6;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

}
