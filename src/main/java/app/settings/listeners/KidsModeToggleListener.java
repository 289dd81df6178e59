/*
 * Saves the kids mode flag when its toggle changes, swaps the on and off indicator views to match,
 * and then opens the splash screen on both paths so the app restarts with the new setting.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;

public final class KidsModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public KidsModeToggleListener(SettingsActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = activity;
        // The checked path returns early, so the code after this if is the unchecked path, which
        // mirrors it with the values inverted.
        if (isChecked) {
            settingsActivity.prefsEditor.putBoolean("infantil_check", true).apply();
            settingsActivity.binding.kidsModeOn.setVisibility(View.VISIBLE);
            settingsActivity.binding.kidsModeOff.setVisibility(View.GONE);
            // The restart comes after the write and the view change on both paths.
            settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
            return;
        }
        settingsActivity.prefsEditor.putBoolean("infantil_check", false).apply();
        settingsActivity.binding.kidsModeOn.setVisibility(View.GONE);
        settingsActivity.binding.kidsModeOff.setVisibility(View.VISIBLE);
        settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
    }
}
