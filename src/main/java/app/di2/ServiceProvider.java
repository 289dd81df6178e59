package app.di2;

import app.player.StreamClients;
import app.player.StreamInterceptors;
import app.remote.StreamsApi;

import im.e0_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import playerstate.PlayerHolder;

/**
 * caseId 0 builds a streams API client, 1 a new PlayerHolder, and anything else a NoOpAdListener.
 */
public final class ServiceProvider implements nh.d_2 {
  public final int caseId;
  public final AppModule appModule;

  public ServiceProvider(AppModule appModule,int caseId) {
    this.caseId = caseId;
    this.appModule = appModule;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        {
          Objects.requireNonNull(this.appModule);
          // Adds the stream interceptor to this builder. All three timeouts are 60 seconds.
          e0_2.a_2 clientBuilder = StreamClients.httpClient.b();
          clientBuilder.a(StreamInterceptors.interceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.c(60L, unit);
          clientBuilder.d(60L, unit);
          clientBuilder.e(60L, unit);
          e0_2 client = new e0_2(clientBuilder);
          sr.y_2 retrofit = StreamClients.retrofit;
          Objects.requireNonNull(retrofit);
          // The builder is seeded from StreamClients.retrofit, and only its client is replaced
          // with the one built here.
          sr.y_2.b_2 retrofitBuilder = new sr.y_2.b_2(retrofit);
          retrofitBuilder.b = client;
          StreamsApi streamsApi = retrofitBuilder.b().b(StreamsApi.class);
          Objects.requireNonNull(streamsApi, "Cannot return null from a non-@Nullable @Provides method");
          return streamsApi;
        }
      case 1:
        {
          Objects.requireNonNull(this.appModule);
          return new PlayerHolder();
        }
      default:
        {
          AppModule module = this.appModule;
          Objects.requireNonNull(module);
          return new NoOpAdListener(module);
        }
    }
  }



}
