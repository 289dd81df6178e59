/*
 * Names the ad events: the first two come from the player's schedule and the last three from ad
 * answers.
 */
package app.adstate;

/**
 * What happens to the ads: the player's schedule asks for an ad call and for the ads to show, and
 * the ad answers report a pre-roll, a regular ad or no pre-roll.
 */
public enum AdEvent {
    MAKE_AD_CALL,
    SHOW_ADS,
    NO_PREROLL_AD,
    PRE_ROLL_AD_RECEIVED,
    AD_RECEIVED
}
