// Stand-in for AppLovin's Google (AdMob) mediation adapter: com.applovin.mediation.adapters.GoogleMediationAdapter.
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleMediationAdapter {
    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }
}
