/*
 * A Dagger factory whose caseId, fixed at construction, picks one of three objects; any caseId
 * besides 0 and 1 yields a new SubtitleRepository.
 */
package modules;

import ads.AdService;

import app.di2.AppModule;
import app.di2.ServiceProvider;
import app.network.AlternateClients;

import dagger.internal.Factory;

import subtitle.SubtitleRepository;

/**
 * caseId 0 yields the ad server's AdService on the secondary client, 1 a new PlayerHolder (as
 * ServiceProvider builds it), 2 a new SubtitleRepository.
 */
public final class AdServiceProviders implements Factory {
  public final AppModule appModule;
  public final int caseId;

  public AdServiceProviders(AppModule appModule, int caseId) {
    this.appModule = appModule;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        // newBuilder copies the shared Retrofit with the secondary client, leaving
        // AlternateClients.retrofit itself unchanged; a new service is built on each get().
        return AlternateClients.retrofit.newBuilder().client(AlternateClients.client).build().create(AdService.class);
      case 1:
        return new ServiceProvider(appModule, 1).get();
      default:
        return new SubtitleRepository();
    }
  }
}
