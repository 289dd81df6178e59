package app.di2;

import app.adloader.AdLoader;
import app.player.AdLoadCallback;

/**
 * The timeout is constant and does not depend on the module or callback.
 */
public class AdTimeoutModule extends AdLoader {
    public AdTimeoutModule(AppModule appModule, AdLoadCallback loadCallback) {
        super(loadCallback);
    }

    @Override
    public int getTimeout() {
        return 5000;
    }
}
