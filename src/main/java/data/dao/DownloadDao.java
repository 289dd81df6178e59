/*
 * Reads the downloads table, either one row by id as LiveData or all rows as an RxJava Observable.
 */
package data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import com.garvara.tv.data.local.entity.Download;

import java.util.List;

import io.reactivex.Observable;

@Dao
public interface DownloadDao {

    /**
     * The parameter is named movieId but is matched against the id column.
     */
    @Query("SELECT * FROM downloads WHERE id = :movieId")
    LiveData<Download> getDownloadById(int movieId);

    @Query("SELECT * FROM downloads")
    Observable<List<Download>> getAllDownloads();

}
