/*
 * One callback object serves RxJava Action and Consumer call sites and a Volley listener. run
 * handles cases that write through a DAO. accept handles a download's info or a view model's
 * error. onResponse reads a string reply for a quality choice. Each method switches on kind and
 * casts target and value to what that case expects, so a wrong pairing fails with
 * ClassCastException.
 */
package com.appodeal.ads.services.crash_hunter.internal;

import com.android.volley.Response;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import app.callbacks4.DownloadTaskManager;
import app.callbacks4.MediaInfoListener;
import app.listeners.CommentsFragment;
import app.scraper.ChoiceCallback;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.viewmodel.GenresViewModel;
import app.viewmodel.MediaViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SearchViewModel;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import logging.Logger;
import quality.QualityOption;

/**
 * The app's own merged lambda (it only shares the ad SDK's package name). kind picks the case each
 * method runs, and target is cast to that case's type.
 */
public final class b_2 implements Action, Consumer, Response.Listener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 2 is singled out here; every other kind runs the anime delete.
        switch (kind) {
            case 2: {
                // The episode tapped as watched: the adapter's series record is stored.
                CommentsFragment adapter = ((CommentsFragment.CommentsHolder) target).outer;
                adapter.mediaRepository.seriesDao.insertSeries(adapter.series);
                break;
            }
            default: {
                // The anime taken off the list: the adapter's selected record is deleted.
                FeaturedCarouselAdapter adapter = ((FeaturedCarouselAdapter.AdDismissIdHolder) target).adapter;
                adapter.favouriteRepository.animeDao.deleteAnime(adapter.selectedAnime);
                break;
            }
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4: {
                // A download's info read back by id: the request is over and the listeners get it.
                DownloadTaskManager manager = (DownloadTaskManager) target;
                DownloadInfo info = (DownloadInfo) value;
                // The pending entry is removed before any listener is called, so it is cleared
                // even if a listener throws.
                manager.infoRequests.remove(info.id);
                for (MediaInfoListener listener : manager.listeners) {
                    // Null entries in the listener list are skipped instead of breaking the loop.
                    if (listener != null) {
                        listener.onInfoReceived(info.id, info, null);
                    }
                }
                break;
            }
            case 13:
                // The home request failed: only logged, the home content keeps its value.
                Logger.INSTANCE.info("In onError()%s", ((Throwable) value).getMessage());
                break;
            case 14:
                MovieViewModel.onError((MovieViewModel) target, (Throwable) value);
                break;
            case 15:
                GenresViewModel.onError((GenresViewModel) target, (Throwable) value);
                break;
            case 16:
                SearchViewModel.onError((SearchViewModel) target, (Throwable) value);
                break;
            // Every kind not listed above, in this method, goes to MediaViewModel.onError, so for
            // those kinds value must be a Throwable and target a MediaViewModel.
            default:
                MediaViewModel.onError((MediaViewModel) target, (Throwable) value);
                break;
        }
    }

    /** The convert answer for the chosen row: its "dlink" is offered as that row's link. */
    @Override
    public void onResponse(Object response) {
        ChoiceCallback choice = (ChoiceCallback) target;
        JsonObject json;
        try {
            // A reply that is not a JSON object throws JsonParseException or one of its
            // subclasses, which is turned into null and falls to the error branch below.
            json = new Gson().fromJson((String) response, JsonObject.class);
        } catch (JsonParseException e) {
            json = null;
        }
        QualityOption option = new QualityOption();
        // For example, {"dlink":"x"} adds one option with url x, labelled
        // choice.labels[choice.index]. Both {"dlink":null} and {"error":1} go to onError, because
        // a JSON null is not a primitive.
        if (json != null && json.has("dlink") && json.get("dlink").isJsonPrimitive()) {
            // String.valueOf also copes with a label that is not a String; a null label becomes
            // "null".
            option.label = String.valueOf(choice.labels[choice.index]);
            option.url = json.get("dlink").getAsString();
            choice.sources.add(option);
        } else {
            // An answer without a link fails like a failed request.
            choice.callback.onError();
            return;
        }
        // The callback receives the whole sources list, with options added by earlier replies
        // included, and false as its second argument.
        choice.callback.onLinks(choice.sources, false);
    }
}
