package app.network;

/**
 * Receives the answer to an ad headers request (ResponseListener.onHeaders).
 */
public interface HeadersCallback {
}
