package adbase;

/**
 * A part of the ad player's view (AdContainer is one).
 */
public interface AdComponent {
}
