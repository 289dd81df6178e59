/*
 * Hosts a PreferenceFragmentCompat in the activity's content area. The fragment builds its
 * preference screen in code rather than from an XML resource, and adds no preferences to it, so
 * the screen shows an empty list.
 */
package com.garvara.tv.ui.player.cast.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

/**
 * The Cast settings screen (opened from the details screens' menu). The app keeps no Cast
 * settings of its own, so the screen lists none.
 */
public class CastPreference extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; a recreated activity gets the fragment back from the fragment
        // manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new CastPreferenceFragment())
                    .commit();
        }
    }

    public static class CastPreferenceFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // setPreferenceScreen still needs a screen, even an empty one, so the fragment has
            // something to show.
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            setPreferenceScreen(screen);
        }
    }
}
