/*
 * Keeps the user agent in step with the spinner in the download name fragment: each selection is
 * written to the presenter's dialogCloseListener and saved to shared preferences under
 * pref_key_user_agent.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.garvara.tv.R;

import java.util.Objects;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.UserAgentItem;
import settings.SettingsStore;

public class UserAgentSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DownloadNameFragment host;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item from the fragment's own spinner by position, not from the parent
        // argument.
        Object selectedObj = this.host.binding.userAgentSpinner.getItemAtPosition(position);
        // A null item is ignored, so the earlier user agent stays in place.
        if (selectedObj != null) {
            AddDownloadViewModel presenter = this.host.presenter;
            presenter.dialogCloseListener.userAgent = ((UserAgentItem) selectedObj).userAgent;
            Objects.requireNonNull(presenter);
            SettingsStore settingsStore = (SettingsStore) presenter.settings;
            // apply writes the preference in the background without blocking the UI thread.
            settingsStore.prefs.edit().putString(settingsStore.context.getString(R.string.pref_key_user_agent), ((UserAgentItem) selectedObj).userAgent).apply();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public UserAgentSelectionListener(DownloadNameFragment host) {
        this.host = host;
    }
}
