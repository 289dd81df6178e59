/*
 * Repository over the download tables and file storage. It exposes user-agent rows as LiveData,
 * gated by ChangeHandler mode 0 until the database reports creation, and wraps DAO calls that
 * read, save and delete download records. Deleting can also remove the downloaded file through the
 * storage backend from StorageFactory.
 */
package app.handlers;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MediatorLiveData;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;

import db.FileNameChecker;
import db.StorageBackend;
import db.StorageFactory;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.UserAgentItem;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import logging.Logger;

public class DownloadRepository {
    public final Context context;
    public final AppDatabase database;
    public final StorageBackend fileStorage;
    public final MediatorLiveData<List<UserAgentItem>> downloads;

    public DownloadRepository(Context context, AppDatabase database) {
        this.context = context;
        this.database = database;
        this.fileStorage = StorageFactory.create(context);
        this.downloads = new MediatorLiveData<>();
        // Each emission of observeAll passes through ChangeHandler mode 0 before reaching
        // downloads.
        downloads.addSource(database.userAgentDao().observeAll(), new ChangeHandler(this,database,0));
    }

    public void deleteDownload(DownloadInfo downloadInfo, boolean storage) {
        // The database row is deleted first, so a failing file delete still leaves the record
        // gone.
        database.downloadDao().deleteInfo(downloadInfo);
        if (storage) {
            try {
                Uri file = ((FileNameChecker) fileStorage).getFileUri(
                        downloadInfo.dirPath,
                        downloadInfo.fileName
                );
                // No file URI for this directory and name means there is nothing to delete.
                if (file == null) {
                    return;
                }
                ((FileNameChecker) fileStorage).fileSystems.forUri(file).delete(file);
            } catch (FileNotFoundException | SecurityException e) {
                Logger.tag("f").error(Log.getStackTraceString(e));
            }
        }
    }

    public List<DownloadPiece> getItemsByUuid(UUID id) {
        return database.downloadDao().getPiecesById(id);
    }

    public DownloadInfo getDownloadInfo(UUID id) {
        return database.downloadDao().getInfoById(id);
    }

    public void saveDownload(DownloadInfo downloadInfo, boolean exists, boolean combineExists) {
        // e.g. exists=true with no stored row for downloadInfo.id returns without writing, while
        // exists=false always writes.
        if (exists && database.downloadDao().getInfoById(downloadInfo.id) == null) {
            return;
        }

        if (combineExists) {
            database.downloadDao().replaceInfo(downloadInfo);
        } else {
            database.downloadDao().updateInfo(downloadInfo);
        }
    }

}
