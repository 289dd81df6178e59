/*
 * One factory class serves three bindings, chosen by caseId: 0 gives an AdEventHandler, 1 an
 * ApiService and any other value the module's secondary value string. Nothing is cached, so each
 * get() creates a new object.
 */
package app.di2;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.api.ApiService;
import app.api.Interceptors;
import app.network.DefaultClients;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AdServiceProvider implements Factory {
  public final int caseId;
  public final AppModule appModule;

  public AdServiceProvider(AppModule appModule,int caseId) {
    this.caseId = caseId;
    this.appModule = appModule;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        {
          final AppModule appModule = this.appModule;
          Objects.requireNonNull(appModule);
          return new AdEventHandler(appModule);
        }
      case 1:
        {
          Objects.requireNonNull(this.appModule);
          // newBuilder copies the shared client's settings, so the interceptor and timeouts added
          // here apply only to the new client and leave DefaultClients.client unchanged.
          OkHttpClient.Builder clientBuilder = DefaultClients.client.newBuilder();
          // Same construction as the stream client, but with the main interceptor and
          // DefaultClients.retrofit. Each call builds a new client.
          clientBuilder.addInterceptor(Interceptors.mainInterceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.connectTimeout(60L, unit);
          clientBuilder.readTimeout(60L, unit);
          clientBuilder.writeTimeout(60L, unit);
          OkHttpClient client = clientBuilder.build();
          Retrofit retrofit = DefaultClients.retrofit;
          Objects.requireNonNull(retrofit);
          // Retrofit.newBuilder keeps the shared instance's base URL and converters; only the HTTP
          // client is replaced.
          Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
          retrofitBuilder.client(client);
          ApiService apiService = retrofitBuilder.build().create(ApiService.class);
          Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
          return apiService;
        }
      default:
        // Any caseId other than 0 or 1 lands here, including negative values.
        return this.appModule.getSecondaryValue();
    }
  }
}
