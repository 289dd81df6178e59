package data.dao;

import androidx.lifecycle.LiveData;

import com.garvara.tv.data.local.entity.History;

import java.util.List;

import reactive.DataStream;

public interface HistoryDao {
    void insertHistory(History history);

    boolean isInHistory(int mediaId);

    void deleteHistory(History history);

    void clearHistory();

    DataStream<List<History>> getAllHistory(); // Reactive

    /**
     * Looks up by both id and media type, whereas isInHistory takes only the id.
     */
    LiveData<History> getHistoryItem(int mediaId, String mediaType);
}
