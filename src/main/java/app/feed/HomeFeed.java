/*
 * Holds one decoded JSON response as a Gson model: each JSON key is matched by its @SerializedName
 * string onto a list field, and the getters hand those lists back as stored. Gson fills the fields
 * by reflection after the implicit no-argument constructor has run the null initializers, so a key
 * that is absent or null in the JSON leaves its field null rather than an empty list, and any
 * getter may return null. The keys span home rows, episode lists, seasons, plans, casts and
 * comments, and only those present in a given response get filled.
 */
package app.feed;

import app.media.ContentItem;
import app.media.EpisodeItem;
import app.media.MediaGroup;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.featureds.Featured;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.data.model.upcoming.Upcoming;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.comments.CommentItem;

public class HomeFeed {

    @SerializedName("data")
    @Expose
    private List<Media> data = null;

    /**
     * The JSON key in the annotation, not the Java name, decides the match, so renaming the field
     * is harmless, but changing the annotation string leaves the field null without any error.
     */
    @SerializedName("all")
    @Expose
    private List<Media> all = null;

    @SerializedName("latest")
    @Expose
    private List<Media> latest = null;

    @SerializedName("latestMovie")
    @Expose
    private List<Media> latestMovie = null;

    @SerializedName("latestSerie")
    @Expose
    private List<Media> latestSerie = null;

    @SerializedName("latestInfantil")
    @Expose
    private List<Media> latestInfantil = null;

    /**
     * Unlike its Movie, Serie and Infantil variants, which decode to Media, this key decodes to
     * Featured objects, so entries of the two kinds cannot be swapped.
     */
    @SerializedName("featured")
    @Expose
    private List<Featured> featured = null;

    @SerializedName("featuredMovie")
    @Expose
    private List<Media> featuredMovie = null;

    @SerializedName("featuredSerie")
    @Expose
    private List<Media> featuredSerie = null;

    @SerializedName("featuredInfantil")
    @Expose
    private List<Media> featuredInfantil = null;

    /**
     * The keys mix snake_case and camelCase; each field keeps a camelCase name while the
     * annotation copies the response spelling, and Gson compares keys exactly and
     * case-sensitively, so a response key featuredStreaming would not match.
     */
    @SerializedName("featured_streaming")
    @Expose
    private List<Media> featuredStreaming = null;

    @SerializedName("recommended")
    @Expose
    private List<Media> recommended = null;

    @SerializedName("recommendedMovie")
    @Expose
    private List<Media> recommendedMovie = null;

    @SerializedName("recommendedSerie")
    @Expose
    private List<Media> recommendedSerie = null;

    @SerializedName("recommendedInfantil")
    @Expose
    private List<Media> recommendedInfantil = null;

    /**
     * Matched only by this exact spelling, as are its Movie, Serie and Infantil variants below; a
     * key in any other spelling leaves them null.
     */
    @SerializedName("choosed")
    @Expose
    private List<Media> choosed = null;

    @SerializedName("choosedMovie")
    @Expose
    private List<Media> choosedMovie = null;

    @SerializedName("choosedSerie")
    @Expose
    private List<Media> choosedSerie = null;

    @SerializedName("choosedInfantil")
    @Expose
    private List<Media> choosedInfantil = null;

    /**
     * This and the rows down to drama all decode to Media lists; if any of them arrives as
     * something other than a JSON array, such as an object, Gson throws JsonSyntaxException and
     * the whole response fails, not just this field.
     */
    @SerializedName("animacao")
    @Expose
    private List<Media> animacao = null;

    @SerializedName("familia")
    @Expose
    private List<Media> familia = null;

    @SerializedName("terror")
    @Expose
    private List<Media> terror = null;

    @SerializedName("favorito")
    @Expose
    private List<Media> favorito = null;

    @SerializedName("netflix")
    @Expose
    private List<Media> netflix = null;

    @SerializedName("acaoaventura")
    @Expose
    private List<Media> acaoaventura = null;

    @SerializedName("sobrevivencia")
    @Expose
    private List<Media> sobrevivencia = null;

    @SerializedName("drama")
    @Expose
    private List<Media> drama = null;

    /**
     * Both latest-episode keys decode to LatestEpisodes rather than Media, so their items carry
     * that type's fields, not Media's.
     */
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<LatestEpisodes> latestEpisodesAnimes = null;

    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes = null;

