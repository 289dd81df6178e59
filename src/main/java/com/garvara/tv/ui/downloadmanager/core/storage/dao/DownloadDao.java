/*
 * Declares the download and piece queries Room implements, plus two transactional writes that keep
 * a download and its pieces in step. insertDownloads adds a new download with its pieces, and
 * replaceDownloads overwrites an existing one and swaps its whole piece set. The observe methods
 * read each download with its pieces, newest first by dateAdded, either as LiveData or as an
 * Observable.
 */
package com.garvara.tv.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.UUID;

/**
 * Downloads and their pieces. A download is always written together with its pieces.
 */
@Dao
public abstract class DownloadDao {

    /**
     * Uses the default conflict rule, so inserting an id that is already stored fails with an
     * exception.
     */
    @Insert
    public abstract void addInfo(DownloadInfo info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void replaceInfo(DownloadInfo info);

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM download_info WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    /* The same row as a Single, for DownloadInfoHandler's background lookup. */
    @Query("SELECT * FROM download_info WHERE id = :id")
    public abstract Single<DownloadInfo> getInfoByIdSingle(UUID id);

    /**
     * A piece whose index is already stored for the same download replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addPieces(List<DownloadPiece> pieces);

    @Query("DELETE FROM download_pieces WHERE infoId = :infoId")
    public abstract void deletePieces(UUID infoId);

    @Query("SELECT * FROM download_pieces WHERE infoId = :id")
    public abstract List<DownloadPiece> getPiecesById(UUID id);

    /* Added for the download service and the list (S4). */
    @Update
    public abstract void updatePiece(DownloadPiece piece);

    @Query("SELECT * FROM download_info")
    public abstract List<DownloadInfo> getAllInfo();

    /**
     * The transaction makes the download rows and the piece rows read for them come from the same
     * state of the tables.
     */
    @Transaction
    @Query("SELECT * FROM download_info ORDER BY dateAdded DESC")
    public abstract LiveData<List<InfoAndPieces>> observeAllInfoAndPieces();

    /* The same list as an Observable, for the download list's Rx chain (MultiCallback kind 2). */
    @Transaction
    @Query("SELECT * FROM download_info ORDER BY dateAdded DESC")
    public abstract Observable<List<InfoAndPieces>> observeAllInfoAndPiecesRx();

    @Transaction
    public void insertDownloads(DownloadInfo info, List<DownloadPiece> pieces) {
        addInfo(info);
        addPieces(pieces);
    }

    @Transaction
    public void replaceDownloads(DownloadInfo info, List<DownloadPiece> pieces) {
        replaceInfo(info);
        // Clears the old set first: going from 4 pieces to 2 would otherwise leave pieces 2 and 3
        // behind, since addPieces only replaces matching indexes.
        deletePieces(info.id);
        addPieces(pieces);
    }
}
