/*
 * Room access to the series table: two identical all-rows streams, insert-or-replace, update, two
 * delete methods, and two existence checks by id.
 */
package data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garvara.tv.data.local.entity.Series;

import java.util.List;

import io.reactivex.Observable;

@Dao
public interface SeriesDao {
    @Query("SELECT * FROM series")
    Observable<List<Series>> getAllSeries();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeries(Series series);

    /**
     * Same query as getAllSeries, so both emit every row.
     */
    @Query("SELECT * FROM series")
    Observable<List<Series>> getSavedSeries();

    @Update
    void updateSeries(Series series);

    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean isSeriesSaved(int id);

    @Delete
    void deleteSeries(Series series);

    /**
     * Identical to deleteSeries.
     */
    @Delete
    void removeSeries(Series series);

    /**
     * Same query as isSeriesSaved.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean isSeriesFavorite(int id);
}
