/*
 * A deferred action that removes one preference listener from the store's shared preferences when
 * it runs.
 */
package settings;

import android.content.SharedPreferences;

public final class ListenerUnregisterTask implements io.reactivex.functions.Action {
    public final SettingsStore store;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerUnregisterTask(SettingsStore store, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Unregistering only works if this is the same listener instance that was registered.
        this.store.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
    }
}
