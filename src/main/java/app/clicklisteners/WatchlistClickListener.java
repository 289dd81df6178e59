/*
 * Dispatches one click to one of twelve branches fixed by the mode, casting two untyped payloads
 * to the types that mode expects. Most branches navigate: they start a details, settings or login
 * screen and dismiss the dialog or snackbar passed as sub. Mode 1 toggles the media in the user's
 * list, through the account API when online favourites are on or through the local watchlist view
 * model otherwise. It then sets the label and icon to match. Modes 7 to 9 remove a history entry
 * on the server according to its type, and an observer handles the result on the main thread.
 */
package app.clicklisteners;

import timber.log.Timber;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import actions.WatchlistAction;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.e2_2;
import com.my.target.l4_2;

import repository.LayoutConfig;

import app.details.AdConstants;
import app.details.QualityDownloadCallback;
import app.details.QualityListCallback;
import history.HistoryRemovedObserver;

import java.util.Objects;

import ads.SeasonsAdapter;

import app.moviedetails.listeners.AddedToListObserver;
import app.moviedetails.listeners.RemovedFromListObserver;

import viewmodels.WatchlistViewModel;

// Click handler shared by several screens; mode selects which action runs.
public final class WatchlistClickListener implements View.OnClickListener {
    /**
     * Picks the branch. Values 0 to 10 are explicit and anything else goes to the default.
     */
    public final int mode;
    /**
     * First payload: an adapter holder, activity, context or callback, depending on mode.
     */
    public final Object mostFreq;
    /**
     * Second payload: the Media or History item, or the Dialog or Snackbar to dismiss.
     */
    public final Object sub;

