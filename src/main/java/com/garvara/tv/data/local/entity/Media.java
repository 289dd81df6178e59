/*
 * Holds one title in two roles: Gson parses it from the server's JSON through the @SerializedName
 * keys, and Room stores it in the media table. Series, Animes, History and Download inherit these
 * columns. Most getters return one field, several are extra names for the same field, and the
 * setters only assign. It travels in an Intent through writeToParcel and CREATOR, which must read
 * back in the order written: the class name first, then the Gson JSON of the whole object.
 * loadImage is a static helper that uses no instance state.
 */
package com.garvara.tv.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.episode.MediaLink;
import app.external.SubtitleTrack;
import app.media.EpisodeItem;
import app.media.MediaGroup;

import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A movie, serie, anime or live stream as the server sends it, and the row kept in the favourites
 * table. Series, Animes, Stream, History and Download are the other tables with the same columns.
 * Integer flags show their view only when they equal 1.
 */
@Entity(tableName = "media")
public class Media implements Parcelable {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    public String id;

    /**
     * IDs are kept as text. Gson's String handling turns a numeric JSON value into its text, so
     * "tmdb_id": 1399 is stored as "1399"; nothing here checks the format.
     */
    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("imdb_external_id")
    @Expose
    public String imdbExternalId;

    /**
     * title and name come from separate keys and have separate getters. Neither falls back to the
     * other, so an object sent with only "name" returns null from getTitle.
     */
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("original_name")
    @Expose
    public String originalName;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("description")
    @Expose
    public String description;

    /**
     * Each image key lands in its own field, and no getter chooses among them. Callers must know
     * which key a given response fills; the others stay null.
     */
    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    @SerializedName("poster")
    @Expose
    public String poster;

    @SerializedName("backdrop")
    @Expose
    public String backdrop;

    @SerializedName("poster_url")
    @Expose
    public String posterUrl;

    @SerializedName("cover")
    @Expose
    public String cover;

    @SerializedName("image_url")
    @Expose
    public String imageUrl;

    @SerializedName("preview_path")
    @Expose
    public String previewPath;

    @SerializedName("trailer_url")
    @Expose
    public String trailerUrl;

    @SerializedName("trailer_id")
    @Expose
    public String trailerId;

    @SerializedName("trailer_title")
    @Expose
    public String trailerTitle;

    @SerializedName("trailer_language")
    @Expose
    public String trailerLanguage;

    @SerializedName("trailer_type")
    @Expose
    public String trailerType;

    /**
     * videoUrl and link are single strings. getLinks and its other names return the videos list,
     * never these.
     */
    @SerializedName("video_url")
    @Expose
    public String videoUrl;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("media_type_name")
    @Expose
    public String mediaTypeName;

    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    @SerializedName("language")
    @Expose
    public String language;

    /**
     * Dates, year, runtime, duration and views stay as the text the server sent. Nothing here
     * parses them, so comparing them as numbers or dates is up to callers.
     */
    @SerializedName("release_date")
    @Expose
    public String releaseDate;

    @SerializedName("first_air_date")
    @Expose
    public String firstAirDate;

    @SerializedName("air_date")
    @Expose
    public String airDate;

    @SerializedName("year")
    @Expose
    public String year;

    @SerializedName("runtime")
    @Expose
    public String runtime;

    @SerializedName("duration")
    @Expose
    public String duration;

    @SerializedName("views")
    @Expose
    public String views;

    /**
     * When the key is missing, voteAverage and rating stay 0.0f, which a caller cannot tell apart
     * from a real zero score.
     */
    @SerializedName("vote_average")
    @Expose
    public float voteAverage;

    /**
     * The count is text while the average is a float; setVoteCount stores whatever string it is
     * given.
     */
    @SerializedName("vote_count")
    @Expose
    public String voteCount;

    @SerializedName("rating")
    @Expose
    public float rating;

