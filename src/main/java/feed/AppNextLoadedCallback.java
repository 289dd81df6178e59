package feed;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** Appnext's rewarded video loaded: nothing to do, it is shown by the caller. */
public final class AppNextLoadedCallback implements OnAdLoaded {
    public static final AppNextLoadedCallback INSTANCE = new AppNextLoadedCallback();

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
