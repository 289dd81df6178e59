/*
 * Wraps one download's info and piece list for a bound list row, adding progress worked out from
 * the pieces and a size status that observers are told about. getDownloadedBytes sums the pieces,
 * getProgress scales that sum against the total, and sameContent uses the same numbers to decide
 * whether a row changed. Observers live in a registry that is made on first use and guarded by the
 * object's own lock.
 */
package com.garvara.tv.ui.downloadmanager.ui.main;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/**
 * One row of the downloads list: a download with its pieces, what it has fetched so far, and
 * the size text shown once it is worked out (sizeStatus).
 */
public class DownloadItem extends InfoAndPieces implements Observable {

    public enum SizeStatus { UNKNOWN, CALCULATING, CALCULATED }

    public String sizeText;

    public SizeStatus sizeStatus = SizeStatus.UNKNOWN;

    private transient PropertyChangeRegistry callbacks;

    /**
     * Keeps the same info object and piece list as the argument, so later changes to them show
     * here too.
     */
    public DownloadItem(InfoAndPieces infoAndPieces) {
        this.info = infoAndPieces.info;
        this.pieces = infoAndPieces.pieces;
    }

    /** The bytes fetched, over all pieces. */
    public long getDownloadedBytes() {
        long sum = 0;
        // With no piece list the sum stays 0.
        if (pieces != null) {
            for (DownloadPiece piece : pieces) {
                sum += piece.curBytes;
            }
        }
        return sum;
    }

    /** 0 to 100, or -1 while the size is not known. */
    public int getProgress() {
        // A total of 0 or below counts as unknown, so no percentage is formed and no division by
        // zero can happen.
        if (info.totalBytes <= 0) {
            return -1;
        }
        // For example, 50 of 200 bytes gives 50 * 100 / 200 = 25; min caps the result at 100 when
        // the pieces report more than the total.
        return (int) Math.min(100, getDownloadedBytes() * 100 / info.totalBytes);
    }

    public void setSizeStatus(SizeStatus status) {
        this.sizeStatus = status;
        // Field id 0 tells bound views that every property may have changed.
        notifyPropertyChanged(0);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The registry is made when the first listener arrives; it is transient, so it is never
        // serialized.
        if (callbacks == null) {
            callbacks = new PropertyChangeRegistry();
        }
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry registry;
        // The reference is read under the lock, but callbacks run outside it, so a callback that
        // adds or removes listeners does not wait on a lock held here.
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) {
            registry.notifyCallbacks(this, fieldId, null);
        }
    }

    /** Same download, same progress and status: the row need not be redrawn. */
    public boolean sameContent(DownloadItem other) {
        // fileName is compared with Objects.equals, so two null names count as equal; sizeStatus
        // and sizeText are not compared.
        return info.statusCode == other.info.statusCode
                && info.totalBytes == other.info.totalBytes
                && getDownloadedBytes() == other.getDownloadedBytes()
                && java.util.Objects.equals(info.fileName, other.info.fileName);
    }
}
