/*
 * Room query that fetches the download_info rows whose id is in the given list and delivers them
 * once as a Single; ids with no row are simply absent from the list.
 */
package com.garvara.tv.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

import io.reactivex.Single;

/**
 * Looks several downloads up at once by their ids.
 */
@Dao
public interface EntityDao {

    @Query("SELECT * FROM download_info WHERE id IN (:ids)")
    Single<List<DownloadInfo>> getByIds(List<UUID> ids);
}
