package network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import callbacks.ResponseCallback;
import errors.RequestError;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's small HTTP client for the pages and JSON its stream resolvers read: one GET of the
 * request's URL, its body handed back as text on the main thread.
 */
public class HttpClient<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;

    public HttpClient(TextRequest<T> request) {
        this.url = request.url;
    }

    public HttpClient(ConfigRequest<T> request) {
        this.url = request.url;
    }

    public void execute(ResponseCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(new RequestError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    main.post(() -> callback.onSuccess(body));
                } else {
                    main.post(() -> callback.onFailure(new RequestError("HTTP " + response.code())));
                }
            }
        });
    }

    /** A page or any text answer. */
    public static class TextRequest<T> {

        public final String url;

        public TextRequest(String url) {
            this.url = url;
        }
    }

    /** A player's JSON configuration. */
    public static class ConfigRequest<T> {

        public final String url;

        public ConfigRequest(String url) {
            this.url = url;
        }
    }
}
