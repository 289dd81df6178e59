package app.adrequest;

import app.adstate.AdRequest;

/**
 * A request for the ads played during the content; its answer reports AD_RECEIVED.
 */
public class RegularAdRequest extends AdRequest {
}
