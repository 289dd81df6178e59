package feed;

import com.appnext.core.callbacks.OnAdClicked;

/** Appnext's rewarded video clicked: nothing to do. */
public final class AppNextClickedCallback implements OnAdClicked {
    public static final AppNextClickedCallback INSTANCE = new AppNextClickedCallback();

    @Override
    public void adClicked() {
    }
}
