/*
 * Adds auth headers to each outgoing OkHttp request. When the stored tokens hold an access token,
 * it appends an Authorization bearer header, a token header and a User-Agent. Otherwise it
 * forwards the request with its headers unchanged.
 */
package app.api;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import utils.UserAgent;
import utils.AppConstants;
import storage.TokenPrefs;

public final class AuthInterceptor implements Interceptor {
    public final TokenPrefs tokenPrefs;

    public AuthInterceptor(TokenPrefs tokenPrefs) {
        this.tokenPrefs = tokenPrefs;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        TokenPrefs tokenPrefs = this.tokenPrefs;
        Request request = chain.request();
        Headers.Builder builderNewBuilder = request.headers().newBuilder();
        // Authenticated requests also carry the app token and user agent
        if (tokenPrefs.loadTokens().getAccessToken() != null) {
            // For example, a stored access token of abc gives the header value Bearer abc.
            String strConcat = "Bearer " + tokenPrefs.loadTokens().getAccessToken();
            builderNewBuilder.add("Authorization", strConcat);
            String token = AppConstants.token;
            builderNewBuilder.add("token", token);
            String strUserAgent = UserAgent.userAgent();
            builderNewBuilder.add("User-Agent", strUserAgent);
        }
        // Headers.Builder.add appends, so headers already on the request are kept. The rebuilt
        // request replaces the original for the rest of the chain.
        return chain.proceed(request.newBuilder().headers(builderNewBuilder.build()).build());
    }
}
