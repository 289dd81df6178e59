/*
 * Observable holder for a download's two checksums and the progress of each. Every status setter
 * stores the value and then calls notifyChange, so all data-bound views rebind. notifyChanged
 * signals a single property by its generated id.
 */
package app.downloadinfo;

import androidx.databinding.BaseObservable;

/**
 * What the details dialog of a download shows besides the download itself: its MD5 and SHA-256
 * checksums and whether each has been worked out yet.
 */
public class DownloadDetails extends BaseObservable {

    /**
     * Progress of one checksum: not started, running, or finished.
     */
    public enum SizeStatus { UNKNOWN, CALCULATING, CALCULATED }

    public String md5;
    public String sha256;
    public SizeStatus md5Status = SizeStatus.UNKNOWN;
    public SizeStatus hashStatus = SizeStatus.UNKNOWN;

    public void setMd5Status(SizeStatus status) {
        md5Status = status;
        notifyChange();
    }

    public void setHashStatus(SizeStatus status) {
        hashStatus = status;
        notifyChange();
    }

    /** The SHA-256 calculation failed: it still counts as done. */
    public void setHashFailedStatus(SizeStatus status) {
        setHashStatus(status);
    }

    public void notifyChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
