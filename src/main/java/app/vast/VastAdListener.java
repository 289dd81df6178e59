/*
 * Callbacks an ad player makes to its host: the request to play, the video's end, and an error
 * code with its message.
 */
package app.vast;

import playback.PlaybackRequest;

/**
 * Told about the VAST ad being played: the ad to handle, its end and its errors; getVastXml gives
 * the VAST document (null when there is none).
 */
public interface VastAdListener {
    void handleAd(PlaybackRequest request);

    void notifyVideoEnd();

    void notifyAdError(int errorCode, String errorMessage);

    String getVastXml();
}
