package app.adparams;

/**
 * A request for the ads themselves (ResponseListener.onBody).
 */
public class BodyRequest {
}
