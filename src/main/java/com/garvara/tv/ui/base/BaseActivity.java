/*
 * Wires the main screen together after dependency injection: the layout binding, the
 * bottom-navigation handler, a cast state listener, optional ad banners and the update prompt, all
 * set up in onCreate. Navigation goes through showFragment, which keeps one fragment per tag in a
 * single container and tracks the visible one as the primary navigation fragment. The options menu
 * supplies the cast button that onCastDevicesAvailable later highlights, so that call does nothing
 * until the menu exists. onDestroy releases the Unity banner and the cast listener that onCreate
 * set up.
 */
package com.garvara.tv.ui.base;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import app.ads.AppodealBannerListener;
import app.ads.DownloadButtonListener;
import app.ads.TaggedClickListener;
import app.ads.UnityBannerListener;
import app.browse.BrowseFragment;
import app.clicks.HomeFragment;
import app.databinding.MainActivityBinding;
import app.listeners.ActionClickListener;
import app.listeners.DismissClickListener;
import app.listeners.UiEventDispatcher;
import app.ui.listeners.CallbackDispatcher;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import ui.search.SearchFragment;
import upcoming.UpcomingFragment;
import utils.AppVersionProvider;

/**
 * The main screen. Its bottom navigation switches between home, browse, search, upcoming and the
 * favourites; each fragment is added once under its class name and afterwards only shown or
 * hidden. Non-premium users get the banners the settings enable, and a newer app version than the
 * installed one is offered in a dialog.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int REQUEST_CODE = 0;
    public static int value;
    public static int classInit;

    @Inject
    public ApplicationInfo applicationInfo;
    @Inject
    public ApplicationInfo packageApplicationInfo;
    @Inject
    public boolean isDebug;
    @Inject
    public TokenPrefs tokenPrefs;
    @Inject
    public UserPrefs userPrefs;
    @Inject
    public ConfigPrefs configPrefs;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SharedPreferences.Editor preferencesEditor;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    // The listeners read the settings store under these names.
    public ConfigPrefs settingsManager;
    public ConfigPrefs settingsRepo;

    public MainActivityBinding binding;
    public CastContext castContext;
    private UiEventDispatcher castStateListener;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay introductoryOverlay;
    public BannerView unityBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected stores are set before any restored
        // fragment is attached.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The aliases are only filled here, after injection; until onCreate runs they are null.
        settingsManager = configPrefs;
        settingsRepo = configPrefs;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        binding.bottomNavigation.setOnItemSelectedListener(this::onNavigationItemSelected);
        // After a recreation the fragment manager brings back the fragments it had, so the home
        // page is added only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }

        castContext = CastContext.getSharedInstance(this);
        // Registered here and removed in onDestroy; the two steps must stay paired, or the shared
        // CastContext keeps a reference to a destroyed activity.
        castStateListener = new UiEventDispatcher(this, 0);
        castContext.addCastStateListener(castStateListener);

        // Banners load unless the user's premium flag is exactly 1; a null flag counts as not
        // premium.
        if (userPrefs.loadUser().getPremium() == null || userPrefs.loadUser().getPremium() != 1) {
            loadBanners();
        }
        showUpdateDialog();
    }

    /**
     * Maps each bottom-navigation id to its page; an unknown id returns false, which leaves that
     * item unselected.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            showFragment(new HomeFragment());
        } else if (id == R.id.navigation_browse) {
            showFragment(new BrowseFragment());
        } else if (id == R.id.navigation_search) {
            showFragment(new SearchFragment());
        } else if (id == R.id.navigation_upcoming) {
            showFragment(new UpcomingFragment());
        } else if (id == R.id.navigation_favourites) {
            showFragment(new favourites.BrowseFragment(), favourites.BrowseFragment.class.getName());
        } else {
            return false;
        }
        return true;
    }

    /**
     * Tags by simple name, so every instance of a class shares one tag and a new instance is only
     * used when none is registered under it.
     */
    public void showFragment(Fragment fragment) {
        showFragment(fragment, fragment.getClass().getSimpleName());
    }

    /**
     * Hides the current fragment and shows the one registered under the tag (the class's simple
     * name; the favourites page, whose simple name the browse page shares, its full name), adding
     * the new fragment only when none is registered yet.
     */
    public void showFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The primary navigation fragment is the one this method last showed; it is hidden rather
        // than removed, so its state survives.
        Fragment current = fragmentManager.getPrimaryNavigationFragment();
        if (current != null) {
            transaction.hide(current);
        }
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        // On a repeat visit the fresh instance passed in is dropped: going from home to browse and
        // back shows the HomeFragment found under "HomeFragment", and the new one never attaches.
        if (existing == null) {
            transaction.add(R.id.fragment_container, fragment, tag);
        } else {
            transaction.show(existing);
            fragment = existing;
        }
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        // Committing now makes the fragment findable by tag before the next call; allowing state
        // loss keeps the commit from throwing once the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    public void loadBanners() {
        // Each network is checked on its own, so with both flags at 1 both banners load.
        if (configPrefs.loadConfig().getUnityBanner() == 1) {
            unityBanner = new BannerView(this, configPrefs.loadConfig().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
            unityBanner.setListener(new UnityBannerListener(this));
            // The Unity view goes into the toolbar layout and is destroyed in onDestroy.
            binding.toolbarLayout.addView(unityBanner);
            unityBanner.load();
        }
        if (configPrefs.loadConfig().getAppodealBanner() == 1) {
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            Appodeal.setBannerCallbacks(new AppodealBannerListener(this));
            Appodeal.show(this, 64);
        }
    }

    /**
     * Offered when the settings name a latest version other than the installed one. The download
     * button fetches the APK (or opens its page), the link button opens the download link, and the
     * settings' link url opens from the title.
     */
    public void showUpdateDialog() {
        String latest = configPrefs.loadConfig().getLatestVersion();
        // Versions are compared as exact strings: a latest of "1.2" against an installed "1.2.0"
        // still shows the dialog.
        if (latest == null || latest.isEmpty() || latest.equals(AppVersionProvider.getAppVersion(this))) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update);
        // Any forceUpdate value other than 1 lets back presses and outside taps dismiss the
        // dialog.
        dialog.setCancelable(configPrefs.loadConfig().getForceUpdate() != 1);
        // A fully transparent window background leaves only the layout's own background drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The full-width layout is built from the window's current attributes but applied only
        // after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) dialog.findViewById(R.id.update_title)).setText(configPrefs.loadConfig().getUpdateTitle());
        ((TextView) dialog.findViewById(R.id.update_notes)).setText(configPrefs.loadConfig().getReleaseNotes());
        TextView status = dialog.findViewById(R.id.update_status);
        LinearLayout progressLayout = dialog.findViewById(R.id.update_progress_layout);
        LinearLayout doneLayout = dialog.findViewById(R.id.update_done_layout);
        LinearLayout errorLayout = dialog.findViewById(R.id.update_error_layout);
        ProgressBar progressBar = dialog.findViewById(R.id.update_progress);
        dialog.findViewById(R.id.bt_download).setOnClickListener(
                new DownloadButtonListener(this, status, progressLayout, doneLayout, errorLayout, progressBar));
        dialog.findViewById(R.id.bt_download_link).setOnClickListener(new ActionClickListener(this, 1));
        dialog.findViewById(R.id.update_title).setOnClickListener(new TaggedClickListener(this, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
        // A forced update can't be put off: no close button, and the dialog can't be cancelled.
        dialog.findViewById(R.id.bt_close).setVisibility(configPrefs.loadConfig().getForceUpdate() == 1 ? View.GONE : View.VISIBLE);
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // The item is kept for onCastDevicesAvailable, which can't place its overlay until this
        // has run.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    /** A cast device was found: the cast button is introduced once. */
    public void onCastDevicesAvailable() {
        // Any overlay still attached is removed first so two never stack.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // A cast button that is hidden or not created yet gets no overlay.
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            introductoryOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                    .setTitleText(getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.primary)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(new CallbackDispatcher(this, 0))
                    .build();
            introductoryOverlay.show();
        }
    }

    @Override
    public void onDestroy() {
        // Null when the banner flag was off or the user is premium.
        if (unityBanner != null) {
            unityBanner.destroy();
        }
        // Both can be null if onCreate stopped before the listener was registered.
        if (castContext != null && castStateListener != null) {
            castContext.removeCastStateListener(castStateListener);
        }
        super.onDestroy();
    }
}
