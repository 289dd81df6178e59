package app.di2;

import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.api.ClientSettings;

import im.e0_2;

import java.util.List;
import java.util.Objects;

/**
 * Mutates the static builders in ApiServiceFactory, so the first get() changes client settings for
 * every later user of that factory.
 */
public final class ApiClientFactory implements nh.d_2 {
  public final AppModule appModule;

  public ApiClientFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(appModule);
    e0_2.a_2 clientBuilder = ApiServiceFactory.httpClientBuilder;
    List<im.b0_2> interceptors = clientBuilder.c;
    um.a_2 sharedInterceptor = ApiServiceFactory.sharedInterceptor;
    // Attach the shared interceptor only once, then rebuild the client
    if (!interceptors.contains(sharedInterceptor)) {
      clientBuilder.a(sharedInterceptor);
      clientBuilder.b(ClientSettings.option);
      sr.y_2.b_2 retrofitBuilder = ApiServiceFactory.retrofitBuilder;
      retrofitBuilder.c(new e0_2(clientBuilder));
      ApiServiceFactory.retrofit = retrofitBuilder.b();
    }
    ApiService apiService = ApiServiceFactory.serviceRetrofit.b(ApiService.class);
    Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
