/*
 * Holds the add-download dialog's values, shared by the view model and the dialog's views. The
 * view model fills them from the init params and the link look-up, and the user's edits overwrite
 * them. notifyChange on this observable makes the dialog refill its fields.
 */
package app.ui.listeners;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * The add-download dialog's fields: the link and how to fetch it, the file name and folder, and
 * what the link told about the file (size, type, whether it can be fetched in pieces).
 */
public class AddDownloadParams extends BaseObservable {

    public String url;
    public String fileName;
    /** The media title the dialog and the toast show. */
    public String title;
    public String userAgent;
    public String referer;
    public String checksum;
    public Uri dirPath;
    public int numPieces = 1;
    public boolean retry = true;
    public boolean replaceFile;
    public boolean unmeteredConnectionsOnly;
    /**
     * -1 means unknown. Negative size or free space shows as not available, and the space check in
     * startDownload skips it.
     */
    public long totalBytes = -1;
    public long storageFreeSpace = -1;
    public boolean partialSupport;
    public String mimeType;
    public String mediaId;
    public String mediaBackdrop;
    public String type;
}
