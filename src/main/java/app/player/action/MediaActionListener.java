/*
 * Dispatches taps on menu items of media bottom sheets, with actionId picking one of twelve
 * branches that each cast the untyped owner, media and dialog fields to their own types. Most
 * branches either start playback through ViewUtils or open a details screen with the Media under
 * the "movie" extra. Most detail-opening branches first check the owner's stored access level and
 * login token, and show a custom toast instead when access is gated. Branch 9 removes a watchlist
 * entry asynchronously and schedules a follow-up task, and most branches close the sheet at the
 * end.
 */
package app.player.action;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import favourites.MediaAdapter;
import favourites.WatchlistRemoveObserver;
import app.feed.HomeFeed;
import app.tasks.DelayedRunnable;
import app.ui.dialogs.EpisodeCallback;
import app.ui.dialogs.MediaAdapter3;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter6;
import navigation.ActivityNavigator;
import utils.ViewUtils;

import java.util.Objects;

/**
 * Click listener bound to several “play / open detail” menu items of a dialog.
 * Each case handles a different adapter + action combination; most close the dialog after acting.
 */
public final class MediaActionListener implements View.OnClickListener {

    /**
     * Chosen once at construction; ids above 10 fall to the default branch, which expects a
     * StreamingHolderB owner and a HomeFeed.
     */
    public final int actionId;
    public final Object owner;
    /**
     * Untyped because each branch stores something different here; in branch 4 it holds the sheet
     * while the dialog field holds the Media.
     */
    public final Object media;
    public final Object dialog;

