/*
 * Pairs a download row with every piece row whose infoId matches its id, for Room's relation
 * queries; a download with no pieces gets an empty list.
 */
package com.garvara.tv.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A download read together with its pieces.
 */
public class InfoAndPieces {

    @Embedded
    public DownloadInfo info;

    @Relation(parentColumn = "id", entityColumn = "infoId")
    public List<DownloadPiece> pieces;
}
