/*
 * Observes the app's Download record for one downloaded item and plays the item's file on each
 * change. onChanged builds a record from the item's DownloadInfo when the app has none. getFileUrl
 * resolves the file through the storage factory. launchDownload passes the record and the address
 * to ViewUtils.startStream with the downloads screen's settings manager. startDownload and
 * handleDownload are other entry points to that same launch, and holder, viewHolder and owner all
 * refer to the one list state passed in.
 */
package app.player.action;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;

import java.io.FileNotFoundException;

import db.FileNameChecker;
import db.StorageFactory;
import utils.ViewUtils;

/**
 * Plays a finished download of the downloads list: given the app's record of the media (or one
 * made from the download), it opens the downloaded file in the app's player.
 */
public class DownloadActionHandler implements Observer<Download> {

    public final DownloadListActions.DownloadListState holder;
    /** The same list state, under the names the player choices use. */
    public final DownloadListActions.DownloadListState viewHolder;
    public final DownloadListActions.DownloadListState owner;
    public final Context context;
    public final DownloadItem item;

    public DownloadActionHandler(DownloadListActions.DownloadListState listener, Context context, DownloadItem item) {
        this.holder = listener;
        this.viewHolder = listener;
        this.owner = listener;
        this.context = context;
        this.item = item;
    }

    /** The downloaded file's address, or null when it is gone. */
    public String getFileUrl() {
        DownloadInfo info = item.info;
        try {
            // The storage instance is cast to FileNameChecker to resolve dirPath and fileName to a
            // Uri. A missing file raises FileNotFoundException and becomes null, as does a null
            // Uri.
            Uri uri = ((FileNameChecker) StorageFactory.getInstance(context)).getFileUri(info.dirPath, info.fileName);
            return uri == null ? null : uri.toString();
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** The media's record, or a record made from the download when the app has none. */
    @Override
    public void onChanged(Download download) {
        if (download == null) {
            DownloadInfo info = item.info;
            // The media id fills both of the first two fields, and the name falls back to the file
            // name when the media name is null.
            download = new Download(info.mediaId, info.mediaId, info.mediaBackdrop,
                    info.mediaName != null ? info.mediaName : info.fileName, null);
        }
        String url = getFileUrl();
        // A null address means the file is missing, so the player is never started without a file.
        if (url == null) {
            Toast.makeText(context, R.string.file_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        launchDownload(download, url);
    }

    /** Opens the file at url in the app's player. */
    public void launchDownload(Download download, String url) {
        // holder.outer is the DownloadsFragment, whose settingsManager the stream launcher is
        // given.
        ViewUtils.startStream(context, url, download, holder.outer.settingsManager);
    }

    public void startDownload(Download download, String url) {
        launchDownload(download, url);
    }

    public void handleDownload(Download download, String url) {
        launchDownload(download, url);
    }
}
