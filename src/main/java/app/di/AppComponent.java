/*
 * Builds the application's object graph: the constructor assigns every Provider field in
 * dependency order, and each screen is later filled by an injector reached through
 * androidInjector(). Most bindings are wrapped in Dagger's DoubleCheck, so the first get() creates
 * the object and every later get() returns that same instance. The view-model providers, the
 * LayoutConfig and PlaybackUseCase factories and the per-screen injector-factory providers stay
 * unwrapped. The view models are collected into a class-keyed map that backs the one mediaLoader
 * factory handed to most screens. androidInjector() maps each screen class to a provider of a
 * fresh InjectorFactory, whose create() yields a fresh injector whose inject() copies provider
 * values into that screen's fields.
 */
package app.di;

import app.player.action.BackNavigationFragment;
import action.PlaySerieListener;
import action.PlayerActionDialog;
import action.PlayerActionFragment;

import adapters.NavigationTag;

import ads.AdService;

import analytics.AnalyticsClient;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;

import app.api.ApiService;

import billing.PaypalService;
import billing.StripeService;

import app.browse.BrowseFragment;
import app.browse.GenresFragment;
import app.browse.GenresFragment2;
import app.browse.GenresFragment3;
import app.browse.GenresTabFragment;
import app.browse.NetworksFragment;

import dagger.internal.DaggerCollections;

import com.garvara.tv.data.local.EasyPlexDatabase;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.login.PasswordForget;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.notifications.NotificationManager;
import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.payment.PaymentDetails;
import com.garvara.tv.ui.payment.PaymentPaypal;
import com.garvara.tv.ui.payment.PaymentStripe;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.ui.register.RegisterActivity;
import com.garvara.tv.ui.register.RegistrationSucess;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.ui.upcoming.UpcomingTitlesActivity;
import com.google.common.collect.ImmutableMap;

import common.GenresTag;

import compat.ListTag;

import data.dao.AnimeDao;
import data.dao.DownloadDao;
import data.dao.HistoryDao;
import data.dao.MediaDao;
import data.dao.ResumeDao;
import data.dao.SeriesDao;
import data.dao.StreamDao;

import app.listeners.EpisodesFragment;

import events.RegistrationTag;

import extras.ActionDialogTag;
import extras.HomeTag;

import favourites.FavouriteMoviesFragment;
import favourites.FavouriteMoviesFragment2;
import favourites.FavouriteMoviesFragment3;
import favourites.FavouritesFragment;

import general.SerieTag;
import general.SplashTag;

import app.clicks.HomeFragment;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;


import model.AdMobManager;
import model.InterstitialAds;

import modules.AdServiceProviders;
import modules.AdvertProviders;
import modules.AnalyticsProviders;
import modules.AnimeDaoProvider;
import modules.ApiProviders;
import modules.AppInfoProviders;
import app.di2.AppModule;
import modules.BillingProviders;
import app.di2.ApiClientFactory;
import modules.DaoProviders;
import app.di2.DatabaseProvider;
import modules.DownloadProviders;
import app.di2.PreferenceEditorFactory;
import modules.HistoryProviders;
import modules.PackageInfoProviders;
import app.di2.AdServiceProvider;
import modules.PreferencesProviders;
import app.di2.SecondaryApiProvider;
import modules.SeriesProviders;
import modules.ServiceProviders;
import modules.StreamProviders;

import app.network.ResponseListener;

import payment.PaymentGateway;

import payments.PasswordTag;
import payments.PaymentDetailsTag;
import payments.PaymentTag;
import payments.PaypalTag;
import payments.SerieListenerTag;
import payments.StripeTag;

import playbackctl.PlaybackController;

import playerstate.MediaComponents;
import playerstate.PlayerHolder;

import repository.AdConfig2;
import repository.AdConfigFactory;
import repository.LayoutConfig;
import repository.LayoutConfigFactory;
import repository.MediaRepository;
import repository.MediaRepositoryProvider;
import repository.PlaybackUseCase;
import repository.PlaybackUseCaseFactory;

import app.resolver.StreamApi;

import screens.EpisodeTag;
import screens.PlayerTag;
import screens.ProfileTag;

import ui.search.SearchFragment;

import speed.SpeedSelector;

import storage.ConfigPrefs;
import storage.PrefsWarmup;
import storage.TokenPrefs;
import storage.UserPrefs;

import streaming.StreamingFragment;

import subtitle.SubtitleRepository;

import upcoming.UpcomingFragment;

import viewmodel.DetailViewModelFactory;
import viewmodel.FavoriteHistoryViewModelFactory;
import app.viewmodel.MainViewModel;
import app.viewmodel.SuggestViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.MediaViewModel;
import app.viewmodel.ListViewModel;
import app.viewmodel.PlaybackViewModel;
import app.viewmodel.DisposableViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.DetailsViewModel;
import app.viewmodel.LibraryViewModel;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.DetailViewModel;
import app.viewmodel.GenresViewModel2;
import app.viewmodel.SearchViewModel;
import app.viewmodel.UpcomingViewModel;
import app.viewmodel.GenresViewModel;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ProviderFactory;
import app.viewmodel.HomeViewModelFactory;
import app.viewmodel.MediaDetailViewModelFactory;
import app.viewmodel.ViewModelFactory2;
import app.viewmodel.UpcomingViewModelFactory;
import viewmodelfactory.MapViewModelFactory;
import app.viewmodel.SearchViewModel2;
import app.viewmodel.SearchViewModelFactory;
import viewmodel.PlayerViewModel;
import viewmodel.SeriesDetailViewModel;
import viewmodels.WatchlistViewModel;
import app.di2.PreferencesFactory;
import app.di2.PreferenceProvider;
import app.di2.MiscProvider;
import app.viewmodel.MainViewModelFactory;

/** Dependency graph that creates the app's providers and member injectors. */
public final class AppComponent {
  /**
   * Refers back to this same instance.
   */
  public final AppComponent component = this;
  /**
   * Set in the constructor to an InstanceFactory around the Application passed in, so every get()
   * returns that one Application; many providers below take it as their context input.
   */
  public Provider<Application> application;
  /**
   * Built by PreferencesProviders from the Application and wrapped, so every screen that asks for
   * SharedPreferences shares one object; settings, search, home, player, login and detail
   * injectors read it.
   */
  public Provider<SharedPreferences> sharedPreferences;
  /**
   * Each injector-factory field from here through favouritesFragmentInjectorFactory holds an
   * unwrapped provider taking only this component; all but movieNotificationLaunchInjectorFactory
   * are put by androidInjector() under one screen class each.
   */
  public Provider<Object> baseActivityInjectorFactory;
  public Provider<Object> playerActionFragmentInjectorFactory;
  public Provider<Object> paymentInjectorFactory;
  public Provider<Object> paymentPaypalInjectorFactory;
  public Provider<Object> paymentStripeInjectorFactory;
  public Provider<Object> notificationManagerInjectorFactory;
  public Provider<Object> paymentDetailsInjectorFactory;
  public Provider<Object> registrationSucessInjectorFactory;
  public Provider<Object> editProfileInjectorFactory;
  public Provider<Object> movieDetailsInjectorFactory;
  public Provider<Object> serieDetailsInjectorFactory;
  public Provider<Object> loginInjectorFactory;
  public Provider<Object> registerInjectorFactory;
  public Provider<Object> trailerPreviewInjectorFactory;
  public Provider<Object> upcomingTitlesInjectorFactory;
  public Provider<Object> animeDetailsInjectorFactory;
  public Provider<Object> splashInjectorFactory;
  public Provider<Object> embedInjectorFactory;
  public Provider<Object> mainPlayerInjectorFactory;
  public Provider<Object> passwordForgetInjectorFactory;
  public Provider<Object> castDetailsInjectorFactory;
  public Provider<Object> streamingDetailsInjectorFactory;
  public Provider<Object> episodeDetailsInjectorFactory;
  /**
   * Targets MovieDetailsActivity, the class already keyed to movieDetailsInjectorFactory, and
   * androidInjector() leaves it out; a second entry for that key would make ImmutableMap's build()
   * throw IllegalArgumentException.
   */
  public Provider<Object> movieNotificationLaunchInjectorFactory;
  public Provider<Object> episodesFragmentInjectorFactory;
  public Provider<Object> playerActionDialogInjectorFactory;
  public Provider<Object> playSerieListenerInjectorFactory;
  public Provider<Object> backNavigationInjectorFactory;
  public Provider<Object> homeFragmentInjectorFactory;
  public Provider<Object> upcomingFragmentInjectorFactory;
  public Provider<Object> searchFragmentInjectorFactory;
  public Provider<Object> genresFragment2InjectorFactory;
  public Provider<Object> genresFragment3InjectorFactory;
  public Provider<Object> browseFragmentInjectorFactory;
  public Provider<Object> favouriteMoviesFragment2InjectorFactory;
  public Provider<Object> genresFragmentInjectorFactory;
  public Provider<Object> streamingFragmentInjectorFactory;
  public Provider<Object> settingsInjectorFactory;
  public Provider<Object> favouritesBrowseInjectorFactory;
  public Provider<Object> favouriteMoviesFragment3InjectorFactory;
  public Provider<Object> favouriteMoviesFragmentInjectorFactory;
  public Provider<Object> genresTabInjectorFactory;
  public Provider<Object> networksInjectorFactory;
  public Provider<Object> favouritesFragmentInjectorFactory;
  /**
   * Scoped ConfigPrefs from PreferencesFactory with the Application; most view-model factories and
   * screen injectors read it, so it must be assigned before any of them is built.
   */
  public Provider<ConfigPrefs> configPrefs;
  /**
   * applicationInfo and packageApplicationInfo share a type but come from different provider
   * classes and separate DoubleChecks; injectors copy them into separate fields, so the two must
   * not be swapped.
   */
  public Provider<ApplicationInfo> applicationInfo;
  public Provider<ApplicationInfo> packageApplicationInfo;
  /**
   * Scoped Boolean from MiscProvider with 0; injectors unbox it with booleanValue(), which throws
   * NullPointerException if the provider yields null. SplashActivity and StreamingetailsActivity
   * store it in a field named vpnDetected.
   */
  public Provider<Boolean> isDebug;
  /**
   * Holds the wrapped database provider that every DAO provider below is built from, so all DAOs
   * draw on one cached database object.
   */
  public Provider<EasyPlexDatabase> database;
  public Provider<MediaDao> mediaDao;
  public Provider<DownloadDao> downloadDao;
  /**
   * Scoped ApiService from ApiProviders with 0; the same provider class with 1 and 2 backs
   * deviceIdStore and shareUrl.
   */
  public Provider<ApiService> apiService;
  public Provider<HistoryDao> historyDao;
  public Provider<StreamDao> streamDao;
  public Provider<ResumeDao> resumeDao;
  public Provider<SeriesDao> seriesDao;
  public Provider<AnimeDao> animeDao;
  public Provider<StreamApi> streamApi;
  /**
   * cacheStore, configStore, sessionStore, tokenStore, localeStore, analyticsStore and
   * deviceIdStore are typed ApiService like apiService, but each comes from its own provider class
   * and is cached by its own DoubleCheck.
   */
  public Provider<ApiService> cacheStore;
  public Provider<ApiService> configStore;
  public Provider<ApiService> sessionStore;
  /**
   * Scoped String from HistoryProviders with the Application and 0; fed to MediaRepositoryProvider
   * and fetched by several screen injectors.
   */
  public Provider<String> apiBaseUrl;
  public Provider<String> apiKey;
  public Provider<ApiService> tokenStore;
  public Provider<ApiService> localeStore;
  public Provider<AdService> adService;
  public Provider<TokenPrefs> tokenPrefs;
  public Provider<ApiService> analyticsStore;
  /**
   * Single scoped repository built from 21 provider arguments; nearly every view-model factory and
   * many screen injectors read it, so it is created once and shared across screens.
   */
  public Provider<MediaRepository> mediaRepository;
  public Provider<Boolean> isPremium;
  public Provider<UserPrefs> userPrefs;
  /**
   * A second TokenPrefs binding, from PreferencesProviders with 0, cached apart from tokenPrefs;
   * SettingsInjector stores it in a field named analytics and SplashInjector in adsConfig.
   */
  public Provider<TokenPrefs> accountManager;
  public Provider<PrefsWarmup> prefsWarmup;
  /**
   * Scoped, so every screen that takes an Editor holds the same SharedPreferences.Editor object,
   * and changes staged through it by one screen stay pending in that shared object until applied
   * or committed.
   */
  public Provider<SharedPreferences.Editor> preferencesEditor;
  /**
   * The view-model provider fields from here through historyViewModelProvider are unwrapped and go
   * into viewModelProviders keyed by view-model class; several names differ from the class
   * provided, this one supplies SuggestViewModel.
   */
  public Provider<SuggestViewModel> userViewModelProvider;
  public Provider<ApiService> deviceIdStore;
  public Provider<MainViewModel> mainViewModelProvider;
  public Provider<MovieViewModel> loginViewModelProvider;
  public Provider<MediaViewModel> registerViewModelProvider;
  public Provider<ListViewModel> settingsViewModelProvider;
  /**
   * Unwrapped LayoutConfigFactory feeding the PlaybackViewModel and DisposableViewModel providers;
   * screen injectors build their LayoutConfig through createLayoutConfig instead.
   */
  public Provider<LayoutConfig> layoutConfigProvider;
  public Provider<PlaybackViewModel> favoriteViewModelProvider;
  public Provider<DisposableViewModel> upcomingViewModelProvider;
  public Provider<HomeViewModel> trailerViewModelProvider;
  /**
   * Unwrapped; detailViewModelProvider receives it as its first argument.
   */
  public Provider<PlaybackUseCase> playbackUseCaseProvider;
  public Provider<DetailsViewModel> detailViewModelProvider;
  public Provider<LibraryViewModel> searchViewModelProvider;
  /**
   * Scoped AdConfig2 shared by the MediaDetailViewModel and SearchViewModel providers and by the
   * home, search, favourites, notification and player injectors.
   */
  public Provider<AdConfig2> adConfig;
  public Provider<MediaDetailViewModel> seasonViewModelProvider;
  public Provider<DetailViewModel> genreViewModelProvider;
  public Provider<GenresViewModel2> accountViewModelProvider;
  public Provider<SearchViewModel> notificationViewModelProvider;
  public Provider<UpcomingViewModel> feedViewModelProvider;
  public Provider<GenresViewModel> historyViewModelProvider;
  /**
   * Class-to-provider map with 20 entries, built once at the end of the view-model section;
   * mediaLoader is created from it.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
  /**
   * Scoped MapViewModelFactory; most screens receive this one instance as their viewModelFactory
   * field.
   */
  public Provider<MapViewModelFactory> mediaLoader;
  /**
   * This String and the key, language, title, token and URL Strings below are scoped, so each is
   * produced on its first get() and reused for the life of the component.
   */
  public Provider<String> tmdbKey;
  public Provider<String> tmdbLanguage;
  public Provider<String> youtubeKey;
  public Provider<String> omdbKey;
  public Provider<String> splashTitle;
  public Provider<String> fcmToken;
  /**
   * Stored already wrapped because paymentGateway is built from the same provider object and must
   * see the cached client.
   */
  public Provider<AnalyticsClient> analyticsClient;
  /**
   * Input to both stripeService and paypalService, so both payment services are built around one
   * cached gateway.
   */
  public Provider<PaymentGateway> paymentGateway;
  /**
   * playerHolder through playerController are read only by MainPlayerInjector.
   */
  public Provider<PlayerHolder> playerHolder;
  public Provider<StripeService> stripeService;
  public Provider<PaypalService> paypalService;
  public Provider<AdMobManager> adMobManager;
  public Provider<InterstitialAds> interstitialAds;
  public Provider<ResponseListener> responseListener;
  public Provider<MediaComponents> mediaComponents;
  public Provider<SubtitleRepository> subtitleRepository;
  public Provider<SpeedSelector> speedSelector;
  public Provider<PlaybackController> playerController;
  /**
   * shareUrl through helpUrl are fetched in HomeFragmentInjector; nothing in the constructor
   * depends on them.
   */
  public Provider<String> shareUrl;
  public Provider<String> privacyUrl;
  public Provider<String> termsUrl;
  public Provider<String> helpUrl;

