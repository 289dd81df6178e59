package app.network;

/**
 * Receives the answer to an ad body request (ResponseListener.onBody).
 */
public interface BodyCallback {
}
