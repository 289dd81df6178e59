/*
 * Runs one of three jobs chosen by the kind set at construction, casting up to three stored
 * objects to the types that job needs. Kind 0 stores a download and its list through the
 * repository's DAO, using a saved preference to choose between replacing and inserting. Kind 1,
 * and every other kind, hand their three objects to static methods on other classes.
 */
package app.ui.listeners;

import android.content.Context;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.my.target.b3_2;
import com.my.target.k2_2;
import com.my.target.t8_2;
import com.my.target.y8_2;

import java.util.ArrayList;

import app.handlers.DownloadRepository;
import settings.SettingsStore;

public final class DownloadRunnable implements Runnable {
    /**
     * Fixed at construction; 0 and 1 have their own cases, and any other value runs the default.
     */
    public final int kind;

    public final Object second;
    public final Object first;
    public final Object third;


    /**
     * The objects are stored unchecked, so a wrong type for the kind throws ClassCastException
     * only when run is called.
     */
    public DownloadRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AddDownloadViewModel presenter = (AddDownloadViewModel) this.first;
                DownloadInfo info = (DownloadInfo) this.second;
                ArrayList list = (ArrayList) this.third;
                SettingsStore settingsStore = (SettingsStore) presenter.settings;
                // The replace-duplicates preference defaults to true, so with nothing saved the
                // download replaces any matching one; only an explicitly saved false makes it a
                // plain insert.
                if (settingsStore.prefs.getBoolean(settingsStore.context.getString(R.string.pref_key_replace_duplicate_downloads), true)) {
                    DownloadRepository downloadRepository = presenter.downloadRepository;
                    downloadRepository.database.downloadDao().replaceDownloads(info, list);
                } else {
                    DownloadRepository downloadRepository2 = presenter.downloadRepository;
                    downloadRepository2.database.downloadDao().insertDownloads(info, list);
                }
                break;
            case 1:
                // Passes the three objects, the last one as a Context, to a static method; only
                // kind 1 takes this path.
                t8_2.a((t8_2) this.first, (k2_2) this.second, (Context) this.third);
                break;
            default:
                y8_2.a((y8_2) this.first, (b3_2) this.second, (Context) this.third);
                break;
        }
    }
}
