/*
 * Opens the download manager's Room database once per process and hands out its DAOs. getInstance
 * builds it from the application context and registers DatabaseResetScheduler as the creation
 * callback. If the file already exists, it marks databaseCreated at once; otherwise that flag is
 * left for the first-run work to set. Converters lets the entities keep UUID and Uri fields.
 */
package com.garvara.tv.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.handlers.DatabaseResetScheduler;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.UserAgentItem;
import com.garvara.tv.ui.downloadmanager.core.storage.dao.BrowserBookmarkDao;
import com.garvara.tv.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.garvara.tv.ui.downloadmanager.core.storage.dao.EntityDao;
import com.garvara.tv.ui.downloadmanager.core.storage.dao.UserAgentDao;

/**
 * The download manager's own store ("downloads.db"): downloads with their pieces, the browser's
 * user agents and bookmarks. One instance per process. databaseCreated stays empty until the
 * first-run work (DatabaseResetTask) has finished.
 */
@Database(entities = {DownloadInfo.class, DownloadPiece.class, UserAgentItem.class, BrowserBookmark.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // volatile makes a fully built instance visible to threads that skip the lock.
    private static volatile AppDatabase instance;

    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public static AppDatabase getInstance(Context context) {
        // Checked twice: the outer test avoids locking once the database is built, and the inner
        // one stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the database never holds on to an
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "downloads.db")
                            .addCallback(new DatabaseResetScheduler(context.getApplicationContext()))
                            .build();
                    // A database made on an earlier run already holds its first-run rows.
                    if (context.getDatabasePath("downloads.db").exists()) {
                        // postValue works from any thread; observers receive TRUE later, on the
                        // main thread.
                        instance.databaseCreated.postValue(Boolean.TRUE);
                    }
                }
            }
        }
        return instance;
    }

    public abstract DownloadDao downloadDao();

    public abstract UserAgentDao userAgentDao();

    public abstract BrowserBookmarkDao browserBookmarkDao();

    public abstract EntityDao entityDao();

    // Another name for browserBookmarkDao, returning the same DAO.
    public BrowserBookmarkDao bookmarkDao() {
        return browserBookmarkDao();
    }
}
