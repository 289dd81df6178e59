/*
 * Plain data holder with public mutable fields and no constructor; every field is null until a
 * resolver fills it.
 */
package quality;

/**
 * One playable variant found by a link resolver: its label or quality as shown to the user, and
 * the URL (or link) to play.
 */
public class QualityOption {

    public String label;
    public String quality;
    public String url;
    public String link;
}
