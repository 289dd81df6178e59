package settings;

import android.content.SharedPreferences;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ci.e_2 owner;

    public SettingsChangeListener(ci.e_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The owner must actually be a mi.b_2.b_3, or this cast throws. Changes are forwarded by
        // key only while owner.d() is false.
        mi.b_2.b_3 owner = (mi.b_2.b_3) this.owner;
        if (owner.d()) {
            return;
        }

        owner.c(key);
    }
}
