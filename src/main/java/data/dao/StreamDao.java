package data.dao;

import com.garvara.tv.data.local.entity.Stream;

import java.util.List;

import reactive.DataStream;

/**
 * Saved streams. isStreamSaved checks by numeric id and returns a boolean.
 */
public interface StreamDao {
    DataStream<List<Stream>> getAllStreams();


    void insertStream(Stream stream);


    boolean isStreamSaved(int id);

    void deleteStream(Stream stream);
}
