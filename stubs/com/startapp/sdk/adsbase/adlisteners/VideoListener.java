// Stand-in for the StartApp (Start.io) SDK: com.startapp.sdk.adsbase.adlisteners.VideoListener.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
