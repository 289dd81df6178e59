package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import app.ui.dialogs.EpisodeNavigator;

/**
 * Mode 0 reads the comments holder's static value. Every other mode, including 1, reads the
 * episode navigator's ad handler value.
 */
public final class AdOpenedHandler implements OnAdOpened {
    // Selects which of the two callbacks this instance stands for.
    public final int mode;
    public AdOpenedHandler(int m) { this.mode = m; }
    public static final AdOpenedHandler first  = new AdOpenedHandler(0);
    public static final AdOpenedHandler second = new AdOpenedHandler(1);
    // first, under the name the anime episode list's rewarded ad reads
    public static final AdOpenedHandler INSTANCE = first;
    @Override
    public final void adOpened() {
        switch (mode) {
            case 0: { int value = CommentsFragment.CommentsHolder.value; }
                break;
            default: { int value = EpisodeNavigator.AdNetworkHandler.value; }
        }
    }
}
