/*
 * Writes a toggle's checked state straight into the extensions preference of the settings screen,
 * with no view changes and no restart.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;

public final class ExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ExtensionsToggleListener(SettingsActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = activity;
        // Both branches store the boolean they were given, so after any call the preference equals
        // isChecked.
        if (isChecked) {
            settingsActivity.prefsEditor.putBoolean("enable_extentions", true).apply();
        } else {
            settingsActivity.prefsEditor.putBoolean("enable_extentions", false).apply();
        }
    }
}
