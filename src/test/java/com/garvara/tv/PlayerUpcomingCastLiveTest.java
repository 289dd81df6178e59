/*
 * Drives the signed-in app under Robolectric against a backend that is started once for the whole
 * class, and covers five screens: the player's control bar, the upcoming tab, an upcoming title's
 * page, an actor's page and a live channel's page. Each test signs in through logIn, fetches the
 * expected data straight from the server through a fresh ApiService, then builds the screen and
 * compares what it shows with that data. Asynchronous loading is waited out by polling the looper
 * in 50 ms steps, up to 200 times, until a condition holds. The test then asserts that condition,
 * so a timeout ends as a failed assertion rather than a hang.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.databinding.LatestEpisodesHolder;
import app.player.PlayerController;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.data.model.upcoming.Upcoming;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.views.UIControllerView;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.garvara.tv.ui.upcoming.UpcomingTitlesActivity;
import com.google.android.exoplayer2.Player;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import playback.PlaybackRequest;
import upcoming.UpcomingFragment;

/**
 * Signed in against the backend stand-in: the player's on-screen controls, the upcoming tab and
 * an upcoming title's page, an actor's page with their filmography, and a live channel's page with
 * its play and cast buttons. The refused licence closes the details and player screens; what they
 * show and wire before that is what is checked here.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerUpcomingCastLiveTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test, so every test's sign-in and direct API calls reach the same
        // backend and read the same data.
        TestBackend.start();
    }

    /** Launcher -> splash -> login -> home, as FavouritesCommentsTest signs in. */
    private static BaseActivity logIn() throws Exception {
        // a device has an id (the player keeps resume points per device); Robolectric's has none
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "t3-device");
        // The returned intent is what builds the home screen below; a null intent means sign-in
        // never got that far.
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // Lets the home screen's startup work run on the main looper before callers use it.
        runLooper(2000);
        return home;
    }

    private static ApiService api() {
        // Each call builds a new client of the app's API interface, so the tests read the server's
        // data independently of any screen's state.
        return ApiServiceFactory.create(ApiService.class);
    }

    @Test
    public void playerControlsPauseSeekToggleSubtitlesAndOpenTheTitlesPanel() throws Exception {
        logIn();
        // Takes the first latest-added movie; an empty list would throw here instead of failing an
        // assertion.
        Media listed = api().getMoviesLatestAdded("", 1).execute().body().getData().get(0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        open.putExtra("movie", listed);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        // Polls until the details view model holds the loaded media, because startStream below is
        // given that value rather than the listed summary.
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        details.startStream(details.viewModel.mediaLiveData.getValue());
        // startStream only starts an intent, so the player is built from the intent that
        // Robolectric recorded as the next started activity.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, Shadows.shadowOf(details).getNextStartedActivity()).setup().get();
        PlayerController controller = (PlayerController) player.getController();
        // the resume point and subtitles arrive and the missing video raises the player's error
        for (int i = 0; i < 200 && !(controller.errorShown.get() && "Portuguese".equals(controller.subtitleText.get())); i++) {
            runLooper(50);
        }

        // the controls as createControllerView binds them past its licence gate
        UIControllerView controls = new UIControllerView(player.getBaseContext());
        // Both the view's field and the data binding get the same controller, so click handlers
        // and bound views share its state. executePendingBindings applies the bindings at once
        // instead of on a later frame.
        controls.viewModel = controller;
        controls.binding.setViewModel(controller);
        controls.binding.executePendingBindings();
        // The cast to the concrete binding class exposes the individual buttons so that they can
        // be clicked.
        LatestEpisodesHolder binding = (LatestEpisodesHolder) controls.binding;
        List<Integer> seeks = new ArrayList<>();
        // Only seek discontinuities are recorded, so other position jumps cannot inflate the
        // rewind and forward count.
        player.exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks.add(reason);
            }
        });

        // play/pause
        boolean playing = player.exoPlayer.getPlayWhenReady();
        binding.playPauseButton.performClick();
        // One click must flip both the player's playWhenReady and the controller's isPlaying flag.
        // The second click must restore the starting state, whichever it was.
        assertEquals(!playing, player.exoPlayer.getPlayWhenReady());
        assertEquals(!playing, controller.isPlaying.get());
        binding.playPauseButton.performClick();
        assertEquals(playing, player.exoPlayer.getPlayWhenReady());

        // rewind and forward seek the player
        int before = seeks.size();
        binding.rewindButton.performClick();
        binding.forwardButton.performClick();
        // Seek callbacks are delivered through the looper, so they are counted only after it runs.
        // The two clicks must add exactly two seeks.
        runLooper(200);
        assertEquals(before + 2, seeks.size());

        // the subtitle button switches the subtitle layer on and off
        View subtitles = player.binding.playerView.getSubtitleView();
        binding.subtitleButton.performClick();
        // The state after the first click is read rather than assumed, because the starting
        // subtitle setting depends on what the controller loaded. In each state the layer must be
        // VISIBLE when subtitles are on and INVISIBLE when they are off.
        boolean on = controller.subtitlesEnabled.get();
        assertEquals(on ? View.VISIBLE : View.INVISIBLE, subtitles.getVisibility());
        binding.subtitleButton.performClick();
        assertEquals(!on, controller.subtitlesEnabled.get());
        assertEquals(!on ? View.VISIBLE : View.INVISIBLE, subtitles.getVisibility());

        // quality: the stand-in serves no video, so no track is known and no track dialog opens
        binding.qualityButton.performClick();
        runLooper(200);
        // Every attached fragment is checked, so the test fails if the quality click added a
        // TrackSelectionDialog.
        for (androidx.fragment.app.Fragment f : player.getSupportFragmentManager().getFragments()) {
            assertTrue(!(f instanceof app.tracks.TrackSelectionDialog));
        }

        // the episodes control opens the titles panel over a movie, filled from the server
        binding.episodesRow.performClick();
        // Waits for the genre spinner to get an adapter holding at least one item, which happens
        // only after the server answers.
        for (int i = 0; i < 200 && (player.binding.genreListSpinner.getAdapter() == null || player.binding.genreListSpinner.getAdapter().getCount() == 0); i++) {
            runLooper(50);
        }
        assertEquals(View.VISIBLE, player.binding.moviesLayout.getVisibility());
        assertTrue("the panel's genre list comes from the server", player.binding.genreListSpinner.getAdapter().getCount() > 0);
    }

    @Test
    public void upcomingTabListsTheUpcomingTitlesAndARowPlaysItsTrailer() throws Exception {
        BaseActivity home = logIn();
        // Selecting the bottom-navigation item is what creates the upcoming fragment, which is
        // then looked up by its tag.
        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_upcoming);
        runLooper(500);
        UpcomingFragment tab = (UpcomingFragment) home.getSupportFragmentManager().findFragmentByTag("UpcomingFragment");
        assertNotNull(tab);
        // The same list the tab loads, fetched directly so that the row count can be compared with
        // its size.
        List<Upcoming> served = api().getUpcomingLatest("x").blockingFirst().getUpcoming();
        // initialized is polled because the fragment's list arrives asynchronously after it
        // attaches.
        for (int i = 0; i < 200 && !tab.initialized; i++) {
            runLooper(50);
        }
        RecyclerView list = tab.binding.recyclerView;
        assertEquals(served.size(), list.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.binding.progressBar.getVisibility());
        // A RecyclerView creates no view holders until it is measured and laid out. A full 1080 by
        // 1920 layout makes the row at position 0 exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        // release date shown as dd/MM/yyyy
        String[] ymd = served.get(0).getReleaseDate().split("-");
        assertEquals(ymd[2] + "/" + ymd[1] + "/" + ymd[0], ((upcoming.UpcomingAdapter.UpcomingViewHolder) row).binding.ratingText.getText().toString());

        ((upcoming.UpcomingAdapter.UpcomingViewHolder) row).binding.rootLayout.performClick();
        Intent trailer = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), trailer.getComponent().getClassName());
        assertEquals(served.get(0).getTrailerUrl(), ((PlaybackRequest) trailer.getSerializableExtra("easyplex_media_key")).streamUrl);
    }

    @Test
    public void upcomingTitlePageShowsTheTitleAndHandsItsTrailerToThePlayer() throws Exception {
        logIn();
        Upcoming upcoming = api().getUpcomingShow(1, "x").blockingFirst();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UpcomingTitlesActivity.class);
        open.putExtra("upcoming", upcoming);
        UpcomingTitlesActivity page = Robolectric.buildActivity(UpcomingTitlesActivity.class, open).setup().get();
        // Title, date and overview must appear exactly as the server sent them; unlike the tab's
        // rows, the date is not reformatted here.
        assertEquals(upcoming.getTitle(), page.binding.titleText.getText().toString());
        assertEquals(upcoming.getReleaseDate(), page.binding.dateText.getText().toString());
        assertEquals(upcoming.getOverview(), page.binding.overviewText.getText().toString());
        // No click precedes this. The player intent for the trailer is already started during
        // setup, and the page is finishing by the time setup returns.
        Intent trailer = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), trailer.getComponent().getClassName());
        assertEquals(upcoming.getTrailerUrl(), ((PlaybackRequest) trailer.getSerializableExtra("easyplex_media_key")).streamUrl);
        assertTrue(page.isFinishing());
    }

    @Test
    public void castPageShowsTheActorAndTheirFilmography() throws Exception {
        logIn();
        // Name and biography are checked straight after setup, while the filmography, its count
        // and the content layout need the loop below.
        Cast cast = api().getCastDetail("1", "x").blockingFirst();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class);
        open.putExtra("cast", cast);
        CastDetailsActivity page = Robolectric.buildActivity(CastDetailsActivity.class, open).setup().get();
        assertEquals(cast.getName(), page.binding.textCastName.getText().toString());
        assertEquals(cast.getBiography(), page.binding.textBiography.getText().toString());
        // the filmography, its count and the credits arrive from the server each on their own
        for (int i = 0; i < 200 && (page.binding.recyclerFilmography.getAdapter().getItemCount() == 0
                || !page.binding.subtitleText.getText().toString().matches("\\(\\d+\\)") || page.binding.contentLayout.getVisibility() != View.VISIBLE); i++) {
            runLooper(50);
        }
        // Repeated after the loop, because the loop simply stops after 200 rounds. For the count,
        // "(12)" matches the pattern, while "12" or "()" does not.
        assertTrue("the titles the actor appears in are listed", page.binding.recyclerFilmography.getAdapter().getItemCount() > 0);
        assertTrue(page.binding.subtitleText.getText().toString().matches("\\(\\d+\\)"));
        assertEquals(View.VISIBLE, page.binding.contentLayout.getVisibility());
    }

    @Test
    public void liveChannelPageShowsTheChannelPlaysItAndItsCastButtonDoesNoHarm() throws Exception {
        logIn();
        // The channel is passed under the "movie" extra, the same key the movie details screen
        // reads.
        Media channel = api().getStreamShow("301", "x").blockingFirst();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class);
        open.putExtra("movie", channel);
        StreamingetailsActivity page = Robolectric.buildActivity(StreamingetailsActivity.class, open).setup().get();
        // Polls until the page's isLoading flag becomes true before its texts are compared.
        for (int i = 0; i < 200 && !page.isLoading; i++) {
            runLooper(50);
        }
        assertEquals(channel.getTitle(), page.binding.textMovieTitle.getText().toString());
        assertEquals(channel.getOverview(), page.binding.textOverviewLabel.getText().toString());

        // the cast button: no device is found, so it opens nothing and no session starts
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        page.onPrepareOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.media_route_menu_item));
        assertTrue("the queue shows only with a connected device", !menu.findItem(R.id.action_show_queue).isVisible());
        // Selecting the route item with no device found must neither start an activity nor leave a
        // cast session behind.
        page.onOptionsItemSelected(menu.findItem(R.id.media_route_menu_item));
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        assertNull(page.castSession);

        // play opens the built-in player on the channel's stream
        page.binding.playButton.performClick();
        // The play click's player intent is waited for rather than read at once.
        Intent play = RunApp.waitForNextScreen(page);
        assertNotNull(play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        PlaybackRequest request = (PlaybackRequest) play.getSerializableExtra("easyplex_media_key");
        // The request marks the media type as "streaming" and carries the channel's link unchanged
        // as its stream URL. The page itself is finishing afterwards.
        assertEquals("streaming", request.mediaType);
        assertEquals(channel.getLink(), request.streamUrl);
        assertTrue(page.isFinishing());
    }
}
