/*
 * Serves three bindings by caseId. Case 0 builds a StreamApi on the alternate client stack with
 * AlternateInterceptor and 60-second connect, read and write timeouts. Case 1 returns a new
 * PlayerHolder, and any other value returns a NoOpAdListener. Each get() creates a new object.
 */
package app.di2;

import dagger.internal.Factory;

import app.network.AlternateClients;
import app.resolver.StreamApi;

import interceptors.AlternateInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import playerstate.PlayerHolder;

public final class ServiceProvider implements Factory {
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
          OkHttpClient.Builder clientBuilder = AlternateClients.client.newBuilder();
          // Unlike the ApiService providers, this client adds the AlternateInterceptor singleton
          // rather than an Interceptors field.
          clientBuilder.addInterceptor(AlternateInterceptor.INSTANCE);
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.connectTimeout(60L, unit);
          clientBuilder.readTimeout(60L, unit);
          clientBuilder.writeTimeout(60L, unit);
          OkHttpClient client = clientBuilder.build();
          Retrofit retrofit = AlternateClients.retrofit;
          Objects.requireNonNull(retrofit);
          // The builder is seeded from AlternateClients.retrofit, and only its client is replaced
          // with the one built here.
          Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
          retrofitBuilder.client(client);
          // The interface created is StreamApi, not ApiService, so this client serves only the
          // endpoints StreamApi declares.
          StreamApi streamsApi = retrofitBuilder.build().create(StreamApi.class);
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
          // Any caseId above 1, or negative, returns the listener whose callbacks do nothing.
          return new NoOpAdListener(module);
        }
    }
  }



}
