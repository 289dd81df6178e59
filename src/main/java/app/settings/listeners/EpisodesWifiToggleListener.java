/*
 * Handles two settings toggles, with the mode given at construction picking which one. Mode 0
 * stores the episodes flag, flips its on and off indicator views and opens the splash screen so
 * the app starts again under the new value. Any other mode stores the wifi flag and flips its
 * indicators without starting any screen.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;

import java.util.Objects;

public final class EpisodesWifiToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the episodes toggle and any other value selects the wifi toggle.
     */
    public final int mode;
    public final SettingsActivity activity;

    public EpisodesWifiToggleListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                int NO_FLAGS = SettingsActivity.NO_FLAGS;
                // Throws NullPointerException if no activity was supplied, before anything is
                // written or shown.
                Objects.requireNonNull(settingsActivity);
                if (isChecked) {
                    settingsActivity.prefsEditor.putBoolean("episodes_check", true).apply();
                    settingsActivity.binding.episodesOn.setVisibility(View.VISIBLE);
                    settingsActivity.binding.episodesOff.setVisibility(View.GONE);
                    // Both episodes paths open the splash screen; they differ only in whether the
                    // launch is requested before or after the write.
                    settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                } else {
                    settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                    settingsActivity.prefsEditor.putBoolean("episodes_check", false).apply();
                    settingsActivity.binding.episodesOn.setVisibility(View.GONE);
                    settingsActivity.binding.episodesOff.setVisibility(View.VISIBLE);
                }
                return;
            default:
                SettingsActivity settingsActivity2 = this.activity;
                // No screen is started here; only the wifi preference and its two views change.
                if (isChecked) {
                    settingsActivity2.prefsEditor.putBoolean("wifi_check", true).apply();
                    settingsActivity2.binding.wifiOn.setVisibility(View.VISIBLE);
                    settingsActivity2.binding.wifiOff.setVisibility(View.GONE);
                } else {
                    settingsActivity2.prefsEditor.putBoolean("wifi_check", false).apply();
                    settingsActivity2.binding.wifiOn.setVisibility(View.GONE);
                    settingsActivity2.binding.wifiOff.setVisibility(View.VISIBLE);
                }
        }
    }
}
