/*
 * An OkHttp interceptor that passes each request down the chain untouched and returns the response
 * as received. It holds no state, so one shared instance serves every client.
 */
package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The one interceptor AlternateClients' and DefaultClients' clients are built with. It sends each request on unchanged;
 * the services built from that client add the user's headers with their own interceptor
 * (app.api.Interceptors).
 */
public final class AlternateInterceptor implements Interceptor {
    public static final AlternateInterceptor INSTANCE = new AlternateInterceptor();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private AlternateInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
