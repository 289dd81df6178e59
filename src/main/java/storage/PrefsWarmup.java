package storage;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

/**
 * The editor it opens is discarded, so nothing is written through this class.
 */
public class PrefsWarmup {

    // only opens an editor on the given preferences
    @SuppressLint("CommitPrefEdits")
    public PrefsWarmup(SharedPreferences prefs) {
        prefs.edit();
    }
}
