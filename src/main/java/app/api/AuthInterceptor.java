package app.api;

import androidx.fragment.app.w_2;
import androidx.fragment.app.x_2;

import okhttp3.HttpUrl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import jm.k_2;

import wj.f0_2;

import app.useragent.UserAgent;
import app.constants.AppConstants;
import storage.TokenPrefs;

/**
 * Rebuilds each outgoing request, keeping its URL, method, body and tags. It adds the
 * Authorization, token and User-Agent headers only while an access token is stored.
 */
public final class AuthInterceptor implements Interceptor {
    public final TokenPrefs tokenPrefs;

    public AuthInterceptor(TokenPrefs tokenPrefs) {
        this.tokenPrefs = tokenPrefs;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        TokenPrefs tokenPrefs = this.tokenPrefs;
        Request request = chain.request();
        x_2.h(request);
        HttpUrl httpUrl = request.url;
        String str = request.method;
        RequestBody requestBody = request.body;
        Map mutableMap = request.tags.isEmpty() ? new LinkedHashMap() : f0_2.p(request.tags);
        Headers.Builder builderNewBuilder = request.headers.newBuilder();
        // Authenticated requests also carry the app token and user agent
        if (tokenPrefs.loadTokens().getAccessToken() != null) {
            // The stored token "abc" becomes the header value "Bearer abc".
            String strConcat = android.support.v4.media.c_2.c("Bearer ").append(tokenPrefs.loadTokens().getAccessToken()).toString();
            z6.d_2.o(strConcat, "value");
            builderNewBuilder.a("Authorization", strConcat);
            String str2 = AppConstants.token;
            z6.d_2.o(str2, "value");
            builderNewBuilder.a("token", str2);
            String strUserAgent = UserAgent.userAgent();
            z6.d_2.o(strUserAgent, "value");
            builderNewBuilder.a("User-Agent", strUserAgent);
        }
        if (httpUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = builderNewBuilder.build();
        Headers staticHeaders = k_2.a;
        Map tags = mutableMap.isEmpty() ? wj.x_2.a : w_2.g(mutableMap, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        // Method and body pass through unchanged, so form and multipart payloads are untouched.
        return chain.proceed(new Request(httpUrl, str, headers, requestBody, tags));
    }
}
