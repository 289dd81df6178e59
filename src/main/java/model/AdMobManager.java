package model;

/**
 * The player's AdMob manager, one per app (scoped in the component). It holds no ad.
 */
public class AdMobManager {
}
