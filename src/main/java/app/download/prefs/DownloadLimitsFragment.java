/*
 * Shows three download limit settings, maximum active downloads, maximum retries and speed limit,
 * as text preferences. onCreate reads each stored int from SettingsStore with defaults 3, 5 and 0,
 * shows it as text and summary, and registers the fragment as change listener; onPreferenceChange
 * parses the edited text, writes it back as an int and refreshes the summary. Both sides reach
 * SettingsStore's prefs and context directly, so prefStore must be a SettingsStore.
 */
package app.download.prefs;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.Preference;

import com.garvara.tv.R;
import com.takisoft.preferencex.EditTextPreference;

import base.BasePreferenceFragment;
import app.callbacks4.ResultFactory;
import imaging.ImageLoader;
import app.listeners.CallbackDispatcher;
import app.listeners.OperationSwitch;
import settings.SettingsStore;
import settings.SettingsRepository;

/**
 * This fragment shows the download service specific settings
 */
public class DownloadLimitsFragment extends BasePreferenceFragment
        implements Preference.OnPreferenceChangeListener {
    /**
     * Set in onCreate and cast to SettingsStore at every use; any other SettingsRepository
     * implementation fails that cast.
     */
    public SettingsRepository prefStore;

    /**
     * Fallback for empty retry and speed limit input; empty max downloads input falls back to 1
     * instead.
     */
    public final static int ZERO_VALUE = 0;


    public DownloadLimitsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.pref_limitations, s);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before the lookups below, which all read through it.
        prefStore = ImageLoader.getSettings(getActivity().getApplicationContext());


        // Each lookup is null-checked, so a key missing from pref_limitations is skipped rather
        // than failing.
        EditTextPreference maxDownloads = (EditTextPreference) findPreference(getString(R.string.pref_key_max_active_downloads));
        if (maxDownloads != null) {
            SettingsStore store = (SettingsStore) prefStore;
            // A stored value of 3 is shown as the text "3" and as the summary; 3 is also used when
            // nothing is stored yet.
            String maxDownloadsVal = Integer.toString(store.prefs
                    .getInt(store.context.getString(R.string.pref_key_max_active_downloads), 3));
            maxDownloads.setOnBindEditTextListener(ResultFactory.NO_OP_FACTORY);
            maxDownloads.setSummary(maxDownloadsVal);
            maxDownloads.setText(maxDownloadsVal);
            maxDownloads.setOnPreferenceChangeListener(this);
        }
        EditTextPreference maxRetries = (EditTextPreference) findPreference(getString(R.string.pref_key_max_download_retries));
        if (maxRetries != null) {
            SettingsStore store = (SettingsStore) prefStore;
            String maxRetriesVal = Integer.toString(store.prefs
                    .getInt(store.context.getString(R.string.pref_key_max_download_retries), 5));
            maxRetries.setOnBindEditTextListener(CallbackDispatcher.modeSeven);
            maxRetries.setSummary(maxRetriesVal);
            maxRetries.setText(maxRetriesVal);
            maxRetries.setDialogMessage(R.string.pref_max_download_retries_dialog_msg);
            maxRetries.setOnPreferenceChangeListener(this);
        }

        EditTextPreference speedLimit = (EditTextPreference) findPreference(getString(R.string.pref_key_speed_limit));
        if (speedLimit != null) {
            SettingsStore store = (SettingsStore) prefStore;
            // The speed limit is stored as an int; reading it with getInt and formatting with
            // Long.toString gives the same digits, for example 0 becomes "0".
            String speedLimitVal = Long.toString(store.prefs
                    .getInt(store.context.getString(R.string.pref_key_speed_limit), 0));

            speedLimit.setOnBindEditTextListener(OperationSwitch.INSTANCE_FOUR);
            speedLimit.setSummary(speedLimitVal);
            speedLimit.setText(speedLimitVal);
            speedLimit.setDialogMessage(R.string.pref_speed_limit_dialog_hint);
            speedLimit.setOnPreferenceChangeListener(this);
        }

    }

    /**
     * Parses the typed text, stores it as an int and mirrors it in the summary. Empty input
     * becomes 1 for max downloads and 0 for retries and speed limit. Other input must be a decimal
     * integer that fits in an int; anything else is rejected and the old value stays.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        try {
        // Keys are compared against the resource strings; a preference with any other key is left
        // unchanged and still accepted with true.
        if (preference.getKey().equals(getString(R.string.pref_key_max_active_downloads))) {

            String maxDownloadsVal = (String) newValue;
            // For example "4" stores 4, "" stores 1, and "-2" parses and is stored as -2 since no
            // range is checked; "4.5" or "9999999999" throws NumberFormatException and the change
            // is refused.
            int newMaxDownloads = !TextUtils.isEmpty(maxDownloadsVal) ? Integer.parseInt(maxDownloadsVal) : 1;
            SettingsStore store = (SettingsStore) prefStore;
            store.prefs.edit().putInt(store.context.getString(R.string.pref_key_max_active_downloads), newMaxDownloads).apply();
            preference.setSummary(Integer.toString(newMaxDownloads));

        } else if (preference.getKey().equals(getString(R.string.pref_key_max_download_retries))) {
            String maxRetriesVal = (String) newValue;
            int newMaxRetries = !TextUtils.isEmpty(maxRetriesVal) ? Integer.parseInt(maxRetriesVal) : ZERO_VALUE;
            SettingsStore store = (SettingsStore) prefStore;
            store.prefs.edit().putInt(store.context.getString(R.string.pref_key_max_download_retries), newMaxRetries).apply();
            preference.setSummary(Integer.toString(newMaxRetries));
        } else if (preference.getKey().equals(getString(R.string.pref_key_speed_limit))) {
            String speedLimitVal = (String) newValue;
            int speedLimit = !TextUtils.isEmpty(speedLimitVal) ? Integer.parseInt(speedLimitVal) : ZERO_VALUE;
            SettingsStore store = (SettingsStore) prefStore;
            store.prefs.edit().putInt(store.context.getString(R.string.pref_key_speed_limit), speedLimit).apply();
            preference.setSummary(Integer.toString(speedLimit));
        }
        } catch (NumberFormatException e) {
            // Text that does not parse as an int is not accepted.
            return false;
        }
        // True lets the preference keep the new text; the false path above leaves both text and
        // summary at their old values.
        return true;
    }

}
