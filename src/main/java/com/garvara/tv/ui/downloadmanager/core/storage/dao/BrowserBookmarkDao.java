/*
 * Declares the bookmark queries Room implements; reads come back as Maybe or Flowable, and writes
 * as Single.
 */
package com.garvara.tv.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The browser's bookmarks. Writes run when the returned Single is subscribed.
 */
@Dao
public interface BrowserBookmarkDao {

    /**
     * A bookmark with a url that is already stored replaces the old row; the Single gives the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> saveBookmark(BrowserBookmark bookmark);

    /**
     * Matches by url; a bookmark not stored yet updates nothing and yields 0.
     */
    @Update
    Single<Integer> updateBookmark(BrowserBookmark bookmark);

    /* Added for the browser and its bookmarks screen (S4). */
    @Delete
    Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks);

    /**
     * Completes empty, without an error, when no bookmark has that url.
     */
    @Query("SELECT * FROM browser_bookmarks WHERE url = :url")
    Maybe<BrowserBookmark> getBookmarkByUrl(String url);

    /**
     * Emits the list again each time the bookmark table changes.
     */
    @Query("SELECT * FROM browser_bookmarks ORDER BY name")
    Flowable<List<BrowserBookmark>> observeAll();
}
