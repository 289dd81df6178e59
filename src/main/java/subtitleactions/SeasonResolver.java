/*
 * A single static lookup into the controller's current request.
 */
package subtitleactions;

import app.player.PlayerController;

/**
 * The season id of the episode playing, for rebuilding its request.
 */
public final class SeasonResolver {

    public static Integer resolve(PlayerController controller) {
        // Passes the boxed value through, null included, with no fallback.
        return controller.request.seasonId;
    }
}
