package feed;

import com.appnext.core.callbacks.OnAdOpened;

/** Appnext's rewarded video opened: nothing to do. */
public final class AppNextOpenedCallback implements OnAdOpened {
    public static final AppNextOpenedCallback INSTANCE = new AppNextOpenedCallback();

    @Override
    public void adOpened() {
    }
}
