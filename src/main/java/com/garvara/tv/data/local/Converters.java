/*
 * Type converters Room applies to the list columns. Each list type has a pair of methods, one to
 * text and one back, and all of them share one Gson instance. Reading uses a TypeToken for the
 * full generic type, so elements come back as their own class rather than as maps.
 */
package com.garvara.tv.data.local;

import androidx.room.TypeConverter;

import app.episode.MediaLink;
import app.external.SubtitleTrack;
import app.media.EpisodeItem;
import app.media.MediaGroup;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room keeps the lists a Media row holds (genres, seasons, links, subtitles, cast...) as their JSON
 * text, the same JSON the server sends. A null list is stored as NULL and read back as null.
 */
public class Converters {

    /**
     * A single Gson serves every converter; a Gson instance may be used from several threads at
     * once.
     */
    private static final Gson GSON = new Gson();

    private static String toJson(List<?> list) {
        // An empty list is stored as "[]", which reads back as an empty list, not as null.
        return list == null ? null : GSON.toJson(list);
    }

    @TypeConverter
    public static String fromGenres(List<Genre> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Genre> toGenres(String json) {
        // The anonymous TypeToken subclass captures List<Genre>, so each element is built as a
        // Genre. Malformed JSON text throws JsonSyntaxException out of this read.
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<Genre>>() {}.getType());
    }

    /**
     * The same pattern repeats for each type. Room needs both directions for a column, so a new
     * list type needs a pair like this.
     */
    @TypeConverter
    public static String fromSeasons(List<MediaGroup> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<MediaGroup> toSeasons(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<MediaGroup>>() {}.getType());
    }

    @TypeConverter
    public static String fromLinks(List<MediaLink> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<MediaLink> toLinks(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<MediaLink>>() {}.getType());
    }

    @TypeConverter
    public static String fromSubtitles(List<SubtitleTrack> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<SubtitleTrack> toSubtitles(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<SubtitleTrack>>() {}.getType());
    }

    @TypeConverter
    public static String fromCast(List<Cast> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Cast> toCast(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<Cast>>() {}.getType());
    }

    @TypeConverter
    public static String fromLatestEpisodes(List<LatestEpisodes> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<LatestEpisodes> toLatestEpisodes(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<LatestEpisodes>>() {}.getType());
    }

    @TypeConverter
    public static String fromEpisodes(List<EpisodeItem> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<EpisodeItem> toEpisodes(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<EpisodeItem>>() {}.getType());
    }

    @TypeConverter
    public static String fromMedia(List<Media> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Media> toMedia(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<Media>>() {}.getType());
    }
}