  // Scoped bindings are wrapped in a DoubleCheck unless they already are one.
  public AppComponent(AppModule appModule, Application application, AccessMarker marker) {
    // A null Application fails here with this message before any provider is built.
    Objects.requireNonNull(application, "instance cannot be null");
    // The field and the local are the same InstanceFactory; the local feeds PreferencesProviders
    // directly, while later bindings read the field.
    InstanceFactory applicationFactory =
        (InstanceFactory) (this.application = InstanceFactory.create(application));
    // PreferencesProviders appears three times: 2 here for SharedPreferences, 1 for apiKey and 0
    // for accountManager.
    Provider preferencesFactory = new PreferencesProviders(appModule, applicationFactory, 2);
    sharedPreferences = !(preferencesFactory instanceof DoubleCheck) ? DoubleCheck.provider(preferencesFactory) : preferencesFactory;
    // These providers take only the component, so they can be built before the bindings they later
    // read; their injectors read component fields only when inject() runs, after the constructor
    // has finished.
    baseActivityInjectorFactory = new BaseActivityInjectorFactoryProvider(this);
    playerActionFragmentInjectorFactory = new PlayerActionFragmentInjectorFactoryProvider(this);
    paymentInjectorFactory = new PaymentInjectorFactoryProvider(this);
    paymentPaypalInjectorFactory = new PaymentPaypalInjectorFactoryProvider(this);
    paymentStripeInjectorFactory = new PaymentStripeInjectorFactoryProvider(this);
    notificationManagerInjectorFactory = new NotificationManagerInjectorFactoryProvider(this);
    paymentDetailsInjectorFactory = new PaymentDetailsInjectorFactoryProvider(this);
    registrationSucessInjectorFactory = new RegistrationSucessInjectorFactoryProvider(this);
    editProfileInjectorFactory = new EditProfileInjectorFactoryProvider(this);
    movieDetailsInjectorFactory = new MovieDetailsInjectorFactoryProvider(this);
    serieDetailsInjectorFactory = new SerieDetailsInjectorFactoryProvider(this);
    loginInjectorFactory = new LoginInjectorFactoryProvider(this);
    registerInjectorFactory = new RegisterInjectorFactoryProvider(this);
    trailerPreviewInjectorFactory = new TrailerPreviewInjectorFactoryProvider(this);
    upcomingTitlesInjectorFactory = new UpcomingTitlesInjectorFactoryProvider(this);
    animeDetailsInjectorFactory = new AnimeDetailsInjectorFactoryProvider(this);
    splashInjectorFactory = new SplashInjectorFactoryProvider(this);
    embedInjectorFactory = new EmbedInjectorFactoryProvider(this);
    mainPlayerInjectorFactory = new MainPlayerInjectorFactoryProvider(this);
    passwordForgetInjectorFactory = new PasswordForgetInjectorFactoryProvider(this);
    castDetailsInjectorFactory = new CastDetailsInjectorFactoryProvider(this);
    streamingDetailsInjectorFactory = new StreamingDetailsInjectorFactoryProvider(this);
    episodeDetailsInjectorFactory = new EpisodeDetailsInjectorFactoryProvider(this);
    movieNotificationLaunchInjectorFactory = new MovieNotificationLaunchInjectorFactoryProvider(this);
    episodesFragmentInjectorFactory = new EpisodesFragmentInjectorFactoryProvider(this);
    playerActionDialogInjectorFactory = new PlayerActionDialogInjectorFactoryProvider(this);
    playSerieListenerInjectorFactory = new PlaySerieListenerInjectorFactoryProvider(this);
    backNavigationInjectorFactory = new BackNavigationInjectorFactoryProvider(this);
    homeFragmentInjectorFactory = new HomeFragmentInjectorFactoryProvider(this);
    upcomingFragmentInjectorFactory = new UpcomingFragmentInjectorFactoryProvider(this);
    searchFragmentInjectorFactory = new SearchFragmentInjectorFactoryProvider(this);
    genresFragment2InjectorFactory = new GenresFragment2InjectorFactoryProvider(this);
    genresFragment3InjectorFactory = new GenresFragment3InjectorFactoryProvider(this);
    browseFragmentInjectorFactory = new BrowseFragmentInjectorFactoryProvider(this);
    favouriteMoviesFragment2InjectorFactory = new FavouriteMoviesFragment2InjectorFactoryProvider(this);
    genresFragmentInjectorFactory = new GenresFragmentInjectorFactoryProvider(this);
    streamingFragmentInjectorFactory = new StreamingFragmentInjectorFactoryProvider(this);
    settingsInjectorFactory = new SettingsInjectorFactoryProvider(this);
    favouritesBrowseInjectorFactory = new FavouritesBrowseInjectorFactoryProvider(this);
    favouriteMoviesFragment3InjectorFactory = new FavouriteMoviesFragment3InjectorFactoryProvider(this);
    favouriteMoviesFragmentInjectorFactory = new FavouriteMoviesFragmentInjectorFactoryProvider(this);
    genresTabInjectorFactory = new GenresTabInjectorFactoryProvider(this);
    networksInjectorFactory = new NetworksInjectorFactoryProvider(this);
    favouritesFragmentInjectorFactory = new FavouritesFragmentInjectorFactoryProvider(this);
    // From here on, each factory captures the provider object held in a field at the moment it is
    // constructed, so a field still null at that point would be passed on as null; the order below
    // follows those dependencies.
    Provider<Application> configApplication = this.application;
    Provider configFactory = new PreferencesFactory(appModule, configApplication);
    configPrefs = !(configFactory instanceof DoubleCheck) ? DoubleCheck.provider(configFactory) : configFactory;
    Provider<Application> appInfoApplication = this.application;
    // AppInfoProviders with the Application yields applicationInfo with 0 and prefsWarmup with 1.
    Provider appInfoFactory = new AppInfoProviders(appModule, appInfoApplication, 0);
    applicationInfo = !(appInfoFactory instanceof DoubleCheck) ? DoubleCheck.provider(appInfoFactory) : appInfoFactory;
    Provider<Application> packageInfoApplication = this.application;
    Provider packageInfoFactory = new PackageInfoProviders(appModule, packageInfoApplication, 1);
    packageApplicationInfo = !(packageInfoFactory instanceof DoubleCheck) ? DoubleCheck.provider(packageInfoFactory) : packageInfoFactory;
    // MiscProvider has two shapes: with appModule it yields isDebug (0) and omdbKey (1); with the
    // LayoutConfig provider and 2 it yields the DisposableViewModel provider.
    Provider debugFactory = new MiscProvider(appModule, 0);
    isDebug = !(debugFactory instanceof DoubleCheck) ? DoubleCheck.provider(debugFactory) : debugFactory;
    Provider<Application> databaseApplication = this.application;
    // DatabaseProvider with the Application and 1 builds the database; with the database provider
    // and 2 it builds resumeDao, and with the Application and 0 it builds splashTitle.
    Provider databaseFactory = new DatabaseProvider(appModule, databaseApplication, 1);
    // Unlike most bindings, the wrapped provider goes back into the local before use, because
    // mediaDao is built from this local next and must receive the caching wrapper instead of
    // calling the raw factory on its own.
    if (!(databaseFactory instanceof DoubleCheck)) {
      databaseFactory = DoubleCheck.provider(databaseFactory);
    }
    database = databaseFactory;
    // PackageInfoProviders with the database and 0 yields mediaDao; with the Application and 1 it
    // yielded packageApplicationInfo.
    Provider mediaDaoFactory = new PackageInfoProviders(appModule, databaseFactory, 0);
    mediaDao = !(mediaDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(mediaDaoFactory) : mediaDaoFactory;
    // The remaining DAO providers read the database field, which holds the same wrapped provider
    // as databaseFactory.
    Provider<EasyPlexDatabase> downloadDaoDatabase = database;
    // DaoProviders with the database yields downloadDao with 1 and streamDao with 2; with the
    // Application and 0 it yields userPrefs.
    Provider downloadDaoFactory = new DaoProviders(appModule, downloadDaoDatabase, 1);
    downloadDao = !(downloadDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(downloadDaoFactory) : downloadDaoFactory;
    // apiService does not depend on the database, but it must be set before the repository, layout
    // and playback factories capture it.
    Provider apiServiceFactory = new ApiProviders(appModule, 0);
    apiService = !(apiServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(apiServiceFactory) : apiServiceFactory;
    Provider<EasyPlexDatabase> historyDaoDatabase = database;
    Provider historyDaoFactory = new HistoryProviders(appModule, historyDaoDatabase, 1);
    historyDao = !(historyDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(historyDaoFactory) : historyDaoFactory;
    Provider<EasyPlexDatabase> streamDaoDatabase = database;
    Provider streamDaoFactory = new DaoProviders(appModule, streamDaoDatabase, 2);
    streamDao = !(streamDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(streamDaoFactory) : streamDaoFactory;
    Provider<EasyPlexDatabase> resumeDaoDatabase = database;
    Provider resumeDaoFactory = new DatabaseProvider(appModule, resumeDaoDatabase, 2);
    resumeDao = !(resumeDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(resumeDaoFactory) : resumeDaoFactory;
    Provider<EasyPlexDatabase> seriesDaoDatabase = database;
    // SeriesProviders with the database and 1 yields seriesDao; with the analytics client and 0 it
    // yields paymentGateway.
    Provider seriesDaoFactory = new SeriesProviders(appModule, seriesDaoDatabase, 1);
    seriesDao = !(seriesDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(seriesDaoFactory) : seriesDaoFactory;
    Provider<EasyPlexDatabase> animeDaoDatabase = database;
    Provider animeDaoFactory = new AnimeDaoProvider(appModule, animeDaoDatabase);
    animeDao = !(animeDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(animeDaoFactory) : animeDaoFactory;
    // StreamProviders with 1 yields streamApi and with 0 mediaComponents; streamApi reaches
    // MediaRepositoryProvider twice, as repoStreamApi and repoStreamApiAlias.
    Provider streamApiFactory = new StreamProviders(appModule, 1);
    streamApi = !(streamApiFactory instanceof DoubleCheck) ? DoubleCheck.provider(streamApiFactory) : streamApiFactory;
    // ServiceProviders is used with 2, 1, 0 and 3 for cacheStore, tmdbLanguage, adMobManager and
    // helpUrl.
    Provider cacheStoreFactory = new ServiceProviders(appModule, 2);
    cacheStore = !(cacheStoreFactory instanceof DoubleCheck) ? DoubleCheck.provider(cacheStoreFactory) : cacheStoreFactory;
    Provider configStoreFactory = new ApiClientFactory(appModule);
    configStore = !(configStoreFactory instanceof DoubleCheck) ? DoubleCheck.provider(configStoreFactory) : configStoreFactory;
    // AdvertProviders yields sessionStore with 0 and interstitialAds with 1.
    Provider sessionStoreFactory = new AdvertProviders(appModule, 0);
    sessionStore = !(sessionStoreFactory instanceof DoubleCheck) ? DoubleCheck.provider(sessionStoreFactory) : sessionStoreFactory;
    Provider<Application> apiBaseUrlApplication = this.application;
    Provider apiBaseUrlFactory = new HistoryProviders(appModule, apiBaseUrlApplication, 0);
    apiBaseUrl = !(apiBaseUrlFactory instanceof DoubleCheck) ? DoubleCheck.provider(apiBaseUrlFactory) : apiBaseUrlFactory;
    Provider<Application> apiKeyApplication = this.application;
    Provider apiKeyFactory = new PreferencesProviders(appModule, apiKeyApplication, 1);
    apiKey = !(apiKeyFactory instanceof DoubleCheck) ? DoubleCheck.provider(apiKeyFactory) : apiKeyFactory;
    // AdServiceProvider, singular, yields tokenStore with 1, responseListener with 0 and
    // privacyUrl with 2; it is a different class from AdServiceProviders, which backs adService,
    // playerHolder and subtitleRepository.
    Provider tokenStoreFactory = new AdServiceProvider(appModule, 1);
    tokenStore = !(tokenStoreFactory instanceof DoubleCheck) ? DoubleCheck.provider(tokenStoreFactory) : tokenStoreFactory;
    // SecondaryApiProvider yields localeStore with 0 and termsUrl with 1.
    Provider localeStoreFactory = new SecondaryApiProvider(appModule, 0);
    localeStore = !(localeStoreFactory instanceof DoubleCheck) ? DoubleCheck.provider(localeStoreFactory) : localeStoreFactory;
    Provider adServiceFactory = new AdServiceProviders(appModule, 0);
    adService = !(adServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(adServiceFactory) : adServiceFactory;
    Provider<Application> tokenPrefsApplication = this.application;
    // PreferenceProvider has two shapes: with appModule and the Application it yields tokenPrefs
    // (2), isPremium (1) and fcmToken (0); with the repository and configPrefs it yields the
    // DetailViewModel provider.
    Provider tokenPrefsFactory = new PreferenceProvider(appModule, tokenPrefsApplication, 2);
    // Wrapped into the local before storing, because analyticsStore is built from this local next
    // and must share the cached TokenPrefs.
    if (!(tokenPrefsFactory instanceof DoubleCheck)) {
      tokenPrefsFactory = DoubleCheck.provider(tokenPrefsFactory);
    }
    tokenPrefs = tokenPrefsFactory;
    // HistoryProviders here takes the TokenPrefs provider and 2, while with the Application and 0
    // it built apiBaseUrl.
    Provider analyticsStoreFactory = new HistoryProviders(appModule, tokenPrefsFactory, 2);
    analyticsStore = !(analyticsStoreFactory instanceof DoubleCheck) ? DoubleCheck.provider(analyticsStoreFactory) : analyticsStoreFactory;
    // Every binding the repository needs is copied into a local, so all of them must already be
    // assigned above; a field still null here would reach MediaRepositoryProvider as null.
    Provider<MediaDao> repoMediaDao = mediaDao;
    Provider<DownloadDao> repoDownloadDao = downloadDao;
    Provider<ApiService> repoApiService;
    // repoApiServiceAlias and repoApiService are the same apiService provider, so both repository
    // parameters receive one cached ApiService.
    Provider repoApiServiceAlias = repoApiService = apiService;
    Provider<HistoryDao> repoHistoryDao = historyDao;
    Provider<StreamDao> repoStreamDao = streamDao;
    Provider<ResumeDao> repoResumeDao = resumeDao;
    Provider<SeriesDao> repoSeriesDao = seriesDao;
    Provider<AnimeDao> repoAnimeDao = animeDao;
    Provider<StreamApi> repoStreamApi = streamApi;
    Provider<ApiService> repoCacheStore = cacheStore;
    Provider<ApiService> repoConfigStore = configStore;
    Provider<ConfigPrefs> repoConfigPrefs = configPrefs;
    Provider<ApiService> repoSessionStore = sessionStore;
    Provider<StreamApi> repoStreamApiAlias = streamApi;
    Provider<String> repoApiBaseUrl = apiBaseUrl;
    Provider<String> repoApiKey = apiKey;
    Provider<ApiService> repoTokenStore = tokenStore;
    Provider<ApiService> repoLocaleStore = localeStore;
    Provider<AdService> repoAdService = adService;
    Provider<ApiService> repoAnalyticsStore = analyticsStore;
    // Argument order must match MediaRepositoryProvider's constructor; eight positions take an
    // ApiService provider and two take a String provider, so swapping two of the same type would
    // not be caught by type.
    Provider mediaRepositoryFactory = new MediaRepositoryProvider(repoMediaDao, repoDownloadDao, repoApiService, repoApiServiceAlias, repoHistoryDao, repoStreamDao, repoResumeDao, repoSeriesDao, repoAnimeDao, repoStreamApi, repoCacheStore, repoConfigStore, repoConfigPrefs, repoSessionStore, repoStreamApiAlias, repoApiBaseUrl, repoApiKey,
        repoTokenStore, repoLocaleStore, repoAdService, repoAnalyticsStore);
    mediaRepository = !(mediaRepositoryFactory instanceof DoubleCheck) ? DoubleCheck.provider(mediaRepositoryFactory) : mediaRepositoryFactory;
    Provider<Application> premiumApplication = this.application;
    Provider premiumFactory = new PreferenceProvider(appModule, premiumApplication, 1);
    isPremium = !(premiumFactory instanceof DoubleCheck) ? DoubleCheck.provider(premiumFactory) : premiumFactory;
    Provider<Application> userPrefsApplication = this.application;
    // DaoProviders with the Application and 0 yields userPrefs, unlike its database-based uses
    // above.
    Provider userPrefsFactory = new DaoProviders(appModule, userPrefsApplication, 0);
    userPrefs = !(userPrefsFactory instanceof DoubleCheck) ? DoubleCheck.provider(userPrefsFactory) : userPrefsFactory;
    Provider<Application> accountApplication = this.application;
    Provider accountFactory = new PreferencesProviders(appModule, accountApplication, 0);
    accountManager = !(accountFactory instanceof DoubleCheck) ? DoubleCheck.provider(accountFactory) : accountFactory;
    Provider<Application> warmupApplication = this.application;
    Provider warmupFactory = new AppInfoProviders(appModule, warmupApplication, 1);
    prefsWarmup = !(warmupFactory instanceof DoubleCheck) ? DoubleCheck.provider(warmupFactory) : warmupFactory;
    Provider<Application> editorApplication = this.application;
    Provider editorFactory = new PreferenceEditorFactory(appModule, editorApplication);
    preferencesEditor = !(editorFactory instanceof DoubleCheck) ? DoubleCheck.provider(editorFactory) : editorFactory;
    Provider<MediaRepository> userRepository = mediaRepository;
    Provider<ConfigPrefs> userConfig = configPrefs;
    // BillingProviders has two shapes: here, with the repository and configPrefs, it yields the
    // SuggestViewModel provider; with appModule, paymentGateway and 0 or 1 it yields stripeService
    // and paypalService.
    userViewModelProvider = new BillingProviders(userRepository, userConfig);
    // Built after mediaRepository because the repository does not take it; playbackUseCaseProvider
    // and createPlaybackUseCase read it.
    Provider deviceIdFactory = new ApiProviders(appModule, 1);
    deviceIdStore = !(deviceIdFactory instanceof DoubleCheck) ? DoubleCheck.provider(deviceIdFactory) : deviceIdFactory;
    Provider<MediaRepository> mainRepository = mediaRepository;
    Provider<ConfigPrefs> mainConfig = configPrefs;
    Provider<ApiService> mainDeviceId = deviceIdStore;
    // The repository provider fills two parameter positions of MainViewModelFactory, so both
    // receive the same cached repository.
    mainViewModelProvider = new MainViewModelFactory(mainRepository, mainRepository, mainConfig);
    Provider<MediaRepository> loginRepository = mediaRepository;
    Provider<ConfigPrefs> loginConfig = configPrefs;
    // ViewModelFactory is used again for notificationViewModelProvider, with
    // AdConfig2 as the second input and a different last argument.
    loginViewModelProvider = new ViewModelFactory(loginRepository, loginConfig, 0);
    Provider<MediaRepository> registerRepository = mediaRepository;
    Provider<ConfigPrefs> registerConfig = configPrefs;
    // PreferencesFactory also has two shapes: with appModule and the Application it built
    // configPrefs; with the repository and configPrefs it yields the MediaViewModel provider.
    registerViewModelProvider = new PreferencesFactory(registerRepository, registerConfig);
    Provider<MediaRepository> settingsRepository = mediaRepository;
    // ProviderFactory is used again for searchViewModelProvider, with a different
    // last argument.
    settingsViewModelProvider = new ProviderFactory(settingsRepository, 1);
    // apiService and tokenPrefs each fill two positions of LayoutConfigFactory, in the order API,
    // token prefs, API, analytics store, token prefs, the same inputs createLayoutConfig gathers
    // by hand.
    Provider<ApiService> layoutApi = apiService;
    Provider<TokenPrefs> layoutTokenPrefs = tokenPrefs;
    Provider<ApiService> layoutSecondApi = apiService;
    Provider<ApiService> layoutAnalytics = analyticsStore;
    Provider<TokenPrefs> layoutSecondTokenPrefs = tokenPrefs;
    // The field and the local are one object; the local keeps the concrete LayoutConfigFactory
    // type for the constructor that follows.
    LayoutConfigFactory layoutFactory = (LayoutConfigFactory) (layoutConfigProvider = new LayoutConfigFactory(layoutApi, layoutTokenPrefs, layoutSecondApi, layoutAnalytics, layoutSecondTokenPrefs));
    // PlaybackViewModel's factory receives the unscoped layout factory, not a cached LayoutConfig.
    favoriteViewModelProvider = new FavoriteHistoryViewModelFactory(layoutFactory, 0);
    Provider<LayoutConfig> upcomingLayout = layoutConfigProvider;
    // The DisposableViewModel provider is built from the same unwrapped layoutConfigProvider, so
    // it too gets no cached LayoutConfig from this component.
    upcomingViewModelProvider = new MiscProvider(upcomingLayout, 2);
    Provider<MediaRepository> trailerRepository = mediaRepository;
    Provider<ApiService> trailerApi = apiService;
    Provider<ConfigPrefs> trailerConfig = configPrefs;
    // HomeViewModelFactory takes the repository, apiService and configPrefs in that order.
    trailerViewModelProvider = new HomeViewModelFactory(trailerRepository, trailerApi, trailerConfig);
    Provider<ApiService> playbackApi = apiService;
    Provider<ConfigPrefs> playbackConfig = configPrefs;
    Provider<ApiService> playbackDeviceId = deviceIdStore;
    Provider<ApiService> playbackCache = cacheStore;
    // apiService fills the first two positions, matching createPlaybackUseCase, which passes one
    // instance to the constructor and again to the apiService field; the cast keeps the concrete
    // type for DetailViewModelFactory.
    PlaybackUseCaseFactory playbackFactory = (PlaybackUseCaseFactory) (playbackUseCaseProvider = new PlaybackUseCaseFactory(playbackApi, playbackApi, playbackConfig, playbackDeviceId, playbackCache));
    Provider<MediaRepository> detailRepository = mediaRepository;
    Provider<ConfigPrefs> detailConfig = configPrefs;
    // tokenPrefs is read straight from the field; it was assigned before mediaRepository, so it is
    // already set here.
    detailViewModelProvider = new DetailViewModelFactory(playbackFactory, detailRepository, detailConfig, tokenPrefs);
    Provider<MediaRepository> searchRepository = mediaRepository;
    // Same ProviderFactory class as settingsViewModelProvider with 0 instead of 1; the two are
    // stored under different map keys, LibraryViewModel and ListViewModel.
    searchViewModelProvider = new ProviderFactory(searchRepository, 0);
    Provider<ApiService> adApi = apiService;
    Provider<MediaDao> adMediaDao = mediaDao;
    Provider<AnimeDao> adAnimeDao = animeDao;
    Provider<ApiService> adCache = cacheStore;
    Provider<ConfigPrefs> adConfigPrefs = configPrefs;
    Provider<TokenPrefs> adTokenPrefs = tokenPrefs;
    // All six inputs are scoped providers assigned above.
    Provider adConfigFactory = new AdConfigFactory(adApi, adMediaDao, adAnimeDao, adCache, adConfigPrefs, adTokenPrefs);
    // adConfig is wrapped before it is stored. MediaDetailViewModelFactory and
    // notificationViewModelProvider then share the scoped provider.
    if (!(adConfigFactory instanceof DoubleCheck)) {
      adConfigFactory = DoubleCheck.provider(adConfigFactory);
    }
    adConfig = adConfigFactory;
    Provider<MediaRepository> seasonRepository = mediaRepository;
    Provider<ConfigPrefs> seasonConfig = configPrefs;
    seasonViewModelProvider = new MediaDetailViewModelFactory(adConfigFactory, seasonRepository, seasonConfig);
    Provider<MediaRepository> genreRepository = mediaRepository;
    Provider<ConfigPrefs> genreConfig = configPrefs;
    // This PreferenceProvider shape takes the repository and configPrefs and supplies
    // DetailViewModel.
    genreViewModelProvider = new PreferenceProvider(genreRepository, genreConfig);
    Provider<MediaRepository> accountRepository = mediaRepository;
    // ViewModelFactory2 with the repository and 0 supplies GenresViewModel2; with the map factory
    // and 1 it supplies mediaLoader.
    accountViewModelProvider = new ViewModelFactory2(accountRepository, 0);
    Provider<MediaRepository> notificationRepository = mediaRepository;
    Provider<AdConfig2> notificationAdConfig = adConfig;
    notificationViewModelProvider = new ViewModelFactory(notificationRepository, notificationAdConfig, 1);
    Provider<MediaRepository> feedRepository = mediaRepository;
    Provider<ApiService> feedApi = apiService;
    Provider<ConfigPrefs> feedConfig = configPrefs;
    // UpcomingViewModelFactory takes configPrefs before apiService, the reverse of
    // HomeViewModelFactory's order.
    feedViewModelProvider = new UpcomingViewModelFactory(feedRepository, feedConfig, feedApi);
    Provider<MediaRepository> historyRepository = mediaRepository;
    // FavoriteHistoryViewModelFactory with the repository and 1 supplies GenresViewModel; with the
    // LayoutConfigFactory and 0 it supplied PlaybackViewModel.
    historyViewModelProvider = new FavoriteHistoryViewModelFactory(historyRepository, 1);
    // Insertion-ordered map sized for the sixteen providers built above; the four entries added
    // afterwards only make it grow. A LinkedHashMap keeps the last put for a key, so each
    // view-model class must be put once.
    LinkedHashMap viewModelMap = DaggerCollections.newLinkedHashMapWithExpectedSize(16);
    Provider<SuggestViewModel> userProvider = userViewModelProvider;
    // Each put is preceded by a null check that throws NullPointerException with the message
    // provider, so a provider left unassigned by a reordering fails here at construction rather
    // than when a screen asks for its view model.
    Objects.requireNonNull(userProvider, "provider");
    viewModelMap.put(SuggestViewModel.class, userProvider);
    Provider<MainViewModel> mainProvider = mainViewModelProvider;
    Objects.requireNonNull(mainProvider, "provider");
    viewModelMap.put(MainViewModel.class, mainProvider);
    Provider<MovieViewModel> loginProvider = loginViewModelProvider;
    Objects.requireNonNull(loginProvider, "provider");
    viewModelMap.put(MovieViewModel.class, loginProvider);
    Provider<MediaViewModel> registerProvider = registerViewModelProvider;
    Objects.requireNonNull(registerProvider, "provider");
    viewModelMap.put(MediaViewModel.class, registerProvider);
    Provider<ListViewModel> settingsProvider = settingsViewModelProvider;
    Objects.requireNonNull(settingsProvider, "provider");
    viewModelMap.put(ListViewModel.class, settingsProvider);
    Provider<PlaybackViewModel> favoriteProvider = favoriteViewModelProvider;
    Objects.requireNonNull(favoriteProvider, "provider");
    viewModelMap.put(PlaybackViewModel.class, favoriteProvider);
    Provider<DisposableViewModel> upcomingProvider = upcomingViewModelProvider;
    Objects.requireNonNull(upcomingProvider, "provider");
    viewModelMap.put(DisposableViewModel.class, upcomingProvider);
    Provider<HomeViewModel> trailerProvider = trailerViewModelProvider;
    Objects.requireNonNull(trailerProvider, "provider");
    viewModelMap.put(HomeViewModel.class, trailerProvider);
    Provider<DetailsViewModel> detailProvider = detailViewModelProvider;
    Objects.requireNonNull(detailProvider, "provider");
    viewModelMap.put(DetailsViewModel.class, detailProvider);
    Provider<LibraryViewModel> searchProvider = searchViewModelProvider;
    Objects.requireNonNull(searchProvider, "provider");
    viewModelMap.put(LibraryViewModel.class, searchProvider);
    Provider<MediaDetailViewModel> seasonProvider = seasonViewModelProvider;
    Objects.requireNonNull(seasonProvider, "provider");
    viewModelMap.put(MediaDetailViewModel.class, seasonProvider);
    Provider<DetailViewModel> genreProvider = genreViewModelProvider;
    Objects.requireNonNull(genreProvider, "provider");
    viewModelMap.put(DetailViewModel.class, genreProvider);
    Provider<GenresViewModel2> accountProvider = accountViewModelProvider;
    Objects.requireNonNull(accountProvider, "provider");
    viewModelMap.put(GenresViewModel2.class, accountProvider);
    Provider<SearchViewModel> notificationProvider = notificationViewModelProvider;
    Objects.requireNonNull(notificationProvider, "provider");
    viewModelMap.put(SearchViewModel.class, notificationProvider);
    Provider<UpcomingViewModel> feedProvider = feedViewModelProvider;
    Objects.requireNonNull(feedProvider, "provider");
    viewModelMap.put(UpcomingViewModel.class, feedProvider);
    Provider<GenresViewModel> historyProvider = historyViewModelProvider;
    Objects.requireNonNull(historyProvider, "provider");
    viewModelMap.put(GenresViewModel.class, historyProvider);
    // The screens also ask for these four view models, which no provider above builds.
    viewModelMap.put(PlayerViewModel.class, (Provider<PlayerViewModel>) () -> new PlayerViewModel(mediaRepository.get()));
    // The lambdas read the mediaRepository field when get() runs, not when the map is built, and
    // are unwrapped, so each get() constructs a new view model around the shared repository.
    viewModelMap.put(SeriesDetailViewModel.class, (Provider<SeriesDetailViewModel>) () -> new SeriesDetailViewModel(mediaRepository.get()));
    viewModelMap.put(WatchlistViewModel.class, (Provider<WatchlistViewModel>) () -> new WatchlistViewModel(mediaRepository.get()));
    // SearchViewModelFactory is given the field values directly and, like the lambdas, is not
    // wrapped.
    viewModelMap.put(SearchViewModel2.class, new SearchViewModelFactory(mediaRepository, apiService, configPrefs));
    // Sized for 20 entries: 16 providers from above plus the four added just before.
    MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(20);
    // Copies every pair in insertion order; the raw Provider cast lets the per-type providers go
    // in as values the builder accepts.
    viewModelMap.forEach((viewModelClass, provider) -> viewModelMapBuilder.put(viewModelClass, (Provider) provider));
    // The field and the local are the same MapProviderFactory; its get() yields the
    // class-to-provider map, not any view model.
    MapProviderFactory viewModelMapFactory = (MapProviderFactory) (viewModelProviders = viewModelMapBuilder.build());
    // Wrapping this means every screen's viewModelFactory field receives one shared
    // MapViewModelFactory over the 20-entry map.
    Provider mediaLoaderFactory = new ViewModelFactory2(viewModelMapFactory, 1);
    mediaLoader = !(mediaLoaderFactory instanceof DoubleCheck) ? DoubleCheck.provider(mediaLoaderFactory) : mediaLoaderFactory;
    // DownloadProviders yields tmdbKey with 0 and playerController with 1.
    Provider tmdbKeyFactory = new DownloadProviders(appModule, 0);
    tmdbKey = !(tmdbKeyFactory instanceof DoubleCheck) ? DoubleCheck.provider(tmdbKeyFactory) : tmdbKeyFactory;
    Provider tmdbLanguageFactory = new ServiceProviders(appModule, 1);
    tmdbLanguage = !(tmdbLanguageFactory instanceof DoubleCheck) ? DoubleCheck.provider(tmdbLanguageFactory) : tmdbLanguageFactory;
    // AnalyticsProviders yields youtubeKey with 0, speedSelector with 1 and analyticsClient with
    // 2.
    Provider youtubeKeyFactory = new AnalyticsProviders(appModule, 0);
    youtubeKey = !(youtubeKeyFactory instanceof DoubleCheck) ? DoubleCheck.provider(youtubeKeyFactory) : youtubeKeyFactory;
    Provider omdbKeyFactory = new MiscProvider(appModule, 1);
    omdbKey = !(omdbKeyFactory instanceof DoubleCheck) ? DoubleCheck.provider(omdbKeyFactory) : omdbKeyFactory;
    Provider<Application> splashApplication = this.application;
    // The Application-based DatabaseProvider shape with 0 yields splashTitle.
    Provider splashTitleFactory = new DatabaseProvider(appModule, splashApplication, 0);
    splashTitle = !(splashTitleFactory instanceof DoubleCheck) ? DoubleCheck.provider(splashTitleFactory) : splashTitleFactory;
    Provider<Application> fcmApplication = this.application;
    Provider fcmTokenFactory = new PreferenceProvider(appModule, fcmApplication, 0);
    fcmToken = !(fcmTokenFactory instanceof DoubleCheck) ? DoubleCheck.provider(fcmTokenFactory) : fcmTokenFactory;
    Provider analyticsClientFactory = new AnalyticsProviders(appModule, 2);
    // Wrapped into the local before storing, because paymentGateway is built from this local next
    // and must share the cached AnalyticsClient.
    if (!(analyticsClientFactory instanceof DoubleCheck)) {
      analyticsClientFactory = DoubleCheck.provider(analyticsClientFactory);
    }
    analyticsClient = analyticsClientFactory;
    // SeriesProviders with the analytics client and 0 yields paymentGateway.
    Provider paymentGatewayFactory = new SeriesProviders(appModule, analyticsClientFactory, 0);
    paymentGateway = !(paymentGatewayFactory instanceof DoubleCheck) ? DoubleCheck.provider(paymentGatewayFactory) : paymentGatewayFactory;
    // AdServiceProviders yields adService with 0, playerHolder with 1 and subtitleRepository with
    // 2.
    Provider playerHolderFactory = new AdServiceProviders(appModule, 1);
    playerHolder = !(playerHolderFactory instanceof DoubleCheck) ? DoubleCheck.provider(playerHolderFactory) : playerHolderFactory;
    Provider<PaymentGateway> stripeGateway = paymentGateway;
    // Both payment services read the paymentGateway field after it was wrapped, so they share one
    // cached gateway.
    Provider stripeServiceFactory = new BillingProviders(appModule, stripeGateway, 0);
    stripeService = !(stripeServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(stripeServiceFactory) : stripeServiceFactory;
    Provider<PaymentGateway> paypalGateway = paymentGateway;
    Provider paypalServiceFactory = new BillingProviders(appModule, paypalGateway, 1);
    paypalService = !(paypalServiceFactory instanceof DoubleCheck) ? DoubleCheck.provider(paypalServiceFactory) : paypalServiceFactory;
    Provider adMobFactory = new ServiceProviders(appModule, 0);
    adMobManager = !(adMobFactory instanceof DoubleCheck) ? DoubleCheck.provider(adMobFactory) : adMobFactory;
    Provider interstitialFactory = new AdvertProviders(appModule, 1);
    interstitialAds = !(interstitialFactory instanceof DoubleCheck) ? DoubleCheck.provider(interstitialFactory) : interstitialFactory;
    Provider responseListenerFactory = new AdServiceProvider(appModule, 0);
    responseListener = !(responseListenerFactory instanceof DoubleCheck) ? DoubleCheck.provider(responseListenerFactory) : responseListenerFactory;
    Provider mediaComponentsFactory = new StreamProviders(appModule, 0);
    mediaComponents = !(mediaComponentsFactory instanceof DoubleCheck) ? DoubleCheck.provider(mediaComponentsFactory) : mediaComponentsFactory;
    Provider subtitleFactory = new AdServiceProviders(appModule, 2);
    subtitleRepository = !(subtitleFactory instanceof DoubleCheck) ? DoubleCheck.provider(subtitleFactory) : subtitleFactory;
    Provider speedSelectorFactory = new AnalyticsProviders(appModule, 1);
    speedSelector = !(speedSelectorFactory instanceof DoubleCheck) ? DoubleCheck.provider(speedSelectorFactory) : speedSelectorFactory;
    Provider playerControllerFactory = new DownloadProviders(appModule, 1);
    playerController = !(playerControllerFactory instanceof DoubleCheck) ? DoubleCheck.provider(playerControllerFactory) : playerControllerFactory;
    // ApiProviders with 2 yields shareUrl, after apiService (0) and deviceIdStore (1).
    Provider shareUrlFactory = new ApiProviders(appModule, 2);
    shareUrl = !(shareUrlFactory instanceof DoubleCheck) ? DoubleCheck.provider(shareUrlFactory) : shareUrlFactory;
    Provider privacyUrlFactory = new AdServiceProvider(appModule, 2);
    privacyUrl = !(privacyUrlFactory instanceof DoubleCheck) ? DoubleCheck.provider(privacyUrlFactory) : privacyUrlFactory;
    Provider termsUrlFactory = new SecondaryApiProvider(appModule, 1);
    termsUrl = !(termsUrlFactory instanceof DoubleCheck) ? DoubleCheck.provider(termsUrlFactory) : termsUrlFactory;
    // Last binding; no other binding in the constructor depends on it, so its place in the order
    // is free.
    Provider helpUrlFactory = new ServiceProviders(appModule, 3);
    helpUrl = !(helpUrlFactory instanceof DoubleCheck) ? DoubleCheck.provider(helpUrlFactory) : helpUrlFactory;
  }

  /**
   * Builds a new LayoutConfig on every call rather than caching one: the constructor gets
   * apiService, tokenPrefs and apiService again, then analyticsApi is set from analyticsStore.
   * Injectors call it directly, so each injected screen receives its own LayoutConfig even though
   * all its inputs are the shared scoped instances.
   */
  public static LayoutConfig createLayoutConfig(AppComponent component) {
    ApiService apiService = component.apiService.get();
    TokenPrefs tokenPrefs = component.tokenPrefs.get();
    // A second get() on apiService returns the instance fetched above, since apiService is
    // DoubleCheck-wrapped.
    ApiService secondApiService = component.apiService.get();
    LayoutConfig layoutConfig = new LayoutConfig(apiService, tokenPrefs, secondApiService);
    // analyticsApi is set after construction, so the LayoutConfig constructor runs before this
    // field holds a value.
    layoutConfig.analyticsApi = component.analyticsStore.get();
    // tokenPrefs is cached, so this returns the instance already passed to the constructor.
    TokenPrefs laterTokenPrefs = component.tokenPrefs.get();
    return layoutConfig;
  }

  /**
   * Assembles a new PlaybackUseCase per call: the constructor gets apiService, then apiService,
   * configPrefs, deviceIdStore and cacheStore are written to its fields. Each call also makes
   * those four scoped providers create and cache their values if none has been made yet, which is
   * the effect left when an injector does not keep the result.
   */
  public static PlaybackUseCase createPlaybackUseCase(AppComponent component) {
    ApiService apiService = component.apiService.get();
    PlaybackUseCase playbackUseCase = new PlaybackUseCase(apiService);
    // The same cached ApiService given to the constructor is written again into the apiService
    // field.
    playbackUseCase.apiService = component.apiService.get();
    playbackUseCase.configPrefs = component.configPrefs.get();
    playbackUseCase.deviceIdStore = component.deviceIdStore.get();
    playbackUseCase.cacheStore = component.cacheStore.get();
    return playbackUseCase;
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call from a fresh map of screen class to
   * injector-factory provider. Dagger's dispatcher matches the exact runtime class of the object
   * being injected, calls get() on the matching provider for an InjectorFactory, then create() and
   * inject(); an object whose class has no entry makes inject() throw IllegalArgumentException.
   */
  public final DispatchingAndroidInjector<Object> androidInjector() {
    // 44 is a capacity hint; 43 entries are put below.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(44);
    // ImmutableMap's build() throws IllegalArgumentException on a repeated key, so each class may
    // appear once; MovieDetailsActivity maps only to movieDetailsInjectorFactory.
    builder.put(BaseActivity.class, baseActivityInjectorFactory);
    builder.put(PlayerActionFragment.class, playerActionFragmentInjectorFactory);
    builder.put(Payment.class, paymentInjectorFactory);
    builder.put(PaymentPaypal.class, paymentPaypalInjectorFactory);
    builder.put(PaymentStripe.class, paymentStripeInjectorFactory);
    builder.put(NotificationManager.class, notificationManagerInjectorFactory);
    builder.put(PaymentDetails.class, paymentDetailsInjectorFactory);
    builder.put(RegistrationSucess.class, registrationSucessInjectorFactory);
    builder.put(EditProfileActivity.class, editProfileInjectorFactory);
    builder.put(MovieDetailsActivity.class, movieDetailsInjectorFactory);
    builder.put(SerieDetailsActivity.class, serieDetailsInjectorFactory);
    builder.put(LoginActivity.class, loginInjectorFactory);
    builder.put(RegisterActivity.class, registerInjectorFactory);
    builder.put(TrailerPreviewActivity.class, trailerPreviewInjectorFactory);
    builder.put(UpcomingTitlesActivity.class, upcomingTitlesInjectorFactory);
    builder.put(AnimeDetailsActivity.class, animeDetailsInjectorFactory);
    builder.put(SplashActivity.class, splashInjectorFactory);
    builder.put(EmbedActivity.class, embedInjectorFactory);
    builder.put(EasyPlexMainPlayer.class, mainPlayerInjectorFactory);
    builder.put(PasswordForget.class, passwordForgetInjectorFactory);
    builder.put(CastDetailsActivity.class, castDetailsInjectorFactory);
    builder.put(StreamingetailsActivity.class, streamingDetailsInjectorFactory);
    builder.put(EpisodeDetailsActivity.class, episodeDetailsInjectorFactory);
    builder.put(EpisodesFragment.class, episodesFragmentInjectorFactory);
    builder.put(PlayerActionDialog.class, playerActionDialogInjectorFactory);
    builder.put(PlaySerieListener.class, playSerieListenerInjectorFactory);
    builder.put(BackNavigationFragment.class, backNavigationInjectorFactory);
    builder.put(HomeFragment.class, homeFragmentInjectorFactory);
    builder.put(UpcomingFragment.class, upcomingFragmentInjectorFactory);
    builder.put(SearchFragment.class, searchFragmentInjectorFactory);
    builder.put(GenresFragment2.class, genresFragment2InjectorFactory);
    builder.put(GenresFragment3.class, genresFragment3InjectorFactory);
    builder.put(BrowseFragment.class, browseFragmentInjectorFactory);
    builder.put(FavouriteMoviesFragment2.class, favouriteMoviesFragment2InjectorFactory);
    builder.put(GenresFragment.class, genresFragmentInjectorFactory);
    builder.put(StreamingFragment.class, streamingFragmentInjectorFactory);
    builder.put(SettingsActivity.class, settingsInjectorFactory);
    // favourites.BrowseFragment and app.browse.BrowseFragment are different classes with the same
    // simple name, so both entries coexist; the qualified name picks the favourites one.
    builder.put(favourites.BrowseFragment.class, favouritesBrowseInjectorFactory);
    builder.put(FavouriteMoviesFragment3.class, favouriteMoviesFragment3InjectorFactory);
    builder.put(FavouriteMoviesFragment.class, favouriteMoviesFragmentInjectorFactory);
    builder.put(GenresTabFragment.class, genresTabInjectorFactory);
    builder.put(NetworksFragment.class, networksInjectorFactory);
    builder.put(FavouritesFragment.class, favouritesFragmentInjectorFactory);
    ImmutableMap injectorFactories = builder.build();
    // Empty string-keyed map; lookups rely only on the class-keyed map above.
    ImmutableMap keyedInjectorFactories = ImmutableMap.of();
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, keyedInjectorFactories);
  }

  /**
   * Fills a FavouritesFragment from the component's providers, read when inject() runs.
   */
  public static final class FavouritesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * The fragment argument is not kept; inject() receives the instance again. This holds for
     * every injector below.
     */
    public FavouritesFragmentInjector(AppComponent component, FavouritesFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for any object that is not a FavouritesFragment; the
      // same holds for the cast at the top of every inject() below.
      FavouritesFragment fragment = (FavouritesFragment) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      fragment.favouriteHandler = component.mediaRepository.get();
      fragment.configPrefs = component.configPrefs.get();
      // watchlistHandler gets a fresh LayoutConfig, while the other fields get cached, shared
      // instances.
      fragment.watchlistHandler = AppComponent.createLayoutConfig(component);
      // favouritesRepository receives the shared TokenPrefs instance.
      fragment.favouritesRepository = component.tokenPrefs.get();
    }
  }

  /**
   * Sets only the shared view-model factory and repository on a NetworksFragment.
   */
  public static final class NetworksInjector implements AndroidInjector {
    public final AppComponent component;

    public NetworksInjector(AppComponent component, NetworksFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      NetworksFragment fragment = (NetworksFragment) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      fragment.mediaRepository = component.mediaRepository.get();
    }
  }

  /**
   * Same four assignments as the three Genres fragment injectors: the shared view-model factory,
   * ConfigPrefs into sessionStore, UserPrefs into preferences, and the repository.
   */
  public static final class GenresTabInjector implements AndroidInjector {
    public final AppComponent component;

    public GenresTabInjector(AppComponent component, GenresTabFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      GenresTabFragment fragment = (GenresTabFragment) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      fragment.sessionStore = component.configPrefs.get();
      fragment.preferences = component.userPrefs.get();
      fragment.mediaRepository = component.mediaRepository.get();
    }
  }

  /**
   * Fills a FavouriteMoviesFragment with the shared view-model factory, AdConfig2, a fresh
   * LayoutConfig, ConfigPrefs and TokenPrefs.
   */
  public static final class FavouriteMoviesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public FavouriteMoviesFragmentInjector(AppComponent component, FavouriteMoviesFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      // animeRepository receives the cached AdConfig2 from adConfig.
      fragment.animeRepository = component.adConfig.get();
      fragment.watchlistRepository = AppComponent.createLayoutConfig(component);
      MediaRepository repository = component.mediaRepository.get();
      fragment.preferences = component.configPrefs.get();
      fragment.accountManager = component.tokenPrefs.get();
    }
  }

  /**
   * historyRepository gets a new LayoutConfig per injection; sessionManager and settingsManager
   * get the shared TokenPrefs and ConfigPrefs.
   */
  public static final class FavouriteMoviesFragment3Injector implements AndroidInjector {
    public final AppComponent component;

    public FavouriteMoviesFragment3Injector(AppComponent component, FavouriteMoviesFragment3 fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      FavouriteMoviesFragment3 fragment = (FavouriteMoviesFragment3) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      fragment.watchlistRepository = component.mediaRepository.get();
      fragment.historyRepository = AppComponent.createLayoutConfig(component);
      fragment.sessionManager = component.tokenPrefs.get();
      fragment.settingsManager = component.configPrefs.get();
    }
  }

  /**
   * Assigns only preferences on a favourites.BrowseFragment, after running createPlaybackUseCase.
   */
  public static final class FavouritesBrowseInjector implements AndroidInjector {
    public final AppComponent component;

    public FavouritesBrowseInjector(AppComponent component, favourites.BrowseFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      favourites.BrowseFragment fragment = (favourites.BrowseFragment) instance;
      AppComponent.createPlaybackUseCase(component);
      // FavouritesBrowseInjectorFactory.create() already rejects null, so this check matters only
      // when inject() is called on an injector made another way; by then createPlaybackUseCase has
      // already run.
      Objects.requireNonNull(fragment);
      fragment.preferences = component.configPrefs.get();
    }
  }

  /**
   * Fills SettingsActivity with eight values; the field names do not follow their sources:
   * accountManager goes into analytics and userPrefs into trialManager.
   */
  public static final class SettingsInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsInjector(AppComponent component, SettingsActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      SettingsActivity activity = (SettingsActivity) instance;
      activity.viewModelFactory = component.mediaLoader.get();
      // settingsStore receives a fresh LayoutConfig per injection.
      activity.settingsStore = AppComponent.createLayoutConfig(component);
      activity.prefsEditor = component.preferencesEditor.get();
      activity.prefs = component.sharedPreferences.get();
      activity.sessionManager = component.tokenPrefs.get();
      activity.appSettings = component.configPrefs.get();
      activity.analytics = component.accountManager.get();
      activity.trialManager = component.userPrefs.get();
    }
  }

  /**
   * Assigns only viewModelFactory; the later get() calls and createPlaybackUseCase make those
   * scoped providers create and cache their values on this fragment's first injection.
   */
  public static final class StreamingFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public StreamingFragmentInjector(AppComponent component, StreamingFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      ((StreamingFragment) instance).viewModelFactory = component.mediaLoader.get();
      ConfigPrefs configPrefs = component.configPrefs.get();
      SharedPreferences preferences = component.sharedPreferences.get();
      AppComponent.createPlaybackUseCase(component);
      MediaRepository repository = component.mediaRepository.get();
      UserPrefs userPrefs = component.userPrefs.get();
      TokenPrefs tokenPrefs = component.tokenPrefs.get();
    }
  }

  /**
   * Same assignments as GenresTabInjector, with the repository stored in a field named repository.
   */
  public static final class GenresFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public GenresFragmentInjector(AppComponent component, GenresFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      GenresFragment fragment = (GenresFragment) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      fragment.sessionStore = component.configPrefs.get();
      fragment.preferences = component.userPrefs.get();
      fragment.repository = component.mediaRepository.get();
    }
  }

  /**
   * Fills FavouriteMoviesFragment2 with six values, including a fresh LayoutConfig in mediaSource.
   */
  public static final class FavouriteMoviesFragment2Injector implements AndroidInjector {
    public final AppComponent component;

    public FavouriteMoviesFragment2Injector(AppComponent component, FavouriteMoviesFragment2 fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      FavouriteMoviesFragment2 fragment = (FavouriteMoviesFragment2) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      fragment.mediaSource = AppComponent.createLayoutConfig(component);
      // listSource receives the cached repository.
      fragment.listSource = component.mediaRepository.get();
      fragment.configProvider = component.configPrefs.get();
      fragment.userProvider = component.tokenPrefs.get();
      // This get() returns the same repository already stored in listSource, so the
      // LibraryViewModel below wraps that shared instance.
      MediaRepository repository = component.mediaRepository.get();
      // This LibraryViewModel is constructed directly with the shared repository. It does not come
      // from the view-model map that mediaLoader is built from.
      fragment.favouriteViewModel = new LibraryViewModel(repository);
    }
  }

  /**
   * Assigns only settings on an app.browse.BrowseFragment, after running createPlaybackUseCase;
   * the null check follows the same order as FavouritesBrowseInjector.
   */
  public static final class BrowseFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BrowseFragmentInjector(AppComponent component, BrowseFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      BrowseFragment fragment = (BrowseFragment) instance;
      AppComponent.createPlaybackUseCase(component);
      Objects.requireNonNull(fragment);
      fragment.settings = component.configPrefs.get();
    }
  }

  /**
   * Same four assignments as GenresFragment2Injector.
   */
  public static final class GenresFragment3Injector implements AndroidInjector {
    public final AppComponent component;

    public GenresFragment3Injector(AppComponent component, GenresFragment3 fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      GenresFragment3 fragment = (GenresFragment3) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      fragment.sessionStore = component.configPrefs.get();
      fragment.preferences = component.userPrefs.get();
      fragment.mediaRepository = component.mediaRepository.get();
    }
  }

  /**
   * Same four assignments as GenresTabInjector.
   */
  public static final class GenresFragment2Injector implements AndroidInjector {
    public final AppComponent component;

    public GenresFragment2Injector(AppComponent component, GenresFragment2 fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      GenresFragment2 fragment = (GenresFragment2) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      fragment.sessionStore = component.configPrefs.get();
      fragment.preferences = component.userPrefs.get();
      fragment.mediaRepository = component.mediaRepository.get();
    }
  }

  /**
   * Fills SearchFragment; its fields take values their names do not describe, so check the source
   * provider before changing one.
   */
  public static final class SearchFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SearchFragmentInjector(AppComponent component, SearchFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      SearchFragment fragment = (SearchFragment) instance;
      // The field named mediaLoader receives TokenPrefs, not the component's mediaLoader, which
      // goes into viewModelFactory last.
      fragment.mediaLoader = component.tokenPrefs.get();
      SharedPreferences preferences = component.sharedPreferences.get();
      fragment.sharedPreferences = preferences;
      // sourceLoader receives UserPrefs and helper the shared repository.
      fragment.sourceLoader = component.userPrefs.get();
      fragment.config = component.configPrefs.get();
      fragment.helper = component.mediaRepository.get();
      // presenter receives the cached AdConfig2.
      fragment.presenter = component.adConfig.get();
      fragment.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Sets two fields on UpcomingFragment.
   */
  public static final class UpcomingFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public UpcomingFragmentInjector(AppComponent component, UpcomingFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      UpcomingFragment fragment = (UpcomingFragment) instance;
      // listener receives the ConfigPrefs instance.
      fragment.listener = component.configPrefs.get();
      fragment.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Fills HomeFragment with fourteen values and also fetches apiBaseUrl, apiKey, prefsWarmup and
   * the four URL Strings, so those providers create and cache their values on the first home
   * injection.
   */
  public static final class HomeFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public HomeFragmentInjector(AppComponent component, HomeFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      fragment.sharedPreferences = component.sharedPreferences.get();
      fragment.mediaRepository = component.mediaRepository.get();
      fragment.adConfig = component.adConfig.get();
      // Runs createPlaybackUseCase for its effect on the four providers it reads.
      AppComponent.createPlaybackUseCase(component);
      // layoutConfig gets a new LayoutConfig, unlike the cached values around it.
      fragment.layoutConfig = AppComponent.createLayoutConfig(component);
      fragment.preferencesEditor = component.preferencesEditor.get();
      fragment.configPrefs = component.configPrefs.get();
      fragment.tokenPrefs = component.tokenPrefs.get();
      fragment.accountManager = component.accountManager.get();
      String apiBaseUrl = component.apiBaseUrl.get();
      String apiKey = component.apiKey.get();
      fragment.userPrefs = component.userPrefs.get();
      PrefsWarmup prefsWarmup = component.prefsWarmup.get();
      // tmdbKey, tmdbLanguage, youtubeKey and omdbKey are scoped Strings, so every screen that
      // takes them receives the same values.
      fragment.tmdbKey = component.tmdbKey.get();
      fragment.tmdbLanguage = component.tmdbLanguage.get();
      fragment.youtubeKey = component.youtubeKey.get();
      fragment.omdbKey = component.omdbKey.get();
      String shareUrl = component.shareUrl.get();
      String privacyUrl = component.privacyUrl.get();
      String termsUrl = component.termsUrl.get();
      String helpUrl = component.helpUrl.get();
    }
  }

  /**
   * Sets the shared repository and ConfigPrefs; PlaySerieListenerInjector and
   * PlayerActionDialogInjector make the same two assignments.
   */
  public static final class BackNavigationInjector implements AndroidInjector {
    public final AppComponent component;

    public BackNavigationInjector(AppComponent component, BackNavigationFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      BackNavigationFragment fragment = (BackNavigationFragment) instance;
      fragment.mediaRepository = component.mediaRepository.get();
      fragment.configPrefs = component.configPrefs.get();
    }
  }

  /**
   * Fills a PlaySerieListener with the same two fields as BackNavigationInjector.
   */
  public static final class PlaySerieListenerInjector implements AndroidInjector {
    public final AppComponent component;

    public PlaySerieListenerInjector(AppComponent component, PlaySerieListener listener) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      // Holding a PlaySerieListener in a BackNavigationFragment variable compiles only if it is a
      // BackNavigationFragment subtype, so these are the inherited fields. Because the dispatcher
      // matches exact classes, PlaySerieListener still needs its own map entry.
      BackNavigationFragment fragment = (PlaySerieListener) instance;
      fragment.mediaRepository = component.mediaRepository.get();
      fragment.configPrefs = component.configPrefs.get();
    }
  }

  /**
   * Fills a PlayerActionDialog with the same two fields as BackNavigationInjector.
   */
  public static final class PlayerActionDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public PlayerActionDialogInjector(AppComponent component, PlayerActionDialog dialog) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      // Like PlaySerieListener, PlayerActionDialog is used through its BackNavigationFragment type
      // and is registered under its own class.
      BackNavigationFragment fragment = (PlayerActionDialog) instance;
      fragment.mediaRepository = component.mediaRepository.get();
      fragment.configPrefs = component.configPrefs.get();
    }
  }

  /**
   * Fills EpisodesFragment with six values.
   */
  public static final class EpisodesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public EpisodesFragmentInjector(AppComponent component, EpisodesFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      EpisodesFragment fragment = (EpisodesFragment) instance;
      fragment.viewModelFactory = component.mediaLoader.get();
      // networkSource receives TokenPrefs, localSource the repository, cacheSource UserPrefs and
      // historySource ConfigPrefs.
      fragment.networkSource = component.tokenPrefs.get();
      fragment.localSource = component.mediaRepository.get();
      fragment.preferences = component.sharedPreferences.get();
      fragment.cacheSource = component.userPrefs.get();
      fragment.historySource = component.configPrefs.get();
    }
  }

  /**
   * Sets five fields on a MovieDetailsActivity, a subset of what MovieDetailsInjector sets;
   * androidInjector() routes that class to MovieDetailsInjector instead.
   */
  public static final class MovieNotificationLaunchInjector implements AndroidInjector {
    public final AppComponent component;

    public MovieNotificationLaunchInjector(AppComponent component, MovieDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      MovieDetailsActivity activity = (MovieDetailsActivity) instance;
      activity.viewModelFactory = component.mediaLoader.get();
      activity.configPrefs = component.configPrefs.get();
      activity.userPrefs = component.userPrefs.get();
      activity.tokenPrefs = component.tokenPrefs.get();
      activity.mediaRepository = component.mediaRepository.get();
    }
  }

  /**
   * Fills EpisodeDetailsActivity with seven values.
   */
  public static final class EpisodeDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    public EpisodeDetailsInjector(AppComponent component, EpisodeDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
      // isDebug is unboxed first, so a null from that provider throws before any other field is
      // set.
      activity.isDebug = component.isDebug.get().booleanValue();
      activity.packageApplicationInfo = component.packageApplicationInfo.get();
      activity.applicationInfo = component.applicationInfo.get();
      activity.configPrefs = component.configPrefs.get();
      activity.userPrefs = component.userPrefs.get();
      activity.tokenPrefs = component.tokenPrefs.get();
      activity.mediaRepository = component.mediaRepository.get();
    }
  }

