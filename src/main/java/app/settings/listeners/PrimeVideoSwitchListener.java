/*
 * Persists the boolean of whichever box it is attached to; when two boxes share it, both write the
 * same key, so the stored value is that of the last box toggled.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;

/**
 * The Prime Video and "view movies" check boxes of the settings suggestion sheet: keep their state under "primevideo_switch".
 */
public final class PrimeVideoSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PrimeVideoSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.prefsEditor.putBoolean("primevideo_switch", checked).apply();
    }
}
