/*
 * Fetches the media behind a featured carousel item when it is clicked and hands the result to a
 * trailer observer. Action 0 goes through the featured repository's getMediaById; any other action
 * calls the media detail API with the configured API token. Both requests run on the io scheduler,
 * deliver on the Android main thread, where the observer may touch views, and are cached.
 */
package app.ui.dialogs;

import android.view.View;

import com.garvara.tv.data.model.featureds.Featured;


public final class FeaturedClickListener implements View.OnClickListener {
    public final int action;
    public final FeaturedCarouselAdapter.AdDismissIdHolder controller;
    public final Featured featured;

    public FeaturedClickListener(FeaturedCarouselAdapter.AdDismissIdHolder detailsController, Featured featured, int action) {
        this.action = action;
        this.controller = detailsController;
        this.featured = featured;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action selects which request is made for the featured item
        switch (this.action) {
            case 0:
                FeaturedCarouselAdapter.AdDismissIdHolder detailsController = this.controller;
                Featured featured = this.featured;
                // The featured id is sent as a string, and TrailerSubscriber receives the
                // controller so it can act on the result.
                detailsController.owner.featuredRepository.getMediaById(String.valueOf(featured.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new TrailerSubscriber(detailsController));
                return;
            default:
                FeaturedCarouselAdapter.AdDismissIdHolder detailsController2 = this.controller;
                Featured featured2 = this.featured;
                detailsController2.owner.mediaRepository.api.getMediaDetail(String.valueOf(featured2.getId()), detailsController2.owner.configProvider.getSettings().apiToken).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MediaTrailerCallback(detailsController2));
                return;
        }
    }
}
