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

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();

    public String url;

    public Uri dirPath;

    public String fileName;

    public int statusCode;

    public String checksum;

    public String statusMsg;
}
