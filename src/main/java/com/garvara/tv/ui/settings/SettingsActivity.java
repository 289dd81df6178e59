/*
 * Builds and runs the settings screen. onCreate starts an in-app review request, injects
 * dependencies, binds the layout and obtains four view models from the activity's store. It then
 * sets switches and labels from SharedPreferences and attaches click or change listeners to the
 * rows. Which rows show depends on whether a stored access token exists and on two integer flags
 * from the app settings, and a background content request is started through the main view model.
 * handlePaymentMethod uses a profile's payment type and the stored expiry date to decide whether
 * to ask for a fresh subscription status, while clearCache and deleteRecursive walk the cache
 * directory to delete its files.
 */
package com.garvara.tv.ui.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;

import app.settings.listeners.AppRatedToastListener;
import app.settings.listeners.AutoplayToggleListener;
import app.settings.listeners.BackgroundColorListener;
import app.settings.listeners.CustomBannerToggleListener;
import app.settings.listeners.DonateOrBackListener;
import app.settings.listeners.EditProfileOrClearCacheListener;
import app.settings.listeners.EpisodesWifiToggleListener;
import app.settings.listeners.ExtensionsToggleListener;
import app.settings.listeners.FontSizeOrLinkListener;
import app.settings.listeners.KidsModeToggleListener;
import app.settings.listeners.LinkOrClearListListener;
import app.settings.listeners.LoginOrFavoritesClickListener;
import app.settings.listeners.PermissionOrAboutListener;
import app.settings.listeners.PushNotificationToggleListener;
import app.settings.listeners.ScreenRatioOrLoginListener;
import app.settings.listeners.SettingsActionClickListener;
import app.settings.listeners.SettingsOptionClickListener;
import app.settings.listeners.ShareOrOpenSiteClickListener;
import app.settings.listeners.UserStateObserver;

import dagger.android.AndroidInjection;

import com.garvara.tv.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.internal.bq_2;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.c_2;
import com.google.android.play.core.review.h_2;
import com.google.android.play.core.tasks.Task;

import app.viewmodel.LibraryViewModel;
import app.viewmodel.ListLiveDataConsumer;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SuggestViewModel;

import app.listeners.SwitchObserver;
import app.ui.common.ViewModelObserver;
import app.databinding.DetailScreenBinding;

import helpers.StringHelper;

import views.ToolbarScrollListener;
import utils.ViewUtils;

import repository.LayoutConfig;
import repository.MediaRepository;

import storage.TokenPrefs;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

import user.UserProfile;

import logging.Logger;
import app.media.ContentItem;
import app.callbacks4.MultiCallback;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.LambdaObserver;

import java.io.File;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Many listeners built in onCreate receive this activity and an int, and one listener class can
 * serve several rows, told apart by that int. For example, BackgroundColorListener is attached to
 * three different rows with 0, 1 and 2, and EpisodesWifiToggleListener to two switches with 1 and
 * 0.
 */
