package app.adparams;

/**
 * A request for the ad headers: whether a pre-roll ad is there (ResponseListener.onHeaders).
 */
public class HeadersRequest {
}
