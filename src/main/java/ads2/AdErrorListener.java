/*
 * Appnext ad-error callback. Its two shared instances differ only in kind, and neither branch acts
 * on the error text.
 */
package ads2;

import ads.SeasonsAdapter;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    public static final AdErrorListener IGNORE = new AdErrorListener(0);
    public static final AdErrorListener LOG = new AdErrorListener(1);
    public final int kind;

    public AdErrorListener(int id) {
        kind = id;
    }

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        // Kind 0 takes the first branch. Any other kind, such as LOG's 1, takes the default.
        switch (this.kind) {
            case 0:
                if (PlayerEpisodesAdapter.EpisodeViewHolder.DEFAULT_TYPE == 1) {
                }
                return;
            default:
                if (SeasonsAdapter.SeasonViewHolder.TYPE_ITEM == 1) {
                }
                return;
        }
    }
}
