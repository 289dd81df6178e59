package data.dao;

import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.Media;

import java.util.List;

import reactive.DataStream;

/**
 * Media storage. It also accepts Download rows through insertDownload.
 */
public interface MediaDao {

    DataStream<List<Media>> getAllMedia();

    void insertMedia(Media media);

    void deleteMedia(Media media);

    boolean isMediaSaved(int id);

    void clearMedia();

    void updateMedia(Media media);

    void removeMedia(Media media);

    boolean isMediaFavorite(int mediaId);

    void insertDownload(Download download);
}