    /**
     * Every int from here to showYear reads 0 when its key is absent, because Gson assigns only
     * the keys it finds. Under the class's rule, a missing flag therefore leaves its view hidden.
     * For example, a response without "show_year" gives getShowYear() 0.
     */
    @SerializedName("premium")
    @Expose
    public int premium;

    @SerializedName("access_level")
    @Expose
    public int accessLevel;

    @SerializedName("ad_type")
    @Expose
    public int adType;

    /**
     * adSchedule is the one ad field kept as text; adType and actionType are ints that read 0 when
     * absent.
     */
    @SerializedName("ad_schedule")
    @Expose
    public String adSchedule;

    @SerializedName("action_type")
    @Expose
    public int actionType;

    @SerializedName("national")
    @Expose
    public int national;

    @SerializedName("subtitled")
    @Expose
    public int subtitled;

    @SerializedName("subbed")
    @Expose
    public int subbed;

    @SerializedName("featured")
    @Expose
    public int featured;

    @SerializedName("highlight")
    @Expose
    public int highlight;

    @SerializedName("pinned")
    @Expose
    public int pinned;

    @SerializedName("vip")
    @Expose
    public int vip;

    @SerializedName("new_release")
    @Expose
    public int newRelease;

    @SerializedName("coming_soon")
    @Expose
    public int comingSoon;

    @SerializedName("embed")
    @Expose
    public int embed;

    @SerializedName("hls")
    @Expose
    public int hls;

    @SerializedName("has_intro")
    @Expose
    public int hasIntro;

    @SerializedName("start_from")
    @Expose
    public int startFrom;

    @SerializedName("status")
    @Expose
    public int status;

    @SerializedName("linked")
    @Expose
    public int linked;

    @SerializedName("badge")
    @Expose
    public int badge;

    @SerializedName("title_flag")
    @Expose
    public int titleFlag;

    @SerializedName("type_flag")
    @Expose
    public int typeFlag;

    @SerializedName("enable_menu")
    @Expose
    public int enableMenu;

    @SerializedName("origin_type")
    @Expose
    public int originType;

    @SerializedName("subtitle_type")
    @Expose
    public int subtitleType;

    @SerializedName("direct_play")
    @Expose
    public int directPlay;

    @SerializedName("episode_mode")
    @Expose
    public int episodeMode;

    @SerializedName("episode_action")
    @Expose
    public int episodeAction;

    @SerializedName("special_action")
    @Expose
    public int specialAction;

    /**
     * The "media_type" key lands in mediaKind and is read by getMediaType, so it stays apart from
     * History's String field mediaType.
     */
    @SerializedName("media_type")
    @Expose
    public int mediaKind;

    @SerializedName("card_flag")
    @Expose
    public int cardFlag;

    @SerializedName("card_badge")
    @Expose
    public int cardBadge;

    @SerializedName("card_view_flag")
    @Expose
    public int cardViewFlag;

    @SerializedName("cinema_flag")
    @Expose
    public int cinemaFlag;

    @SerializedName("cinema_badge")
    @Expose
    public int cinemaBadge;

    @SerializedName("cinema_card_flag")
    @Expose
    public int cinemaCardFlag;

    @SerializedName("image_flag")
    @Expose
    public int imageFlag;

    @SerializedName("image_badge")
    @Expose
    public int imageBadge;

    @SerializedName("image_card_flag")
    @Expose
    public int imageCardFlag;

    @SerializedName("info_flag")
    @Expose
    public int infoFlag;

    @SerializedName("info_badge")
    @Expose
    public int infoBadge;

    @SerializedName("info_layout_flag")
    @Expose
    public int infoLayoutFlag;

    @SerializedName("name_type_flag")
    @Expose
    public int nameTypeFlag;

    @SerializedName("genre_flag")
    @Expose
    public int genreFlag;

    @SerializedName("genre_badge")
    @Expose
    public int genreBadge;