    /**
     * General constructor. The caller must pass payloads that match the mode's casts, or the first
     * click throws ClassCastException.
     */
    public WatchlistClickListener(Object objects, Object objects2, int i) {
        this.mode = i;
        this.mostFreq = objects;
        this.sub = objects2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 opens the movie details screen for the media from the adapter's context.
                MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder) this.mostFreq;
                Media media = (Media) this.sub;
                Objects.requireNonNull(viewHolder);
                Intent intent = new Intent(viewHolder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                viewHolder.outer.context.startActivity(intent);
                return;
            case 1:
                // Mode 1 adds the media to or removes it from the user's list. Three exclusive
                // branches are checked in order: no user, online favourites, local storage.
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.mostFreq;
                Media media2 = (Media) this.sub;
                // With no logged-in user, a snackbar with a custom login prompt appears. Its
                // button runs DetailsClickListener mode 1, which dismisses the snackbar, opens
                // login and finishes this activity.
                if (movieDetailsActivity.authManager.loadUser().getId() == null) {
                    Snackbar snackbar = Snackbar.make(movieDetailsActivity.binding.myLayout, "", Snackbar.LENGTH_LONG);
                    View inflate = movieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, (ViewGroup) null);
                    ((TextView) inflate.findViewById(R.id.desc_snackbar)).setText("Você precisa fazer o login para adicionar este conteúdo a sua lista!");
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    // Clears the snackbar's own background and padding, so only the inflated
                    // layout, added at index 0, is visible.
                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new DetailsClickListener(movieDetailsActivity, snackbar, 1));
                    snackbarLayout.addView(inflate, 0);
                    snackbar.show();
                } else if (movieDetailsActivity.settingsManager.getSettings().getFavoritesOnline() == 1 && movieDetailsActivity.authManager.loadUser().getId() != null) {
                    // The inFavorites flag, label and icon flip at once, without waiting for the
                    // server. RemovedFromListObserver or AddedToListObserver receives the activity
                    // to handle the outcome.
                    if (movieDetailsActivity.inFavorites) {
                        movieDetailsActivity.accountRepository.removeFavourite(media2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RemovedFromListObserver(movieDetailsActivity));
                        movieDetailsActivity.inFavorites = false;
                        movieDetailsActivity.binding.favoriteLabel.setText("Minha lista");
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    LayoutConfig accountRepository = movieDetailsActivity.accountRepository;
                    String id = media2.getId();
                    accountRepository.apiService.addMovieToFavorites(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AddedToListObserver(movieDetailsActivity));
                    movieDetailsActivity.inFavorites = true;
                    movieDetailsActivity.binding.favoriteLabel.setText("Adicionado");
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else if (movieDetailsActivity.mediaRepository.isFavorite(Integer.parseInt(media2.getId()))) {
                    Timber.i("Removido da Minha lista", new Object[0]);
                    movieDetailsActivity.watchlistViewModel.removeFavorite(media2);
                    movieDetailsActivity.binding.favoriteLabel.setText("Minha lista");
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    View inflate2 = movieDetailsActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) movieDetailsActivity.findViewById(R.id.custom_toast_layout));
                    ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Removido da Minha lista");
                    Toast toast = new Toast(movieDetailsActivity.getApplicationContext());
                    // Bottom-anchored 100 pixels up. A duration of 1 is Toast.LENGTH_LONG.
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.setDuration(1);
                    toast.setView(inflate2);
                    toast.show();
                } else {
                    Timber.Tree logger = Timber.asTree();
                    logger.i("Adicionado à Minha lista", new Object[0]);
                    WatchlistViewModel watchlistViewModel = movieDetailsActivity.watchlistViewModel;
                    Objects.requireNonNull(watchlistViewModel);
                    logger.i("Movie Added To Watchlist", new Object[0]);
                    // The insert runs on io through WatchlistAction mode 5. Its disposable joins
                    // the view model's composite, so clearing that composite cancels it. The icon
                    // and toast below do not wait for the insert to finish.
                    watchlistViewModel.compositeDisposable.add(io.reactivex.Completable.fromAction(new WatchlistAction(watchlistViewModel, media2, 5)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    movieDetailsActivity.binding.favoriteLabel.setText("Adicionado");
                    View inflate3 = movieDetailsActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) movieDetailsActivity.findViewById(R.id.custom_toast_layout));
                    ((TextView) inflate3.findViewById(R.id.txtvw)).setText("Adicionado à Minha lista");
                    Toast toast2 = new Toast(movieDetailsActivity.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 100);
                    toast2.setDuration(1);
                    toast2.setView(inflate3);
                    toast2.show();
                }
                return;
            case 2:
                // Mode 2 opens settings from the movie details activity, then dismisses the
                // dialog.
                MovieDetailsActivity movieNotificationLaunchActivity = (MovieDetailsActivity) this.mostFreq;
                Dialog dialog = (Dialog) this.sub;
                int i = MovieDetailsActivity.NONE;
                Objects.requireNonNull(movieNotificationLaunchActivity);
                movieNotificationLaunchActivity.startActivity(new Intent(movieNotificationLaunchActivity, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 3:
                // Mode 3 does the same as mode 2, but from the player activity.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.mostFreq;
                Dialog dialog2 = (Dialog) this.sub;
                int i2 = EasyPlexMainPlayer.NONE;
                Objects.requireNonNull(easyPlexMainPlayer);
                easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
                dialog2.dismiss();
                return;
            case 4:
                // Mode 4 dismisses the login snackbar, then opens login from the adapter's
                // context. Unlike DetailsClickListener mode 1, it finishes no activity.
                SeasonsAdapter.SeasonViewHolder itemViewHolder = (SeasonsAdapter.SeasonViewHolder) this.mostFreq;
                BaseTransientBottomBar baseTransientBottomBar = (Snackbar) this.sub;
                int i3 = SeasonsAdapter.SeasonViewHolder.TYPE_ITEM;
                Objects.requireNonNull(itemViewHolder);
                baseTransientBottomBar.dismiss();
                itemViewHolder.outer.context.startActivity(new Intent(itemViewHolder.outer.context, LoginActivity.class));
                return;
            case 5:
                // Mode 5 is set by the two-argument constructor. It finishes the current screen,
                // then opens anime details when getAnime is 1 and series details for any other
                // value. The context must be an Activity, or the cast throws.
                Media media3 = (Media) this.sub;
                Context context = (Context) this.mostFreq;
                int i4 = DialogHelper.NONE;
                if (media3.getAnime() == 1) {
                    ((Activity) context).finish();
                    // finish only marks the activity for closing, so the same context can still
                    // start the next screen.
                    Intent intent2 = new Intent(context, AnimeDetailsActivity.class);
                    intent2.putExtra("movie", media3);
                    context.startActivity(intent2);
                    return;
                }
                ((Activity) context).finish();
                Intent intent3 = new Intent(context, SerieDetailsActivity.class);
                intent3.putExtra("movie", media3);
                context.startActivity(intent3);
                return;
            case 6:
                // Mode 6 opens settings from the series details screen, then dismisses the dialog.
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.mostFreq;
                Dialog dialog3 = (Dialog) this.sub;
                int i5 = SerieDetailsActivity.NONE;
                Objects.requireNonNull(serieDetailsActivity);
                serieDetailsActivity.startActivity(new Intent(serieDetailsActivity, SettingsActivity.class));
                dialog3.dismiss();
                return;
            case 7:
                // Mode 7 removes a history entry through the repository reached from the payload.
                // Type "0" uses the movie endpoint, "1" the series endpoint and "anime" the anime
                // endpoint; any other or null type does nothing.
                AdConstants.HistoryRemover.RemoverObserver removeListener = (AdConstants.HistoryRemover.RemoverObserver) this.mostFreq;
                History history = (History) this.sub;
                Objects.requireNonNull(removeListener);
                String type = history.type;
                if ("0".equals(type)) {
                    // The call runs on io and its result arrives on the main thread, where
                    // HistoryRemovedObserver gets the remover and the entry.
                    removeListener.remover.outer.repository.apiService.removeMovieFromWatching(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(removeListener.remover, history));
                    return;
                } else if ("1".equals(type)) {
                    removeListener.remover.outer.repository.apiService.removeSeriesFromWatching(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(removeListener.remover, history));
                    return;
                } else if ("anime".equals(type)) {
                    removeListener.remover.outer.repository.apiService.removeAnimeFromWatching(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(removeListener.remover, history));
                    return;
                } else {
                    return;
                }
            case 8:
                // Mode 8 uses the same dispatch through the callback's parent chain. The observer
                // gets parent.outer.
                QualityListCallback action = (QualityListCallback) this.mostFreq;
                History history2 = (History) this.sub;
                Objects.requireNonNull(action);
                String type2 = history2.type;
                if ("0".equals(type2)) {
                    action.parent.outer.outer.repository.apiService.removeMovieFromWatching(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(action.parent.outer, history2));
                    return;
                } else if ("1".equals(type2)) {
                    action.parent.outer.outer.repository.apiService.removeSeriesFromWatching(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(action.parent.outer, history2));
                    return;
                } else if ("anime".equals(type2)) {
                    action.parent.outer.outer.repository.apiService.removeAnimeFromWatching(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(action.parent.outer, history2));
                    return;
                } else {
                    return;
                }
            case 9:
                // Mode 9 uses the same dispatch as mode 8, through this callback's parent chain.
                QualityDownloadCallback command = (QualityDownloadCallback) this.mostFreq;
                History history3 = (History) this.sub;
                Objects.requireNonNull(command);
                String type3 = history3.type;
                if ("0".equals(type3)) {
                    command.parent.outer.outer.repository.apiService.removeMovieFromWatching(history3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(command.parent.outer, history3));
                    return;
                } else if ("1".equals(type3)) {
                    command.parent.outer.outer.repository.apiService.removeSeriesFromWatching(history3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(command.parent.outer, history3));
                    return;
                } else if ("anime".equals(type3)) {
                    command.parent.outer.outer.repository.apiService.removeAnimeFromWatching(history3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(command.parent.outer, history3));
                    return;
                } else {
                    return;
                }
            case 10:
                // Mode 10 opens the fixed search-results URL in whichever app handles VIEW for it,
                // then dismisses the dialog.
                Context context2 = (Context) this.mostFreq;
                Dialog dialog4 = (Dialog) this.sub;
                int i6 = DialogHelper.NONE;
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://youtube.com/results?search_query=")));
                dialog4.dismiss();
                return;
            default:
                // Any other mode passes both payloads and the clicked view to l4_2.b. The casts
                // throw if the payloads are not those types.
                l4_2.b((l4_2) this.mostFreq, (e2_2) this.sub, view);
                return;
        }
    }

    /**
     * Convenience constructor for mode 5. sub holds the media and mostFreq the context, which must
     * be an Activity.
     */
    public WatchlistClickListener(Media media, Context context) {
        this.mode = 5;
        this.sub = media;
        this.mostFreq = context;
    }
}
