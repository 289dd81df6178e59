/*
 * Routes one view click to one of several actions, chosen by the integer kind fixed at
 * construction. The actions return to login, open cast, movie or series detail screens, load
 * favourite details, open settings, or toggle a series' watched or watchlist state. Each case
 * casts target and payload to the types it expects, so the creator must pair a kind with matching
 * objects or the click throws ClassCastException. The listener keeps no mutable state of its own;
 * the default case reads and writes fields of the SerieDetailsActivity passed as target.
 */
package app.moviedetails.listeners;

import adapter.CastAdapter;
import favourites.MoviesAdapter;

import ads.MarkWatchedObserver;
import ads.WatchedStateObserver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.viewmodel.MediaViewModel;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.google.android.material.snackbar.Snackbar;

import ads2.MediaAdapter;


import logging.Logger;


import ui.search.SearchAdapter;

import java.util.Objects;

/**
 * Click listener whose action is selected by {@code kind}; {@code target} and {@code payload}
 * carry the objects the chosen action works on.
 */
public final class ActionClickListener
        implements View.OnClickListener {

    /**
     * Owner object the chosen case casts to an activity, adapter or view holder whose context,
     * repositories or bindings the action uses.
     */
    public final Object target;
    /**
     * Secondary object for the case: a Snackbar or Dialog to dismiss, or the Cast or Media handed
     * to the next screen or repository.
     */
    public final Object payload;
    /**
     * Selects the switch branch: 0 to 6 have their own cases, and any other value, negative ones
     * included, falls through to the series watched toggle in default.
     */
    public final int kind;

    /**
     * No check is made that kind, target and payload agree; a mismatch only surfaces as a
     * ClassCastException when the view is clicked.
     */
    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Login prompt action: the snackbar is dismissed before leaving, and the details
            // activity is finished so Back from login does not return to it.
            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Snackbar snackbar = (Snackbar) payload;
                int n = MovieDetailsActivity.NONE;
                Objects.requireNonNull(activity);
                snackbar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            case 1:
                // Cast row click: the intent is built from the owning adapter's context and
                // carries the Cast under the extra key "cast".
                CastAdapter.CastViewHolder holder = (CastAdapter.CastViewHolder) target;
                Cast cast = (Cast) payload;
                int n2 = CastAdapter.CastViewHolder.viewType;
                Objects.requireNonNull(holder);
                // Objects.requireNonNull on the line above makes a null holder fail here with
                // NullPointerException rather than deeper inside the intent code.
                Intent intent = new Intent(holder.castAdapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", cast);
                holder.castAdapter.context.startActivity(intent);
                break;
            case 2:
                MoviesAdapter mediaAdapter = (MoviesAdapter) target;
                Media media = (Media) payload;
                Objects.requireNonNull(mediaAdapter);
                Intent intent2 = new Intent(mediaAdapter.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", media);
                mediaAdapter.context.startActivity(intent2);
                break;
            // Favourite row click: no screen is opened directly; the observer decides what to do
            // once the details arrive.
            case 3:
                favourites.MediaAdapter.ViewHolder favHolder = (favourites.MediaAdapter.ViewHolder) target;
                Media favMedia = (Media) payload;
                // Details are fetched on the RxJava io scheduler and delivered on the Android main
                // thread, so the observer can touch views.
                favHolder.outer.repository.getDetails(favMedia.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new favourites.SeriesNotFoundObserver(favHolder));
                break;
            case 4:
                // Here target is an EpisodeAdOwner, and the context comes from its outer adapter
                // rather than from target itself.
                android.content.Context act = ((app.ui.dialogs.ContinueEpisodesAdapter.EpisodeAdOwner) target).outer.context;
                Dialog dlg = (Dialog) payload;
                int n3 = EasyPlexMainPlayer.PLAYER_STATE;
                Objects.requireNonNull(act);
                // Settings is started first and the dialog dismissed afterwards, so the dialog
                // stays visible until the new screen is launched.
                act.startActivity(new Intent(act, SettingsActivity.class));
                dlg.dismiss();
                break;
            case 5:
                // Same settings action as case 4, but reached through a media view holder's outer
                // adapter and without a null check on the holder.
                MediaAdapter.MediaViewHolder mvh = (MediaAdapter.MediaViewHolder) target;
                Dialog dialog2 = (Dialog) payload;
                mvh.outer.context.startActivity(new Intent(mvh.outer.context, SettingsActivity.class));
                dialog2.dismiss();
                break;
            case 6:
                SearchAdapter.MediaViewHolder searchHolder = (SearchAdapter.MediaViewHolder) target;
                Media searchMedia = (Media) payload;
                int n4 = SearchAdapter.MediaViewHolder.VIEW_TYPE;
                Objects.requireNonNull(searchHolder);
                // A search hit opens SerieDetailsActivity with the Media under the extra key
                // "movie".
                Intent intent4 = new Intent(searchHolder.searchAdapter.context, SerieDetailsActivity.class);
                intent4.putExtra("movie", searchMedia);
                searchHolder.searchAdapter.context.startActivity(intent4);
                break;
            default:
                // Fallback for every unlisted kind: toggles a series' watched state on its detail
                // screen.
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) target;
                Media serieMedia = (Media) payload;
                // Without a login token, a custom snackbar asks the user to log in and nothing is
                // marked.
                if (serieActivity.userSession.loadTokens().getToken() == null) {
                    Snackbar snackbar2 = Snackbar.make(serieActivity.binding.rootView, "", Snackbar.LENGTH_LONG);
                    View layout = serieActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    TextView tv = (TextView) layout.findViewById(R.id.desc_snackbar);
                    tv.setText("Você precisa fazer o login para marcar como assisto!");
                    // The snackbar's own view is made transparent and its padding zeroed, so the
                    // inflated layout added at index 0 provides the whole look.
                    snackbar2.getView().setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout sl = (Snackbar.SnackbarLayout) snackbar2.getView();
                    sl.setPadding(0, 0, 0, 0);
                    // The snackbar's action button gets a MediaActionListener with kind 13, bound
                    // to this activity and snackbar.
                    layout.findViewById(R.id.tv_undo).setOnClickListener(new app.clicklisteners.MediaActionListener(serieActivity, snackbar2, 13));
                    sl.addView(layout, 0);
                    snackbar2.show();
                } else {
                    // Unlock mode 1 with a token toggles watched state through watchRepository;
                    // any other mode falls back to the local watchlist below.
                    if (serieActivity.configProvider.get().getUnlockMode() == 1 && serieActivity.userSession.loadTokens().getToken() != null) {
                        // The UI and isWatched flip right after subscribing, without waiting for
                        // the request to finish. For example, isWatched true leads to an unmark
                        // request, and the status and icon change to the not-watched state at
                        // once.
                        if (serieActivity.isWatched) {
                            serieActivity.watchRepository.unmarkWatched(serieMedia.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new WatchedStateObserver(serieActivity));
                            serieActivity.isWatched = false;
                            serieActivity.binding.statusText.setText("Não assistido");
                            serieActivity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                        } else {
                            serieActivity.watchRepository.markWatched(serieMedia.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MarkWatchedObserver(serieActivity));
                            serieActivity.isWatched = true;
                            serieActivity.binding.statusText.setText("Assistido");
                            serieActivity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                        }
                    } else {
                        Series selectedSerie = serieActivity.series;
                        // Integer.parseInt throws NumberFormatException if the series id is not a
                        // plain decimal integer.
                        if (serieActivity.watchlistRepository.isInWatchlist(Integer.parseInt(selectedSerie.getId()))) {
                            MediaViewModel mvm = serieActivity.viewModel;
                            Objects.requireNonNull(mvm);
                            Logger.instance.log("Serie Removed From Watchlist", new Object[0]);
                            // Removal runs as a Completable on the io scheduler, and its
                            // disposable is tracked in the view model's disposables.
                            mvm.disposables.add(io.reactivex.Completable.fromAction(new app.download.prefs.MultiCallback(mvm, selectedSerie, 4)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                            // The badge and tag are hidden and the mark button shown again, the
                            // reverse of the add branch below.
                            serieActivity.binding.watchedBadge.setVisibility(View.GONE);
                            serieActivity.binding.watchedTag.setVisibility(View.GONE);
                            serieActivity.binding.markButton.setVisibility(View.VISIBLE);
                            serieActivity.binding.statusText.setText("Não assistido");
                            serieActivity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                        } else {
                            MediaViewModel mvm2 = serieActivity.viewModel;
                            Objects.requireNonNull(mvm2);
                            Logger.instance.log("Serie Added To Watchlist", new Object[0]);
                            // Adding mirrors removal: a CallbackDispatcher with kind 7 runs on the
                            // io scheduler, and the views are switched to the watched state
                            // straight away.
                            mvm2.disposables.add(io.reactivex.Completable.fromAction(new app.bookmark.CallbackDispatcher(mvm2, selectedSerie, 7)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                            serieActivity.binding.statusText.setText("Assistido");
                            serieActivity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                            serieActivity.binding.watchedBadge.setVisibility(View.VISIBLE);
                            serieActivity.binding.watchedTag.setVisibility(View.VISIBLE);
                            serieActivity.binding.markButton.setVisibility(View.GONE);
                            // The toast layout is inflated against the activity's
                            // custom_toast_layout view as parent and then set as the toast's view.
                            View toastLayout = serieActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) serieActivity.findViewById(R.id.custom_toast_layout));
                            TextView toastText = (TextView) toastLayout.findViewById(R.id.txtvw);
                            toastText.setText("Marcado como assistido!");
                            Toast toast = new Toast(serieActivity.getApplicationContext());
                            // The toast sits at the bottom, raised 200 pixels; duration 1 is
                            // Toast.LENGTH_LONG.
                            toast.setGravity(Gravity.BOTTOM, 0, 200);
                            toast.setDuration(1);
                            toast.setView(toastLayout);
                            toast.show();
                        }
                    }
                }
                break;
        }
    }
}
