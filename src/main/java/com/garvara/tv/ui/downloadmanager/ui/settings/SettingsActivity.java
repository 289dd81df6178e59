/*
 * Hosts the download settings in one container. On first start it shows a header list built in
 * code, and tapping a header swaps in that header's fragment on the back stack and puts the
 * header's title in the custom title text. The toolbar's own title is hidden and titleText stands
 * in for it. A back-stack listener restores the main title when the stack empties, and the up
 * arrow goes through the back dispatcher, so it pops a page before leaving the screen.
 */
package com.garvara.tv.ui.downloadmanager.ui.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.garvara.tv.R;

import base.BasePreferenceFragment;

/**
 * The download manager's settings: a list of pages (storage, limits, notifications, browser,
 * power), each opened in place with its title in the bar.
 */
public class SettingsActivity extends AppCompatActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    /**
     * The custom title view, set on every page change; the action bar's own title is turned off in
     * onCreate.
     */
    public TextView titleText;

    /** The list of pages; each entry opens its fragment. */
    public static class HeadersFragment extends BasePreferenceFragment {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The screen is built in code rather than from a preference XML.
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            addHeader(screen, R.string.storage, "app.download.prefs.StorageSettingsFragment");
            addHeader(screen, R.string.limitations, "app.download.prefs.DownloadLimitsFragment");
            addHeader(screen, R.string.notifications, "app.download.prefs.NotificationSettingsFragment");
            addHeader(screen, R.string.browser, "app.download.prefs.BrowserSettingsFragment");
            addHeader(screen, R.string.power, "app.download.prefs.PowerSettingsFragment");
            setPreferenceScreen(screen);
        }

        private void addHeader(PreferenceScreen screen, int title, String fragment) {
            Preference header = new Preference(requireContext());
            // The fragment class name serves as both the key and the page to open;
            // onPreferenceStartFragment reads it back through getFragment.
            header.setKey(fragment);
            header.setTitle(title);
            header.setFragment(fragment);
            // Removes the empty gap that would otherwise be kept for an icon.
            header.setIconSpaceReserved(false);
            screen.addPreference(header);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.title_text);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // On recreation the fragment manager restores the fragment that was showing, so adding a
        // fresh header list then would stack a second one.
        if (savedInstanceState == null) {
            titleText.setText(R.string.settings);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new HeadersFragment())
                    .commit();
        }
        // Pages are opened with addToBackStack and the header list without it, so a count of 0
        // means the headers are showing again.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                titleText.setText(R.string.settings);
            }
        });
    }

    @Override
    public boolean onPreferenceStartFragment(@NonNull PreferenceFragmentCompat caller, @NonNull Preference pref) {
        // The factory creates the fragment from the class name; a name that matches no class
        // throws here.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), pref.getFragment());
        // The header's extras are passed on as arguments; the headers built here set no extras.
        fragment.setArguments(pref.getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, fragment)
                .addToBackStack(null)
                .commit();
        // The title changes at once, while the committed transaction runs later on the main
        // thread.
        titleText.setText(pref.getTitle());
        // Returning true tells the preference library that the activity has opened the page
        // itself.
        return true;
    }
}