  /**
   * Fills StreamingetailsActivity; the field names do not follow their sources, so the mapping
   * below must be kept in step with the activity.
   */
  public static final class StreamingDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    public StreamingDetailsInjector(AppComponent component, StreamingetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      StreamingetailsActivity activity = (StreamingetailsActivity) instance;
      // vpnDetected receives isDebug, snifferApp applicationInfo and rootApp
      // packageApplicationInfo.
      activity.vpnDetected = component.isDebug.get().booleanValue();
      activity.snifferApp = component.applicationInfo.get();
      activity.rootApp = component.packageApplicationInfo.get();
      activity.viewModelFactory = component.mediaLoader.get();
      activity.preferences = component.sharedPreferences.get();
      // Unboxing throws NullPointerException if isPremium yields null, after the earlier fields
      // are set.
      boolean isPremium = component.isPremium.get().booleanValue();
      SharedPreferences.Editor editor = component.preferencesEditor.get();
      activity.appSettings = component.configPrefs.get();
      AppComponent.createPlaybackUseCase(component);
      // premiumState gets a fresh LayoutConfig, adState the repository, subscriptionState
      // UserPrefs and adsHelper TokenPrefs.
      activity.premiumState = AppComponent.createLayoutConfig(component);
      activity.adState = component.mediaRepository.get();
      String apiBaseUrl = component.apiBaseUrl.get();
      String apiKey = component.apiKey.get();
      activity.subscriptionState = component.userPrefs.get();
      String tmdbKey = component.tmdbKey.get();
      String tmdbLanguage = component.tmdbLanguage.get();
      String youtubeKey = component.youtubeKey.get();
      String omdbKey = component.omdbKey.get();
      activity.adsHelper = component.tokenPrefs.get();
    }
  }

  /**
   * Assigns only viewModelFactory on CastDetailsActivity; the rest of inject() fetches scoped
   * values, builds a PlaybackUseCase and a LayoutConfig, and unboxes isPremium.
   */
  public static final class CastDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    public CastDetailsInjector(AppComponent component, CastDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      ((CastDetailsActivity) instance).viewModelFactory = component.mediaLoader.get();
      SharedPreferences preferences = component.sharedPreferences.get();
      SharedPreferences.Editor editor = component.preferencesEditor.get();
      ConfigPrefs configPrefs = component.configPrefs.get();
      AppComponent.createPlaybackUseCase(component);
      AppComponent.createLayoutConfig(component);
      MediaRepository repository = component.mediaRepository.get();
      // A null from isPremium throws NullPointerException here.
      component.isPremium.get().booleanValue();
      String apiBaseUrl = component.apiBaseUrl.get();
      String apiKey = component.apiKey.get();
      UserPrefs userPrefs = component.userPrefs.get();
      String tmdbKey = component.tmdbKey.get();
      String tmdbLanguage = component.tmdbLanguage.get();
      String youtubeKey = component.youtubeKey.get();
      String omdbKey = component.omdbKey.get();
      TokenPrefs tokenPrefs = component.tokenPrefs.get();
    }
  }

  /**
   * Fills PasswordForget with four values, one of them a full dispatcher.
   */
  public static final class PasswordForgetInjector implements AndroidInjector {
    public final AppComponent component;

    public PasswordForgetInjector(AppComponent component, PasswordForget forget) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      PasswordForget forget = (PasswordForget) instance;
      // androidInjector() builds a new 43-entry map and dispatcher on every injection of this
      // activity.
      forget.injector = component.androidInjector();
      SharedPreferences.Editor editor = component.preferencesEditor.get();
      forget.sessionManager = component.tokenPrefs.get();
      forget.dataSource = component.configPrefs.get();
      forget.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Fills the player activity with 24 values; it alone reads paymentGateway, playerHolder, the
   * payment services, the ad managers and the other player-only bindings.
   */
  public static final class MainPlayerInjector implements AndroidInjector {
    public final AppComponent component;

    public MainPlayerInjector(AppComponent component, EasyPlexMainPlayer player) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
      player.viewModelFactory = component.mediaLoader.get();
      player.fcmToken = component.fcmToken.get();
      // isPremium is unboxed, so a null from its provider throws here, after the first three
      // fields are set.
      player.isPremium = component.isPremium.get().booleanValue();
      player.sharedPreferences = component.sharedPreferences.get();
      player.userPrefs = component.userPrefs.get();
      player.accountManager = component.accountManager.get();
      player.configPrefs = component.configPrefs.get();
      String apiKey = component.apiKey.get();
      String apiBaseUrl = component.apiBaseUrl.get();
      player.tmdbKey = component.tmdbKey.get();
      player.tmdbLanguage = component.tmdbLanguage.get();
      // The gateway here is the same cached one stripeService and paypalService were built from.
      player.paymentGateway = component.paymentGateway.get();
      player.playerHolder = component.playerHolder.get();
      player.stripeService = component.stripeService.get();
      player.paypalService = component.paypalService.get();
      player.adMobManager = component.adMobManager.get();
      player.interstitialAds = component.interstitialAds.get();
      player.responseListener = component.responseListener.get();
      player.mediaComponents = component.mediaComponents.get();
      player.subtitleRepository = component.subtitleRepository.get();
      player.speedSelector = component.speedSelector.get();
      // configPrefs is cached, so this get() returns the instance already stored above.
      ConfigPrefs configPrefs = component.configPrefs.get();
      PrefsWarmup prefsWarmup = component.prefsWarmup.get();
      player.tokenPrefs = component.tokenPrefs.get();
      player.editor = component.preferencesEditor.get();
      player.playerController = component.playerController.get();
      player.mediaRepository = component.mediaRepository.get();
      player.adConfig = component.adConfig.get();
    }
  }

  /**
   * Sets only configPrefs on EmbedActivity.
   */
  public static final class EmbedInjector implements AndroidInjector {
    public final AppComponent component;

    public EmbedInjector(AppComponent component, EmbedActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      ((EmbedActivity) instance).configPrefs = component.configPrefs.get();
    }
  }

  /**
   * Fills SplashActivity: remoteConfig gets ConfigPrefs, adsConfig the accountManager TokenPrefs
   * and session UserPrefs.
   */
  public static final class SplashInjector implements AndroidInjector {
    public final AppComponent component;

    public SplashInjector(AppComponent component, SplashActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      activity.remoteConfig = component.configPrefs.get();
      activity.adsConfig = component.accountManager.get();
      activity.session = component.userPrefs.get();
      // The prefsWarmup and splashTitle get() calls create and cache those values on the first
      // splash injection.
      PrefsWarmup prefsWarmup = component.prefsWarmup.get();
      activity.preferences = component.sharedPreferences.get();
      activity.viewModelFactory = component.mediaLoader.get();
      activity.applicationInfo = component.applicationInfo.get();
      String splashTitle = component.splashTitle.get();
      // isDebug is unboxed last, so a null there throws after every other field is already set.
      activity.vpnDetected = component.isDebug.get().booleanValue();
    }
  }

  /**
   * Fills AnimeDetailsActivity with eleven values, including a fresh LayoutConfig.
   */
  public static final class AnimeDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    public AnimeDetailsInjector(AppComponent component, AnimeDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
      activity.viewModelFactory = component.mediaLoader.get();
      activity.layoutConfig = AppComponent.createLayoutConfig(component);
      SharedPreferences.Editor editor = component.preferencesEditor.get();
      // isPremium here and isDebug below are unboxed, so a null from either throws mid-injection
      // with the earlier fields already assigned.
      activity.isPremium = component.isPremium.get().booleanValue();
      activity.sharedPreferences = component.sharedPreferences.get();
      activity.tokenPrefs = component.tokenPrefs.get();
      activity.configPrefs = component.configPrefs.get();
      activity.userPrefs = component.userPrefs.get();
      activity.mediaRepository = component.mediaRepository.get();
      activity.isDebug = component.isDebug.get().booleanValue();
      activity.applicationInfo = component.applicationInfo.get();
      activity.packageApplicationInfo = component.packageApplicationInfo.get();
    }
  }

  /**
   * Fills UpcomingTitlesActivity with a dispatcher, ConfigPrefs and the view-model factory.
   */
  public static final class UpcomingTitlesInjector implements AndroidInjector {
    public final AppComponent component;

    public UpcomingTitlesInjector(AppComponent component, UpcomingTitlesActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
      // Each injection gets a newly built dispatcher and map from androidInjector().
      activity.androidInjector = component.androidInjector();
      activity.configPrefs = component.configPrefs.get();
      activity.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Same pattern as UpcomingTitlesInjector, with ConfigPrefs stored in remoteConfig.
   */
  public static final class TrailerPreviewInjector implements AndroidInjector {
    public final AppComponent component;

    public TrailerPreviewInjector(AppComponent component, TrailerPreviewActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
      activity.androidInjector = component.androidInjector();
      activity.remoteConfig = component.configPrefs.get();
      activity.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Fills RegisterActivity with TokenPrefs, ConfigPrefs, a fresh LayoutConfig and the view-model
   * factory.
   */
  public static final class RegisterInjector implements AndroidInjector {
    public final AppComponent component;

    public RegisterInjector(AppComponent component, RegisterActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      RegisterActivity activity = (RegisterActivity) instance;
      SharedPreferences.Editor editor = component.preferencesEditor.get();
      // The check follows the editor fetch, so a null activity still creates the cached Editor
      // first; RegisterInjectorFactory has already rejected null for injectors made through it.
      Objects.requireNonNull(activity);
      activity.tokenPrefs = component.tokenPrefs.get();
      activity.configPrefs = component.configPrefs.get();
      activity.layoutConfig = AppComponent.createLayoutConfig(component);
      activity.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Same four fields as RegisterInjector plus sharedPreferences and preferencesEditor.
   */
  public static final class LoginInjector implements AndroidInjector {
    public final AppComponent component;

    public LoginInjector(AppComponent component, LoginActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      activity.sharedPreferences = component.sharedPreferences.get();
      activity.preferencesEditor = component.preferencesEditor.get();
      activity.tokenPrefs = component.tokenPrefs.get();
      activity.configPrefs = component.configPrefs.get();
      activity.layoutConfig = AppComponent.createLayoutConfig(component);
      activity.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Fills SerieDetailsActivity with thirteen values.
   */
  public static final class SerieDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    public SerieDetailsInjector(AppComponent component, SerieDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      SerieDetailsActivity activity = (SerieDetailsActivity) instance;
      activity.isDebug = component.isDebug.get().booleanValue();
      activity.packageApplicationInfo = component.packageApplicationInfo.get();
      activity.applicationInfo = component.applicationInfo.get();
      activity.mediaRepository = component.mediaRepository.get();
      activity.isPremium = component.isPremium.get().booleanValue();
      activity.configPrefs = component.configPrefs.get();
      activity.tokenPrefs = component.tokenPrefs.get();
      activity.viewModelFactory = component.mediaLoader.get();
      activity.sharedPreferences = component.sharedPreferences.get();
      activity.userPrefs = component.userPrefs.get();
      // layoutConfig gets a fresh LayoutConfig per injection.
      activity.layoutConfig = AppComponent.createLayoutConfig(component);
      String apiKey = component.apiKey.get();
      String apiBaseUrl = component.apiBaseUrl.get();
      activity.tmdbKey = component.tmdbKey.get();
      activity.tmdbLanguage = component.tmdbLanguage.get();
      SharedPreferences.Editor editor = component.preferencesEditor.get();
      // Returns the repository already assigned above.
      MediaRepository repository = component.mediaRepository.get();
      // Runs createPlaybackUseCase for its effect on the four providers it reads.
      AppComponent.createPlaybackUseCase(component);
    }
  }

  /**
   * Fills MovieDetailsActivity with thirteen values; this is the injector androidInjector() uses
   * for that class.
   */
  public static final class MovieDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    public MovieDetailsInjector(AppComponent component, MovieDetailsActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      MovieDetailsActivity activity = (MovieDetailsActivity) instance;
      activity.viewModelFactory = component.mediaLoader.get();
      activity.sharedPreferences = component.sharedPreferences.get();
      SharedPreferences.Editor editor = component.preferencesEditor.get();
      activity.configPrefs = component.configPrefs.get();
      SharedPreferences preferences = component.sharedPreferences.get();
      // Runs createPlaybackUseCase before layoutConfig is built, touching apiService, configPrefs,
      // deviceIdStore and cacheStore.
      AppComponent.createPlaybackUseCase(component);
      activity.layoutConfig = AppComponent.createLayoutConfig(component);
      activity.mediaRepository = component.mediaRepository.get();
      activity.isPremium = component.isPremium.get().booleanValue();
      String apiBaseUrl = component.apiBaseUrl.get();
      String apiKey = component.apiKey.get();
      activity.userPrefs = component.userPrefs.get();
      activity.tmdbKey = component.tmdbKey.get();
      activity.tmdbLanguage = component.tmdbLanguage.get();
      String youtubeKey = component.youtubeKey.get();
      String omdbKey = component.omdbKey.get();
      // isDebug is unboxed, so a null from that provider throws here with the earlier fields
      // already set.
      activity.isDebug = component.isDebug.get().booleanValue();
      activity.applicationInfo = component.applicationInfo.get();
      activity.packageApplicationInfo = component.packageApplicationInfo.get();
      activity.tokenPrefs = component.tokenPrefs.get();
    }
  }

  /**
   * Fills EditProfileActivity with two values.
   */
  public static final class EditProfileInjector implements AndroidInjector {
    public final AppComponent component;

    public EditProfileInjector(AppComponent component, EditProfileActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      EditProfileActivity activity = (EditProfileActivity) instance;
      activity.viewModelFactory = component.mediaLoader.get();
      // repository receives the ConfigPrefs instance, not the media repository.
      activity.repository = component.configPrefs.get();
    }
  }

  /**
   * Sets one field on RegistrationSucess; sessionHelper receives ConfigPrefs.
   */
  public static final class RegistrationSucessInjector implements AndroidInjector {
    public final AppComponent component;

    public RegistrationSucessInjector(AppComponent component, RegistrationSucess sucess) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      ((RegistrationSucess) instance).sessionHelper = component.configPrefs.get();
    }
  }

  /**
   * Sets only viewModelFactory on PaymentDetails.
   */
  public static final class PaymentDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentDetailsInjector(AppComponent component, PaymentDetails details) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      ((PaymentDetails) instance).viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Sets configPrefs on NotificationManager.
   */
  public static final class NotificationManagerInjector implements AndroidInjector {
    public final AppComponent component;

    public NotificationManagerInjector(AppComponent component, NotificationManager manager) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      ((NotificationManager) instance).configPrefs = component.configPrefs.get();
      // Fetching adConfig creates and caches the AdConfig2 if no earlier caller has.
      AdConfig2 adConfig = component.adConfig.get();
    }
  }

  /**
   * Sets configPrefs and the view-model factory on PaymentStripe, the same pair as
   * PaymentPaypalInjector.
   */
  public static final class PaymentStripeInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentStripeInjector(AppComponent component, PaymentStripe stripe) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      PaymentStripe stripe = (PaymentStripe) instance;
      stripe.configPrefs = component.configPrefs.get();
      stripe.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Same pair as PaymentStripeInjector, for PaymentPaypal.
   */
  public static final class PaymentPaypalInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentPaypalInjector(AppComponent component, PaymentPaypal paypal) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      PaymentPaypal paypal = (PaymentPaypal) instance;
      paypal.configPrefs = component.configPrefs.get();
      paypal.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Sets the same pair on Payment, after building a LayoutConfig.
   */
  public static final class PaymentInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentInjector(AppComponent component, Payment payment) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      Payment payment = (Payment) instance;
      // A LayoutConfig is built before the null check; PaymentInjectorFactory has already rejected
      // null for injectors it made.
      AppComponent.createLayoutConfig(component);
      Objects.requireNonNull(payment);
      payment.configPrefs = component.configPrefs.get();
      payment.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Keeps no component and sets no fields.
   */
  public static final class PlayerActionFragmentInjector implements AndroidInjector {
    public PlayerActionFragmentInjector(AppComponent component, PlayerActionFragment fragment) {}

    @Override
    public void inject(Object instance) {
      // The cast is the only effect: an object of another type throws ClassCastException.
      PlayerActionFragment fragment = (PlayerActionFragment) instance;
    }
  }

  /**
   * Fills an object whose exact class is BaseActivity with nine values; a subclass without its own
   * map entry is not matched by this one.
   */
  public static final class BaseActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public BaseActivityInjector(AppComponent component, BaseActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(Object instance) {
      BaseActivity activity = (BaseActivity) instance;
      activity.applicationInfo = component.applicationInfo.get();
      activity.packageApplicationInfo = component.packageApplicationInfo.get();
      activity.isDebug = component.isDebug.get().booleanValue();
      MediaRepository repository = component.mediaRepository.get();
      activity.tokenPrefs = component.tokenPrefs.get();
      // A null from isPremium throws NullPointerException here, after the first four fields are
      // set.
      component.isPremium.get().booleanValue();
      activity.userPrefs = component.userPrefs.get();
      activity.configPrefs = component.configPrefs.get();
      TokenPrefs accountManager = component.accountManager.get();
      PrefsWarmup prefsWarmup = component.prefsWarmup.get();
      activity.sharedPreferences = component.sharedPreferences.get();
      SharedPreferences preferences = component.sharedPreferences.get();
      activity.preferencesEditor = component.preferencesEditor.get();
      activity.viewModelFactory = component.mediaLoader.get();
    }
  }

  /**
   * Creates a FavouritesFragmentInjector for one instance; the cast throws ClassCastException for
   * another type, and requireNonNull rejects null, which the cast lets through.
   */
  public static final class FavouritesFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FavouritesFragmentInjectorFactory(AppComponent component, android.support.v4.media.b_2 marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      FavouritesFragment fragment = (FavouritesFragment) instance;
      Objects.requireNonNull(fragment);
      return new FavouritesFragmentInjector(component, fragment);
    }
  }

  /**
   * Same pattern for NetworksFragment, registered through networksInjectorFactory.
   */
  public static final class NetworksInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NetworksInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      NetworksFragment fragment = (NetworksFragment) instance;
      Objects.requireNonNull(fragment);
      return new NetworksInjector(component, fragment);
    }
  }

  /**
   * Same pattern for GenresTabFragment, registered through genresTabInjectorFactory.
   */
  public static final class GenresTabInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GenresTabInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      GenresTabFragment fragment = (GenresTabFragment) instance;
      Objects.requireNonNull(fragment);
      return new GenresTabInjector(component, fragment);
    }
  }

  /**
   * Same pattern for FavouriteMoviesFragment, registered through
   * favouriteMoviesFragmentInjectorFactory.
   */
  public static final class FavouriteMoviesFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FavouriteMoviesFragmentInjectorFactory(AppComponent component, AccessMarker marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
      Objects.requireNonNull(fragment);
      return new FavouriteMoviesFragmentInjector(component, fragment);
    }
  }

  /**
   * Same pattern for FavouriteMoviesFragment3, registered through
   * favouriteMoviesFragment3InjectorFactory.
   */
  public static final class FavouriteMoviesFragment3InjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FavouriteMoviesFragment3InjectorFactory(AppComponent component, androidx.fragment.app.w_2 marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      FavouriteMoviesFragment3 fragment = (FavouriteMoviesFragment3) instance;
      Objects.requireNonNull(fragment);
      return new FavouriteMoviesFragment3Injector(component, fragment);
    }
  }

  /**
   * Same pattern for favourites.BrowseFragment, registered through
   * favouritesBrowseInjectorFactory.
   */
  public static final class FavouritesBrowseInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FavouritesBrowseInjectorFactory(AppComponent component, com.appodeal.ads.api.TitleDialogHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      favourites.BrowseFragment fragment = (favourites.BrowseFragment) instance;
      Objects.requireNonNull(fragment);
      return new FavouritesBrowseInjector(component, fragment);
    }
  }

  /**
   * Same pattern for SettingsActivity, registered through settingsInjectorFactory.
   */
  public static final class SettingsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsInjectorFactory(AppComponent component, androidx.fragment.app.UserAdsHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SettingsActivity activity = (SettingsActivity) instance;
      Objects.requireNonNull(activity);
      return new SettingsInjector(component, activity);
    }
  }

  /**
   * Same pattern for StreamingFragment, registered through streamingFragmentInjectorFactory.
   */
  public static final class StreamingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StreamingFragmentInjectorFactory(AppComponent component, android.support.v4.media.a_2 marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      StreamingFragment fragment = (StreamingFragment) instance;
      Objects.requireNonNull(fragment);
      return new StreamingFragmentInjector(component, fragment);
    }
  }

  /**
   * Same pattern for GenresFragment, registered through genresFragmentInjectorFactory.
   */
  public static final class GenresFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GenresFragmentInjectorFactory(AppComponent component, ListTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      GenresFragment fragment = (GenresFragment) instance;
      Objects.requireNonNull(fragment);
      return new GenresFragmentInjector(component, fragment);
    }
  }

  /**
   * Same pattern for FavouriteMoviesFragment2, registered through
   * favouriteMoviesFragment2InjectorFactory.
   */
  public static final class FavouriteMoviesFragment2InjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FavouriteMoviesFragment2InjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      FavouriteMoviesFragment2 fragment = (FavouriteMoviesFragment2) instance;
      Objects.requireNonNull(fragment);
      return new FavouriteMoviesFragment2Injector(component, fragment);
    }
  }

  /**
   * Same pattern for app.browse.BrowseFragment, registered through browseFragmentInjectorFactory.
   */
  public static final class BrowseFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BrowseFragmentInjectorFactory(AppComponent component, com.appodeal.ads.api.OverviewDialogHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      BrowseFragment fragment = (BrowseFragment) instance;
      Objects.requireNonNull(fragment);
      return new BrowseFragmentInjector(component, fragment);
    }
  }

  /**
   * Same pattern for GenresFragment3, registered through genresFragment3InjectorFactory.
   */
  public static final class GenresFragment3InjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GenresFragment3InjectorFactory(AppComponent component, com.stripe.android.a_2 marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      GenresFragment3 fragment = (GenresFragment3) instance;
      Objects.requireNonNull(fragment);
      return new GenresFragment3Injector(component, fragment);
    }
  }

  /**
   * Same pattern for GenresFragment2, registered through genresFragment2InjectorFactory.
   */
  public static final class GenresFragment2InjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GenresFragment2InjectorFactory(AppComponent component, GenresTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      GenresFragment2 fragment = (GenresFragment2) instance;
      Objects.requireNonNull(fragment);
      return new GenresFragment2Injector(component, fragment);
    }
  }

  /**
   * Same pattern for SearchFragment, registered through searchFragmentInjectorFactory.
   */
  public static final class SearchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SearchFragmentInjectorFactory(AppComponent component, androidx.appcompat.widget.a_2 marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SearchFragment fragment = (SearchFragment) instance;
      Objects.requireNonNull(fragment);
      return new SearchFragmentInjector(component, fragment);
    }
  }

  /**
   * Same pattern for UpcomingFragment, registered through upcomingFragmentInjectorFactory.
   */
  public static final class UpcomingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public UpcomingFragmentInjectorFactory(AppComponent component, android.support.v4.media.session.SubtitlePathDialogHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      UpcomingFragment fragment = (UpcomingFragment) instance;
      Objects.requireNonNull(fragment);
      return new UpcomingFragmentInjector(component, fragment);
    }
  }

  /**
   * Same pattern for HomeFragment, registered through homeFragmentInjectorFactory.
   */
  public static final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HomeFragmentInjectorFactory(AppComponent component, HomeTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      Objects.requireNonNull(fragment);
      return new HomeFragmentInjector(component, fragment);
    }
  }

  /**
   * Same pattern for BackNavigationFragment, registered through backNavigationInjectorFactory.
   */
  public static final class BackNavigationInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BackNavigationInjectorFactory(AppComponent component, NavigationTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      BackNavigationFragment fragment = (BackNavigationFragment) instance;
      Objects.requireNonNull(fragment);
      return new BackNavigationInjector(component, fragment);
    }
  }

  /**
   * Same pattern for PlaySerieListener, registered through playSerieListenerInjectorFactory.
   */
  public static final class PlaySerieListenerInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PlaySerieListenerInjectorFactory(AppComponent component, SerieListenerTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PlaySerieListener listener = (PlaySerieListener) instance;
      Objects.requireNonNull(listener);
      return new PlaySerieListenerInjector(component, listener);
    }
  }

  /**
   * Same pattern for PlayerActionDialog, registered through playerActionDialogInjectorFactory.
   */
  public static final class PlayerActionDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PlayerActionDialogInjectorFactory(AppComponent component, ActionDialogTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PlayerActionDialog dialog = (PlayerActionDialog) instance;
      Objects.requireNonNull(dialog);
      return new PlayerActionDialogInjector(component, dialog);
    }
  }

  /**
   * Same pattern for EpisodesFragment, registered through episodesFragmentInjectorFactory.
   */
  public static final class EpisodesFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EpisodesFragmentInjectorFactory(AppComponent component, com.appnext.core.webview.MediaTypeWorkHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      EpisodesFragment fragment = (EpisodesFragment) instance;
      Objects.requireNonNull(fragment);
      return new EpisodesFragmentInjector(component, fragment);
    }
  }

  /**
   * Casts to MovieDetailsActivity like MovieDetailsInjectorFactory, but androidInjector() does not
   * register its provider.
   */
  public static final class MovieNotificationLaunchInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MovieNotificationLaunchInjectorFactory(AppComponent component, com.adcolony.sdk.WindowCastHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MovieDetailsActivity activity = (MovieDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new MovieNotificationLaunchInjector(component, activity);
    }
  }

  /**
   * Same pattern for EpisodeDetailsActivity, registered through episodeDetailsInjectorFactory.
   */
  public static final class EpisodeDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EpisodeDetailsInjectorFactory(AppComponent component, EpisodeTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new EpisodeDetailsInjector(component, activity);
    }
  }

  /**
   * Same pattern for StreamingetailsActivity, registered through streamingDetailsInjectorFactory.
   */
  public static final class StreamingDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StreamingDetailsInjectorFactory(AppComponent component, android.support.v4.media.TextDialogHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      StreamingetailsActivity activity = (StreamingetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new StreamingDetailsInjector(component, activity);
    }
  }

  /**
   * Same pattern for CastDetailsActivity, registered through castDetailsInjectorFactory.
   */
  public static final class CastDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CastDetailsInjectorFactory(AppComponent component, androidx.activity.result.NativeAdRatingBinder marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      CastDetailsActivity activity = (CastDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new CastDetailsInjector(component, activity);
    }
  }

  /**
   * Same pattern for PasswordForget, registered through passwordForgetInjectorFactory.
   */
  public static final class PasswordForgetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PasswordForgetInjectorFactory(AppComponent component, PasswordTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PasswordForget forget = (PasswordForget) instance;
      Objects.requireNonNull(forget);
      return new PasswordForgetInjector(component, forget);
    }
  }

  /**
   * Same pattern for the player activity, registered through mainPlayerInjectorFactory.
   */
  public static final class MainPlayerInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MainPlayerInjectorFactory(AppComponent component, PlayerTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
      Objects.requireNonNull(player);
      return new MainPlayerInjector(component, player);
    }
  }

  /**
   * Same pattern for EmbedActivity, registered through embedInjectorFactory.
   */
  public static final class EmbedInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EmbedInjectorFactory(AppComponent component, com.appnext.banners.SheetConsumerHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      EmbedActivity activity = (EmbedActivity) instance;
      Objects.requireNonNull(activity);
      return new EmbedInjector(component, activity);
    }
  }

  /**
   * Same pattern for SplashActivity, registered through splashInjectorFactory.
   */
  public static final class SplashInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SplashInjectorFactory(AppComponent component, SplashTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      return new SplashInjector(component, activity);
    }
  }

  /**
   * Same pattern for AnimeDetailsActivity, registered through animeDetailsInjectorFactory.
   */
  public static final class AnimeDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AnimeDetailsInjectorFactory(AppComponent component, android.support.v4.media.session.SubtitlePathDialogHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new AnimeDetailsInjector(component, activity);
    }
  }

  /**
   * Same pattern for UpcomingTitlesActivity, registered through upcomingTitlesInjectorFactory.
   */
  public static final class UpcomingTitlesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public UpcomingTitlesInjectorFactory(AppComponent component, ListTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
      Objects.requireNonNull(activity);
      return new UpcomingTitlesInjector(component, activity);
    }
  }

  /**
   * Same pattern for TrailerPreviewActivity, registered through trailerPreviewInjectorFactory.
   */
  public static final class TrailerPreviewInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrailerPreviewInjectorFactory(AppComponent component, android.support.v4.media.WindowAttributeHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
      Objects.requireNonNull(activity);
      return new TrailerPreviewInjector(component, activity);
    }
  }

  /**
   * Same pattern for RegisterActivity, registered through registerInjectorFactory.
   */
  public static final class RegisterInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RegisterInjectorFactory(AppComponent component, androidx.fragment.app.l_2 marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      RegisterActivity activity = (RegisterActivity) instance;
      Objects.requireNonNull(activity);
      return new RegisterInjector(component, activity);
    }
  }

  /**
   * Same pattern for LoginActivity, registered through loginInjectorFactory.
   */
  public static final class LoginInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public LoginInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      Objects.requireNonNull(activity);
      return new LoginInjector(component, activity);
    }
  }

  /**
   * Same pattern for SerieDetailsActivity, registered through serieDetailsInjectorFactory.
   */
  public static final class SerieDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SerieDetailsInjectorFactory(AppComponent component, SerieTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SerieDetailsActivity activity = (SerieDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new SerieDetailsInjector(component, activity);
    }
  }

  /**
   * Same pattern for MovieDetailsActivity, registered through movieDetailsInjectorFactory.
   */
  public static final class MovieDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MovieDetailsInjectorFactory(AppComponent component, com.adcolony.sdk.WindowLabelHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MovieDetailsActivity activity = (MovieDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new MovieDetailsInjector(component, activity);
    }
  }

  /**
   * Same pattern for EditProfileActivity, registered through editProfileInjectorFactory.
   */
  public static final class EditProfileInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EditProfileInjectorFactory(AppComponent component, ProfileTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      EditProfileActivity activity = (EditProfileActivity) instance;
      Objects.requireNonNull(activity);
      return new EditProfileInjector(component, activity);
    }
  }

  /**
   * Same pattern for RegistrationSucess, registered through registrationSucessInjectorFactory.
   */
  public static final class RegistrationSucessInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RegistrationSucessInjectorFactory(AppComponent component, RegistrationTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      RegistrationSucess sucess = (RegistrationSucess) instance;
      Objects.requireNonNull(sucess);
      return new RegistrationSucessInjector(component, sucess);
    }
  }

  /**
   * Same pattern for PaymentDetails, registered through paymentDetailsInjectorFactory.
   */
  public static final class PaymentDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentDetailsInjectorFactory(AppComponent component, PaymentDetailsTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PaymentDetails details = (PaymentDetails) instance;
      Objects.requireNonNull(details);
      return new PaymentDetailsInjector(component, details);
    }
  }

  /**
   * Same pattern for NotificationManager, registered through notificationManagerInjectorFactory.
   */
  public static final class NotificationManagerInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotificationManagerInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.internal.PrefTextHelpers marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      NotificationManager manager = (NotificationManager) instance;
      Objects.requireNonNull(manager);
      return new NotificationManagerInjector(component, manager);
    }
  }

  /**
   * Same pattern for PaymentStripe, registered through paymentStripeInjectorFactory.
   */
  public static final class PaymentStripeInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentStripeInjectorFactory(AppComponent component, StripeTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PaymentStripe stripe = (PaymentStripe) instance;
      Objects.requireNonNull(stripe);
      return new PaymentStripeInjector(component, stripe);
    }
  }

  /**
   * Same pattern for PaymentPaypal, registered through paymentPaypalInjectorFactory.
   */
  public static final class PaymentPaypalInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentPaypalInjectorFactory(AppComponent component, PaypalTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PaymentPaypal paypal = (PaymentPaypal) instance;
      Objects.requireNonNull(paypal);
      return new PaymentPaypalInjector(component, paypal);
    }
  }

  /**
   * Same pattern for Payment, registered through paymentInjectorFactory.
   */
  public static final class PaymentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentInjectorFactory(AppComponent component, PaymentTag marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Payment payment = (Payment) instance;
      Objects.requireNonNull(payment);
      return new PaymentInjector(component, payment);
    }
  }

  /**
   * Same pattern for PlayerActionFragment; the injector it returns does not keep the component.
   */
  public static final class PlayerActionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PlayerActionFragmentInjectorFactory(AppComponent component, androidx.appcompat.widget.NativeAdAdvertiserBinder marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PlayerActionFragment fragment = (PlayerActionFragment) instance;
      Objects.requireNonNull(fragment);
      return new PlayerActionFragmentInjector(component, fragment);
    }
  }

  /**
   * Same pattern for BaseActivity, registered through baseActivityInjectorFactory.
   */
  public static final class BaseActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BaseActivityInjectorFactory(AppComponent component, com.google.android.exoplayer2.audio.NativeAdIconBinder marker) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      BaseActivity activity = (BaseActivity) instance;
      Objects.requireNonNull(activity);
      return new BaseActivityInjector(component, activity);
    }
  }

  /**
   * Each InjectorFactoryProvider below hands androidInjector() a new InjectorFactory for one screen
   * class on every get(). The marker argument is never read, so it is passed null.
   */
  public static final class BaseActivityInjectorFactoryProvider implements Provider<Object> {
    /**
     * Held in baseActivityInjectorFactory and stored under BaseActivity.class.
     */
    public final AppComponent component;

    public BaseActivityInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new BaseActivityInjectorFactory(component, null);
    }
  }

  /**
   * Held in playerActionFragmentInjectorFactory; key PlayerActionFragment.class.
   */
  public static final class PlayerActionFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PlayerActionFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new PlayerActionFragmentInjectorFactory(component, null);
    }
  }

  /**
   * Held in paymentInjectorFactory; key Payment.class.
   */
  public static final class PaymentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new PaymentInjectorFactory(component, null);
    }
  }

  /**
   * Held in paymentPaypalInjectorFactory; key PaymentPaypal.class.
   */
  public static final class PaymentPaypalInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentPaypalInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new PaymentPaypalInjectorFactory(component, null);
    }
  }

  /**
   * Held in paymentStripeInjectorFactory; key PaymentStripe.class.
   */
  public static final class PaymentStripeInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentStripeInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new PaymentStripeInjectorFactory(component, null);
    }
  }

  /**
   * Held in notificationManagerInjectorFactory; key NotificationManager.class.
   */
  public static final class NotificationManagerInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public NotificationManagerInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new NotificationManagerInjectorFactory(component, null);
    }
  }

  /**
   * Held in paymentDetailsInjectorFactory; key PaymentDetails.class.
   */
  public static final class PaymentDetailsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentDetailsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new PaymentDetailsInjectorFactory(component, null);
    }
  }

  /**
   * Held in registrationSucessInjectorFactory; key RegistrationSucess.class.
   */
  public static final class RegistrationSucessInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RegistrationSucessInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new RegistrationSucessInjectorFactory(component, null);
    }
  }

  /**
   * Held in editProfileInjectorFactory; key EditProfileActivity.class.
   */
  public static final class EditProfileInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public EditProfileInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new EditProfileInjectorFactory(component, null);
    }
  }

  /**
   * Held in movieDetailsInjectorFactory; key MovieDetailsActivity.class.
   */
  public static final class MovieDetailsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MovieDetailsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new MovieDetailsInjectorFactory(component, null);
    }
  }

  /**
   * Held in serieDetailsInjectorFactory; key SerieDetailsActivity.class.
   */
  public static final class SerieDetailsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SerieDetailsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new SerieDetailsInjectorFactory(component, null);
    }
  }

  /**
   * Held in loginInjectorFactory; key LoginActivity.class.
   */
  public static final class LoginInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public LoginInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new LoginInjectorFactory(component, null);
    }
  }

  /**
   * Held in registerInjectorFactory; key RegisterActivity.class.
   */
  public static final class RegisterInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RegisterInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new RegisterInjectorFactory(component, null);
    }
  }

  /**
   * Held in trailerPreviewInjectorFactory; key TrailerPreviewActivity.class.
   */
  public static final class TrailerPreviewInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TrailerPreviewInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new TrailerPreviewInjectorFactory(component, null);
    }
  }

  /**
   * Held in upcomingTitlesInjectorFactory; key UpcomingTitlesActivity.class.
   */
  public static final class UpcomingTitlesInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public UpcomingTitlesInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new UpcomingTitlesInjectorFactory(component, null);
    }
  }

  /**
   * Held in animeDetailsInjectorFactory; key AnimeDetailsActivity.class.
   */
  public static final class AnimeDetailsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public AnimeDetailsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new AnimeDetailsInjectorFactory(component, null);
    }
  }

  /**
   * Held in splashInjectorFactory; key SplashActivity.class.
   */
  public static final class SplashInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SplashInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new SplashInjectorFactory(component, null);
    }
  }

  /**
   * Held in embedInjectorFactory; key EmbedActivity.class.
   */
  public static final class EmbedInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public EmbedInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new EmbedInjectorFactory(component, null);
    }
  }

  /**
   * Held in mainPlayerInjectorFactory; the player activity's class is its key.
   */
  public static final class MainPlayerInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MainPlayerInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new MainPlayerInjectorFactory(component, null);
    }
  }

  /**
   * Held in passwordForgetInjectorFactory; key PasswordForget.class.
   */
  public static final class PasswordForgetInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PasswordForgetInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new PasswordForgetInjectorFactory(component, null);
    }
  }

  /**
   * Held in castDetailsInjectorFactory; key CastDetailsActivity.class.
   */
  public static final class CastDetailsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CastDetailsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new CastDetailsInjectorFactory(component, null);
    }
  }

  /**
   * Held in streamingDetailsInjectorFactory; key StreamingetailsActivity.class.
   */
  public static final class StreamingDetailsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StreamingDetailsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new StreamingDetailsInjectorFactory(component, null);
    }
  }

  /**
   * Held in episodeDetailsInjectorFactory; key EpisodeDetailsActivity.class.
   */
  public static final class EpisodeDetailsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public EpisodeDetailsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new EpisodeDetailsInjectorFactory(component, null);
    }
  }

  /**
   * Held in movieNotificationLaunchInjectorFactory, the one injector-factory provider
   * androidInjector() does not place in its map.
   */
  public static final class MovieNotificationLaunchInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MovieNotificationLaunchInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new MovieNotificationLaunchInjectorFactory(component, null);
    }
  }

  /**
   * Held in episodesFragmentInjectorFactory; key EpisodesFragment.class.
   */
  public static final class EpisodesFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public EpisodesFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new EpisodesFragmentInjectorFactory(component, null);
    }
  }

  /**
   * Held in playerActionDialogInjectorFactory; key PlayerActionDialog.class.
   */
  public static final class PlayerActionDialogInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PlayerActionDialogInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new PlayerActionDialogInjectorFactory(component, null);
    }
  }

  /**
   * Held in playSerieListenerInjectorFactory; key PlaySerieListener.class.
   */
  public static final class PlaySerieListenerInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PlaySerieListenerInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new PlaySerieListenerInjectorFactory(component, null);
    }
  }

  /**
   * Held in backNavigationInjectorFactory; key BackNavigationFragment.class.
   */
  public static final class BackNavigationInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BackNavigationInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new BackNavigationInjectorFactory(component, null);
    }
  }

  /**
   * Held in homeFragmentInjectorFactory; key HomeFragment.class.
   */
  public static final class HomeFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public HomeFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new HomeFragmentInjectorFactory(component, null);
    }
  }

  /**
   * Held in upcomingFragmentInjectorFactory; key UpcomingFragment.class.
   */
  public static final class UpcomingFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public UpcomingFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new UpcomingFragmentInjectorFactory(component, null);
    }
  }

  /**
   * Held in searchFragmentInjectorFactory; key SearchFragment.class.
   */
  public static final class SearchFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SearchFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new SearchFragmentInjectorFactory(component, null);
    }
  }

  /**
   * Held in genresFragment2InjectorFactory; key GenresFragment2.class.
   */
  public static final class GenresFragment2InjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GenresFragment2InjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new GenresFragment2InjectorFactory(component, null);
    }
  }

  /**
   * Held in genresFragment3InjectorFactory; key GenresFragment3.class.
   */
  public static final class GenresFragment3InjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GenresFragment3InjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new GenresFragment3InjectorFactory(component, null);
    }
  }

  /**
   * Held in browseFragmentInjectorFactory; key app.browse.BrowseFragment.
   */
  public static final class BrowseFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BrowseFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new BrowseFragmentInjectorFactory(component, null);
    }
  }

  /**
   * Held in favouriteMoviesFragment2InjectorFactory; key FavouriteMoviesFragment2.class.
   */
  public static final class FavouriteMoviesFragment2InjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FavouriteMoviesFragment2InjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new FavouriteMoviesFragment2InjectorFactory(component, null);
    }
  }

  /**
   * Held in genresFragmentInjectorFactory; key GenresFragment.class.
   */
  public static final class GenresFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GenresFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new GenresFragmentInjectorFactory(component, null);
    }
  }

  /**
   * Held in streamingFragmentInjectorFactory; key StreamingFragment.class.
   */
  public static final class StreamingFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StreamingFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new StreamingFragmentInjectorFactory(component, null);
    }
  }

  /**
   * Held in settingsInjectorFactory; key SettingsActivity.class.
   */
  public static final class SettingsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SettingsInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new SettingsInjectorFactory(component, null);
    }
  }

  /**
   * Held in favouritesBrowseInjectorFactory; key favourites.BrowseFragment.
   */
  public static final class FavouritesBrowseInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FavouritesBrowseInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new FavouritesBrowseInjectorFactory(component, null);
    }
  }

  /**
   * Held in favouriteMoviesFragment3InjectorFactory; key FavouriteMoviesFragment3.class.
   */
  public static final class FavouriteMoviesFragment3InjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FavouriteMoviesFragment3InjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new FavouriteMoviesFragment3InjectorFactory(component, null);
    }
  }

  /**
   * Held in favouriteMoviesFragmentInjectorFactory; key FavouriteMoviesFragment.class.
   */
  public static final class FavouriteMoviesFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FavouriteMoviesFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new FavouriteMoviesFragmentInjectorFactory(component, null);
    }
  }

  /**
   * Held in genresTabInjectorFactory; key GenresTabFragment.class.
   */
  public static final class GenresTabInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GenresTabInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new GenresTabInjectorFactory(component, null);
    }
  }

  /**
   * Held in networksInjectorFactory; key NetworksFragment.class.
   */
  public static final class NetworksInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public NetworksInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new NetworksInjectorFactory(component, null);
    }
  }

  /**
   * Held in favouritesFragmentInjectorFactory; key FavouritesFragment.class, the last entry
   * androidInjector() adds.
   */
  public static final class FavouritesFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FavouritesFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return new FavouritesFragmentInjectorFactory(component, null);
    }
  }
}
