package states;

/**
 * An ad item of the player's ad playlist (a request with isAd set) playing in the ExoPlayer. It
 * plays like content; the screen tells it apart by this state when saving the position.
 */
public class AdState extends ContentState {
}
