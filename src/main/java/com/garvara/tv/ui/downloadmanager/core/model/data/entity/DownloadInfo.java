/*
 * Holds one row of the download table, which DownloadDao writes together with the piece rows that
 * point back at its id.
 */
package com.garvara.tv.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the download manager: where it comes from (url), the folder and file it is
 * written to, its status code and, when known, the checksum to verify it with.
 */
@Entity(tableName = "download_info")
public class DownloadInfo {

    /**
     * A new object gets a random id at construction; rows read back take the stored id instead.
     */
    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();

    public String url;

    public Uri dirPath;

    public String fileName;

    public int statusCode;

    public String checksum;

    public String statusMsg;

    /* Added for the download service (S4): how the file is fetched and how far it got. */
    public String userAgent;

    public String referer;

    /**
     * A download counts as a single piece unless this is set otherwise.
     */
    public int numPieces = 1;

    /** -1 while the size is not known. */
    public long totalBytes = -1;

    public String mimeType;

    /**
     * The observed download lists are ordered newest first by this value.
     */
    public long dateAdded;

    public boolean retry;

    public boolean unmeteredConnectionsOnly;

    /** The app's media this file belongs to (its id as text), its title and backdrop. */
    public String mediaId;

    public String mediaName;

    public String mediaBackdrop;

    public String type;
}
