/*
 * Click handler for a featured item. Kind 0 loads the item's media by id on the io scheduler and
 * passes it to a TrailerObserver on the main thread, while any other kind toggles the item in the
 * user's list. The toggle goes to the remote API, keyed on the adapter's favorite flag, when
 * favorites are enabled and a session token exists. Otherwise it goes to the local favorites
 * database, keyed on isFavorite. In both cases the icon and label change at once, without waiting
 * for the background work to finish.
 */
package app.ui.dialogs;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.model.featureds.Featured;

import io.reactivex.disposables.CompositeDisposable;

import logging.AppLogger;


public final class FavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;
    public final Featured featured;

    public FavoriteClickListener(final FeaturedCarouselAdapter.AdDismissIdHolder holder, final Featured featured, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final FeaturedCarouselAdapter.AdDismissIdHolder holder = this.holder;
                final Featured featured = this.featured;
                // cache() replays the single result to any later subscriber instead of querying
                // again.
                holder.adapter.favoritesRepo.getMediaById(String.valueOf(featured.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new TrailerObserver(holder));
                return;
            }
            default: {
                final FeaturedCarouselAdapter.AdDismissIdHolder holder = this.holder;
                final Featured featured = this.featured;
                // The remote path needs both the config switch and a non-null token; loadTokens()
                // is called on each click.
                if (holder.adapter.configPrefs.loadConfig().isFavoritesEnabled() == 1 && holder.adapter.session.loadTokens().getToken() != null) {
                    final FeaturedCarouselAdapter adapter = holder.adapter;
                    // The adapter.favorite flag alone picks delete or add. It is flipped right
                    // after the request is issued, so a quick second tap sends the opposite
                    // request.
                    if (adapter.favorite) {
                        adapter.layoutConfig.api.deleteMovieFavorite(String.valueOf(featured.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new RemovedFromListCallback(holder));
                        holder.adapter.favorite = false;
                        holder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        holder.binding.favoriteLabel.setText("Minha lista");
                    }
                    else {
                        AppLogger.instance.log("Adicionado \u00e0 Minha Lista", new Object[0]);
                        holder.adapter.layoutConfig.api.addMovieToFavorites(String.valueOf(featured.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MyListCallback(holder));
                        holder.adapter.favorite = true;
                        holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        holder.binding.favoriteLabel.setText("Adicionado");
                    }
                }
                else {
                    // The Series is built from the id (used twice), the title and the poster. It
                    // is stored on the adapter before the background tasks, which receive only the
                    // holder, are created.
                    holder.adapter.selectedSeries = new Series(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getTitle(), featured.getPoster());
                    // isFavorite runs synchronously on the click thread. Integer.parseInt throws
                    // NumberFormatException if the id's string form is not an integer.
                    if (holder.adapter.favoritesDao.isFavorite(Integer.parseInt(String.valueOf(featured.getId())))) {
                        final CompositeDisposable disposables = holder.adapter.disposables;
                        final StreamDialogCallback streamDialogCallback = new StreamDialogCallback(holder, 0);
                        // The action runs on the io scheduler, and its Disposable goes into the
                        // adapter's CompositeDisposable, so clearing that container cancels it.
                        disposables.add(new CompletableFromAction(streamDialogCallback).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        holder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        holder.binding.favoriteLabel.setText("Minha lista");
                        final View inflate = LayoutInflater.from(holder.adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) inflate.findViewById(R.id.txtvw)).setText("Removido da Minha lista.");
                        final Toast toast = new Toast(holder.adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        // Duration 1 is Toast.LENGTH_LONG; the custom layout is shown 200 px above
                        // the bottom edge.
                        toast.setDuration(1);
                        toast.setView(inflate);
                        toast.show();
                    }
                    else {
                        final CompositeDisposable disposables = holder.adapter.disposables;
                        // Runs in the not-yet-favorite case, on the io scheduler like the removal
                        // above.
                        final DatabaseTask databaseTask = new DatabaseTask(holder, 1);
                        disposables.add(new CompletableFromAction(databaseTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        holder.binding.favoriteLabel.setText("Adicionado");
                        final View inflate = LayoutInflater.from(holder.adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) inflate.findViewById(R.id.txtvw)).setText("Adicionado \u00e0 Minha Lista.");
                        final Toast toast = new Toast(holder.adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(inflate);
                        toast.show();
                    }
                }
                return;
            }
        }
    }
}
