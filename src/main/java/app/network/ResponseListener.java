/*
 * Callback contract delivering header and body results, each paired with its matching callback
 * object.
 */
package app.network;

import app.adparams.BodyRequest;
import app.adparams.HeadersRequest;

public interface ResponseListener {

    void onHeaders(HeadersRequest response, HeadersCallback request);

    void onBody(BodyRequest response, BodyCallback request);
}