    /**
     * Argument order is owner, media, dialog, id. The caller must match the types the chosen
     * branch casts to, or onClick throws ClassCastException.
     */
    public MediaActionListener(Object owner, Object media, Object dialog, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                ((DownloadActionHandler) owner).handleDownload((Download) media, (String) dialog);
                break;
            }
            case 1: {
                EpisodeCallback episodeCallback = (EpisodeCallback) owner;
                LatestEpisodes episode          = (LatestEpisodes) media;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) dialog;
                // Plays the episode's own URL, so no quality choice is involved.
                ViewUtils.playEpisode(episodeCallback.holder.outer.context, episode.getUrl(), episode, episodeCallback.holder.outer.settings);
                // hide keeps the sheet object alive, unlike the dismiss used by the detail-opening
                // branches.
                bottomSheetDialog2.hide();
                break;
            }
            case 2: {
                MediaListAdapter4 adapter = (MediaListAdapter4) owner;
                Media item   = (Media) media;
                androidx.appcompat.app.AppCompatDialog sheet = (BottomSheetDialog) dialog;
                // Access gate: only an access level of exactly 1 combined with a null stored token
                // blocks the screen. Any other level, or a present token, opens the details.
                if(adapter.settingsRepository.get().getAccessLevel() == 1 && adapter.mediaCallbacks.loadTokens().getToken() == null){
                    LayoutInflater inflater = LayoutInflater.from(adapter.context);
                    View snackbar = inflater.inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) snackbar.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    // The toast is built on the application context with the inflated layout as
                    // its custom view, placed at the bottom and raised 200 pixels.
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    // 1 is the value of Toast.LENGTH_LONG.
                    toast.setDuration(1);
                    toast.setView(snackbar);
                    toast.show();
                } else {
                    Context context = adapter.context;
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    // The Media travels as the "movie" extra, so the type must be one putExtra
                    // accepts, such as Serializable or Parcelable.
                    intent.putExtra("movie", item);
                    context.startActivity(intent);
                    ActivityNavigator.openTransition(context);
                }
                // Dismissed on both paths, so a blocked user also loses the sheet and must reopen
                // it.
                sheet.dismiss();
                break;
            }
            case 3: {
                MediaAdapter3 adapter3  = (MediaAdapter3) owner;
                Media mediaItem2 = (Media) media;
                androidx.appcompat.app.AppCompatDialog sheet      = (BottomSheetDialog) dialog;
                // Same gate as branch 2, but the level and the token come from two preference
                // objects on the adapter, and the target is the series details screen.
                if(adapter3.configPrefs.get().getAccessLevel() == 1 && adapter3.tokenPrefs.get().getToken() == null){
                    LayoutInflater inflater = LayoutInflater.from(adapter3.context);
                    View snackbar           = inflater.inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) snackbar.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(adapter3.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(snackbar);
                    toast.show();
                } else {
                    Context context2 = adapter3.context;
                    Intent intent2  = new Intent(context2, SerieDetailsActivity.class);
                    intent2.putExtra("movie", mediaItem2);
                    context2.startActivity(intent2);
                    ActivityNavigator.openTransition(context2);
                }
                sheet.dismiss();
                break;
            }
            case 4: {
                MediaAdapter4 mediaAdapter4 = (MediaAdapter4) owner;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) media;
                Media mediaItem3             = (Media) dialog;
                Objects.requireNonNull(mediaAdapter4);
                // The report flow runs only while the sheet is still showing. Here the gate is the
                // token alone, with no access-level check.
                if (bottomSheetDialog3.isShowing()) {
                    if (mediaAdapter4.apiService.loadTokens().getToken() == null) {
                        LayoutInflater inflater3 = LayoutInflater.from(mediaAdapter4.context);
                        View findViewById      = inflater3.inflate(R.layout.snackbar_watching, null, true);
                        ((TextView) findViewById.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                        Toast toast = new Toast(mediaAdapter4.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(findViewById);
                        toast.show();
                    } else {
                        // With a token present, the report dialog opens for the Media and then the
                        // sheet is closed.
                        mediaAdapter4.showReportDialog(mediaItem3);
                        bottomSheetDialog3.dismiss();
                    }
                }
                // Runs on every path, so the sheet is closed even when the toast was shown or the
                // sheet was no longer showing.
                bottomSheetDialog3.dismiss();
                break;
            }
            case 5: {
                app.ui.dialogs.EpisodeListAdapter.MediaViewHolder mediaViewHolder   = (app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) owner;
                Media mediaItem4           = (Media) media;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog4 = (BottomSheetDialog) dialog;
                // The level comes from appConfig and the token from adsConfig, both read through
                // the view holder's outer adapter.
                if(mediaViewHolder.outer.appConfig.get().getAccessLevel() == 1 && mediaViewHolder.outer.adsConfig.get().getToken() == null){
                    LayoutInflater inflater4 = LayoutInflater.from(mediaViewHolder.outer.context);
                    View findViewById2       = inflater4.inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) findViewById2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(mediaViewHolder.outer.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(findViewById2);
                    toast.show();
                } else {
                    Context context4 = mediaViewHolder.outer.context;
                    Intent intent3  = new Intent(context4, AnimeDetailsActivity.class);
                    intent3.putExtra("movie", mediaItem4);
                    context4.startActivity(intent3);
                    ActivityNavigator.openTransition(context4);
                }
                bottomSheetDialog4.dismiss();
                break;
            }
            case 6: {
                MediaListAdapter2 mediaListAdapter2     = (MediaListAdapter2) owner;
                Media mediaItem5            = (Media) media;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog5 = (BottomSheetDialog) dialog;
                // Same gate, with the level from userStore and the token from settingsStore; on
                // success it opens the series details screen.
                if(mediaListAdapter2.userStore.get().getAccessLevel() == 1 && mediaListAdapter2.settingsStore.loadTokens().getToken() == null){
                    LayoutInflater inflater5 = LayoutInflater.from(mediaListAdapter2.context);
                    View findViewById3       = inflater5.inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) findViewById3.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(mediaListAdapter2.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(findViewById3);
                    toast.show();
                } else {
                    Context context5 = mediaListAdapter2.context;
                    Intent intent4  = new Intent(context5, SerieDetailsActivity.class);
                    intent4.putExtra("movie", mediaItem5);
                    context5.startActivity(intent4);
                    ActivityNavigator.openTransition(context5);
                }
                bottomSheetDialog5.dismiss();
                break;
            }
            case 7: {
                MediaListAdapter6 mediaListAdapter6     = (MediaListAdapter6) owner;
                Media mediaItem6            = (Media) media;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog6 = (BottomSheetDialog) dialog;
                if(mediaListAdapter6.settingsRepo.get().getAccessLevel() == 1 && mediaListAdapter6.userRepo.loadTokens().getToken() == null){
                    LayoutInflater inflater6 = LayoutInflater.from(mediaListAdapter6.context);
                    // Unlike the other gated branches, this one inflates custom_toast and its
                    // message ends with a period. That layout still needs a TextView with id
                    // txtvw.
                    View findViewById4       = inflater6.inflate(R.layout.custom_toast, null, true);
                    ((TextView) findViewById4.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast = new Toast(mediaListAdapter6.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(findViewById4);
                    toast.show();
                } else {
                    Context context6 = mediaListAdapter6.context;
                    Intent intent5  = new Intent(context6, MovieDetailsActivity.class);
                    intent5.putExtra("movie", mediaItem6);
                    context6.startActivity(intent5);
                    ActivityNavigator.openTransition(context6);
                }
                bottomSheetDialog6.dismiss();
                break;
            }
            case 8: {
                app.browse.MediaListAdapter mediaAdapter5     = (app.browse.MediaListAdapter) owner;
                Media mediaItem7             = (Media) media;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog7 = (BottomSheetDialog) dialog;
                // Branch 8 opens the anime details screen without any access check.
                Objects.requireNonNull(mediaAdapter5);
                Context context7 = mediaAdapter5.context;
                Intent intent6 = new Intent(context7, AnimeDetailsActivity.class);
                intent6.putExtra("movie", mediaItem7);
                context7.startActivity(intent6);
                ActivityNavigator.openTransition(context7);
                bottomSheetDialog7.dismiss();
                break;
            }
            case 9: {
                // Branch 9 works through the view holder's outer adapter, which owns the watchlist
                // repository.
                MediaAdapter.ViewHolder viewHolder  = (MediaAdapter.ViewHolder) owner;
                Media movieItem2         = (Media) media;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog8 = (BottomSheetDialog) dialog;
                // The removal runs on the io scheduler and its result is delivered on the main
                // thread to WatchlistRemoveObserver. cache() lets the result be replayed to any
                // later subscriber without repeating the removal.
                viewHolder.outer.watchlistRepository.removeFromWatchlist(movieItem2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemoveObserver(viewHolder));
                bottomSheetDialog8.dismiss();
                // After 300 ms on the main looper, a DelayedRunnable with argument 4 runs for the
                // view holder. This happens regardless of whether the removal has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(viewHolder, 4), 300L);
                break;
            }
            case 10: {
                EpisodeDetailsActivity episodeDetailsActivity4 = (EpisodeDetailsActivity) owner;
                LatestEpisodes eMedia              = (LatestEpisodes) media;
                Dialog dialog4                    = (Dialog) dialog;
                int identifier3                   = EpisodeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(episodeDetailsActivity4);
                // Plays the episode's own URL directly in the details activity with its
                // preferences, then hides the dialog.
                ViewUtils.playEpisodeDetails(episodeDetailsActivity4, eMedia.getUrl(), eMedia, episodeDetailsActivity4.preferences);
                dialog4.hide();
                break;
            }
            default: {
                StreamingHolderB streamingHolderB        = (StreamingHolderB) owner;
                HomeFeed homeFeed         = (HomeFeed) media;
                BottomSheetDialog bottomSheetDialog9 = (BottomSheetDialog) dialog;
                // Plays the first content URL of the feed's first episode; a feed with no episodes
                // or no contents throws before the sheet is hidden.
                ViewUtils.playEpisodeItem(streamingHolderB.parent.outer.context, homeFeed.getEpisodes().get(0).getContents().get(0).getUrl(), homeFeed.getEpisodes().get(0), streamingHolderB.parent.outer.preferences);
                bottomSheetDialog9.hide();
                break;
            }
        }
    }
}
