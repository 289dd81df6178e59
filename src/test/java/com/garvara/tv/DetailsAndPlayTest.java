/*
 * Drives the movie details and player screens with the same intents the app builds. The movie
 * comes from the first page of the latest-added list, fetched through ApiService. The details test
 * waits until the view model holds the movie, then checks the id, the title label and that the
 * screen is finishing. The play test calls startStream, catches the started player intent and
 * builds the player from it. It then polls the looper until the player's controller raises its
 * error flag and ExoPlayer reports an HTTP status error.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.player.PlayerController;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.PlaybackException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import playback.PlaybackRequest;
import prefs.PrefKeys;

/**
 * Open details and press play, each with the intent the app itself builds, against the backend
 * stand-in. The stand-in's licence server refuses, so the stored licence flag reads as refused
 * and both screens close themselves (the check stays in force).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsAndPlayTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The first movie of the app's "latest added" list, as a list row hands it to its click. */
    private static Media firstListedMovie() throws Exception {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        // execute() runs the Retrofit call synchronously on the test thread. get(0) throws if the
        // first page is empty.
        Media movie = api.getMoviesLatestAdded("", 1).execute().body().getData().get(0);
        // The details screen is checked against this id, so a listed movie without one could not
        // be matched.
        assertNotNull(movie.getId());
        return movie;
    }

    /** Opens the details screen with the intent a list row's click builds and waits for its movie. */
    private static MovieDetailsActivity openDetails(Media listed) throws InterruptedException {
        // as app.ui.media.MovieDetailsClickListener (actionType 0) builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", listed);
        // setup() takes the activity through create, start, resume and making it visible before
        // the polling starts.
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Polls up to 200 rounds of runLooper(50) so that posted callbacks run. It returns even if
        // nothing arrived; the callers assert on the value.
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        return details;
    }

    @Test
    public void openDetailsLoadsTheMovieThenClosesOnTheRefusedLicence() throws Exception {
        Media listed = firstListedMovie();
        MovieDetailsActivity details = openDetails(listed);
        Media loaded = details.viewModel.mediaLiveData.getValue();
        assertNotNull("the details of the listed movie arrive from the server", loaded);
        // Matching ids shows the screen loaded the movie it was handed, not some other item.
        assertEquals(listed.getId(), loaded.getId());
        assertEquals(loaded.getTitle(), details.binding.titleLabel.getText().toString());

        // nothing stored the licence flag but the refused default: the screen closes itself
        assertEquals(PrefKeys.defaultValue(), details.preferences.getString(PrefKeys.key(), PrefKeys.defaultValue()));
        assertTrue(details.isFinishing());
    }

    @Test
    public void pressPlayBuildsThePlayerWhichFailsOnTheMissingVideo() throws Exception {
        MovieDetailsActivity details = openDetails(firstListedMovie());
        Media movie = details.viewModel.mediaLiveData.getValue();
        // The stream URL is taken from the first link, so the request and the player can be
        // compared with it; a movie without links throws here.
        String url = movie.getLinks().get(0).getUrl();
        // what the play button runs once its login/premium gates let the user through
        details.startStream(movie);
        // This consumes the intent recorded by startActivity, so a second call would not see it
        // again.
        Intent play = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The cast throws if the extra under this key is anything other than a PlaybackRequest.
        PlaybackRequest request = (PlaybackRequest) play.getSerializableExtra("easyplex_media_key");
        assertEquals(url, request.streamUrl);

        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        assertNotNull("the player screen builds an ExoPlayer", player.exoPlayer);
        // The player's current media item must point at the same URL the request carried.
        assertEquals(url, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());

        // the player's controller listens to it: its error path raises the error flag
        PlayerController controller = (PlayerController) player.getController();
        // (the movie's own subtitle, when it answers, swaps the source and clears a raised error)
        for (int i = 0; i < 200 && !(controller.errorShown.get() && player.exoPlayer.getPlayerError() != null); i++) {
            runLooper(50);
        }
        assertTrue("the stand-in has no video bytes: the player's error path runs", controller.errorShown.get());
        // ExoPlayer uses this code when the HTTP server answers with a non-success status.
        assertEquals(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, player.exoPlayer.getPlayerError().errorCode);
        // and the refused licence closes the player screen
        assertTrue(player.isFinishing());
    }
}
