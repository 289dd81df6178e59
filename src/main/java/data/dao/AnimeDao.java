package data.dao;

import com.garvara.tv.data.local.entity.Animes;

import java.util.List;

import reactive.DataStream;

/**
 * The full list comes back as a DataStream. Lookups and writes are direct calls.
 */
public interface AnimeDao {
    DataStream<List<Animes>> getAllAnimes();


    void insertAnime(Animes animes);

    boolean isAnimeSaved(int id);

    void updateAnime(Animes animes);

    void deleteAnime(Animes animes);

    boolean isAnimeFavorite(int id);
}
