package data.dao;

import com.garvara.tv.data.local.entity.Series;

import java.util.List;

import reactive.DataStream;

public interface SeriesDao {
    DataStream<List<Series>> getAllSeries();


    void insertSeries(Series series);

    /**
     * A second streamed list of Series, separate from getAllSeries.
     */
    DataStream<List<Series>> getSavedSeries();

    void updateSeries(Series series);

    boolean isSeriesSaved(int id);

    void deleteSeries(Series series);

    void removeSeries(Series series);

    boolean isSeriesFavorite(int id);
}
