/*
 * Holds one format's three strings as final fields set once in the constructor; nothing here
 * checks them for null.
 */
package extractor;

/** One format offered by the converter: its quality label, the video's id and the format's key. */
public class QualityLink {

    public final String quality;
    public final String videoId;
    public final String key;

    public QualityLink(String quality, String videoId, String key) {
        this.quality = quality;
        this.videoId = videoId;
        this.key = key;
    }
}
