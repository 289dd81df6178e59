/*
 * Wraps HttpRequest so a caller can build a GET through either builder subclass and run it with
 * execute, which only delegates to getAsString. Both builders just pass their URL to
 * GetRequestBuilder, so they differ in type alone.
 */
package network;

import callbacks.ResponseCallback;
import requests.HttpRequest;

/**
 * The app's HTTP request (requests.HttpRequest) under the names some resolvers use: one GET of the
 * request's URL, its body handed back as text on the main thread.
 */
public class HttpClient<T> extends HttpRequest<T> {

    /**
     * Either builder type is accepted; both reach the same HttpRequest constructor.
     */
    public HttpClient(TextRequest<T> request) {
        super(request);
    }

    public HttpClient(ConfigRequest<T> request) {
        super(request);
    }

    public void execute(ResponseCallback callback) {
        getAsString(callback);
    }

    /** A page or any text answer. */
    public static class TextRequest<T> extends HttpRequest.GetRequestBuilder<T> {

        public TextRequest(String url) {
            super(url);
        }
    }

    /** A player's JSON configuration. */
    public static class ConfigRequest<T> extends HttpRequest.GetRequestBuilder<T> {

        public ConfigRequest(String url) {
            super(url);
        }
    }
}
