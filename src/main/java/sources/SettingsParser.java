/*
 * Meant for Flowable.create. subscribe sends the current user agent at once, then a listener on
 * the store's SharedPreferences sends the new value whenever the user-agent key changes. The
 * listener is removed when the subscriber cancels.
 */
package sources;

import android.content.SharedPreferences;

import com.garvara.tv.R;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import settings.SettingsStore;

/**
 * Emits a setting of the store now and on every change of it, until the subscriber cancels.
 * kind 1 is the browser's user agent.
 */
public final class SettingsParser implements FlowableOnSubscribe<String> {
    public final SettingsStore store;
    public final int kind;

    public SettingsParser(SettingsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void subscribe(FlowableEmitter<String> emitter) {
        String key = store.context.getString(R.string.pref_key_user_agent);
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changedKey) -> {
            // Changes to any other key are ignored, and nothing is sent once the subscriber has
            // cancelled.
            if (key.equals(changedKey) && !emitter.isCancelled()) {
                emitter.onNext(store.getUserAgent());
            }
        };
        // The first value is sent before the listener is registered, so a subscriber always gets
        // the current setting before any change.
        if (!emitter.isCancelled()) {
            emitter.onNext(store.getUserAgent());
            store.preferences.registerOnSharedPreferenceChangeListener(listener);
            // Unregistering on cancel stops change callbacks for this subscription; without it,
            // the listener would keep firing after the subscriber has gone.
            emitter.setCancellable(() -> store.preferences.unregisterOnSharedPreferenceChangeListener(listener));
        }
    }
}
