/*
 * Drives the signed-in main screen against the test backend. It checks the favourites page, the
 * browse page's networks and live-TV tabs, and the notifications that the app's messaging service
 * posts for each kind of push message. Each test signs in through logIn, switches pages through
 * the bottom navigation and finds tab pages by the tag "f" plus their position. Favourites are
 * seeded and checked with direct authorised HTTP calls using the user's access token. Waits are
 * bounded polls of the main looper, and the push tests read the intent saved in each posted
 * notification's tap.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.browse.GenresTabFragment;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.notifications.NotificationManager;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.firebase.messaging.RemoteMessage;
import favourites.FavouriteMoviesAdapter;
import favourites.FavouriteMoviesFragment;
import favourites.FavouriteMoviesFragment2;
import favourites.FavouriteMoviesFragment3;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import playback.PlaybackRequest;
import streaming.StreamingFragment;

/**
 * Signed in against the backend stand-in: the main screen's favourites page (the user's movies,
 * series and animes, and removing one), the browse screen's networks and live-TV pages the settings
 * enable, and the push messages of every kind the app handles, with where each notification's tap
 * leads (the latest-episode screen opened from an episode message, and its play button).
 */
@RunWith(RobolectricTestRunner.class)
public class TabsNotificationsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Collects the text of every TextView under the view, depth-first in child order; any other
     * leaf view adds nothing, so a list whose rows are not laid out yet gives an empty list.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Polls up to 300 times for an adapter holding exactly count items, then runs the looper a
     * little longer so rows can bind. It returns the real count, or -1 with no adapter, instead of
     * failing, so a timeout shows up as a mismatch in the caller's assertion, e.g. 1 where 0 was
     * expected after a removal.
     */
    private static int waitForItems(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            runLooper(50);
        }
        runLooper(200);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Waits for the spinner to fill, then returns the index of the first entry whose getName()
     * equals name. The method is called by reflection, so any item type with a getName method
     * works; a missing name, or a spinner still empty after the wait, gives -1.
     */
    private static int position(Spinner spinner, String name) throws Exception {
        for (int i = 0; i < 300 && spinner.getCount() == 0; i++) {
            runLooper(50);
        }
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            if (name.equals(item.getClass().getMethod("getName").invoke(item))) {
                return i;
            }
        }
        return -1;
    }

    /** Launcher -> splash -> login -> the main screen, as FavouritesCommentsTest signs in. */
    private static BaseActivity logIn() throws Exception {
        return logIn("ana@garvara.test", "ana-password-1");
    }

    /**
     * Signs in, builds the main screen visible and waits for the home fragment's user data. When
     * that user reports premium 1, the home finishes itself, so the method waits for that and
     * signs in again, recursing until a home stays open. The final looper run lets the home's
     * other loads settle before tests switch pages.
     */
    private static BaseActivity logIn(String email, String password) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // a device has an id (the details screens keep resume points per device); Robolectric's has none
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "w2-device");
        Intent next = RunApp.signIn(email, password);
        assertNotNull(next);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().visible().get();
        // The user data is read from the view model of the fragment tagged HomeFragment, so that
        // fragment must already be added once setup returns.
        androidx.lifecycle.LiveData<user.UserProfile> user = ((app.clicks.HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).mainViewModel.userData;
        RunApp.waitUntil(() -> user.getValue() != null);
        if (user.getValue().getPremium() == 1) {
            // bruno's plan ran out: the first home after the stand-in (re)starts ends it and goes back to the splash
            RunApp.waitUntil(main::isFinishing);
            assertTrue("the ended plan closes the home", main.isFinishing());
            return logIn(email, password);
        }
        runLooper(1500);
        return main;
    }

    /**
     * Selects the bottom navigation item and, after a looper run, takes the primary navigation
     * fragment as the page shown; callers cast it to the page class they expect.
     */
    private static Fragment open(BaseActivity main, int navigationId) throws InterruptedException {
        main.binding.bottomNavigation.setSelectedItemId(navigationId);
        runLooper(1500);
        return main.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** What the user favourited earlier (on a details screen, as FavouritesCommentsTest does). */
    private static void favourite(BaseActivity main, String path) throws Exception {
        // Posts an empty body straight to the backend, authorised with the signed-in user's access
        // token, so the page under test loads the favourite from the server. The test fails,
        // naming the path, if the answer is not a 2xx code.
        Request request = new Request.Builder()
                .url(System.getProperty("garvara.base_url") + path)
                .header("Authorization", "Bearer " + main.tokenPrefs.loadTokens().getAccessToken())
                .post(RequestBody.create(null, new byte[0]))
                .build();
        assertTrue(path, new OkHttpClient().newCall(request).execute().isSuccessful());
    }

    @Test
    public void favouritesPageListsTheUsersMoviesSeriesAndAnimesAndRemovesAMovie() throws Exception {
        // bruno: the other tests favourite titles as ana in this same server
        BaseActivity main = logIn("bruno@garvara.test", "bruno-password-2");
        // Seeds one favourite of each kind: movie 1, series 101 and anime 201, whose titles the
        // three lists are expected to show.
        favourite(main, "movie/addtofav/1");
        favourite(main, "serie/addtofav/101");
        favourite(main, "anime/addtofav/201");

        Fragment shown = open(main, R.id.navigation_favourites);
        assertTrue(shown instanceof favourites.BrowseFragment);
        favourites.BrowseFragment page = (favourites.BrowseFragment) shown;
        // The page's first three tabs must be movies, series and animes in that order; the child
        // fragments below are found by the tags f0, f1 and f2, which match those positions.
        assertEquals(main.getString(R.string.movies), page.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.series), page.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(main.getString(R.string.animes), page.binding.tabLayout.getTabAt(2).getText().toString());

        FavouriteMoviesFragment2 movies = (FavouriteMoviesFragment2) page.getChildFragmentManager().findFragmentByTag("f0");
        // The movie list must hold exactly the one seeded movie, so this user must have no other
        // movie favourited when the test runs.
        assertEquals(1, waitForItems(movies.binding.listView, 1));
        assertTrue(shownTexts(movies.binding.listView).contains("Iron Harbor"));
        FavouriteMoviesFragment3 series = (FavouriteMoviesFragment3) page.getChildFragmentManager().findFragmentByTag("f1");
        // (the other favourites test adds bruno's series and animes too: these lists are checked by name)
        waitForName(() -> seriesOf(series), "Harbor Lights");
        List<String> shownSeries = names(((FavouriteMoviesAdapter) series.binding.recyclerView.getAdapter()).items);
        // Each list is checked for its own title and for the absence of the other kinds' titles,
        // which catches a tab that loads the wrong kind.
        assertTrue(shownSeries.toString(), shownSeries.contains("Harbor Lights") && !shownSeries.contains("Iron Harbor") && !shownSeries.contains("Sky Lantern"));
        FavouriteMoviesFragment animes = (FavouriteMoviesFragment) page.getChildFragmentManager().findFragmentByTag("f2");
        waitForName(() -> animes.adapter.medias, "Sky Lantern");
        List<String> shownAnimes = names(animes.adapter.medias);
        assertTrue(shownAnimes.toString(), shownAnimes.contains("Sky Lantern") && !shownAnimes.contains("Iron Harbor") && !shownAnimes.contains("Harbor Lights"));

        // a tap on the movie offers its removal; the list reloads from the server without it
        ((FavouriteMoviesAdapter.MediaViewHolder) movies.binding.listView.findViewHolderForAdapterPosition(0)).binding.itemLayout.performClick();
        // The latest dialog is taken to be the sheet the tap opened; its title shows which item it
        // acts on.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Iron Harbor", ((TextView) sheet.findViewById(R.id.txtVideoTitle)).getText().toString());
        sheet.findViewById(R.id.view_delete_from_history).performClick();
        // Waiting for zero items confirms that the list was reloaded without the movie; since
        // waitForItems returns the count, a timeout fails here with 1.
        assertEquals(0, waitForItems(movies.binding.listView, 0));
        assertTrue(!sheet.isShowing());
    }

    /**
     * Asks the backend whether the user has the title favourited. The answer counts as yes only
     * when the raw body contains "status":1 written exactly so, without spaces; any other reply
     * reads as not favourited.
     */
    private static boolean favourited(BaseActivity main, String kind, String id) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty("garvara.base_url") + kind + "/isMovieFavorite/" + id)
                .header("Authorization", "Bearer " + main.tokenPrefs.loadTokens().getAccessToken())
                .build();
        return new OkHttpClient().newCall(request).execute().body().string().contains("\"status\":1");
    }

    /**
     * Maps the items to their names in order. A null list, as returned before an adapter exists,
     * gives an empty list, so the waits can poll before the page has loaded.
     */
    private static List<String> names(List<Media> items) {
        List<String> names = new ArrayList<>();
        for (Media item : items == null ? new ArrayList<Media>() : items) {
            names.add(item.getName());
        }
        return names;
    }

    /** Runs the looper until the list the page loads from the server names the title (bounded). */
    private static void waitForName(java.util.function.Supplier<List<Media>> items, String name) throws InterruptedException {
        // The supplier is read again on each poll, because the page can replace its adapter or
        // list when the server answers. The wait ends silently at the bound and leaves the
        // caller's assertion to fail.
        for (int i = 0; i < 300 && !names(items.get()).contains(name); i++) {
            runLooper(50);
        }
    }

    /**
     * Returns null until the series page has set its adapter; names treats that null as an empty
     * list.
     */
    private static List<Media> seriesOf(FavouriteMoviesFragment3 series) {
        return series.binding.recyclerView.getAdapter() == null ? null : ((FavouriteMoviesAdapter) series.binding.recyclerView.getAdapter()).items;
    }

    @Test
    public void favouritesPageRemovesASeriesAndAnAnimeFromTheirOwnLists() throws Exception {
        // bruno, with titles the other favourites test leaves alone
        BaseActivity main = logIn("bruno@garvara.test", "bruno-password-2");
        favourite(main, "serie/addtofav/102");
        favourite(main, "anime/addtofav/202");
        favourites.BrowseFragment page = (favourites.BrowseFragment) open(main, R.id.navigation_favourites);

        // the series tab: a tap on the series offers its removal; the server's series list loses it
        FavouriteMoviesFragment3 series = (FavouriteMoviesFragment3) page.getChildFragmentManager().findFragmentByTag("f1");
        // Fixed looper runs let the pager create the tab fragment and start its load before the
        // poll on names begins.
        runLooper(1500);
        waitForName(() -> seriesOf(series), "Overclocked");
        List<Media> shownSeries = ((FavouriteMoviesAdapter) series.binding.recyclerView.getAdapter()).items;
        // Other favourites may be present, so the row is found by name and the size is taken
        // before removal; after removal the list must hold that size minus one.
        int at = names(shownSeries).indexOf("Overclocked");
        assertTrue(names(shownSeries).toString(), at >= 0);
        int count = shownSeries.size();
        // Scrolling brings the row into the laid-out range, so findViewHolderForAdapterPosition
        // returns a bound holder instead of null.
        series.binding.recyclerView.scrollToPosition(at);
        runLooper(200);
        ((FavouriteMoviesAdapter.MediaViewHolder) series.binding.recyclerView.findViewHolderForAdapterPosition(at)).binding.itemLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        assertEquals(count - 1, waitForItems(series.binding.recyclerView, count - 1));
        assertTrue(!names(((FavouriteMoviesAdapter) series.binding.recyclerView.getAdapter()).items).contains("Overclocked"));
        // The server is asked as well, so the check fails if the item left the list only on the
        // device.
        assertTrue(!favourited(main, "serie", "102"));

        // the animes tab: the same for the anime
        FavouriteMoviesFragment animes = (FavouriteMoviesFragment) page.getChildFragmentManager().findFragmentByTag("f2");
        runLooper(1500);
        waitForName(() -> animes.adapter.medias, "Paper Fox");
        at = names(animes.adapter.medias).indexOf("Paper Fox");
        assertTrue(names(animes.adapter.medias).toString(), at >= 0);
        count = animes.adapter.medias.size();
        animes.binding.listView.scrollToPosition(at);
        runLooper(200);
        ((favourites.MediaAdapter.ViewHolder) animes.binding.listView.findViewHolderForAdapterPosition(at)).binding.ratingRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        assertEquals(count - 1, waitForItems(animes.binding.listView, count - 1));
        assertTrue(!names(animes.adapter.medias).contains("Paper Fox"));
        assertTrue(!favourited(main, "anime", "202"));
    }

    @Test
    public void favouritesPageListsTheUsersLiveChannels() throws Exception {
        BaseActivity main = logIn();
        // Seeds channel 303 so that the live-TV tab has an entry.
        favourite(main, "streaming/addtofav/303");
        favourites.BrowseFragment page = (favourites.BrowseFragment) open(main, R.id.navigation_favourites);
        // live TV is on: the page's last tab lists the channels the user favourited
        int last = page.binding.tabLayout.getTabCount() - 1;
        assertEquals(main.getString(R.string.streaming), page.binding.tabLayout.getTabAt(last).getText().toString());
        page.binding.tabLayout.getTabAt(last).select();
        runLooper(1500);
        // Selecting the tab makes the pager create the fragment, which is then found by the tag
        // "f" plus its position.
        favourites.FavouritesFragment channels = (favourites.FavouritesFragment) page.getChildFragmentManager().findFragmentByTag("f" + last);
        waitForName(() -> channels.streamingMoviesAdapter.movies, "Beat Radio TV");
        assertTrue(channels.binding.listView.getAdapter().getItemCount() >= 1);
        assertTrue(names(channels.streamingMoviesAdapter.movies).contains("Beat Radio TV"));
        // tapping a channel's title opens its details, and the channel stays in the list
        int at = names(channels.streamingMoviesAdapter.movies).indexOf("Beat Radio TV");
        channels.binding.listView.scrollToPosition(at);
        runLooper(200);
        // Drains every intent already recorded on the main activity, so the next one read is the
        // one this tap starts.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
        ((favourites.StreamingMoviesAdapter.StreamingMovieViewHolder) channels.binding.listView.findViewHolderForAdapterPosition(at)).binding.titleText.performClick();
        Intent started = RunApp.waitForNextScreen(main);
        assertNotNull("the channel's details open", started);
        assertEquals(StreamingetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("303", ((Media) started.getParcelableExtra("movie")).getId());
        // The channel must still be favourited on the server after the tap, so opening its details
        // does not remove it.
        assertTrue(favourited(main, "streaming", "303"));
    }

    @Test
    public void browseShowsTheNetworksAndLiveTvPagesWithTheirTitles() throws Exception {
        BaseActivity main = logIn();
        Fragment shown = open(main, R.id.navigation_browse);
        app.browse.BrowseFragment browse = (app.browse.BrowseFragment) shown;
        // the settings enable the networks and streaming pages, after movies and series (and genres)
        int networksTab = -1;
        int streamingTab = -1;
        // Scans every tab and records where the networks and live-TV titles sit; a missing title
        // leaves -1, which the assertion below rejects.
        for (int i = 0; i < browse.binding.tabLayout.getTabCount(); i++) {
            String title = String.valueOf(browse.binding.tabLayout.getTabAt(i).getText());
            networksTab = title.equals(main.getString(R.string.networks)) ? i : networksTab;
            streamingTab = title.equals(main.getString(R.string.streaming)) ? i : streamingTab;
        }
        // Networks must sit at index 2 or later with live TV straight after it, e.g. networks at 3
        // and live TV at 4.
        assertTrue(networksTab >= 2 && streamingTab == networksTab + 1);

        // the networks page: a network picked from its list shows that network's titles
        browse.binding.tabLayout.getTabAt(networksTab).select();
        runLooper(300);
        GenresTabFragment networks = (GenresTabFragment) browse.getChildFragmentManager().findFragmentByTag("f" + networksTab);
        int kite = position(networks.binding.firstSpinner, "Studio Kite");
        assertTrue("the networks came from the server", kite >= 0);
        // Picking the network makes the page load its titles; six is the number of titles the
        // assertion expects for that network.
        networks.binding.firstSpinner.setSelection(kite);
        assertEquals(6, waitForItems(networks.binding.recyclerView, 6));
        assertEquals("Studio Kite", networks.binding.fourthText.getText().toString());
        List<String> titles = shownTexts(networks.binding.recyclerView);
        // Only one of two known titles has to be on screen, because shownTexts sees only laid-out
        // rows, which may not cover all six.
        assertTrue(titles.toString(), titles.contains("Static Night") || titles.contains("Sky Lantern"));

        // the live-TV page: a category picked from its list shows that category's channels
        browse.binding.tabLayout.getTabAt(streamingTab).select();
        runLooper(300);
        StreamingFragment live = (StreamingFragment) browse.getChildFragmentManager().findFragmentByTag("f" + streamingTab);
        int sports = position(live.binding.genreSpinner, "Sports");
        assertTrue("the channel categories came from the server", sports >= 0);
        live.binding.genreSpinner.setSelection(sports);
        assertEquals(1, waitForItems(live.binding.recyclerView, 1));
        // every category holds one channel: wait for the picked one's, not the first category's
        for (int i = 0; i < 300 && !"Stadium One".equals(firstChannel(live)); i++) {
            runLooper(50);
        }
        runLooper(1500);
        assertEquals(View.VISIBLE, live.binding.scrollView.getVisibility());
        // The list is paged, so its items are read through getCurrentList; the first must be the
        // Sports channel.
        assertEquals("Stadium One", ((Media) ((androidx.paging.PagedListAdapter<?, ?>) live.binding.recyclerView.getAdapter()).getCurrentList().get(0)).getName());
    }

    @Test
    public void aLiveTvCardReboundToAChannelWithoutGenresShowsNoGenre() throws Exception {
        BaseActivity main = logIn();
        app.browse.BrowseFragment browse = (app.browse.BrowseFragment) open(main, R.id.navigation_browse);
        int streamingTab = -1;
        for (int i = 0; i < browse.binding.tabLayout.getTabCount(); i++) {
            streamingTab = main.getString(R.string.streaming).equals(String.valueOf(browse.binding.tabLayout.getTabAt(i).getText())) ? i : streamingTab;
        }
        browse.binding.tabLayout.getTabAt(streamingTab).select();
        runLooper(300);
        StreamingFragment live = (StreamingFragment) browse.getChildFragmentManager().findFragmentByTag("f" + streamingTab);
        live.binding.genreSpinner.setSelection(position(live.binding.genreSpinner, "Sports"));
        for (int i = 0; i < 300 && !"Stadium One".equals(firstChannel(live)); i++) {
            runLooper(50);
        }
        // A card is created and bound by hand from the live adapter, so the same holder can later
        // be rebound to another channel, as a recycled row would be.
        streaming.TwoLinesStreamingAdapter adapter = (streaming.TwoLinesStreamingAdapter) live.binding.recyclerView.getAdapter();
        streaming.TwoLinesStreamingAdapter.TwoLinesHolder card = (streaming.TwoLinesStreamingAdapter.TwoLinesHolder) adapter.onCreateViewHolder(live.binding.recyclerView, 0);
        adapter.onBindViewHolder(card, 0);
        // For a channel with genres, the card's title line shows the genre name, here Sports.
        assertEquals("Sports", card.binding.titleText.getText().toString());

        // another category, whose channel the server lists with no genres: the card is rebound to it
        live.binding.genreSpinner.setSelection(position(live.binding.genreSpinner, "Music"));
        for (int i = 0; i < 300 && !"Beat Radio TV".equals(firstChannel(live)); i++) {
            runLooper(50);
        }
        adapter = (streaming.TwoLinesStreamingAdapter) live.binding.recyclerView.getAdapter();
        ((Media) adapter.getCurrentList().get(0)).genres = new ArrayList<>();
        // Rebinding the same holder must replace the old Sports text with an empty title, not
        // leave it in place.
        adapter.onBindViewHolder(card, 0);
        assertEquals("Beat Radio TV", card.binding.subtitleText.getText().toString());
        assertEquals("", card.binding.titleText.getText().toString());
    }

    /**
     * Gives the first channel's name, or null when there is no adapter, no list, an empty list or
     * a not-yet-loaded null placeholder at the first position. Callers compare it with a name to
     * tell when the chosen category's page has arrived.
     */
    private static String firstChannel(StreamingFragment live) {
        androidx.paging.PagedListAdapter<?, ?> adapter = (androidx.paging.PagedListAdapter<?, ?>) live.binding.recyclerView.getAdapter();
        if (adapter == null || adapter.getCurrentList() == null || adapter.getCurrentList().isEmpty() || adapter.getCurrentList().get(0) == null) {
            return null;
        }
        return ((Media) adapter.getCurrentList().get(0)).getName();
    }

    /** Hands the messaging service one push message and returns the notification it posts. */
    private static Notification push(NotificationManager service, Map<String, String> data) throws Exception {
        // Notifications are read from Robolectric's shadow of the system notification manager.
        // cancelAll clears earlier notifications, so exactly one after the message means this
        // message posted it.
        android.app.NotificationManager system = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = Shadows.shadowOf(system);
        system.cancelAll();
        // Each message gets an image URL served by the test backend; the key is added to the
        // caller's map.
        data.put("image", System.getProperty("garvara.base_url") + "images/push.png");
        service.onMessageReceived(new RemoteMessage(data));
        for (int i = 0; i < 300 && notifications.getAllNotifications().isEmpty(); i++) {
            runLooper(50);
        }
        // The message data is the failure text, so a mismatch shows which message posted no
        // notification or more than one.
        assertEquals(data.toString(), 1, notifications.getAllNotifications().size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals(data.get("title"), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        return posted;
    }

    private static Map<String, String> message(String type, String id, String title) {
        // Builds the data a push carries: type, title and a fixed message text, plus an id only
        // when one is given. The map is mutable, so callers and push can add keys such as link,
        // serie_id and image.
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        if (id != null) {
            data.put("id", id);
        }
        data.put("title", title);
        data.put("message", "New on Garvara");
        return data;
    }

    private static Intent tap(Notification posted) {
        // The intent saved in the notification's PendingIntent is what a tap would launch; it is
        // read without launching anything.
        return Shadows.shadowOf(posted.contentIntent).getSavedIntent();
    }

    @Test
    public void pushMessagesPostNotificationsThatOpenTheirScreens() throws Exception {
        logIn();
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();

        // a title's message opens that title's details screen
        Object[][] titles = {
                {"movie", "1", "Iron Harbor", MovieDetailsActivity.class},
                {"serie", "101", "Harbor Lights", SerieDetailsActivity.class},
                {"anime", "201", "Sky Lantern", AnimeDetailsActivity.class},
                {"streaming", "302", "Stadium One", StreamingetailsActivity.class}};
        Intent movie = null;
        for (Object[] t : titles) {
            Intent open = tap(push(service, message((String) t[0], (String) t[1], (String) t[2])));
            assertEquals(((Class<?>) t[3]).getName(), open.getComponent().getClassName());
            assertEquals(t[1], ((Media) open.getParcelableExtra("movie")).getId());
            // Keeps the first row's intent, the movie's, to build its details screen below.
            movie = movie == null ? open : movie;
        }
        // the movie's details screen loads the movie the message names (then closes on the refused licence)
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, movie).setup().get();
        for (int i = 0; i < 300 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        // The extra run after the data arrives lets the title be bound before it is read.
        runLooper(500);
        assertEquals("Iron Harbor", details.binding.titleLabel.getText().toString());

        // an anime episode's message opens the latest-episode screen too, which loads the anime's episode
        Intent animeEpisode = tap(push(service, message("anime_episode", "201101", "Sky Lantern")));
        assertEquals(EpisodeDetailsActivity.class.getName(), animeEpisode.getComponent().getClassName());
        // The episode id arrives as an int extra; 0 is the default when the extra is absent, so a
        // missing extra fails here.
        assertEquals(201101, animeEpisode.getIntExtra("episode_id", 0));
        EpisodeDetailsActivity episode = Robolectric.buildActivity(EpisodeDetailsActivity.class, animeEpisode).setup().get();
        for (int i = 0; i < 300 && episode.episode == null; i++) {
            runLooper(50);
        }
        assertNotNull("the anime episode loaded", episode.episode);
        assertEquals(201101, episode.episode.getEpisodeId());
        assertEquals("Sky Lantern", episode.binding.textShowName.getText().toString());

        // a link message opens its link in the app's web view
        Map<String, String> link = message("link", null, "Behind the scenes");
        link.put("link", "https://example.com/behind-the-scenes");
        Intent web = tap(push(service, link));
        assertEquals("https://example.com/behind-the-scenes", web.getStringExtra("link"));
        // The link intent is resolved through the package manager instead of being checked by
        // component, so the manifest's declarations decide that the web view screen handles it.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(web, 0);
        assertEquals(EmbedActivity.class.getName(), handler.activityInfo.name);

        // any other message opens its link outside, or the app when it has none
        Map<String, String> news = message("news", null, "Weekly picks");
        news.put("link", "https://example.com/picks");
        Intent outside = tap(push(service, news));
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.com/picks", outside.getDataString());
        // A news message without a link opens the splash screen, the same screen the launcher
        // starts.
        Intent app = tap(push(service, message("news", null, "Hello")));
        assertEquals(SplashActivity.class.getName(), app.getComponent().getClassName());
    }

    @Test
    public void episodeMessageOpensTheEpisodeScreenWhosePlayButtonPlaysIt() throws Exception {
        logIn();
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        Map<String, String> data = message("episode", "101102", "Harbor Lights");
        // An episode message names its series through serie_id, next to the episode id.
        data.put("serie_id", "101");
        Intent open = tap(push(service, data));
        assertEquals(EpisodeDetailsActivity.class.getName(), open.getComponent().getClassName());

        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup().visible().get();
        for (int i = 0; i < 300 && screen.episode == null; i++) {
            runLooper(50);
        }
        // Once loaded, the screen must hide its progress bar and show its content; these are
        // checked as well as the loaded data.
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.contentLayout.getVisibility());
        assertEquals("Harbor Lights", screen.binding.textShowName.getText().toString());
        assertEquals(101102, screen.episode.getEpisodeId());

        // a free episode plays at once in the app's player, from its stream
        screen.binding.playButton.performClick();
        // The started intent is read at once with no looper wait, so the click must start the
        // player synchronously.
        Intent play = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        PlaybackRequest request = (PlaybackRequest) play.getSerializableExtra("easyplex_media_key");
        // Only the end of the stream URL is checked, because its start comes from the backend's
        // base URL.
        assertTrue(request.streamUrl, request.streamUrl.endsWith("videos/serie-episode-101102.mp4"));
    }
}
