/*
 * A VastAdListener whose callbacks do nothing and whose getVastXml returns null; the AppModule
 * argument is not stored.
 */
package app.di2;

import playback.PlaybackRequest;
import app.vast.VastAdListener;

public class NoOpAdListener implements VastAdListener {
    public NoOpAdListener(AppModule appModule) {

    }

    @Override
    public void handleAd(PlaybackRequest request) {
    }

    @Override
    public void notifyVideoEnd() {

    }

    @Override
    public void notifyAdError(int errorCode, String errorMessage) {

    }

    @Override
    public String getVastXml() {
        return null;
    }
}
