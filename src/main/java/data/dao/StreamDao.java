/*
 * Room access to the streams table: all rows as an Observable, insert-or-replace, delete, and an
 * existence check by id.
 */
package data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garvara.tv.data.local.entity.Stream;

import java.util.List;

import io.reactivex.Observable;

@Dao
public interface StreamDao {
    @Query("SELECT * FROM streams")
    Observable<List<Stream>> getAllStreams();


    /**
     * REPLACE makes inserting an existing stream overwrite it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStream(Stream stream);


    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE id = :id)")
    boolean isStreamSaved(int id);

    @Delete
    void deleteStream(Stream stream);
}
