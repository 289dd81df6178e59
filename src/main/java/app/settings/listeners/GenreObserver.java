package app.settings.listeners;

import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;

/**
 * The "view movies" check box of the settings suggestion sheet (its view is looked up by the
 * primevideo_switch id): keeps its state under "primevideo_switch".
 */
public final class GenreObserver implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public GenreObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.prefsEditor.putBoolean("primevideo_switch", checked).apply();
    }
}
