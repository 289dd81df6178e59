/*
 * Stores one piece's status, length and progress, identified by its index together with the id of
 * the download it belongs to.
 */
package com.garvara.tv.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.UUID;

/**
 * One piece of a download (a byte range fetched on its own), kept with the download it belongs to;
 * deleting the download deletes its pieces.
 */
@Entity(tableName = "download_pieces",
        primaryKeys = {"pieceIndex", "infoId"},
        indices = {@Index("infoId")},
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id", childColumns = "infoId",
                onDelete = ForeignKey.CASCADE))
public class DownloadPiece {

    // The key pairs the index with infoId, so every download can have its own piece 0, 1 and so
    // on; only the same index twice within one download collides.
    public int pieceIndex;

    // Must name an existing download row, because the foreign key rejects a piece for an unknown
    // id; the infoId index serves that key and the lookups by download.
    @NonNull
    public UUID infoId;

    public int statusCode;

    /* Added for the download service (S4): the piece's byte range length (-1: to the end) and bytes written. */
    public long size = -1;

    public long curBytes;

    // The only constructor, so Room also uses it when reading rows and sets the remaining fields
    // afterwards.
    public DownloadPiece(int pieceIndex, @NonNull UUID infoId) {
        this.pieceIndex = pieceIndex;
        this.infoId = infoId;
    }
}
