/*
 * Gson data class for one link of a title. Each JSON key maps to a public field, and getters
 * return fields unchanged, except getUrl, which falls back. Several getters are aliases that read
 * the same field, so changing what a field means changes all of them. A missing key leaves an int
 * flag at 0 and a string at null. The links list nests further links of the same shape.
 */
package app.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stream or download link of a movie or live channel: the server, language and quality, the
 * link to open with the headers it needs, and the flags that say how to open it (embed, hls, a
 * resolver). Integer flags are on when they equal 1. The server sends two link kinds, `embed` (a
 * page for the embed screen) and `supported_hosts` (a host page the resolver turns into streams);
 * the callers read them under several getter names.
 */
public class MediaLink {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("server")
    @Expose
    public String server;

    /**
     * server and server_name are separate keys; nothing here merges them.
     */
    @SerializedName("server_name")
    @Expose
    public String serverName;

    /**
     * lang and language are two keys as well; a caller reading one gets null if the server sent
     * only the other.
     */
    @SerializedName("lang")
    @Expose
    public String lang;

    @SerializedName("language")
    @Expose
    public String language;

    /**
     * Read as an int: a missing key gives 0 and a non-numeric value makes parsing fail; the same
     * holds for every int field here.
     */
    @SerializedName("quality")
    @Expose
    public int quality;

    @SerializedName("size")
    @Expose
    public String size;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("referer")
    @Expose
    public String referer;

    @SerializedName("user_agent")
    @Expose
    public String userAgent;

    @SerializedName("header")
    @Expose
    public String header;

    @SerializedName("link_type")
    @Expose
    public int linkType;

    @SerializedName("stream_type")
    @Expose
    public String streamType;

    @SerializedName("stream_parameter")
    @Expose
    public String streamParameter;

    @SerializedName("stream_parameter_id")
    @Expose
    public String streamParameterId;

    @SerializedName("stream_parameter_value")
    @Expose
    public String streamParameterValue;

    @SerializedName("extra_type")
    @Expose
    public String extraType;

    @SerializedName("extra_key")
    @Expose
    public String extraKey;

    @SerializedName("extra_value")
    @Expose
    public String extraValue;

    @SerializedName("source_key")
    @Expose
    public String sourceKey;

    @SerializedName("order")
    @Expose
    public String order;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    @SerializedName("zipped")
    @Expose
    public int zipped;

    @SerializedName("subtitle_url")
    @Expose
    public String subtitleUrl;

    @SerializedName("subtitle_lang")
    @Expose
    public String subtitleLang;

    @SerializedName("subtitle_name")
    @Expose
    public String subtitleName;

    @SerializedName("season_name")
    @Expose
    public String seasonName;

    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("episode_name")
    @Expose
    public String episodeName;

    @SerializedName("player_config")
    @Expose
    public String playerConfig;

    @SerializedName("player_config_key")
    @Expose
    public String playerConfigKey;

    @SerializedName("player_config_mode")
    @Expose
    public int playerConfigMode;

    @SerializedName("drm")
    @Expose
    public int drm;

    @SerializedName("drm_uuid")
    @Expose
    public String drmUuid;

    @SerializedName("drm_license_uri")
    @Expose
    public String drmLicenseUri;

    @SerializedName("embed")
    @Expose
    public int embed;

    @SerializedName("hls")
    @Expose
    public int hls;

    @SerializedName("badge")
    @Expose
    public int badge;

    @SerializedName("external")
    @Expose
    public int external;

    @SerializedName("supported_hosts")
    @Expose
    public int supportedHosts;

    @SerializedName("start_from")
    @Expose
    public int startFrom;

    /**
     * Null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("links")
    @Expose
    public List<MediaLink> links;

    public String getId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public String getServerName() {
        return serverName;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public int getQuality() {
        return quality;
    }

    public String getSize() {
        return size;
    }

    public String getLink() {
        return link;
    }

    /** The address under "url", or the video row's "link" (what the server sends) when there is none. */
    public String getUrl() {
        // Example: only link "a" gives "a"; url "b" with link "a" gives "b"; an empty url string
        // still wins, since only null falls back.
        return url != null ? url : link;
    }

    public String getReferer() {
        return referer;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getHeader() {
        return header;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getStreamParameter() {
        return streamParameter;
    }

    public String getStreamParameterId() {
        return streamParameterId;
    }

    public String getStreamParameterValue() {
        return streamParameterValue;
    }

    public String getExtraType() {
        return extraType;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** 1 when the link's subtitle comes zipped (the player's link list unpacks it first). */
    public int getZipped() {
        return zipped;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getSubtitleLang() {
        return subtitleLang;
    }

    public String getSubtitleName() {
        return subtitleName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeName() {
        return episodeName;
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

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    /**
     * Reads the embed flag, not a separate type field, so it always equals getEmbed.
     */
    public int getType() {
        return embed;
    }

    public int getEmbed() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    /**
     * Reads supported_hosts, as do getResolvable, getResolver, getResolverType, getUseResolver,
     * getNeedsResolver and getSupportedHosts, so all seven always agree.
     */
    public int getHost() {
        return supportedHosts;
    }

    public int getBadge() {
        return badge;
    }

    public int getExternal() {
        return external;
    }

    public int getResolvable() {
        return supportedHosts;
    }

    public int getResolver() {
        return supportedHosts;
    }

    public int getResolverType() {
        return supportedHosts;
    }

    public int getUseResolver() {
        return supportedHosts;
    }

    public int getNeedsResolver() {
        return supportedHosts;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getStartFrom() {
        return startFrom;
    }

    public List<MediaLink> getLinks() {
        return links;
    }

    /**
     * Alternative spelling of getReferer over the same field.
     */
    public String getReferrer() {
        return referer;
    }

    /**
     * Both this and getDrmLicenseUrl return the same field as getDrmLicenseUri.
     */
    public String getDrmLicense() {
        return drmLicenseUri;
    }

    public String getDrmLicenseUrl() {
        return drmLicenseUri;
    }
}
