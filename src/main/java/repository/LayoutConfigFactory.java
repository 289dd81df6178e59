/*
 * Dagger factory that resolves three providers for the LayoutConfig constructor and a fourth for
 * the analyticsApi field. The last constructor argument is accepted but never kept. Each get()
 * resolves all four providers again, so the bindings' scoping decides whether instances are
 * shared.
 */
package repository;

import app.api.ApiService;
import storage.TokenPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LayoutConfig on every get(), then sets analyticsApi on it.
 */
public final class LayoutConfigFactory implements Factory<LayoutConfig> {
    public final Provider<ApiService> api;
    public final Provider<TokenPrefs> tokenPrefs;
    public final Provider<ApiService> apiService;
    public final Provider<ApiService> analyticsApi;

    public LayoutConfigFactory(Provider<ApiService> api, Provider<TokenPrefs> tokenPrefs, Provider<ApiService> apiService,
                               Provider<ApiService> analyticsApi, Provider<TokenPrefs> laterTokenPrefs) {
        this.api = api;
        this.tokenPrefs = tokenPrefs;
        this.apiService = apiService;
        this.analyticsApi = analyticsApi;
    }

    @Override
    public LayoutConfig get() {
        LayoutConfig layoutConfig = new LayoutConfig(api.get(), tokenPrefs.get(), apiService.get());
        // The field is assigned after construction, so analyticsApi is still null while the
        // constructor runs.
        layoutConfig.analyticsApi = analyticsApi.get();
        return layoutConfig;
    }
}
