package app.download.prefs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.garvara.tv.R;
import com.google.android.material.snackbar.Snackbar;

import base.BasePreferenceFragment;

/**
 * The download manager's browser settings: what the browser stores (cookies, site data can be
 * cleared here) and how its menu looks.
 */
public class BrowserSettingsFragment extends BasePreferenceFragment {

    public static final int FLAGS = 0;

    public View coordinatorLayout;

    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
        if (getString(R.string.pref_key_browser_hide_menu_icon).equals(key) && isAdded()) {
            requireActivity().invalidateOptionsMenu();
        }
    };

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_browser, rootKey);
        Preference clearCache = findPreference(getString(R.string.pref_key_browser_clear_cache));
        if (clearCache != null) {
            clearCache.setOnPreferenceClickListener(p -> {
                WebStorage.getInstance().deleteAllData();
                Snackbar.make(coordinatorLayout, R.string.pref_browser_clear_cache_done, Snackbar.LENGTH_SHORT).show();
                return true;
            });
        }
        Preference deleteCookies = findPreference(getString(R.string.pref_key_browser_delete_cookies));
        if (deleteCookies != null) {
            deleteCookies.setOnPreferenceClickListener(p -> {
                browser.CookieManager.clearCookies();
                Snackbar.make(coordinatorLayout, R.string.pref_browser_delete_cookies_done, Snackbar.LENGTH_SHORT).show();
                return true;
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coordinatorLayout = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void onStop() {
        super.onStop();
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(listener);
    }
}
