/*
 * Gson data holder for one stream link or episode entry. Each field maps the JSON key named in its
 * SerializedName, and the getters only return fields, several of them under extra names. Every
 * field carries Expose, so a Gson instance that keeps only exposed fields still reads all of them.
 * A key missing from the JSON leaves int fields at 0 and everything else null, so callers must
 * null-check the strings and lists.
 */
package app.media;

import app.episode.MediaLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stream link of an episode: the server, its language and the link to open, with the flags
 * that say how to open it (embed, hls, a resolver). Episodes sent as plain items also fill the
 * episode fields (name, still path, number). The server sends two link kinds, `embed` and
 * `supported_hosts` (a host page for the resolver); the callers read them under several names.
 */
public class ContentItem {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("still_path")
    @Expose
    public String stillPath;

    @SerializedName("poster")
    @Expose
    public String poster;

    @SerializedName("backdrop")
    @Expose
    public String backdrop;

    /**
     * Episode number and vote average are String fields, and Gson fills a String field from a
     * quoted value or a bare JSON number alike. Compared as text, "10" sorts before "9".
     */
    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("episode_label")
    @Expose
    public String episodeLabel;

    @SerializedName("vote_average")
    @Expose
    public String voteAverage;

    @SerializedName("server")
    @Expose
    public String server;

    @SerializedName("lang")
    @Expose
    public String lang;

    /**
     * link and url are separate keys. getLink, getLinkSource and getStreamUrl all read link; only
     * getUrl reads url.
     */
    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("links")
    @Expose
    public List<MediaLink> links;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("header")
    @Expose
    public String header;

    @SerializedName("user_agent")
    @Expose
    public String userAgent;

    @SerializedName("referer")
    @Expose
    public String referer;

    /**
     * The JSON key episode_id fills sourceKey. Renaming the Java field keeps the mapping, but
     * changing the annotation breaks it.
     */
    @SerializedName("episode_id")
    @Expose
    public String sourceKey;

    /**
     * For the int flags from here on, a missing key gives 0, which callers cannot tell apart from
     * an explicit 0.
     */
    @SerializedName("stream_type")
    @Expose
    public int streamType;

    @SerializedName("link_type")
    @Expose
    public int linkType;

    /**
     * embed is also what getType and getEmbedType return.
     */
    @SerializedName("embed")
    @Expose
    public int embed;

    @SerializedName("hls")
    @Expose
    public int hls;

    @SerializedName("external")
    @Expose
    public int external;

    /**
     * supported_hosts backs six getters: getHostType, getResolvable, getNeedsResolver,
     * getSupportedHosts, getCastType and getNeedsResolve all return this one value.
     */
    @SerializedName("supported_hosts")
    @Expose
    public int supportedHosts;

    /**
     * drm is only the flag. The UUID, license URI, id, type and URL that follow are separate keys,
     * and getDrmLicense reads only drm_license_uri.
     */
    @SerializedName("drm")
    @Expose
    public int drm;

    @SerializedName("drm_uuid")
    @Expose
    public String drmUuid;

    @SerializedName("drm_license_uri")
    @Expose
    public String drmLicenseUri;

    @SerializedName("license_id")
    @Expose
    public String licenseId;

    @SerializedName("license_type")
    @Expose
    public int licenseType;

    @SerializedName("license_url")
    @Expose
    public String licenseUrl;

    @SerializedName("player_config")
    @Expose
    public String playerConfig;

    @SerializedName("player_config_key")
    @Expose
    public String playerConfigKey;

    @SerializedName("player_config_mode")
    @Expose
    public int playerConfigMode;

    /**
     * start_time, end_time and skip_enabled are kept as raw strings; nothing in this class parses
     * them.
     */
    @SerializedName("start_time")
    @Expose
    public String startTime;

    @SerializedName("end_time")
    @Expose
    public String endTime;

