/*
 * Room access to the media table: stream all rows, insert or replace, update, delete, clear, and
 * check by id. It also inserts Download entities with replace-on-conflict.
 */
package data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.Media;

import java.util.List;

import io.reactivex.Observable;

@Dao
public interface MediaDao {

    @Query("SELECT * FROM media")
    Observable<List<Media>> getAllMedia();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMedia(Media media);

    @Delete
    void deleteMedia(Media media);

    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    boolean isMediaSaved(int id);

    @Query("DELETE FROM media")
    void clearMedia();

    @Update
    void updateMedia(Media media);

    @Delete
    void removeMedia(Media media);

    /**
     * Same query as isMediaSaved: only tests whether a row with that id exists.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :mediaId)")
    boolean isMediaFavorite(int mediaId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownload(Download download);
}
