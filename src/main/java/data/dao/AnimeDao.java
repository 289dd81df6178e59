/*
 * Room access to the animes table: an RxJava stream of all rows, insert-or-replace, update,
 * delete, and two existence checks by id.
 */
package data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garvara.tv.data.local.entity.Animes;

import java.util.List;

import io.reactivex.Observable;

@Dao
public interface AnimeDao {
    @Query("SELECT * FROM animes")
    Observable<List<Animes>> getAllAnimes();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnime(Animes animes);

    /**
     * isAnimeSaved and isAnimeFavorite run the same query, so both only tell whether a row with
     * that id exists.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean isAnimeSaved(int id);

    @Update
    void updateAnime(Animes animes);

    @Delete
    void deleteAnime(Animes animes);

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean isAnimeFavorite(int id);
}
