/*
 * Stores playback resume points. It reads one by mediaId as LiveData, saves with
 * insert-or-replace, and can empty the whole table.
 */
package data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import com.garvara.tv.data.model.media.Resume;

@Dao
public interface ResumeDao {

    @Query("SELECT * FROM resume WHERE mediaId = :mediaId")
    LiveData<Resume> getResume(int mediaId);

    /**
     * On a key conflict, saving again overwrites the stored point.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResume(Resume resume);

    @Query("DELETE FROM resume")
    void clearResume();

}
