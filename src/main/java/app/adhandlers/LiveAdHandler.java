package app.adhandlers;

import app.adevents.AdManager;

/**
 * Ads that come with a live stream itself: the player's schedule sends no ad calls while it is in
 * charge.
 */
public class LiveAdHandler extends AdManager {
}
