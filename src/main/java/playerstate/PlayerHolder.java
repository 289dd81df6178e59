package playerstate;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

import player.PlayerMode;

public class PlayerHolder {
    public View playerView;
    public boolean isPrepared = false;
    public ExoPlayer primaryPlayer, secondaryPlayer;

    public WebView webView;
    /**
     * C.TIME_UNSET means no position known yet; check for it before using these as times.
     */
    public long lastPosition = C.TIME_UNSET;
    public long startPosition = C.TIME_UNSET;
    public long endPosition = C.TIME_UNSET;

    /**
     * The choice follows PlayerMode.isPrimary() at each call and is null if that player is unset.
     */
    public ExoPlayer activePlayer() {
        return PlayerMode.isPrimary() ? primaryPlayer : secondaryPlayer;
    }

    /** The player the screen plays in, the view over it, the container it shows in. */
    public ExoPlayer player;
    public View overlay;
    public ViewGroup container;
    /** Where the current item is to resume; C.TIME_UNSET when it starts from the beginning. */
    public long resumePosition = C.TIME_UNSET;
}
