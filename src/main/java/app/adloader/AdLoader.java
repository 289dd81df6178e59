/*
 * Holds the callback that receives loaded ads; each subclass says how many milliseconds an ad
 * answer is waited for.
 */
package app.adloader;

import app.player.AdLoadCallback;

/**
 * Loads ads for its callback; getTimeout is how long (ms) an ad answer is waited for.
 */
public abstract class AdLoader {
    public final AdLoadCallback loadCallback;

    public AdLoader(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public abstract int getTimeout();
}
