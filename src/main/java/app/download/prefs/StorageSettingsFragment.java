/*
 * Shows storage settings: a download folder, a move-after-download switch and folder, a
 * delete-on-error switch and a preallocate switch, each loaded from SettingsStore in onCreate. The
 * switches save through onPreferenceChange. A folder click runs a dispatcher that sets
 * pendingDirPref to that folder's key and launches dirPickerLauncher; the result returns through
 * ResultDispatcher type 0, which saves the uri under that key and refreshes the summary.
 * pendingDirPref is saved in onSaveInstanceState and restored in onCreate so a result arriving
 * after recreation still finds its key.
 */
package app.download.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.garvara.tv.R;

import base.BasePreferenceFragment;
import imaging.ImageLoader;
import db.ChooseDirectoryContract;
import db.FileNameChecker;
import db.StorageBackend;
import db.StorageFactory;
import settings.SettingsStore;
import settings.SettingsRepository;

/**
 * This fragment shows the storage specific settings
 */

public class StorageSettingsFragment extends BasePreferenceFragment implements Preference.OnPreferenceChangeListener {
    /**
     * Passed as the type when building the move-after-download click dispatcher; the click
     * callback itself ignores the type.
     */
    public final static int DEFAULT_CODE = 0;
    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * activity result API requires; results go to ResultDispatcher type 0 with this fragment as
     * target.
     */
    public final ActivityResultLauncher<Uri> dirPickerLauncher = registerForActivityResult(new ChooseDirectoryContract(), new ResultDispatcher(this, 0));
    public SettingsRepository prefStore;
    /**
     * Key of the folder preference whose picker is open; written by the click dispatchers and read
     * when the picker result arrives.
     */
    public String pendingDirPref;
    /**
     * Created in onCreate and cast to FileNameChecker wherever a directory path or file system is
     * needed.
     */
    public StorageBackend storageHelper;

    public StorageSettingsFragment() {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

         // Each switch value arrives as a Boolean and is handed with its key resource to
         // saveSwitch; unknown keys are ignored, and true is returned in every case so the switch
         // always takes the new state.
         if (preference.getKey().equals(getString(R.string.pref_key_move_after_download))) {
            boolean moveAfterDownload = (Boolean) newValue;
            SettingsStore store = (SettingsStore) prefStore;
            SharedPreferences.Editor editor = store.prefs.edit();
            android.support.v4.media.WindowAttributeHelpers.saveSwitch(store.context, R.string.pref_key_move_after_download, editor, moveAfterDownload);
        } else if (preference.getKey().equals(getString(R.string.pref_key_delete_file_if_error))) {
            boolean deleteOnError = (Boolean) newValue;
            SettingsStore store = (SettingsStore) prefStore;
            SharedPreferences.Editor editor = store.prefs.edit();
            android.support.v4.media.WindowAttributeHelpers.saveSwitch(store.context, R.string.pref_key_delete_file_if_error, editor, deleteOnError);
        } else if (preference.getKey().equals(getString(R.string.pref_key_preallocate_disk_space))) {
            boolean prealloc = (Boolean) newValue;
            SettingsStore store = (SettingsStore) prefStore;
            SharedPreferences.Editor editor = store.prefs.edit();
            android.support.v4.media.WindowAttributeHelpers.saveSwitch(store.context, R.string.pref_key_preallocate_disk_space, editor, prealloc);
        }
        return true;
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.pref_storage, s);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restores the pending key so a picker result delivered after recreation is still stored
        // under the right preference.
        if (bundle != null) {
            pendingDirPref = bundle.getString("dir_chooser_bind_pref");
        }
        Context applicationContext = getActivity().getApplicationContext();
        prefStore = ImageLoader.getSettings(applicationContext);
        storageHelper = StorageFactory.getInstance(applicationContext);
        Preference findPreference = findPreference(getString(R.string.pref_key_save_downloads_in));
        if (findPreference != null) {
            // With no stored folder the preference gets neither summary nor click listener, so its
            // picker cannot be opened.
            String saveDownloadsIn = ((SettingsStore) prefStore).getSaveDownloadsIn();
            if (saveDownloadsIn != null) {
                Uri parse = Uri.parse(saveDownloadsIn);
                findPreference.setSummary(((FileNameChecker) storageHelper).getDirPath(parse));
                findPreference.setOnPreferenceClickListener(new PickerCallbackDispatcher(this, parse, 0));
            }
        }
        SwitchPreferenceCompat moveAfterDownload = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_move_after_download));
        if (moveAfterDownload != null) {
            SettingsStore store = (SettingsStore) prefStore;
            moveAfterDownload.setChecked(store.prefs.getBoolean(store.context.getString(R.string.pref_key_move_after_download), false));
            moveAfterDownload.setOnPreferenceChangeListener(this);
        }
        Preference moveAfterDownloadIn = findPreference(getString(R.string.pref_key_move_after_download_in));
        if (moveAfterDownloadIn != null) {
            String moveAfterDownloadInVal = ((SettingsStore) prefStore).getMoveAfterDownloadIn();
            if (moveAfterDownloadInVal != null) {
                Uri parse = Uri.parse(moveAfterDownloadInVal);
                moveAfterDownloadIn.setSummary(((FileNameChecker) storageHelper).getDirPath(parse));
                // Uses the ActionCallbackDispatcher variant for this folder; the save-downloads
                // folder uses PickerCallbackDispatcher, and both record their own key before
                // launching.
                moveAfterDownloadIn.setOnPreferenceClickListener(new ActionCallbackDispatcher(this, parse, DEFAULT_CODE));
            }
        }
        SwitchPreferenceCompat deleteOnError = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_delete_file_if_error));
        if (deleteOnError != null) {
            SettingsStore store = (SettingsStore) prefStore;
            deleteOnError.setChecked(store.prefs.getBoolean(store.context.getString(R.string.pref_key_delete_file_if_error), false));
            deleteOnError.setOnPreferenceChangeListener(this);
        }
        SwitchPreferenceCompat prealloc = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_preallocate_disk_space));
        if (prealloc != null) {
            SettingsStore store = (SettingsStore) prefStore;
            // Unlike the other two switches, preallocation defaults to on when nothing is stored.
            prealloc.setChecked(store.prefs.getBoolean(store.context.getString(R.string.pref_key_preallocate_disk_space), true));
            // make sure the preference is enabled
            if (!prealloc.isEnabled()) {
                // setEnabled notifies the dependents and the view.
                prealloc.setEnabled(true);
            }
            prealloc.setOnPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // May store null when no picker is pending, which onCreate then restores as null.
        bundle.putString("dir_chooser_bind_pref", pendingDirPref);
    }
}
