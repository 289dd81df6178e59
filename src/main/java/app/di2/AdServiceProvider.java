package app.di2;

import im.e0_2;

import app.api.ApiService;
import app.api.Interceptors;
import app.network.MainClients;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * caseId 0 returns a new AdEventHandler, 1 a main ApiService client, and anything else the
 * secondary value string from AppModule.
 */
public final class AdServiceProvider implements nh.d_2 {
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
          e0_2.a_2 clientBuilder = MainClients.httpClient.b();
          // Same construction as the stream client, but with the main interceptor and
          // MainClients.retrofit. Each call builds a new client.
          clientBuilder.a(Interceptors.mainInterceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.c(60L, unit);
          clientBuilder.d(60L, unit);
          clientBuilder.e(60L, unit);
          e0_2 client = new e0_2(clientBuilder);
          sr.y_2 retrofit = MainClients.retrofit;
          Objects.requireNonNull(retrofit);
          sr.y_2.b_2 retrofitBuilder = new sr.y_2.b_2(retrofit);
          retrofitBuilder.b = client;
          ApiService apiService = retrofitBuilder.b().b(ApiService.class);
          Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
          return apiService;
        }
      default:
        // No null check here, unlike the other cases, so a null appModule throws
        // NullPointerException.
        return this.appModule.getSecondaryValue();
    }
  }
}
