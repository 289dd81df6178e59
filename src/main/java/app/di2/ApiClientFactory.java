/*
 * Provides an ApiService built from the shared ApiServiceFactory builders. The first time the main
 * interceptor is missing from the shared client builder, it is added and the shared Retrofit
 * instance is rebuilt with the new client.
 */
package app.di2;

import dagger.internal.Factory;

import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.api.Interceptors;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.List;
import java.util.Objects;

public final class ApiClientFactory implements Factory {
  public final AppModule appModule;

  public ApiClientFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(appModule);
    OkHttpClient.Builder clientBuilder = ApiServiceFactory.httpClientBuilder;
    List<Interceptor> interceptors = clientBuilder.interceptors();
    Interceptor sharedInterceptor = Interceptors.mainInterceptor;
    // Attach the shared interceptor only once, then rebuild the client
    if (!interceptors.contains(sharedInterceptor)) {
      clientBuilder.addInterceptor(sharedInterceptor);
      // The rebuilt Retrofit replaces the static ApiServiceFactory.retrofit, so every later user
      // of that field also gets the intercepted client.
      Retrofit.Builder retrofitBuilder = ApiServiceFactory.retrofitBuilder;
      retrofitBuilder.client(clientBuilder.build());
      ApiServiceFactory.retrofit = retrofitBuilder.build();
    }
    // On later calls the check is false and the stored Retrofit is reused, so each call creates
    // only a new service proxy.
    ApiService apiService = ApiServiceFactory.retrofit.create(ApiService.class);
    Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
