// Stand-in for the Google IMA SDK: com.google.ads.interactivemedia.v3.api.AdEvent.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    /**
     * Holds only some of the SDK's event types; quartile and ad break events, among others, are
     * absent.
     */
    enum AdEventType {
        ALL_ADS_COMPLETED, CLICKED, COMPLETED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, LOADED, PAUSED,
        RESUMED, SKIPPED, STARTED
    }
}