    @SerializedName("root_flag")
    @Expose
    public int rootFlag;

    @SerializedName("root_badge")
    @Expose
    public int rootBadge;

    @SerializedName("type_badge")
    @Expose
    public int typeBadge;

    @SerializedName("type_label_flag")
    @Expose
    public int typeLabelFlag;

    @SerializedName("secondary_badge")
    @Expose
    public int secondaryBadge;

    @SerializedName("secondary_card_flag")
    @Expose
    public int secondaryCardFlag;

    @SerializedName("movie_info_flag")
    @Expose
    public int movieInfoFlag;

    @SerializedName("details_flag")
    @Expose
    public int detailsFlag;

    @SerializedName("rating_flag")
    @Expose
    public int ratingFlag;

    @SerializedName("dubbed_flag")
    @Expose
    public int dubbedFlag;

    @SerializedName("favorite_flag")
    @Expose
    public int favoriteFlag;

    @SerializedName("featured_flag")
    @Expose
    public int featuredFlag;

    @SerializedName("national_flag")
    @Expose
    public int nationalFlag;

    @SerializedName("new_flag")
    @Expose
    public int newFlag;

    @SerializedName("new_episode_flag")
    @Expose
    public int newEpisodeFlag;

    @SerializedName("play_flag")
    @Expose
    public int playFlag;

    @SerializedName("subtitled_flag")
    @Expose
    public int subtitledFlag;

    @SerializedName("watched_flag")
    @Expose
    public int watchedFlag;

    @SerializedName("highlight_enabled")
    @Expose
    public int highlightEnabled;

    @SerializedName("show_card_view")
    @Expose
    public int showCardView;

    @SerializedName("show_cinema_card")
    @Expose
    public int showCinemaCard;

    @SerializedName("show_container")
    @Expose
    public int showContainer;

    @SerializedName("show_image_card")
    @Expose
    public int showImageCard;

    @SerializedName("show_indicator")
    @Expose
    public int showIndicator;

    @SerializedName("show_info_layout")
    @Expose
    public int showInfoLayout;

    @SerializedName("show_movie_info")
    @Expose
    public int showMovieInfo;

    @SerializedName("show_name_type")
    @Expose
    public int showNameType;

    @SerializedName("show_year")
    @Expose
    public int showYear;

    /**
     * externalId, imdbId and imdbExternalId come from three separate keys, and each getter returns
     * only its own field.
     */
    @SerializedName("external_id")
    @Expose
    public String externalId;

    @SerializedName("imdb_id")
    @Expose
    public String imdbId;

    @SerializedName("quality")
    @Expose
    public String quality;

    @SerializedName("category")
    @Expose
    public String category;

    @SerializedName("category_tag")
    @Expose
    public String categoryTag;

    @SerializedName("details_url")
    @Expose
    public String detailsUrl;

    @SerializedName("details_key")
    @Expose
    public String detailsKey;

    @SerializedName("genre_name")
    @Expose
    public String genreName;

    @SerializedName("genre_label")
    @Expose
    public String genreLabel;

    @SerializedName("timestamp")
    @Expose
    public String timestamp;

    @SerializedName("next_text")
    @Expose
    public String nextText;

    @SerializedName("source")
    @Expose
    public String source;

    @SerializedName("source_id")
    @Expose
    public String sourceId;

    /**
     * The stream fields are plain text from their own keys and are not tied to videos or link.
     */
    @SerializedName("stream_id")
    @Expose
    public String streamId;

    @SerializedName("stream_title")
    @Expose
    public String streamTitle;

    @SerializedName("stream_genre")
    @Expose
    public String streamGenre;

    @SerializedName("stream_type")
    @Expose
    public String streamType;

    /**
     * The lists stay null, not empty, when their key is absent, so callers must check before
     * iterating. Their getters hand back the same list, so changing it changes this object.
     */
    @SerializedName("genres")
    @Expose
    public List<Genre> genres;

