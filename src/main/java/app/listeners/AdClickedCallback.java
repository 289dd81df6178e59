/*
 * Appnext ad-click callback with two shared instances that differ only by kind. A click reads one
 * static field from a class chosen by kind and does nothing else.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClicked;

import app.ui.dialogs.EpisodeNavigator;

public final class AdClickedCallback implements OnAdClicked {
    public final int kind;
    /**
     * Kind 0 reads from the comments holder class; kind 1, or any other value, reads from the
     * episode navigator's handler.
     */
    public static final AdClickedCallback first = new AdClickedCallback(0);
    public static final AdClickedCallback second = new AdClickedCallback(1);

    public AdClickedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        // A click only reads a static field of the owning class
        switch (kind) {
            case 0:
                {
                    int classInit = CommentsFragment.CommentsHolder.classInit;
                    return;
                }
            default:
                {
                    int classInit = EpisodeNavigator.AdNetworkHandler.classInit;
                    return;
                }
        }
    }
}
