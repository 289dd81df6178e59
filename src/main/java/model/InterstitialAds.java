package model;

/**
 * The player's interstitial-ad holder, one per app (scoped in the component). It holds no ad.
 */
public class InterstitialAds {
}
