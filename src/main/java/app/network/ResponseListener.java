package app.network;

import responses.BodyResponse;
import responses.HeaderResponse;

/**
 * Receives response headers and bodies, each paired with the request it answers.
 */
public interface ResponseListener {

    void onHeaders(HeaderResponse response, HeaderRequest request);

    void onBody(BodyResponse response, AdsHelper request);
}
