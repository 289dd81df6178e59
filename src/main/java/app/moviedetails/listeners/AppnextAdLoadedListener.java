/*
 * Single shared instance given to the Appnext SDK as its ad-loaded callback; it ignores the string
 * and creative type it receives and changes no app state.
 */
package app.moviedetails.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    public static final AppnextAdLoadedListener INSTANCE = new AppnextAdLoadedListener();

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        int i = MovieDetailsActivity.NONE;
    }
}
