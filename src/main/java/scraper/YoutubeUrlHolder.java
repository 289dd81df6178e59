/*
 * The field is static and mutable, so every caller shares one value and the last write wins.
 */
package scraper;

/** The watch address of the YouTube video being resolved. */
public class YoutubeUrlHolder {
    public static String url;
}
