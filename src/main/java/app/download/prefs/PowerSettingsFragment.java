/*
 * Builds the power settings screen in code: a keep-CPU-awake switch and a stop-on-low-battery
 * switch. Turning the battery switch on opens a yes/no warning dialog tagged
 * custom_battery_dialog, and the switch stays on while that dialog shows. Answers come back
 * through AlertDialogFragment's activity-scoped shared view model, which this fragment observes
 * from onStart to onStop. A negative answer turns both the stored setting and the switch back off.
 */
package app.download.prefs;

import android.os.Bundle;

import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.garvara.tv.R;

import base.BasePreferenceFragment;
import dialogs.AlertDialogFragment;
import imaging.ImageLoader;
import io.reactivex.disposables.CompositeDisposable;
import settings.SettingsStore;

/**
 * The download manager's power settings: keeping the CPU awake while downloading, and stopping
 * downloads on low battery (asked again in a dialog before it is turned on).
 */
public class PowerSettingsFragment extends BasePreferenceFragment {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds the dialog-event subscription; clear in onStop disposes it but keeps the container
     * usable for the next onStart.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        SwitchPreferenceCompat cpu = new SwitchPreferenceCompat(requireContext());
        cpu.setKey(getString(R.string.pref_key_cpu_do_not_sleep));
        cpu.setTitle(R.string.keep_cpu_awake);
        cpu.setDefaultValue(false);
        screen.addPreference(cpu);
        SwitchPreferenceCompat battery = new SwitchPreferenceCompat(requireContext());
        battery.setKey(getString(R.string.pref_key_custom_battery_control));
        battery.setTitle(R.string.stop_on_low_battery);
        battery.setDefaultValue(false);
        battery.setOnPreferenceChangeListener((preference, newValue) -> {
            // Only a change to on opens the dialog, and the tag lookup stops a second copy from
            // stacking when one is already showing.
            if ((Boolean) newValue && getChildFragmentManager().findFragmentByTag("custom_battery_dialog") == null) {
                AlertDialogFragment.newInstance(getString(R.string.warning), getString(R.string.pref_custom_battery_control_dialog_summary),
                        0, getString(R.string.yes), getString(R.string.no), null, true)
                        .show(getChildFragmentManager(), "custom_battery_dialog");
            }
            // The change is always accepted, so the switch is on before the user answers; a
            // decline reverts it later.
            return true;
        });
        screen.addPreference(battery);
        setPreferenceScreen(screen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Scoped to the activity, so every fragment of that activity shares the same view model
        // and event stream.
        disposables.add(new androidx.lifecycle.ViewModelProvider(requireActivity()).get(AlertDialogFragment.SharedViewModel.class)
                .observeEvents().subscribe(event -> {
                    // Events of other dialogs and any answer but the negative button are ignored,
                    // so a positive answer leaves the switch on.
                    if ("custom_battery_dialog".equals(event.tag) && event.type == AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED) {
                        onBatteryDialogDeclined();
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /** The user does not want downloads stopped on low battery: the switch goes back off. */
    public void onBatteryDialogDeclined() {
        ((SettingsStore) ImageLoader.getSettings(requireContext())).setCustomBatteryControl(false);
        // The store is updated first, then the visible switch follows; setChecked does not call
        // the change listener, so no dialog reopens, and a missing preference is skipped.
        SwitchPreferenceCompat battery = findPreference(getString(R.string.pref_key_custom_battery_control));
        if (battery != null) {
            battery.setChecked(false);
        }
    }
}
