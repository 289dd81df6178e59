package app.di2;

import android.util.Base64;

import app.api.ApiService;
import app.api.Interceptors;
import app.remote.SecondaryClients;

import im.e0_2;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * caseId 0 builds an ApiService on the secondary client; any other value returns a constant
 * decoded string.
 */
public final class SecondaryApiProvider implements nh.d_2 {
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
          e0_2.a_2 clientBuilder = SecondaryClients.httpClient.b();
          // Uses the secondary interceptor with 60-second timeouts, seeded from
          // SecondaryClients.retrofit with only the client swapped.
          clientBuilder.a(Interceptors.secondaryInterceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.c(60L, unit);
          clientBuilder.d(60L, unit);
          clientBuilder.e(60L, unit);
          e0_2 client = new e0_2(clientBuilder);
          sr.y_2 retrofit = SecondaryClients.retrofit;
          Objects.requireNonNull(retrofit);
          sr.y_2.b_2 retrofitBuilder = new sr.y_2.b_2(retrofit);
          retrofitBuilder.b = client;
          ApiService apiService = retrofitBuilder.b().b(ApiService.class);
          Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
          return apiService;
        }

      default:
        {
          Objects.requireNonNull(this.appModule);
          e0_2 httpClient = SecondaryClients.httpClient;
          // Returns a constant string, decoded on each call.
          byte[] bytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
          return new String(bytes);
        }
    }
  }
}