    @SerializedName("skip_enabled")
    @Expose
    public String skipEnabled;

    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("image_url")
    @Expose
    public String imageUrl;

    @SerializedName("backdrop_url")
    @Expose
    public String backdropUrl;

    @SerializedName("codec")
    @Expose
    public String codec;

    @SerializedName("hash_info")
    @Expose
    public String hashInfo;

    @SerializedName("magnet_url")
    @Expose
    public String magnetUrl;

    @SerializedName("quality")
    @Expose
    public int quality;

    @SerializedName("size")
    @Expose
    public int size;

    @SerializedName("height")
    @Expose
    public int height;

    @SerializedName("provider_quality")
    @Expose
    public int providerQuality;

    @SerializedName("featured")
    @Expose
    public int featured;

    /**
     * videos nests EpisodeItem entries, so one object can carry a whole list of videos.
     */
    @SerializedName("videos")
    @Expose
    public List<EpisodeItem> videos;

    /**
     * The key is spelled substitles in both the annotation and the getter. Gson matches keys
     * letter for letter, so changing the spelling on one side only would leave the list null.
     */
    @SerializedName("substitles")
    @Expose
    public List<app.external.SubtitleTrack> substitles;

    public int getId() {
        return id;
    }

    public List<app.external.SubtitleTrack> getSubstitles() {
        return substitles;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getPoster() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeLabel() {
        return episodeLabel;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getServer() {
        return server;
    }

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public List<MediaLink> getLinks() {
        return links;
    }

    public String getUrl() {
        return url;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getLinkType() {
        return linkType;
    }

    /**
     * Returns embed, the same value as getEmbed and getEmbedType, not streamType or linkType.
     */
    public int getType() {
        return embed;
    }

    public int getHostType() {
        return supportedHosts;
    }

    public int getEmbed() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public int getExternal() {
        return external;
    }

    public int getResolvable() {
        return supportedHosts;
    }

    public int getNeedsResolver() {
        return supportedHosts;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public int getLicenseType() {
        return licenseType;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getPlayerConfig() {
        return playerConfig;
    }

    public String getPlayerConfigKey() {
        return playerConfigKey;
    }

    public int getPlayerConfigMode() {
        return playerConfigMode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSkipEnabled() {
        return skipEnabled;
    }

    public String getLanguage() {
        return language;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public String getCodec() {
        return codec;
    }

    public String getHashInfo() {
        return hashInfo;
    }

    public String getMagnetUrl() {
        return magnetUrl;
    }

    public int getQuality() {
        return quality;
    }

    public int getSize() {
        return size;
    }

    public int getHeight() {
        return height;
    }

    public int getProviderQuality() {
        return providerQuality;
    }

    public int getCastType() {
        return supportedHosts;
    }

    public int getEmbedType() {
        return embed;
    }

    public int getFeatured() {
        return featured;
    }

    public int getNeedsResolve() {
        return supportedHosts;
    }

    public List<EpisodeItem> getVideos() {
        return videos;
    }

    /**
     * getItemId returns tmdbId rather than id, and getItemImage returns the still path.
     */
    public String getItemId() {
        return tmdbId;
    }

    public String getItemImage() {
        return stillPath;
    }

    /**
     * getLinkName returns server. The next two getters return lang and link, so getLinkQuality
     * gives the language string, not the int quality field.
     */
    public String getLinkName() {
        return server;
    }

    public String getLinkQuality() {
        return lang;
    }

    public String getLinkSource() {
        return link;
    }

    /**
     * voteAverage is the only field with a setter. Every field is public, so all others change
     * only through Gson or direct field access.
     */
    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    /**
     * getStreamUrl reads link, not the separate url field.
     */
    public String getStreamUrl() {
        return link;
    }

    /**
     * getDrmLicense is another name for getDrmLicenseUri; it does not read licenseUrl.
     */
    public String getDrmLicense() {
        return drmLicenseUri;
    }
}
