/*
 * Builds the browser settings screen in code: a switch that hides the menu icon, and two buttons
 * that clear web storage and cookies, each confirmed with a snackbar. The fragment's root view is
 * saved in onViewCreated and anchors those snackbars. A shared-preferences listener is registered
 * in onStart and removed in onStop. While the screen is started, it redraws the hosting activity's
 * options menu whenever the hide-icon switch changes, so the menu follows the setting at once.
 */
package app.download.prefs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.garvara.tv.R;
import com.google.android.material.snackbar.Snackbar;

import base.BasePreferenceFragment;

/**
 * The download manager's browser settings: what the browser stores (cookies, site data can be
 * cleared here) and how its menu looks.
 */
public class BrowserSettingsFragment extends BasePreferenceFragment {

    public static final int FLAGS = 0;

    /**
     * Set to the fragment's root view in onViewCreated; preference clicks come after that, so the
     * snackbars have an anchor.
     */
    public View coordinatorLayout;

    /**
     * Ignores every key but the hide-icon one; isAdded guards requireActivity, which throws once
     * the fragment is detached.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
        if (getString(R.string.pref_key_browser_hide_menu_icon).equals(key) && isAdded()) {
            requireActivity().invalidateOptionsMenu();
        }
    };

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The hierarchy is built from code, so every key comes from a string resource and each
        // default is set per preference.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        SwitchPreferenceCompat hideMenuIcon = new SwitchPreferenceCompat(requireContext());
        hideMenuIcon.setKey(getString(R.string.pref_key_browser_hide_menu_icon));
        hideMenuIcon.setTitle(R.string.hide_menu_icons);
        // With no stored value the switch shows as off.
        hideMenuIcon.setDefaultValue(false);
        screen.addPreference(hideMenuIcon);
        Preference clearCache = new Preference(requireContext());
        clearCache.setKey(getString(R.string.pref_key_browser_clear_cache));
        clearCache.setTitle(R.string.clear_site_data);
        clearCache.setOnPreferenceClickListener(p -> {
            // Clears what the WebView storage APIs hold for every origin.
            WebStorage.getInstance().deleteAllData();
            Snackbar.make(coordinatorLayout, R.string.pref_browser_clear_cache_done, Snackbar.LENGTH_SHORT).show();
            // Returning true marks the click as handled.
            return true;
        });
        screen.addPreference(clearCache);
        Preference deleteCookies = new Preference(requireContext());
        deleteCookies.setKey(getString(R.string.pref_key_browser_delete_cookies));
        deleteCookies.setTitle(R.string.delete_cookies);
        deleteCookies.setOnPreferenceClickListener(p -> {
            // Uses browser.CookieManager, a class of that package, not the platform class of the
            // same name.
            browser.CookieManager.clearCookies();
            Snackbar.make(coordinatorLayout, R.string.pref_browser_delete_cookies_done, Snackbar.LENGTH_SHORT).show();
            return true;
        });
        screen.addPreference(deleteCookies);
        setPreferenceScreen(screen);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coordinatorLayout = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // SharedPreferences holds listeners weakly, so the field keeps this one alive;
        // unregistering in onStop stops menu redraws while the screen is hidden.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void onStop() {
        super.onStop();
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(listener);
    }
}