    /**
     * Gson sets no length, so this holds however many entries the response sends; nothing here
     * cuts it to ten.
     */
    @SerializedName("top10")
    @Expose
    private List<Media> top10 = null;

    @SerializedName("previews")
    @Expose
    private List<Media> previews = null;

    /**
     * Cast entries, as with casts further down; the two keys fill separate lists even when the
     * response repeats the same people.
     */
    @SerializedName("popular_casters")
    @Expose
    private List<Cast> popularCasters = null;

    @SerializedName("pinned")
    @Expose
    private List<Media> pinned = null;

    @SerializedName("embreve")
    @Expose
    private List<Media> embreve = null;

    @SerializedName("universo")
    @Expose
    private List<Media> universo = null;

    /**
     * universo, universo2 and universo3 are three independent keys; a missing one leaves only that
     * field null.
     */
    @SerializedName("universo2")
    @Expose
    private List<Media> universo2 = null;

    @SerializedName("universo3")
    @Expose
    private List<Media> universo3 = null;

    @SerializedName("suggested")
    @Expose
    private List<Media> suggested = null;

    @SerializedName("random")
    @Expose
    private List<Media> random = null;

    @SerializedName("trending")
    @Expose
    private List<Media> trending = null;

    @SerializedName("trendingMovie")
    @Expose
    private List<Media> trendingMovie = null;

    @SerializedName("trendingSerie")
    @Expose
    private List<Media> trendingSerie = null;

    @SerializedName("trendingInfantil")
    @Expose
    private List<Media> trendingInfantil = null;

    @SerializedName("relateds")
    @Expose
    private List<Media> relateds = null;

    /**
     * Entries decode to CommentItem, the only comment type in this model.
     */
    @SerializedName("comments")
    @Expose
    private List<CommentItem> comments = null;

    @SerializedName("popularSeries")
    @Expose
    private List<Media> popularSeries = null;

    @SerializedName("popularInfantil")
    @Expose
    private List<Media> popularInfantil = null;

    @SerializedName("popular_infantil_series")
    @Expose
    private List<Media> popularInfantilSeries = null;

    /**
     * The key is all lowercase, livetv, while its getter is spelled getLiveTv.
     */
    @SerializedName("livetv")
    @Expose
    private List<Media> livetv = null;

    /**
     * Categories decode to Genre entries.
     */
    @SerializedName("categories")
    @Expose
    private List<Genre> categories = null;

    @SerializedName("watched")
    @Expose
    private List<Media> watched = null;

    @SerializedName("recents")
    @Expose
    private List<Media> recents = null;

    /**
     * Decodes to Upcoming entries, read through getUpcoming.
     */
    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming = null;

    @SerializedName("anime")
    @Expose
    private List<Media> anime = null;

    /**
     * EpisodeItem entries; this one list backs both getEpisodes and getResults, while items
     * further down is a separate key of the same element type.
     */
    @SerializedName("episodes")
    @Expose
    private List<EpisodeItem> episodes = null;

    @SerializedName("thisweek")
    @Expose
    private List<Media> thisweek = null;

    @SerializedName("thisweekMovie")
    @Expose
    private List<Media> thisweekMovie = null;

    @SerializedName("thisweekSerie")
    @Expose
    private List<Media> thisweekSerie = null;

    @SerializedName("thisweekInfantil")
    @Expose
    private List<Media> thisweekInfantil = null;

    /**
     * Decodes to Plan entries, read through getPlans.
     */
    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;

    @SerializedName("popular")
    @Expose
    private List<Media> popular = null;

    /**
     * Decodes to ContentItem, a type no other key here uses.
     */
    @SerializedName("videos")
    @Expose
    private List<ContentItem> videos = null;


    @SerializedName("movies")
    @Expose
    private List<Media> movies = null;

    @SerializedName("series")
    @Expose
    private List<Media> series = null;

    @SerializedName("animes")
    @Expose
    private List<Media> animes = null;

    @SerializedName("kids")
    @Expose
    private List<Media> kids = null;

    @SerializedName("top_rated")
    @Expose
    private List<Media> topRated = null;

    @SerializedName("new_releases")
    @Expose
    private List<Media> newReleases = null;

    @SerializedName("buyer")
    @Expose
    private List<Media> buyer = null;

