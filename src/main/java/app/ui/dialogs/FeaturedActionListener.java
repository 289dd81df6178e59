/*
 * Click handler for a featured item whose action code picks the repository call to make. Each
 * branch sends the item id as text together with the current session key. It runs the request on
 * the io scheduler, delivers on the main thread, caches the result and subscribes an observer
 * bound to the same owner. Action 0 fetches stream details for StreamingOpenObserver. Every other
 * code sends a remove-from-favourites request, observed by RemovedFromListCallback for 1 and by
 * MovieOpenObserver otherwise.
 */
package app.ui.dialogs;

import android.view.View;

import com.garvara.tv.data.model.featureds.Featured;

import repository.MediaRepository;

public final class FeaturedActionListener implements View.OnClickListener {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final Featured Featured;
    public final int action;

    public FeaturedActionListener(FeaturedCarouselAdapter.AdDismissIdHolder owner, Featured Featured, int action) {
        this.action = action;
        this.owner = owner;
        this.Featured = Featured;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MediaRepository mediaRepository = this.owner.outer.mediaRepository;
                // The numeric id is sent as text; for example, id 42 becomes "42".
                String medid = String.valueOf(this.Featured.getId());
                // The user key is read from the session at click time, not at construction.
                String userKey = this.owner.outer.userSession.get().getKey();
                // the live channel's details, opened by StreamingOpenObserver
                mediaRepository.getStreamDetails(medid, userKey)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new StreamingOpenObserver(this.owner));
                return;
            case 1:
                MediaRepository mediaRepository2 = this.owner.outer.mediaRepository;
                String medid2 = String.valueOf(this.Featured.getId());
                String userKey2 = this.owner.outer.userSession.get().key;
                // cache() keeps the result for any later subscriber; here one observer is attached
                // right away.
                mediaRepository2.removeFromFavourites(medid2, userKey2)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new RemovedFromListCallback(this.owner));
                return;
            default:
                MediaRepository mediaRepository3 = this.owner.outer.mediaRepository;
                String medid3 = String.valueOf(this.Featured.getId());
                String userKey3 = this.owner.outer.userSession.get().key;
                mediaRepository3.removeFromFavourites(medid3, userKey3)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new MovieOpenObserver(this.owner));
        }
    }
}
