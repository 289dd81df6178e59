/*
 * Shows notification and theme settings backed by a SettingsRepository, which every use casts to
 * SettingsStore to reach its SharedPreferences and its context for key strings. onCreate loads the
 * repository, copies each stored value into its preference widget and registers this fragment as
 * the change listener. onPreferenceChange then writes each new value back under the same key. The
 * sound preference instead opens a ringtone picker through MultiCallback, and the result returns
 * through ringtonePickerLauncher to ActivityResultHandler kind 0. The sound, LED and vibration
 * settings are only bound below Android O; on newer versions those widgets get no initial value or
 * listener from this fragment.
 */
package app.download.prefs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.garvara.tv.R;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import base.BasePreferenceFragment;
import app.ui.listeners.ActionClickListener;
import settings.SettingsStore;
import settings.SettingsRepository;
import imaging.ImageLoader;

public class NotificationSettingsFragment extends BasePreferenceFragment implements Preference.OnPreferenceChangeListener {
    public static final int DEFAULT_FLAG;
    /**
     * Set in onCreate. Every read casts it to SettingsStore, so any other implementation would
     * throw ClassCastException.
     */
    public SettingsRepository settings;
    /**
     * Registered in a field initializer so that registration happens while the fragment is being
     * constructed, which the Activity Result API requires to happen before the fragment is
     * created. The handler receives this fragment as its target.
     */
    public final ActivityResultLauncher<Intent> ringtonePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    /**
     * Set in onViewCreated and used as the Snackbar anchor when the theme changes.
     */
    public CoordinatorLayout coordinatorLayout;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Loaded before any preference is bound, because every block below reads from it.
        this.settings = ImageLoader.getSettings(getActivity().getApplicationContext());
        // Each lookup is null-checked, so a key missing from the inflated XML is simply skipped.
        ListPreference listPreference = (ListPreference) findPreference(getString(R.string.pref_key_theme));
        if (listPreference != null) {
            // The stored theme int is used directly as the list index, so stored values must fall
            // within the list's entry range.
            listPreference.setValueIndex(((SettingsStore) this.settings).getTheme());
            listPreference.setOnPreferenceChangeListener(this);
        }
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_progress_notify));
        if (switchPreferenceCompat != null) {
            SettingsStore settingsStore = (SettingsStore) this.settings;
            // A missing key defaults to true, so these switches show as on until the user changes
            // them.
            switchPreferenceCompat.setChecked(settingsStore.preferences.getBoolean(settingsStore.context.getString(R.string.pref_key_progress_notify), true));
            switchPreferenceCompat.setOnPreferenceChangeListener(this);
        }
        SwitchPreferenceCompat switchPreferenceCompat2 = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_finish_notify));
        if (switchPreferenceCompat2 != null) {
            SettingsStore settingsStore2 = (SettingsStore) this.settings;
            switchPreferenceCompat2.setChecked(settingsStore2.preferences.getBoolean(settingsStore2.context.getString(R.string.pref_key_finish_notify), true));
            switchPreferenceCompat2.setOnPreferenceChangeListener(this);
        }
        SwitchPreferenceCompat switchPreferenceCompat3 = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_pending_notify));
        if (switchPreferenceCompat3 != null) {
            SettingsStore settingsStore3 = (SettingsStore) this.settings;
            switchPreferenceCompat3.setChecked(settingsStore3.preferences.getBoolean(settingsStore3.context.getString(R.string.pref_key_pending_notify), true));
            switchPreferenceCompat3.setOnPreferenceChangeListener(this);
        }
        // The sound, LED and vibration preferences are only bound below API 26 (Android O); from O
        // onward this whole block is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            SettingsRepository userAgentRepository4 = this.settings;
            SwitchPreferenceCompat switchPreferenceCompat4 = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_play_sound_notify));
            if (switchPreferenceCompat4 != null) {
                SettingsStore settingsStore4 = (SettingsStore) userAgentRepository4;
                switchPreferenceCompat4.setChecked(settingsStore4.preferences.getBoolean(settingsStore4.context.getString(R.string.pref_key_play_sound_notify), true));
                switchPreferenceCompat4.setOnPreferenceChangeListener(this);
            }
            androidx.preference.Preference notifySoundPreference = findPreference(getString(R.string.pref_key_notify_sound));
            SettingsStore settingsStore5 = (SettingsStore) userAgentRepository4;
            String notifySound = settingsStore5.getNotifySound();
            if (notifySoundPreference != null) {
                // The stored sound string is parsed into a URI, and its ringtone title is shown as
                // the summary.
                Uri parse = Uri.parse(notifySound);
                notifySoundPreference.setSummary(RingtoneManager.getRingtone(getActivity().getApplicationContext(), parse).getTitle(getActivity().getApplicationContext()));
                // A click opens the ringtone picker. The store is passed as MultiCallback data so
                // the picker can preselect the current sound.
                notifySoundPreference.setOnPreferenceClickListener(new MultiCallback(this, settingsStore5, 0));
            }
            SwitchPreferenceCompat switchPreferenceCompat5 = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_led_indicator_notify));
            if (switchPreferenceCompat5 != null) {
                switchPreferenceCompat5.setChecked(settingsStore5.preferences.getBoolean(settingsStore5.context.getString(R.string.pref_key_led_indicator_notify), true));
                switchPreferenceCompat5.setOnPreferenceChangeListener(this);
            }
            ColorPreferenceCompat colorPreferenceCompat = (ColorPreferenceCompat) findPreference(getString(R.string.pref_key_led_indicator_color_notify));
            if (colorPreferenceCompat != null) {
                int ledIndicatorColor = settingsStore5.getLedIndicatorColor();
                // saveValue pushes the stored LED colour into the colour preference so that it
                // shows the current choice.
                colorPreferenceCompat.saveValue(ledIndicatorColor);
                colorPreferenceCompat.setOnPreferenceChangeListener(this);
            }
            SwitchPreferenceCompat switchPreferenceCompat6 = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_vibration_notify));
            if (switchPreferenceCompat6 != null) {
                switchPreferenceCompat6.setChecked(settingsStore5.preferences.getBoolean(settingsStore5.context.getString(R.string.pref_key_vibration_notify), true));
                switchPreferenceCompat6.setOnPreferenceChangeListener(this);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This must run before any theme change, because onPreferenceChange passes this field to
        // Snackbar.make.
        this.coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public boolean onPreferenceChange(androidx.preference.Preference preference, Object obj) {
        // Keys are compared with the string resources in turn; the first match wins, and an
        // unrecognised key writes nothing.
        if (preference.getKey().equals(getString(R.string.pref_key_theme))) {
            // ListPreference values arrive as strings, so an entry value such as "1" is parsed to
            // 1 and stored as an int. A non-numeric value throws NumberFormatException.
            int parseInt = Integer.parseInt((String) obj);
            SettingsStore settingsStore = (SettingsStore) this.settings;
            settingsStore.preferences.edit().putInt(settingsStore.context.getString(R.string.pref_key_theme), parseInt).apply();
            // The theme is only saved at this point, so a long Snackbar says it takes effect after
            // a restart and offers an apply action.
            Snackbar snackbar = Snackbar.make(this.coordinatorLayout, R.string.theme_settings_apply_after_reboot, Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.apply, new ActionClickListener(this, 2));
            snackbar.show();
        } else if (preference.getKey().equals(getString(R.string.pref_key_finish_notify))) {
            SettingsRepository userAgentRepository = this.settings;
            // Switch changes arrive as Boolean and are passed, with a fresh editor and the key
            // resource, to a shared helper.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            SettingsStore settingsStore2 = (SettingsStore) userAgentRepository;
            SharedPreferences.Editor editor = settingsStore2.preferences.edit();
            android.support.v4.media.WindowAttributeHelpers.saveSwitch(settingsStore2.context, R.string.pref_key_finish_notify, editor, booleanValue);
        } else if (preference.getKey().equals(getString(R.string.pref_key_progress_notify))) {
            SettingsRepository userAgentRepository2 = this.settings;
            boolean booleanValue2 = ((Boolean) obj).booleanValue();
            SettingsStore settingsStore3 = (SettingsStore) userAgentRepository2;
            SharedPreferences.Editor editor = settingsStore3.preferences.edit();
            android.support.v4.media.WindowAttributeHelpers.saveSwitch(settingsStore3.context, R.string.pref_key_progress_notify, editor, booleanValue2);
        } else if (preference.getKey().equals(getString(R.string.pref_key_pending_notify))) {
            SettingsRepository userAgentRepository3 = this.settings;
            boolean booleanValue3 = ((Boolean) obj).booleanValue();
            SettingsStore settingsStore4 = (SettingsStore) userAgentRepository3;
            SharedPreferences.Editor editor = settingsStore4.preferences.edit();
            android.support.v4.media.WindowAttributeHelpers.saveSwitch(settingsStore4.context, R.string.pref_key_pending_notify, editor, booleanValue3);
        } else if (preference.getKey().equals(getString(R.string.pref_key_play_sound_notify))) {
            SettingsRepository userAgentRepository4 = this.settings;
            boolean booleanValue4 = ((Boolean) obj).booleanValue();
            SettingsStore settingsStore5 = (SettingsStore) userAgentRepository4;
            SharedPreferences.Editor editor = settingsStore5.preferences.edit();
            android.support.v4.media.WindowAttributeHelpers.saveSwitch(settingsStore5.context, R.string.pref_key_play_sound_notify, editor, booleanValue4);
        } else if (preference.getKey().equals(getString(R.string.pref_key_led_indicator_notify))) {
            SettingsRepository userAgentRepository5 = this.settings;
            boolean booleanValue5 = ((Boolean) obj).booleanValue();
            SettingsStore settingsStore6 = (SettingsStore) userAgentRepository5;
            SharedPreferences.Editor editor = settingsStore6.preferences.edit();
            android.support.v4.media.WindowAttributeHelpers.saveSwitch(settingsStore6.context, R.string.pref_key_led_indicator_notify, editor, booleanValue5);
        } else if (preference.getKey().equals(getString(R.string.pref_key_vibration_notify))) {
            SettingsRepository userAgentRepository6 = this.settings;
            boolean booleanValue6 = ((Boolean) obj).booleanValue();
            SettingsStore settingsStore7 = (SettingsStore) userAgentRepository6;
            SharedPreferences.Editor editor = settingsStore7.preferences.edit();
            android.support.v4.media.WindowAttributeHelpers.saveSwitch(settingsStore7.context, R.string.pref_key_vibration_notify, editor, booleanValue6);
        } else if (preference.getKey().equals(getString(R.string.pref_key_led_indicator_color_notify))) {
            SettingsRepository userAgentRepository7 = this.settings;
            // The colour preference reports an Integer colour, which is stored as an int under its
            // key.
            int intValue = ((Integer) obj).intValue();
            SettingsStore settingsStore8 = (SettingsStore) userAgentRepository7;
            settingsStore8.preferences.edit().putInt(settingsStore8.context.getString(R.string.pref_key_led_indicator_color_notify), intValue).apply();
        }
        // Returning true lets every change, matched or not, also update the preference widget
        // itself.
        return true;
    }

    @Override // base.BasePreferenceFragment
    public void onCreatePreferences(Bundle bundle, String str) {
        // The same XML is inflated whatever root key is given; str only selects which subtree is
        // shown.
        setPreferencesFromResource(R.xml.pref_appearance, str);
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static NotificationSettingsFragment newInstance() {
        NotificationSettingsFragment notificationSettingsFragment = new NotificationSettingsFragment();
        notificationSettingsFragment.setArguments(new Bundle());
        return notificationSettingsFragment;
    }
}
