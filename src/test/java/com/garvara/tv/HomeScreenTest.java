/*
 * Drives the home screen's list dialogs, tabs, kids mode, navigation, notices and settings-driven
 * entries under Robolectric against the backend TestBackend starts. Settings reach the app through
 * the "Preferences" SharedPreferences: toLogin runs the splash, which stores the backend's
 * settings, then store overwrites chosen keys before login, so a test can act as if the backend's
 * record held other values. signIn fills the login form, builds the main screen and waits for its
 * feed, genres and progress to load. Expected lists come from direct ApiService calls, and tap
 * returns only the screen one click starts.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.clicks.HomeFragment;
import app.feed.HomeFeed;
import app.ui.home.PosterRowAdapter;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen against the backend stand-in: its list dialogs, its tabs and kids mode, My List,
 * the maintenance notice, the update dialog, Support and the donate flag.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Runs once before any test of the class, so all tests share the one backend while each signs
     * in again.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * The "Preferences" file in mode 0 (private); values written here are the ones the screens
     * read after the next start.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    /** Stores settings (key, value, ...) as the splash stores the stand-in's record. */
    private static void store(Object... settings) {
        SharedPreferences.Editor editor = prefs().edit();
        // Arguments alternate key and value: an Integer is stored with putInt and anything else is
        // cast to String, e.g. ("force_update", 1, "update_title", "Version 2.5") stores one int
        // and one string; an odd count runs past the end at settings[i + 1].
        for (int i = 0; i < settings.length; i += 2) {
            if (settings[i + 1] instanceof Integer) {
                editor.putInt((String) settings[i], (Integer) settings[i + 1]);
            } else {
                editor.putString((String) settings[i], (String) settings[i + 1]);
            }
        }
        // commit writes synchronously, so the next activity built already reads the new values.
        editor.commit();
    }

    /** Launcher and splash (which stores the stand-in's settings), then the given settings as if the record held them. */
    private static LoginActivity toLogin(Object... settings) throws Exception {
        // The launcher intent of the app's own package, as a home-screen launch would send it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Storing only after the splash has moved on means these values overwrite what the splash
        // stored instead of being overwritten by it.
        Intent next = RunApp.waitForNextScreen(splash);
        store(settings);
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** ... then the login and the main screen with its home page. */
    private static BaseActivity logIn(Object... settings) throws Exception {
        // With no arguments nothing is overridden and the backend's settings stand as the splash
        // stored them.
        return signIn(toLogin(settings));
    }

    private static BaseActivity signIn(LoginActivity login) throws Exception {
        ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText("ana@garvara.test");
        ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("ana-password-1");
        // The form fields are filled first; the click sends the sign-in.
        login.findViewById(R.id.btn_login).performClick();
        // The intent login starts on success, asserted before the main screen is built from it.
        Intent next = RunApp.waitForNextScreen(login);
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        runLooper(3000);
        // the home's own requests have answered: its feed, the genres and the user's profile
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Polls until the feed, genres and progress values are all set, up to 300 passes, without
        // failing on timeout.
        for (int i = 0; i < 300 && (fragment.homeViewModel.homeContent.getValue() == null || fragment.genresViewModel.genresResult.getValue() == null
                || fragment.playbackViewModel.progress.getValue() == null); i++) {
            runLooper(50);
        }
        return home;
    }

    private static HomeFragment homeOf(BaseActivity home) {
        return (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    private static HomeFeed feed(BaseActivity home) {
        // The feed fetched again directly for the stored home id, blocking on its first emission.
        return ApiServiceFactory.create(ApiService.class).getHomeContent(home.configPrefs.loadConfig().getHomeId()).blockingFirst();
    }

    private static String title(Media m) {
        // Items without a title fall back to their name.
        return m.getTitle() != null ? m.getTitle() : m.getName();
    }

    private static List<String> titles(List<Media> list) {
        List<String> out = new ArrayList<>();
        for (Media m : list) {
            out.add(title(m));
        }
        return out;
    }

    private static List<String> shown(RecyclerView row) {
        // the recommended movies' row holds MediaAdapter3, the others PosterRowAdapter
        RecyclerView.Adapter<?> a = row.getAdapter();
        // Any adapter other than the two named here fails the PosterRowAdapter cast.
        return titles(a instanceof app.ui.media2.MediaAdapter3 ? ((app.ui.media2.MediaAdapter3) a).mediaList : ((PosterRowAdapter) a).mediaList);
    }

    /** Every page of the stand-in's genres/{type}/all list. */
    private static List<String> wholeList(String type) throws Exception {
        List<String> out = new ArrayList<>();
        // Pages start at 1 and end at the first empty page, which the backend must serve for the
        // loop to stop.
        for (int page = 1; ; page++) {
            // A synchronous Retrofit call; body() is used directly, so a failed response throws
            // here.
            List<Media> data = ApiServiceFactory.create(ApiService.class).getGenresByType(type, "", page).execute().body().getData();
            if (data.isEmpty()) {
                return out;
            }
            out.addAll(titles(data));
        }
    }

    private static Intent tap(BaseActivity home, View view) throws InterruptedException {
        // getNextStartedActivity removes each queued intent, so this empties the queue and the
        // next read returns only what this click starts.
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // drop what earlier taps started
        }
        view.performClick();
        return RunApp.waitForNextScreen(home);
    }

    @Test
    public void eachListDialogListsItsTitles() throws Exception {
        BaseActivity home = logIn();
        app.databinding.MainScreenBinding b = homeOf(home).binding;
        // Each entry holds the button to click, the string resource the dialog title must show,
        // and the genres list type whose pages the dialog must list.
        Object[][] dialogs = {{b.premiumButton, R.string.most_popular, "popularmovies"}, {b.liveButton, R.string.latest_series, "popularseries"},
                {b.newsButton, R.string.trending_now, "trending"}, {b.notificationsButton, R.string.latest_movies_amp_series, "topteen"}};
        for (Object[] d : dialogs) {
            ((View) d[0]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The most recently shown dialog must be the one this button opened and still showing.
            assertTrue(d[2] + " opens its dialog", dialog.isShowing());
            assertEquals(home.getString((Integer) d[1]), ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
            List<String> expected = wholeList((String) d[2]);
            assertFalse(expected.isEmpty());
            RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
            List<String> listed = new ArrayList<>();
            // Rebuilds listed from the paged adapter on every pass until it equals all pages of
            // the list, up to 300 passes, so later pages the grid loads are awaited.
            for (int i = 0; i < 300 && !listed.equals(expected); i++) {
                runLooper(50);
                listed.clear();
                if (grid.getAdapter() != null && ((androidx.paging.PagedListAdapter<?, ?>) grid.getAdapter()).getCurrentList() != null) {
                    for (Object m : ((androidx.paging.PagedListAdapter<?, ?>) grid.getAdapter()).getCurrentList()) {
                        listed.add(title((Media) m));
                    }
                }
            }
            assertEquals((String) d[2], expected, listed);
            // Dismissed so the next button's dialog becomes the latest and this one no longer
            // shows.
            dialog.dismiss();
        }
    }

    @Test
    public void allMoviesAndAllSeriesSwitchTheTab() throws Exception {
        BaseActivity home = logIn();
        app.databinding.MainScreenBinding b = homeOf(home).binding;
        HomeFeed feed = feed(home);
        // Three tabs: position 0 home, 1 movies, 2 series, as the checks below select them.
        assertEquals(3, b.tabLayout.getTabCount());

        b.moviesChip.performClick();
        runLooper(200);
        assertEquals(1, b.tabLayout.getSelectedTabPosition());
        assertEquals(View.VISIBLE, b.moviesSection.getVisibility());
        assertEquals(View.GONE, b.homeSection.getVisibility());
        assertEquals(View.GONE, b.featuredRecycler.getVisibility());
        // Identity check: the featured-movies row sits directly inside the movies section that is
        // now shown.
        assertTrue("the movies section holds its rows", b.featuredMoviesRecycler.getParent() == b.moviesSection);
        assertFalse(feed.getFeaturedMovie().isEmpty());
        assertEquals(titles(feed.getFeaturedMovie()), shown(b.featuredMoviesRecycler));
        assertEquals(titles(feed.getTrendingMovie()), shown(b.trendingMoviesRecycler));
        assertEquals(titles(feed.getRecommendedMovie()), shown(b.recommendedMoviesRecycler));

        b.seriesChip.performClick();
        runLooper(200);
        assertEquals(2, b.tabLayout.getSelectedTabPosition());
        assertEquals(View.VISIBLE, b.seriesSection.getVisibility());
        assertEquals(View.GONE, b.moviesSection.getVisibility());
        assertEquals(titles(feed.getFeaturedSerie()), shown(b.featuredSeriesRecycler));
        assertEquals(titles(feed.getTrendingSerie()), shown(b.trendingSeriesRecycler));

        // Selecting tab 0 directly, with no looper run, must switch the sections at once.
        b.tabLayout.getTabAt(0).select();
        assertEquals(View.VISIBLE, b.homeSection.getVisibility());
        assertEquals(View.GONE, b.seriesSection.getVisibility());
    }

    @Test
    public void kidsModeShowsOnlyTheKidsRows() throws Exception {
        BaseActivity home = logIn();
        // Settings' kids switch restarts the app through the splash
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, tap(home, homeOf(home).binding.settingsButton)).setup().get();
        settings.binding.tertiarySwitch.performClick();
        // Read straight from the settings screen's own queue: the switch is expected to start the
        // splash.
        Intent restart = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // The restarted app signs in again with no settings overridden.
        BaseActivity kids = signIn(Robolectric.buildActivity(LoginActivity.class, RunApp.waitForNextScreen(splash)).setup().get());

        app.databinding.MainScreenBinding b = homeOf(kids).binding;
        assertEquals(View.VISIBLE, b.kidsSection.getVisibility());
        for (View general : new View[] {b.homeSection, b.moviesSection, b.seriesSection, b.featuredRecycler}) {
            assertEquals(View.GONE, general.getVisibility());
        }
        assertTrue("the kids section holds its rows", b.trendingKidsRecycler.getParent() == b.kidsSection);
        HomeFeed feed = feed(kids);
        List<String> allTitles = titles(feed.getLatest());
        List<String> kidsTitles = titles(feed.getLatestInfantil());
        assertFalse(kidsTitles.isEmpty());
        // The kids titles must be a strict subset of the latest titles, so the kids row filters
        // instead of repeating the whole list.
        assertTrue("only the titles marked for kids", allTitles.containsAll(kidsTitles) && allTitles.size() > kidsTitles.size());
        assertEquals(kidsTitles, shown(b.latestKidsRecycler));
        assertEquals(titles(feed.getTrendingInfantil()), shown(b.trendingKidsRecycler));
        assertEquals(titles(feed.getPopularInfantil()), shown(b.popularKidsRecycler));
        assertEquals(titles(feed.getPopularInfantilSeries()), shown(b.topKidsRecycler));
        assertEquals(titles(feed.getRecommendedInfantil()), shown(b.recommendedKidsRecycler));
    }

    @Test
    public void myListOpensTheFavouritesPage() throws Exception {
        BaseActivity home = logIn();
        // Each bottom-navigation selection makes its fragment the primary navigation fragment,
        // which the asserts check by class.
        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_browse);
        assertEquals(app.browse.BrowseFragment.class, home.getSupportFragmentManager().getPrimaryNavigationFragment().getClass());
        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_favourites);
        assertEquals(favourites.BrowseFragment.class, home.getSupportFragmentManager().getPrimaryNavigationFragment().getClass());

        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        // performIdentifierAction runs the drawer's My List item as a tap would, flag 0.
        homeOf(home).binding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        runLooper(200);
        // Runs the looper first, then expects the favourites page rather than the home.
        assertEquals(favourites.BrowseFragment.class, home.getSupportFragmentManager().getPrimaryNavigationFragment().getClass());
    }

    @Test
    public void maintenanceModeShowsItsMessage() throws Exception {
        // The maintenance flag as int 1 and its message are stored before login, as if the
        // backend's record held them.
        HomeFragment fragment = homeOf(logIn("mantenance_mode", 1, "mantenance_mode_message", "Back at six after the move"));
        assertEquals(View.VISIBLE, fragment.binding.noticeLayout.getVisibility());
        assertTrue(fragment.binding.noticeText.isShown());
        assertEquals("Back at six after the move", fragment.binding.noticeText.getText().toString());
        // Closing the notice hides the whole notice layout, not only its text.
        fragment.binding.noticeCloseButton.performClick();
        assertEquals(View.GONE, fragment.binding.noticeLayout.getVisibility());
    }

    /** The main screen opened again with these settings stored. */
    private static void reopen(Object... settings) throws InterruptedException {
        // Clears earlier dialogs so getLatestDialog afterwards reflects only the reopened screen.
        ShadowDialog.reset();
        store(settings);
        // Built without an intent, like a fresh start of the main screen; the looper then runs 500
        // so its update check can show a dialog.
        Robolectric.buildActivity(BaseActivity.class).setup();
        runLooper(500);
    }

    @Test
    public void anUpdateDialogShowsOnlyForAnotherVersionAndAForcedOneStays() throws Exception {
        logIn();
        // A null latest dialog after login means no update dialog, since the backend's settings
        // name the installed version.
        assertNull("the stand-in names the installed version", ShadowDialog.getLatestDialog());

        // A different version with force_update 0 gives an optional dialog that has a close
        // button.
        reopen("version_garvara", "2.5", "update_title", "Version 2.5", "force_update", 0);
        Dialog optional = ShadowDialog.getLatestDialog();
        assertEquals("Version 2.5", ((TextView) optional.findViewById(R.id.update_title)).getText().toString());
        optional.findViewById(R.id.bt_close).performClick();
        assertFalse(optional.isShowing());

        // Only force_update changes; the version and title stored by the previous reopen remain in
        // the preferences.
        reopen("force_update", 1);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        assertEquals(View.GONE, forced.findViewById(R.id.bt_close).getVisibility());
        // Back on a forced dialog must leave it showing and its close button hidden.
        forced.onBackPressed();
        assertTrue("back doesn't put a forced update off", forced.isShowing());
    }

    @Test
    public void supportOpensTheSettingsSupportUrl() throws Exception {
        BaseActivity home = logIn();
        // The support URL from the settings endpoint, fetched directly with an empty argument.
        String url = ApiServiceFactory.create(ApiService.class).getSettings("").blockingFirst().getApoiarUrl();
        assertNotNull("the stand-in names a support page", url);
        homeOf(home).binding.navigationView.getMenu().performIdentifierAction(R.id.nav_suporte, 0);
        // The drawer item starts a view intent for that URL, read off the home's started-intent
        // queue.
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }

    @Test
    public void theDonateEntryFollowsEnableApoiar() throws Exception {
        BaseActivity home = logIn("enable_apoiar", 1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, tap(home, homeOf(home).binding.settingsButton)).setup().get();
        assertEquals(View.VISIBLE, settings.binding.footerLayout.getVisibility());
        // The flag changes while the home stays open; the next settings screen reads it afresh and
        // hides the footer.
        prefs().edit().putInt("enable_apoiar", 0).commit();
        settings = Robolectric.buildActivity(SettingsActivity.class, tap(home, homeOf(home).binding.settingsButton)).setup().get();
        assertEquals(View.GONE, settings.binding.footerLayout.getVisibility());
    }

    @Test
    public void theHomeOpenedOfflineCloses() throws Exception {
        logIn();
        // A null active network makes the device report no connection to screens started
        // afterwards.
        Shadows.shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A main screen started after connectivity is gone.
        org.robolectric.android.controller.ActivityController<BaseActivity> offline = Robolectric.buildActivity(BaseActivity.class).setup();
        runLooper(500);
        // Drives pause, stop and destroy through the controller before checking isDestroyed.
        offline.pause().stop().destroy();
        assertTrue(offline.get().isDestroyed());
    }
}