    @SerializedName("seasons")
    @Expose
    public List<MediaGroup> seasons;

    @SerializedName("videos")
    @Expose
    public List<MediaLink> videos;

    @SerializedName("downloads")
    @Expose
    public List<MediaLink> downloads;

    @SerializedName("alternative_links")
    @Expose
    public List<MediaLink> alternativeLinks;

    /**
     * Filled only from the key spelled exactly as in the annotation.
     */
    @SerializedName("substitles")
    @Expose
    public List<SubtitleTrack> substitles;

    @SerializedName("cast")
    @Expose
    public List<Cast> cast;

    @SerializedName("latest_episodes")
    @Expose
    public List<LatestEpisodes> latestEpisodes;

    @SerializedName("episodes")
    @Expose
    public List<EpisodeItem> episodes;

    /**
     * Gson builds these entries as plain Media from the declared element type, so a Series'
     * seasonCount or any other subclass field is not read for them.
     */
    @SerializedName("series")
    @Expose
    public List<Media> series;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns posterPath only; History writes both its poster and its still image into this same
     * field.
     */
    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getPoster() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerTitle() {
        return trailerTitle;
    }

    public String getTrailerLanguage() {
        return trailerLanguage;
    }

    public String getTrailerType() {
        return trailerType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getMediaTypeName() {
        return mediaTypeName;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLanguage() {
        return language;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public String getAirDate() {
        return airDate;
    }

    public String getYear() {
        return year;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getDuration() {
        return duration;
    }

    public String getViews() {
        return views;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public float getRating() {
        return rating;
    }

    public int getPremium() {
        return premium;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdSchedule() {
        return adSchedule;
    }

    public int getActionType() {
        return actionType;
    }

    /** 1 for an anime: the server says so by the title's type "anime". */
    public int getAnime() {
        // "anime".equals(type) gives 0 for a null type instead of throwing. The match is exact, so
        // "Anime" also gives 0.
        return "anime".equals(type) ? 1 : 0;
    }

    /**
     * A second name for the same check; both return only 0 or 1.
     */
    public int getIsAnime() {
        return getAnime();
    }

    public int getNational() {
        return national;
    }

    public int getSubtitled() {
        return subtitled;
    }

    public int getSubbed() {
        return subbed;
    }

    public int getFeatured() {
        return featured;
    }

    public int getHighlight() {
        return highlight;
    }

    public int getPinned() {
        return pinned;
    }

    public int getVip() {
        return vip;
    }

    public int getNewRelease() {
        return newRelease;
    }

    public int getComingSoon() {
        return comingSoon;
    }

    public int getEmbed() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public int getHasIntro() {
        return hasIntro;
    }

    public int getStartFrom() {
        return startFrom;
    }

    public int getStatus() {
        return status;
    }

    public int getLinked() {
        return linked;
    }

    public int getBadge() {
        return badge;
    }

    public int getTitleFlag() {
        return titleFlag;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    public int getEnableMenu() {
        return enableMenu;
    }

    public int getOriginType() {
        return originType;
    }

    public int getSubtitleType() {
        return subtitleType;
    }

    public int getDirectPlay() {
        return directPlay;
    }

    public int getEpisodeMode() {
        return episodeMode;
    }

    public int getEpisodeAction() {
        return episodeAction;
    }

    public int getSpecialAction() {
        return specialAction;
    }

    /**
     * Reads mediaKind, the int parsed from "media_type".
     */
    public int getMediaType() {
        return mediaKind;
    }

    public int getCardFlag() {
        return cardFlag;
    }

    public int getCardBadge() {
        return cardBadge;
    }

    public int getCardViewFlag() {
        return cardViewFlag;
    }

    public int getCinemaFlag() {
        return cinemaFlag;
    }

    public int getCinemaBadge() {
        return cinemaBadge;
    }

    public int getCinemaCardFlag() {
        return cinemaCardFlag;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    public int getImageBadge() {
        return imageBadge;
    }

    public int getImageCardFlag() {
        return imageCardFlag;
    }

    public int getInfoFlag() {
        return infoFlag;
    }

    public int getInfoBadge() {
        return infoBadge;
    }

    public int getInfoLayoutFlag() {
        return infoLayoutFlag;
    }

    public int getNameTypeFlag() {
        return nameTypeFlag;
    }

    public int getGenreFlag() {
        return genreFlag;
    }

    public int getGenreBadge() {
        return genreBadge;
    }

    public int getRootFlag() {
        return rootFlag;
    }

    public int getRootBadge() {
        return rootBadge;
    }

    public int getTypeBadge() {
        return typeBadge;
    }

    public int getTypeLabelFlag() {
        return typeLabelFlag;
    }

    public int getSecondaryBadge() {
        return secondaryBadge;
    }

    public int getSecondaryCardFlag() {
        return secondaryCardFlag;
    }

    public int getMovieInfoFlag() {
        return movieInfoFlag;
    }

    public int getDetailsFlag() {
        return detailsFlag;
    }

    public int getRatingFlag() {
        return ratingFlag;
    }

    public int getDubbedFlag() {
        return dubbedFlag;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public int getFeaturedFlag() {
        return featuredFlag;
    }

    public int getNationalFlag() {
        return nationalFlag;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public int getNewEpisodeFlag() {
        return newEpisodeFlag;
    }

    public int getPlayFlag() {
        return playFlag;
    }

    public int getSubtitledFlag() {
        return subtitledFlag;
    }

    public int getWatchedFlag() {
        return watchedFlag;
    }

    public int getHighlightEnabled() {
        return highlightEnabled;
    }

    public int getShowCardView() {
        return showCardView;
    }

    public int getShowCinemaCard() {
        return showCinemaCard;
    }

    public int getShowContainer() {
        return showContainer;
    }

    public int getShowImageCard() {
        return showImageCard;
    }

    public int getShowIndicator() {
        return showIndicator;
    }

    public int getShowInfoLayout() {
        return showInfoLayout;
    }

    public int getShowMovieInfo() {
        return showMovieInfo;
    }

    public int getShowNameType() {
        return showNameType;
    }

    public int getShowYear() {
        return showYear;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getQuality() {
        return quality;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryTag() {
        return categoryTag;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getDetailsKey() {
        return detailsKey;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getGenreLabel() {
        return genreLabel;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNextText() {
        return nextText;
    }

    public String getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamTitle() {
        return streamTitle;
    }

    public String getStreamGenre() {
        return streamGenre;
    }

    public String getStreamType() {
        return streamType;
    }

    /**
     * Returns the parsed Genre list. genreName and genreLabel are separate text fields and are not
     * derived from it.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public List<MediaGroup> getSeasons() {
        return seasons;
    }

    public List<MediaLink> getVideos() {
        return videos;
    }

    public List<MediaLink> getDownloads() {
        return downloads;
    }

    public List<MediaLink> getAlternativeLinks() {
        return alternativeLinks;
    }

    public List<SubtitleTrack> getSubstitles() {
        return substitles;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    public List<Media> getSeries() {
        return series;
    }

    /**
     * getCoverImage, getCoverPath and getCoverUrl all return cover, so they always agree, and none
     * falls back to poster or posterPath.
     */
    public String getCoverImage() {
        return cover;
    }

    public String getCoverPath() {
        return cover;
    }

    public String getCoverUrl() {
        return cover;
    }

    /**
     * Reads previewPath; there is no separate preview URL field.
     */
    public String getPreviewUrl() {
        return previewPath;
    }

    public String getLanguageName() {
        return language;
    }

    /**
     * Both year getters return year. releaseDate and firstAirDate are not consulted, so a title
     * with a date but no "year" key gives null.
     */
    public String getReleaseYear() {
        return year;
    }

    public String getSeriesYear() {
        return year;
    }

    /**
     * Returns runtime, not duration, as unparsed text; no conversion to minutes happens here.
     */
    public String getDurationMinutes() {
        return runtime;
    }

    /**
     * Both group getters return the seasons list itself.
     */
    public List<MediaGroup> getGroups() {
        return seasons;
    }

    public List<MediaGroup> getMediaGroups() {
        return seasons;
    }

    /**
     * getLinks, getMediaLinks, getSortedLinks and getSources all return the same videos list, in
     * the order Gson parsed it. Nothing is sorted or filtered here, and downloads and
     * alternativeLinks are not merged in.
     */
    public List<MediaLink> getLinks() {
        return videos;
    }

    public List<MediaLink> getMediaLinks() {
        return videos;
    }

    public List<MediaLink> getSortedLinks() {
        return videos;
    }

    public List<MediaLink> getSources() {
        return videos;
    }

    /**
     * The setters assign without checks, and a null is stored as given.
     */
    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNextText(String nextText) {
        this.nextText = nextText;
    }

    /**
     * Stores the premium value directly; nothing here checks that it is 0 or 1.
     */
    public void setPremium(int premium) {
        this.premium = premium;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Changes only title, so getName still returns the old name.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    /**
     * Leaves year untouched, so the year getters keep their old value.
     */
    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    /**
     * Writes backdropPath only; backdrop, which getBackdrop reads, is set separately through
     * setBackdrop.
     */
    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The object travels in an Intent as its JSON, tagged with its class, so a History put in an
     * Intent comes back as a History.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The runtime class name goes first so CREATOR can rebuild the same subclass. These two
        // writes must stay in the same order as the two reads in createFromParcel.
        dest.writeString(getClass().getName());
        // A plain new Gson() writes every non-transient field, not only the @Expose ones, so
        // subclass fields such as History's travel too. The nested lists are included as well, so
        // the parcel grows with them.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors; only two strings are written.
        return 0;
    }

    /** The player's controls show a cover image: the image at url goes into the view. */
    public static void loadImage(android.widget.ImageView view, String url) {
        // Glide.with(view.getContext()) ties the load to that context. centerCrop scales the image
        // to fill the view and crops the overflow. into(view) must run on the main thread.
        com.bumptech.glide.Glide.with(view.getContext()).load(url).centerCrop().into(view);
    }

    /**
     * No subclass here declares its own CREATOR, so this one also rebuilds Series, Animes, History
     * and Download, guided by the class tag.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            String className = in.readString();
            try {
                // initialize false looks the class up without running its static initialisers.
                // Media's own class loader is used, so the tagged class must be visible to it.
                Class<?> tagged = Class.forName(className, false, Media.class.getClassLoader());
                // A tag naming a class outside the Media hierarchy falls back to plain Media
                // instead of failing. For example, a java.lang.String tag still yields a Media
                // parsed from the JSON.
                Class<? extends Media> target = Media.class.isAssignableFrom(tagged)
                        ? tagged.asSubclass(Media.class) : Media.class;
                // The JSON string is read in the fallback case too, so both strings are always
                // consumed.
                return new Gson().fromJson(in.readString(), target);
            } catch (ClassNotFoundException e) {
                // An unknown class name cannot be recovered from here, so it becomes an unchecked
                // exception and the parcel read fails.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Media[] newArray(int size) {
            // Used by Parcel's typed-array reads; every slot starts as null.
            return new Media[size];
        }
    };

    /**
     * Stores into imdbExternalId, which getImdbExternalId returns; imdbId is a separate field and
     * is left untouched.
     */
    public void setImdbExternal(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    /**
     * The Integer is unboxed on assignment, so passing null throws NullPointerException; setEmbed
     * behaves the same way.
     */
    public void setHls(Integer hls) {
        this.hls = hls;
    }

    public void setEmbed(Integer embed) {
        this.embed = embed;
    }
}
