/*
 * Gson model of a subtitle entry, used both for parsed server JSON and for entries built by hand
 * with the four-argument constructor. Fields map to JSON keys and getters return them unchanged;
 * getZip and getZipped read the same flag. Several keys express one idea in different shapes
 * (lang, language and language_name; url, link and download_url). Nothing here chooses among them,
 * so each caller decides which one to read.
 */
package app.external;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle file of a movie or episode, or a search hit from the subtitle search: its language,
 * format (srt, vtt) and the URL or zip to download.
 */
public class SubtitleTrack {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("lang")
    @Expose
    public String lang;

    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("language_name")
    @Expose
    public String languageName;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("format")
    @Expose
    public String format;

    @SerializedName("mime_type")
    @Expose
    public String mimeType;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("download_url")
    @Expose
    public String downloadUrl;

    @SerializedName("file_name")
    @Expose
    public String fileName;

    @SerializedName("source")
    @Expose
    public String source;

    @SerializedName("source_id")
    @Expose
    public String sourceId;

    /**
     * Int flag: a missing key leaves 0, and a non-numeric value makes parsing fail.
     */
    @SerializedName("zip")
    @Expose
    public int zip;

    /**
     * No-argument constructor that Gson can call when parsing; every field starts null or 0.
     */
    public SubtitleTrack() {
    }

    /**
     * Fills only id, name, language and link; url, download_url, lang and the rest stay null and
     * zip stays 0, so getUrl returns null for such entries.
     */
    public SubtitleTrack(String id, String name, String language, String link) {
        this.id = id;
        this.name = name;
        this.language = language;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getZip() {
        return zip;
    }

    /**
     * Alias of getZip over the same field, matching the getter name MediaLink uses.
     */
    public int getZipped() {
        return zip;
    }
}
