package com.garvara.tv.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.Single;

/**
 * The browser's bookmarks. Writes run when the returned Single is subscribed.
 */
@Dao
public interface BrowserBookmarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> saveBookmark(BrowserBookmark bookmark);

    @Update
    Single<Integer> updateBookmark(BrowserBookmark bookmark);
}
