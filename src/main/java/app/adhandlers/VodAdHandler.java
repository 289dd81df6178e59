package app.adhandlers;

import app.adevents.AdManager;

/**
 * Ads that come with an on-demand video itself: the player's schedule sends no ad calls while it
 * is in charge.
 */
public class VodAdHandler extends AdManager {
}
