package app.settings.listeners;

import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;

/**
 * The Netflix check box of the settings suggestion sheet: keeps its state under "netflix_switch".
 */
public final class EpisodesFragment implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public EpisodesFragment(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.prefsEditor.putBoolean("netflix_switch", checked).apply();
    }
}
