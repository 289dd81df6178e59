/*
 * Responds to a click on a featured item by loading its full record by id and passing the result
 * to an observer that acts on it. Type 0 queries the local media repository and sends the result
 * to EpisodeObserver. Any other type calls the remote detail API with the configured API key and
 * sends the result to WatchlistCallback. Loading runs on the IO scheduler, and results arrive on
 * the Android main thread.
 */
package app.ui.dialogs;

import android.view.View;

import com.garvara.tv.data.model.featureds.Featured;


public final class FeaturedClickListener3 implements View.OnClickListener {


    public final int type;
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final Featured featured;

    public FeaturedClickListener3( FeaturedCarouselAdapter.AdDismissIdHolder owner, Featured observer, int i) {
        this.type = i;
        this.owner = owner;
        this.featured = observer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {

            case 0:
                // The numeric featured id is turned into a string because both lookups take a
                // string id.
                owner.outer.mediaRepository.getMediaById(String.valueOf(featured.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodeObserver(owner));
                break;
            default:
                // cache() makes the single response replay to any later subscriber instead of
                // repeating the request.
                owner.outer.dataRepository.apiService.getMediaDetail(String.valueOf(featured.getId()), owner.outer.settingsManager.getSettings().apiKey).
                        subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                        observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                        cache().
                        subscribe(new WatchlistCallback(owner, featured));

        }

    }

}
