/*
 * Puts one string extra into the intent and returns a new, empty Bundle for the caller to fill;
 * this method never attaches that bundle to the intent.
 */
package intents;

import android.content.Intent;
import android.os.Bundle;

/**
 * Outline of the external-player launchers: one extra goes into the intent, and a fresh bundle comes
 * back for the request headers.
 */
public final class IntentBundles {

    private IntentBundles() {
    }

    public static Bundle putExtraWithBundle(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        return new Bundle();
    }
}
