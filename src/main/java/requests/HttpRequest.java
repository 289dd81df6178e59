/*
 * Builds an OkHttp request from a Builder's url, header map and user agent, and adds a form body
 * when the builder is a PostRequestBuilder. It then runs the request asynchronously on the shared
 * static client. Both outcomes are posted to the main looper, so ResponseCallback runs on the UI
 * thread. A 2xx code calls onSuccess with the body text, and anything else calls onFailure with a
 * RequestError.
 */
package requests;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callbacks.ResponseCallback;
import errors.RequestError;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP request for the pages and JSON its stream resolvers read: a GET, or a form POST,
 * with the builder's headers and user agent. The body comes back as text on the main thread.
 */
public class HttpRequest<T> {

    /** The client every request goes out on; VideoUrlResolver replaces it with a cached one. */
    public static OkHttpClient client = new OkHttpClient();

    /** The Gson that turns an object into a header map, made on first use. */
    public static Gson gson;

    private final Builder<T> builder;

    public HttpRequest(Builder<T> builder) {
        this.builder = builder;
    }

    public void getAsString(ResponseCallback callback) {
        // Every call builds a fresh request from the builder's current state, so changes made to
        // the builder between calls show up in the next request.
        Request.Builder request = new Request.Builder().url(builder.url);
        for (Map.Entry<String, List<String>> header : builder.headers.entrySet()) {
            // Each stored value becomes its own header line through addHeader, so a name with two
            // values is sent twice rather than merged.
            for (String value : header.getValue()) {
                request.addHeader(header.getKey(), value);
            }
        }
        if (builder.userAgent != null) {
            // header() replaces any User-Agent added through the header map, so userAgent takes
            // precedence over a User-Agent put with addHeaders.
            request.header("User-Agent", builder.userAgent);
        }
        // The builder's runtime class decides between POST and GET; a GetRequestBuilder or a plain
        // Builder stays a GET.
        if (builder instanceof PostRequestBuilder) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : ((PostRequestBuilder<T>) builder).bodyParameters.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            // With no parameters the form is empty, but the method is still POST.
            request.post(form.build());
        }
        // The handler is created before enqueue so that both callbacks, which OkHttp runs on its
        // own threads, can hand their results to the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(new RequestError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on OkHttp's thread, so only the finished String crosses
                // to the main thread.
                String body = response.body().string();
                if (response.isSuccessful()) {
                    main.post(() -> callback.onSuccess(body));
                } else {
                    // A non-2xx response still carries its body text, kept in errorBody, while the
                    // message holds only the status. For example, a 404 gives "HTTP 404".
                    RequestError error = new RequestError("HTTP " + response.code());
                    error.errorBody = body;
                    main.post(() -> callback.onFailure(error));
                }
            }
        });
    }

    /** The address, headers and user agent of a request. */
    public static class Builder<T> {

        public final String url;
        public String userAgent;
        public final HashMap<String, List<String>> headers = new HashMap<>();

        public Builder(String url) {
            this.url = url;
        }

        public Builder<T> addHeaders(String name, String value) {
            // Values are kept per name in insertion order, and an identical repeated value is
            // dropped. For example, adding ("Accept", "a") twice stores it once.
            List<String> values = headers.get(name);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(name, values);
            }
            if (!values.contains(value)) {
                values.add(value);
            }
            return this;
        }

        public Builder<T> addHeaders(Map<String, String> headerMap) {
            // Each entry goes through the single-header method, so the same duplicate rule
            // applies.
            for (Map.Entry<String, String> header : headerMap.entrySet()) {
                addHeaders(header.getKey(), header.getValue());
            }
            return this;
        }
    }

    public static class GetRequestBuilder<T> extends Builder<T> {

        public GetRequestBuilder(String url) {
            super(url);
        }
    }

    /** A POST whose body is the form of bodyParameters (empty when none are put). */
    public static class PostRequestBuilder<T> extends Builder<T> {

        public final HashMap<String, String> bodyParameters = new HashMap<>();

        public PostRequestBuilder(String url) {
            super(url);
        }
    }
}
