/*
 * Declares the Room database over seven entity tables at version 1, and registers the list
 * converters for the entities' list fields. Room implements each abstract DAO getter. Changing any
 * listed entity's columns needs a higher version plus a migration or a destructive fallback in the
 * builder, or Room throws when it opens an existing file.
 */
package com.garvara.tv.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.data.model.media.Resume;

import data.dao.AnimeDao;
import data.dao.DownloadDao;
import data.dao.HistoryDao;
import data.dao.MediaDao;
import data.dao.ResumeDao;
import data.dao.SeriesDao;
import data.dao.StreamDao;

/**
 * The app's local store ("easyplex.db"): the user's saved movies, series, animes and channels,
 * the watch history, downloads and resume positions. Room generates the implementation.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class, Download.class, Resume.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract MediaDao mediaDao();

    public abstract SeriesDao seriesDao();

    public abstract AnimeDao animeDao();

    public abstract StreamDao streamDao();

    public abstract HistoryDao historyDao();

    public abstract DownloadDao downloadDao();

    // Resume comes from the model package rather than the entity package, but it is still a table
    // here.
    public abstract ResumeDao resumeDao();
}
