/*
 * Serves two bindings by caseId: 0 builds an ApiService on the alternate client stack with the
 * secondary interceptor, and any other value returns a string decoded from a fixed literal. That
 * literal differs from the ones AppModule decodes.
 */
package app.di2;

import dagger.internal.Factory;

import android.util.Base64;

import app.api.ApiService;
import app.api.Interceptors;
import app.network.AlternateClients;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SecondaryApiProvider implements Factory {
  public final int caseId;
  public final AppModule appModule;

  public SecondaryApiProvider(AppModule appModule,int caseId) {
    this.caseId = caseId;
    this.appModule = appModule;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        {
          Objects.requireNonNull(this.appModule);
          // newBuilder copies AlternateClients.client, so adding the interceptor and timeouts here
          // leaves the shared client as it was.
          OkHttpClient.Builder clientBuilder = AlternateClients.client.newBuilder();
          // Uses the secondary interceptor with 60-second timeouts, seeded from
          // AlternateClients.retrofit with only the client swapped.
          clientBuilder.addInterceptor(Interceptors.secondaryInterceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.connectTimeout(60L, unit);
          clientBuilder.readTimeout(60L, unit);
          clientBuilder.writeTimeout(60L, unit);
          OkHttpClient client = clientBuilder.build();
          Retrofit retrofit = AlternateClients.retrofit;
          Objects.requireNonNull(retrofit);
          Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
          retrofitBuilder.client(client);
          // Each call in this case builds a new OkHttpClient and Retrofit. Because the client
          // comes from newBuilder, it shares its connection pool and dispatcher with
          // AlternateClients.client but keeps its own interceptor list.
          ApiService apiService = retrofitBuilder.build().create(ApiService.class);
          Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
          return apiService;
        }

      // Reached for every caseId except 0.
      default:
        {
          Objects.requireNonNull(this.appModule);
          OkHttpClient httpClient = AlternateClients.client;
          byte[] bytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
          return new String(bytes);
        }
    }
  }
}
