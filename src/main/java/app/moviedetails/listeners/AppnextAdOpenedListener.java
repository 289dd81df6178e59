/*
 * Single shared instance given to the Appnext SDK as its ad-opened callback; opening an ad changes
 * no app state.
 */
package app.moviedetails.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

public final class AppnextAdOpenedListener implements OnAdOpened {
    public static final AppnextAdOpenedListener INSTANCE = new AppnextAdOpenedListener();

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        int i = MovieDetailsActivity.NONE;
    }
}
