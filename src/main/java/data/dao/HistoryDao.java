package data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import com.garvara.tv.data.local.entity.History;

import java.util.List;

import io.reactivex.Observable;

@Dao
public interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(History history);

    /** Saves the entry, replacing the one stored under its id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void update(History history);

    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE id = :mediaId)")
    boolean isInHistory(int mediaId);

    /** An episode is in the history when its show's row was last played on it. */
    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE episodeId = :episodeId)")
    boolean isEpisodeInHistory(String episodeId);

    @Delete
    void deleteHistory(History history);

    @Query("DELETE FROM history")
    void clearHistory();

    @Query("SELECT * FROM history")
    Observable<List<History>> getAllHistory(); // Reactive

    /**
     * Looks up by both id and media type, whereas isInHistory takes only the id.
     */
    @Query("SELECT * FROM history WHERE id = :mediaId AND type = :mediaType")
    LiveData<History> getHistoryItem(int mediaId, String mediaType);
}