public class SettingsActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Supplies the app name for the permission snackbar, the extra-options and donation flags, the
     * app version label and the API key for the content request; onCreate reads it only after
     * AndroidInjection.inject has run.
     */
    public ConfigPrefs appSettings;

    /**
     * Used by the four view-model lookups in onCreate to build a model only when the activity's
     * ViewModelStore does not already hold one under the default key.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SuggestViewModel subscriptionViewModel;
    /**
     * Despite its name it holds the MovieViewModel, which serves user detail, subscription status
     * and the Stripe subscription observed by this activity.
     */
    public MovieViewModel purchaseViewModel;
    /**
     * Holds the MainViewModel, whose home content, popular movies and content list are requested
     * at the end of onCreate.
     */
    public MainViewModel donationViewModel;
    public LibraryViewModel configViewModel;

    /**
     * Set by DataBindingUtil in onCreate and cleared in onDestroy, so view access is only
     * meaningful between those two calls.
     */
    public DetailScreenBinding binding;
    /**
     * Built at the very start of onCreate, before injection, and used again by the rate-app row's
     * click handler to launch the review flow.
     */
    public ReviewManager reviewManager;
    /**
     * Stays null until something assigns it; while it is null, tapping the rate-app row shows a
     * toast instead of launching the review flow.
     */
    public ReviewInfo reviewInfo = null;
    public TokenPrefs analytics;

    /**
     * Its stored access token decides, in two places in onCreate, which account rows are shown: a
     * non-null token means signed in.
     */
    public TokenPrefs sessionManager;
    /**
     * The stored user's expiry string, in yyyy-MM-dd form, is what handlePaymentMethod compares
     * with today's date.
     */
    public UserPrefs trialManager;
    public LayoutConfig settingsStore;
    /**
     * Source of every switch state and subtitle or player label shown in onCreate; the default
     * passed to each read is the value shown when the key has never been written.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Writes one boolean under key "item" in the private "CheckItem" preferences file; apply
     * updates the in-memory preferences at once and writes to disk in the background, so no result
     * is returned.
     */
    public static void saveCheckItem(SettingsActivity context, boolean z) {
        SharedPreferences.Editor edit = context.getSharedPreferences("CheckItem", Context.MODE_PRIVATE).edit();
        edit.putBoolean("item", z);
        edit.apply();
    }

    /**
     * Has the public void (View) shape that a layout's onClick attribute can call; each of the
     * four toggle methods looks its section up by id on every click and flips it between expanded
     * and collapsed.
     */
    public void expandableButton1(View view) {
        ((ExpandableRelativeLayout) findViewById(R.id.expandableLayout1)).toggle();
    }

    public void expandableButton2(View view) {
        ((ExpandableRelativeLayout) findViewById(R.id.expandableLayout2)).toggle();
    }

    public void expandableButton3(View view) {
        ((ExpandableRelativeLayout) findViewById(R.id.expandableLayout3)).toggle();
    }

    public void expandableButton4(View view) {
        ((ExpandableRelativeLayout) findViewById(R.id.expandableLayout4)).toggle();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle bundle) {
        final Context appContext = getApplicationContext();

        final PackageManager pm = appContext.getPackageManager();
        // Component name made from this app's own package and the review library's dialog wrapper
        // activity class, passed with the package manager and the value 1 to bq_2.g before any
        // review request is made.
        final ComponentName componentName =
                new ComponentName(appContext.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");


        bq_2.g(
                pm,
                componentName,
                1);

        // Falls back to the context already held when getApplicationContext returns null, so the
        // review manager below is always given a non-null context.
        Context applicationContext = appContext.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = appContext;
        }
        c_2 reviewManager1 = new c_2(new h_2(applicationContext));
        this.reviewManager = reviewManager1;

        // The review request starts before injection and layout, so its result may already be
        // there by the time the user taps the rate-app row; completion goes to a listener built
        // with this activity.
        final Task<ReviewInfo> managerInfoTask = reviewManager1.requestReviewFlow();
        managerInfoTask.addOnCompleteListener(new com.stripe.android.googlepaylauncher.a_2(this, 10));

        // Must run before super.onCreate and before any use of appSettings, viewModelFactory,
        // prefs or sessionManager, which onCreate reads only after this call.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        binding = (DetailScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_setting);

        // If the storage permission is missing, an indefinite snackbar stays until dismissed or
        // its grant action is tapped; its text is the configured app name followed by the
        // permission message.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(
                            binding.coordinatorContainer,
                            appSettings.getSettings().getAppName()
                                    + getString(R.string.need_storage_permission),
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction(
                            R.string.grant,
                            new SettingsOptionClickListener(this, 0))
                    .show();
        }

        // Each view model is taken from the activity's store, or created by the factory and stored.
        ViewModelProvider.Factory purchaseFactory = viewModelFactory;
        ViewModelStore purchaseStore = getViewModelStore();
        String purchaseName = MovieViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes, so this check guards
        // against passing such a class to the store.
        if (purchaseName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the one ViewModelProvider.get uses by default, so a model stored here
        // and one fetched through a ViewModelProvider are the same instance; for MovieViewModel
        // the key is the prefix followed by its full class name.
        String purchaseKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", purchaseName);
        ViewModel purchaseModel = purchaseStore.get(purchaseKey);
        // isInstance is false for a null lookup, so the first onCreate goes to the factory; after
        // a configuration change the store still holds the model, which is reused and, for an
        // OnRequeryFactory, passed to onRequery.
        if (MovieViewModel.class.isInstance(purchaseModel)) {
            if (purchaseFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) purchaseFactory).onRequery(purchaseModel);
            }
        } else {
            purchaseModel = purchaseFactory.create(MovieViewModel.class);
            purchaseStore.put(purchaseKey, purchaseModel);
        }
        purchaseViewModel = (MovieViewModel) purchaseModel;

        // Same lookup as above, for SuggestViewModel.
        ViewModelProvider.Factory subscriptionFactory = viewModelFactory;
        ViewModelStore subscriptionStore = getViewModelStore();
        String subscriptionName = SuggestViewModel.class.getCanonicalName();
        if (subscriptionName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String subscriptionKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", subscriptionName);
        ViewModel subscriptionModel = subscriptionStore.get(subscriptionKey);
        if (SuggestViewModel.class.isInstance(subscriptionModel)) {
            if (subscriptionFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) subscriptionFactory).onRequery(subscriptionModel);
            }
        } else {
            subscriptionModel = subscriptionFactory.create(SuggestViewModel.class);
            subscriptionStore.put(subscriptionKey, subscriptionModel);
        }
        subscriptionViewModel = (SuggestViewModel) subscriptionModel;

        // Same lookup as above, for MainViewModel.
        ViewModelProvider.Factory donationFactory = viewModelFactory;
        ViewModelStore donationStore = getViewModelStore();
        String donationName = MainViewModel.class.getCanonicalName();
        if (donationName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String donationKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", donationName);
        ViewModel donationModel = donationStore.get(donationKey);
        if (MainViewModel.class.isInstance(donationModel)) {
            if (donationFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) donationFactory).onRequery(donationModel);
            }
        } else {
            donationModel = donationFactory.create(MainViewModel.class);
            donationStore.put(donationKey, donationModel);
        }
        donationViewModel = (MainViewModel) donationModel;

        // Same lookup as above, for LibraryViewModel.
        ViewModelProvider.Factory configFactory = viewModelFactory;
        ViewModelStore configStore = getViewModelStore();
        String configName = LibraryViewModel.class.getCanonicalName();
        if (configName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String configKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", configName);
        ViewModel configModel = configStore.get(configKey);
        if (LibraryViewModel.class.isInstance(configModel)) {
            if (configFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) configFactory).onRequery(configModel);
            }
        } else {
            configModel = configFactory.create(LibraryViewModel.class);
            configStore.put(configKey, configModel);
        }
        configViewModel = (LibraryViewModel) configModel;

        ViewUtils.applyStatusBar(this, false, 0);

        // Each switch block only acts when the stored value is false: it unchecks the switch and
        // swaps the "enabled" text for its alternative, and a true value leaves the layout's own
        // initial state in place. Here the default is false.
        if (!this.prefs.getBoolean("wifi_check", false)) {
            binding.favoriteSwitch.setChecked(false);
            binding.wifiEnabledText.setVisibility(View.GONE);
            binding.tertiaryText.setVisibility(View.VISIBLE);
        }
        // The listener is attached after setChecked, so restoring the stored state does not fire
        // it and write the value back.
        binding.favoriteSwitch.setOnCheckedChangeListener(
                new EpisodesWifiToggleListener(this, 1));

        if (!this.prefs.getBoolean("infantil_check", false)) {
            binding.tertiarySwitch.setChecked(false);
            binding.kidsEnabledText.setVisibility(View.GONE);
            binding.ratingText.setVisibility(View.VISIBLE);
        }
        binding.tertiarySwitch.setOnCheckedChangeListener(
                new KidsModeToggleListener(this));
        // Unlike the two switches above, push notifications default to on, so only an explicit
        // false stored under this key unchecks the switch.
        if (!this.prefs.getBoolean("switch_push_notification", true)) {
            binding.downloadSwitch.setChecked(false);
            binding.subtitleText.setVisibility(View.GONE);
            binding.secondaryText.setVisibility(View.VISIBLE);
        }
        binding.downloadSwitch.setOnCheckedChangeListener(
                new PushNotificationToggleListener(this));
        if (!this.prefs.getBoolean("autoplay_check", false)) {
            binding.enabledSwitch.setChecked(false);
            binding.autoplayEnabledText.setVisibility(View.GONE);
            binding.quaternaryText.setVisibility(View.VISIBLE);
        }
        binding.enabledSwitch.setOnCheckedChangeListener(
                new AutoplayToggleListener(this, 0));


        // The banner and episodes switches also default to on; the key spelling custombaner_check
        // must match whatever writes it, or the default is always used.
        if (!this.prefs.getBoolean("custombaner_check", true)) {
            binding.primarySwitch.setChecked(false);
            binding.bannerEnabledText.setVisibility(View.GONE);
            binding.genreText.setVisibility(View.VISIBLE);
        }
        binding.primarySwitch.setOnCheckedChangeListener(
                new CustomBannerToggleListener
                        (this, 1));

        if (!this.prefs.getBoolean("episodes_check", true)) {
            binding.secondarySwitch.setChecked(false);
            binding.episodesEnabledText.setVisibility(View.GONE);
            binding.yearText.setVisibility(View.VISIBLE);
        }
        binding.secondarySwitch.setOnCheckedChangeListener(
                new EpisodesWifiToggleListener(this, 0));

        // The extensions switch has no text swap: a false value only unchecks it.
        if (!this.prefs.getBoolean("enable_extentions", false)) {
            binding.notifySwitch.setChecked(false);
        }
        binding.notifySwitch.setOnCheckedChangeListener(
                new ExtensionsToggleListener(this));
        if (!this.prefs.getBoolean("enable_software_extentions", false)) {
            binding.autoPlaySwitch.setChecked(false);
            binding.titleText.setVisibility(View.GONE);
            binding.primaryText.setVisibility(View.VISIBLE);
        }
        binding.autoPlaySwitch.setOnCheckedChangeListener(
                new CustomBannerToggleListener
                        (this, 0));

        // Subtitle size is stored as a string, default "16f", and inserted into the
        // current_subtitle format string.
        binding.noteText.setText(String.format(getString(R.string.current_subtitle),
                this.prefs.getString("subs_size", "16f")));
        // Default subtitle language shown when none is stored is "Portuguese".
        binding.extraText.setText(String.format(this.prefs.getString("subs_default_lang", "Portuguese")));
        binding.footerRowLayout.setOnClickListener(new FontSizeOrLinkListener(this, 1));

        binding.headingText.setText(String.format(getString(R.string.current_color),
                this.prefs.getString("subs_background", "Transparent")));
        binding.footerRowTwoLayout.setOnClickListener(new BackgroundColorListener(this, 1));

        // Aspect ratio label falls back to "full screen" when no value is stored.
        binding.subheadingText.setText(String.format(getString(R.string.current_aspect_ratio),
                this.prefs.getString("player_aspect_ratio", "full screen")));
        binding.listLayoutOne.setOnClickListener(new ScreenRatioOrLoginListener(this, 1));


        NestedScrollView navigationHomeScroll = binding.scrollContainer;
        Toolbar toolbar = binding.appToolbar;
        int scrollThreshold = ViewUtils.scrollThreshold;
        // Registered on the view tree observer rather than the scroll view itself, so it is called
        // on any scroll change in this window and is given the scroll view and toolbar to work
        // with.
        ViewTreeObserver.OnScrollChangedListener listener = new ToolbarScrollListener(navigationHomeScroll, toolbar);
        navigationHomeScroll.getViewTreeObserver().addOnScrollChangedListener(listener);

        // The fetch is started before observing, and observing with this activity as owner means
        // results are delivered only while the activity is at least started.
        purchaseViewModel.fetchUserDetail();
        purchaseViewModel.userDetail.observe(this, new UserStateObserver(this, 0));

        binding.panelLayoutTwo.setOnClickListener(
                new SettingsOptionClickListener(this, 1));
        binding.bodyLayout.setOnClickListener(
                new PermissionOrAboutListener(this, 1));

        // With an access token, six account rows are shown; without one all six are hidden.
        // columnLayout is set the opposite way further down.
        if (sessionManager.loadTokens().getAccessToken() != null) {
            binding.rowLayout.setVisibility(View.VISIBLE);
            binding.panelLayoutTwo.setVisibility(View.VISIBLE);
            binding.bodyLayout.setVisibility(View.VISIBLE);
            binding.listLayoutThree.setVisibility(View.VISIBLE);
            binding.posterImage.setVisibility(View.VISIBLE);
            binding.listLayoutFour.setVisibility(View.VISIBLE);
        } else {
            binding.rowLayout.setVisibility(View.GONE);
            binding.panelLayoutTwo.setVisibility(View.GONE);
            binding.listLayoutFour.setVisibility(View.GONE);

            binding.posterImage.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.GONE);
            binding.listLayoutThree.setVisibility(View.GONE);
        }
        binding.listLayoutThree.setOnClickListener(
                new SettingsActionClickListener(this, 1));
        binding.panelLayoutOne.setOnClickListener(
                new EditProfileOrClearCacheListener(this, 1));
        binding.actionLayout.setOnClickListener(
                new SettingsOptionClickListener(this, 2));
        binding.rightLayout.setOnClickListener(
                new SettingsActionClickListener(this, 2));
        binding.optionLayoutTwo.setOnClickListener(
                new LoginOrFavoritesClickListener(this, 1));
        binding.rowLayout.setOnClickListener(
                new EditProfileOrClearCacheListener(this, 0));
        binding.headerLayout.setOnClickListener(
                new LinkOrClearListListener(this, 1));
        binding.middleRowLayout.setOnClickListener(
                new BackgroundColorListener(this, 2));
        binding.iconImage.setOnClickListener(new DonateOrBackListener(this, 1));

        // Both loads run on the main view model, whose store entry outlives a configuration
        // change.
        donationViewModel.loadHomeContent();
        donationViewModel.loadPopularMovies();

        // Load the content list in the background and publish it to the view model's live data.
        MainViewModel mainViewModel = donationViewModel;
        CompositeDisposable disposableBag = mainViewModel.disposables;
        MediaRepository repository = mainViewModel.mediaRepository;
        // The language list is requested with the API key from the app settings, and subscribeOn
        // puts the network call on the IO scheduler.
        Observable stream = android.support.v4.media.b_2.c(
                repository.api.getLanguages(repository.configPrefs.getSettings().getApiKey())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        MutableLiveData<List<ContentItem>> contentList = mainViewModel.contentList;
        ListLiveDataConsumer updater = ConsumerViewsHelpers.listConsumer(contentList, contentList, 5);
        MultiCallback errorCallback = new MultiCallback(mainViewModel, 14);
        Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        // Emitted lists go to updater, errors to errorCallback, completion does nothing, and the
        // subscription itself is not observed.
        LambdaObserver observer = new LambdaObserver<>(updater, errorCallback, onComplete, io.reactivex.internal.functions.Functions.emptyConsumer());
        stream.subscribe(observer);
        // The observer is held in the view model's CompositeDisposable, so the subscription's lifetime
        // follows the view model, not this activity.
        disposableBag.add(observer);

        // Only the value 1 shows the three extra rows; any other value hides them. retryButton is
        // hidden in both cases.
        if (appSettings.getSettings().getExtraOptionsEnabled() == 1) {
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.listLayoutTwo.setVisibility(View.VISIBLE);
            binding.extraRowLayout.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.GONE);
        } else {
            binding.leftLayout.setVisibility(View.GONE);
            binding.listLayoutTwo.setVisibility(View.GONE);
            binding.retryButton.setVisibility(View.GONE);
            binding.extraRowLayout.setVisibility(View.GONE);
        }

        // The donation footer shows only when the donation flag is exactly 1.
        if (appSettings.getSettings().getDonationEnabled() == 1) {
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }

        binding.columnLayout.setOnClickListener(
                new SettingsActionClickListener(this, 0));
        binding.progressLayout.setOnClickListener(new LinkOrClearListListener(this, 0));
        binding.footerLayout.setOnClickListener(
                new DonateOrBackListener(this, 0));
        binding.leftLayout.setOnClickListener(
                new LoginOrFavoritesClickListener(this, 0));
        binding.bottomRowLayout.setOnClickListener(
                new ShareOrOpenSiteClickListener(this, 0));

        // Rate-app row: with review info ready, it launches the review flow and shows the outcome
        // through AppRatedToastListener; otherwise it builds a custom toast.
        binding.chipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SettingsActivity activity = SettingsActivity.this;
                ReviewInfo reviewInfo = activity.reviewInfo;
                if (reviewInfo != null) {
                    final Task<Void> flow = activity.reviewManager.launchReviewFlow(activity, reviewInfo);
                    flow.addOnCompleteListener(new AppRatedToastListener(activity));
                } else {
                    LayoutInflater inflater = activity.getLayoutInflater();
                    // The toast's view is inflated from snackbar_watching with custom_toast_layout
                    // as root, and its text and icon are filled in before the toast is shown.
                    View layout = inflater.inflate(R.layout.snackbar_watching, activity.findViewById(R.id.custom_toast_layout));
                    TextView tv = layout.findViewById(R.id.txtvw);
                    ImageView image = layout.findViewById(R.id.ic_notificacao);
                    image.setImageResource(R.drawable.ic_info);
                    String text = "Ops, parece que algo deu errado";
                    tv.setText(text);

                    Toast toast = new Toast(activity.getApplicationContext());
                    // Places the toast at the bottom of the screen, raised 200 pixels.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    android.support.v4.media.b_2.f(toast, 1, layout);
                }
            }
        });

        binding.optionLayoutOne.setOnClickListener(
                new FontSizeOrLinkListener(this, 0));
        binding.emptyStateLayout.setOnClickListener(
                new BackgroundColorListener(this, 0));
        // The version label is the app_versions string directly followed by the configured
        // version, with no separator added.
        binding.releaseText.setText(getString(R.string.app_versions) +
                appSettings.getSettings().getAppVersion());
        binding.loginRowLayout.setOnClickListener(
                new ScreenRatioOrLoginListener(this, 0));


        // Opposite of the account rows above: this row shows only when no access token is stored.
        if (sessionManager.loadTokens().getAccessToken() == null) {
            binding.columnLayout.setVisibility(View.VISIBLE);
        } else {
            binding.columnLayout.setVisibility(View.GONE);
        }

        // Cache size is the total of the internal cache directory and, in the next step, the
        // external one.
        long cache = ViewUtils.getFolderSize(getCacheDir());


        // The unit index is floor(log10(size) / log10(1024)), which picks the unit and the power
        // of 1024 to divide by. For example, 5,242,880 bytes gives 2.23, floored to 2, so the
        // label reads 5 MB. 1,536 bytes gives index 1, so it reads 1.5 KB. A total of 0 or less
        // prints "0 Bytes".
        cache += ViewUtils.getFolderSize(getExternalCacheDir());

        // Human-readable cache size using 1024-based units.
        binding.hintText.setText(
                String.valueOf(
                        new StringBuilder().append(getString(R.string.sub_setting_clear_cache_start))
                                .append(" ")
                                .append(cache <= 0 ? "0 Bytes"
                                        :
                                        new DecimalFormat("#,##0.#")
                                                .format(cache /
                                                        Math.pow(
                                                                1024.0,
                                                                (double) (int) (Math.log10(cache) /
                                                                        Math.log10(1024.0)))) +
                                                " " + new String[]{"Bytes", "KB", "MB", "GB", "TB"}[(int) (Math.log10((double) cache) /
                                                        Math.log10(1024.0))])
                                .append(" ")
                                .append(getString(R.string.sub_setting_clear_cache_end))));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the bound views once the activity is destroyed.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the snackbar comes back after returning from elsewhere while
        // the permission is still missing; here the grant action uses PermissionOrAboutListener
        // instead of the one used in onCreate.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(
                            binding.coordinatorContainer,
                            appSettings.getSettings().getAppName() +
                                    getString(R.string.need_storage_permission),
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction(
                            R.string.grant,
                            new PermissionOrAboutListener(this, 0))
                    .show();
        }
    }

    public static void clearCache(Context context) {
        try {
            // Only the internal cache directory is walked here. Any exception from the walk is
            // caught and its message is logged, so callers never see a failure.
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            Logger.INSTANCE.error("Error Deleting : %s", new Object[]{e.getMessage()});
        }
    }

    /**
     * A null file does nothing and returns true. For a directory, each child is visited by name
     * and recursed into; for a file, delete is tried and either outcome is logged.
     */
    public static boolean deleteRecursive(File file) {
        boolean z = true;
        if (file != null) {
            if (file.isDirectory()) {
                for (String file2 : file.list()) {
                    boolean deleteRecursive = deleteRecursive(new File(file, file2));
                    // The recursive call comes before && so every remaining child is still visited
                    // even after z has become false.
                    z = deleteRecursive && z;
                }
            } else if (!file.delete()) {
                Logger.INSTANCE.info("File Is not Deleted", new Object[0]);
            } else {
                Logger.INSTANCE.info("File Deleted", new Object[0]);
            }
        }
        return z;
    }


    public final void handlePaymentMethod(UserProfile profile) throws ParseException {
        // A missing or empty payment type ends the check with nothing requested.
        if (profile.getType() == null || profile.getType().isEmpty()) {
            return;
        }

        String type = profile.getType();
        // PayPal and the fallback branch share the same expiry check and differ only in the
        // observer given the subscription status.
        if (type.equals("paypal")) {
            long millis = System.currentTimeMillis();
            java.sql.Date date = new java.sql.Date(millis);


            // A missing or blank stored expiry means there is nothing to compare, so no status is
            // requested.
            if (trialManager.loadUser().getExpiredIn() == null ||
                    trialManager.loadUser().getExpiredIn()
                            .trim()
                            .isEmpty()) {
                return;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                java.util.Date endDate = dateFormat.parse(trialManager.loadUser().getExpiredIn());
                // java.sql.Date prints as yyyy-mm-dd, so parsing that text with the same pattern
                // yields today at midnight, matching how the expiry string is parsed.
                java.util.Date startDate = dateFormat.parse(String.valueOf(date));

                // compareTo returns 0 for the same day, so an expiry equal to today already counts
                // as expired and triggers a fresh status request.
                if (endDate.compareTo(startDate) <= 0) {
                    purchaseViewModel.fetchSubscriptionStatus();
                    purchaseViewModel.subscriptionStatus.observe(this, new UserStateObserver(this, 2));
                }
            } catch (ParseException e) {
                // A stored expiry that does not match yyyy-MM-dd is logged as a stack trace, and
                // no status is requested.
                Logger.INSTANCE.error("%s", new Object[]{Arrays.toString(e.getStackTrace())});
            }

        } else if (type.equals("stripe")) {
            // Stripe has no local expiry check. The profile asked again is the one already held,
            // so only the subscription check goes out on each call, and the result
            // arrives through stripeSubscription.
            purchaseViewModel.fetchUserDetail();
            purchaseViewModel.fetchStripeSubscription();
            // Observed with this activity as owner; a new observer is added on each call of this
            // method.
            purchaseViewModel.stripeSubscription
                    .observe(this, new SwitchObserver(this, 10));

        } else {
            long millis = System.currentTimeMillis();
            // Same flow as the PayPal branch: blank expiry returns, an expiry on or before today
            // requests the status, and parse errors are logged.
            Date date = new Date(millis);

            if (trialManager.loadUser().getExpiredIn() == null ||
                    trialManager.loadUser().getExpiredIn()
                            .trim()
                            .isEmpty()) {
                return;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                java.util.Date endDate = dateFormat.parse(trialManager.loadUser().getExpiredIn());
                java.util.Date startDate = dateFormat.parse(String.valueOf(date));

                if (endDate.compareTo(startDate) <= 0) {
                    purchaseViewModel.fetchSubscriptionStatus();
                    // The only difference from the PayPal branch is that this branch's result goes
                    // to ViewModelObserver with 4 instead of UserStateObserver with 2.
                    purchaseViewModel.subscriptionStatus.observe(this, new ViewModelObserver(this, 4));
                }
            } catch (ParseException e) {
                Logger.INSTANCE.error("%s", new Object[]{Arrays.toString(e.getStackTrace())});
            }
        }
    }


}
