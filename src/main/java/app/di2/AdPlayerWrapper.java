/*
 * Passes the ad controller to AdPlaybackCallback; the AppModule argument is not stored.
 */
package app.di2;

import app.adcontrol.AdController;
import app.player.AdPlaybackCallback;

public class AdPlayerWrapper extends AdPlaybackCallback {
    public AdPlayerWrapper(AppModule appModule, AdController adListener) {
        super(adListener);
    }
}