    @SerializedName("media_list")
    @Expose
    private List<Media> mediaList = null;

    @SerializedName("streaming_list")
    @Expose
    private List<Media> streamingList = null;

    @SerializedName("casts")
    @Expose
    private List<Cast> casts = null;

    @SerializedName("items")
    @Expose
    private List<EpisodeItem> items = null;

    /**
     * Seasons decode to MediaGroup entries, read through getSeasons.
     */
    @SerializedName("seasons")
    @Expose
    private List<MediaGroup> seasons = null;

    /**
     * Each getter returns the stored field itself, not a copy, so a caller that changes the list
     * changes what every later caller sees, and null comes back for a key the response lacked.
     */
    public List<Media> getRecommendedInfantil() {
        return recommendedInfantil;
    }

    public List<Media> getRecommendedMovie() {
        return recommendedMovie;
    }

    public List<Media> getRecommendedSerie() {
        return recommendedSerie;
    }

    public List<Media> getRelateds() {
        return relateds;
    }

    /**
     * Reads the livetv key; the capital L exists only in the method name.
     */
    public List<Media> getLiveTv() {
        return livetv;
    }

    public List<Media> getSuggested() {
        return suggested;
    }

    public List<Media> getThisweek() {
        return thisweek;
    }

    public List<Media> getThisweekInfantil() {
        return thisweekInfantil;
    }

    public List<Media> getThisweekMovie() {
        return thisweekMovie;
    }

    public List<Media> getThisweekSerie() {
        return thisweekSerie;
    }

    public List<Media> getTop10() {
        return top10;
    }

    public List<Media> getTrending() {
        return trending;
    }

    public List<Media> getTrendingInfantil() {
        return trendingInfantil;
    }

    public List<Media> getTrendingMovie() {
        return trendingMovie;
    }

    public List<Media> getTrendingSerie() {
        return trendingSerie;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public List<Media> getAnime() {
        return anime;
    }

    public List<Media> getChoosed() {
        return choosed;
    }

    public List<Media> getChoosedInfantil() {
        return choosedInfantil;
    }

    public List<Media> getChoosedMovie() {
        return choosedMovie;
    }

    public List<Media> getChoosedSerie() {
        return choosedSerie;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    public List<Featured> getFeatured() {
        return featured;
    }

    public List<Media> getFeaturedInfantil() {
        return featuredInfantil;
    }

    public List<Media> getFeaturedMovie() {
        return featuredMovie;
    }

    public List<Media> getFeaturedSerie() {
        return featuredSerie;
    }

    public List<Media> getLatest() {
        return latest;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<LatestEpisodes> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }

    public List<Media> getLatestInfantil() {
        return latestInfantil;
    }

    public List<Media> getLatestMovie() {
        return latestMovie;
    }


    public List<Media> getLatestSerie() {
        return latestSerie;
    }

    public List<Media> getRecents() {
        return recents;
    }

    public List<Media> getPinned() {
        return pinned;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Media> getPopularSeries() {
        return popularSeries;
    }

    /**
     * Reads the snake_case key popular_casters.
     */
    public List<Cast> getPopularCasters() {
        return popularCasters;
    }

    public List<Media> getPopularInfantil() {
        return popularInfantil;
    }

    public List<Media> getPopularInfantilSeries() {
        return popularInfantilSeries;
    }

    public List<Media> getPopular() {
        return popular;
    }

    public List<Media> getRecommended() {
        return recommended;
    }

    public List<Media> getMovies() {
        return movies;
    }

    public List<Media> getSeries() {
        return series;
    }

    public List<Media> getAnimes() {
        return animes;
    }

    public List<Media> getKids() {
        return kids;
    }

    public List<Media> getTopRated() {
        return topRated;
    }

    public List<Media> getNewReleases() {
        return newReleases;
    }

    public List<Media> getBuyer() {
        return buyer;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public List<Media> getStreamingList() {
        return streamingList;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<EpisodeItem> getItems() {
        return items;
    }

    public List<MediaGroup> getSeasons() {
        return seasons;
    }

    /** An episode's own page (episodeshow) sends the episode as the one entry of "episodes". */
    public List<EpisodeItem> getResults() {
        // Same list object as getEpisodes, so a change made through either getter is visible
        // through the other.
        return episodes;
    }
}
