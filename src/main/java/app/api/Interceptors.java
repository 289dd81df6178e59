/*
 * Supplies OkHttp interceptors that wrap each request in a fresh AuthInterceptor built over the
 * stored tokens. secondaryInterceptor is the very same object as mainInterceptor, so adding both
 * to one client runs it twice.
 */
package app.api;

import android.content.Context;

import com.garvara.tv.EasyPlexApp;

import okhttp3.Interceptor;

import storage.TokenPrefs;

/**
 * The interceptors the component's ApiService clients add. Each puts the signed-in user's headers
 * (see AuthInterceptor) on a request, reading the tokens stored in the app's "Preferences" file
 * when the request is sent, so a later login or logout applies to services built before it.
 */
public final class Interceptors {
    /**
     * The application class's appContext must be set before the first request goes out, because it
     * is read on every request.
     */
    public static final Interceptor mainInterceptor = chain -> new AuthInterceptor(
            new TokenPrefs(EasyPlexApp.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE))).intercept(chain);

    public static final Interceptor secondaryInterceptor = mainInterceptor;

    private Interceptors() {
    }
}
