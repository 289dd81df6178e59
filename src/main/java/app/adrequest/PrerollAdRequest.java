package app.adrequest;

import app.adstate.AdRequest;

/**
 * A request for the ads played before the content; its answer reports PRE_ROLL_AD_RECEIVED.
 */
public class PrerollAdRequest extends AdRequest {
}
