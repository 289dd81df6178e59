/*
 * A Dagger factory keyed by caseId whose provider yields the database for 1 and the TokenPrefs for
 * 2; case 2 builds an authenticated ApiService from the shared default clients.
 */
package modules;

import app.api.ApiService;
import app.api.AuthInterceptor;
import app.di2.AppModule;
import app.network.DefaultClients;

import com.garvara.tv.data.local.EasyPlexDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import storage.TokenPrefs;

/**
 * caseId 0 yields the base-url string (provider supplies the Application), 1 the HistoryDao of the
 * database provider supplies, and 2 an ApiService whose requests carry the headers of the
 * TokenPrefs provider supplies.
 */
public final class HistoryProviders implements Factory {
  public final AppModule appModule;
  public final Provider provider;
  public final int caseId;

  public HistoryProviders(AppModule appModule, Provider provider, int caseId) {
    this.appModule = appModule;
    this.provider = provider;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        // The value is not in the sources.
        return "";
      case 1:
        return ((EasyPlexDatabase) provider.get()).historyDao();
      default:
        {
          // newBuilder starts from the shared OkHttpClient's settings and adds AuthInterceptor
          // without changing DefaultClients.client; a new client and service are built on every
          // get().
          OkHttpClient client = DefaultClients.client.newBuilder()
              .addInterceptor(new AuthInterceptor((TokenPrefs) provider.get()))
              .build();
          return DefaultClients.retrofit.newBuilder().client(client).build().create(ApiService.class);
        }
    }
  }
}
