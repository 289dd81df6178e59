// Stand-in for the AppLovin SDK: com.applovin.sdk.AppLovinSdk. Initialisation completes at once; no ads are served.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
