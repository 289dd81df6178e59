/*
 * A single shared listener for the mobile ads initialization callback; when initialization
 * completes it only reads the application context held by EasyPlexApp.
 */
package app.callbacks2;

import android.content.Context;

import com.garvara.tv.EasyPlexApp;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        Context context = EasyPlexApp.appContext;
    }
}
