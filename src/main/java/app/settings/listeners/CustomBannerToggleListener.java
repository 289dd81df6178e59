/*
 * Stores one of two boolean preferences on the settings screen when a toggle changes, with the
 * preference chosen by the mode given at construction. Mode 0 stores the software extensions flag
 * and flips its pair of on and off views. Any other mode stores the custom banner flag, flips that
 * pair and also opens the splash screen, so the app starts over under the new setting.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;

import java.util.Objects;

public final class CustomBannerToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the software extensions toggle and every other value selects the custom banner
     * toggle.
     */
    public final int mode;
    public final SettingsActivity activity;

    public CustomBannerToggleListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                // No screen is started in this branch, so only the preference and its two
                // indicator views change.
                if (isChecked) {
                    settingsActivity.prefsEditor.putBoolean("enable_software_extentions", true).apply();
                    settingsActivity.binding.softwareExtensionsOn.setVisibility(View.VISIBLE);
                    settingsActivity.binding.softwareExtensionsOff.setVisibility(View.GONE);
                } else {
                    settingsActivity.prefsEditor.putBoolean("enable_software_extentions", false).apply();
                    settingsActivity.binding.softwareExtensionsOn.setVisibility(View.GONE);
                    settingsActivity.binding.softwareExtensionsOff.setVisibility(View.VISIBLE);
                }
                return;
            default:
                SettingsActivity settingsActivity2 = this.activity;
                int NO_FLAGS = SettingsActivity.NO_FLAGS;
                // Throws NullPointerException before any preference is written if the listener was
                // built without an activity.
                Objects.requireNonNull(settingsActivity2);
                if (isChecked) {
                    // The key is spelled exactly as stored elsewhere; reading it under any other
                    // spelling finds nothing.
                    settingsActivity2.prefsEditor.putBoolean("custombaner_check", true).apply();
                    settingsActivity2.binding.customBannerOn.setVisibility(View.VISIBLE);
                    settingsActivity2.binding.customBannerOff.setVisibility(View.GONE);
                    // The splash screen is opened on both paths, so turning the banner on or off
                    // restarts the app flow.
                    settingsActivity2.startActivity(new Intent(settingsActivity2, SplashActivity.class));
                } else {
                    // On this path the splash launch is requested before the write, but both
                    // happen within this one callback.
                    settingsActivity2.startActivity(new Intent(settingsActivity2, SplashActivity.class));
                    settingsActivity2.prefsEditor.putBoolean("custombaner_check", false).apply();
                    settingsActivity2.binding.customBannerOn.setVisibility(View.GONE);
                    settingsActivity2.binding.customBannerOff.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
