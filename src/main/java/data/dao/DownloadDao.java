package data.dao;

import androidx.lifecycle.LiveData;

import com.garvara.tv.data.local.entity.Download;

import java.util.List;

import reactive.DataStream;

public interface DownloadDao {

    /**
     * The key is named movieId, and the result is observed through LiveData.
     */
    LiveData<Download> getDownloadById(int movieId);

    DataStream<List<Download>> getAllDownloads();

}
