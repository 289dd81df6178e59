/*
 * Persists one check box of the settings activity: each toggle puts the new boolean into the
 * activity's preference editor and applies it, so the stored key always follows the box's last
 * state.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;

/**
 * The Star+ check box of the settings suggestion sheet: keeps its state under "starplus_switch".
 */
public final class MovieCardPresenter implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public MovieCardPresenter(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.prefsEditor.putBoolean("starplus_switch", checked).apply();
    }
}
