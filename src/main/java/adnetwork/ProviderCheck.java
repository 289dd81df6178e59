/*
 * A static pass-through to ItemBinder.isAdProvider with the same arguments and result; it cannot
 * be instantiated.
 */
package adnetwork;

import binders.ItemBinder;
import storage.ConfigPrefs;

/** Whether the settings' rewarded-ad network is this one (see ItemBinder.isAdProvider). */
public final class ProviderCheck {

    private ProviderCheck() {
    }

    public static boolean isProvider(ConfigPrefs settings, String network) {
        return ItemBinder.isAdProvider(settings, network);
    }
}
