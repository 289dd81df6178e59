/*
 * Exercises two home rows' card adapters after sign-in: the latest-movies row and the this-week
 * kids row. logIn waits until the home fragment's feed, genres and progress values are all set.
 * row() waits for an adapter with enough items and lays the list out so that a view holder exists
 * at a position. Each test compares a card with the feed fetched through the API, taps it for the
 * details intent, then opens its sheet and the trailer button and builds the preview from the
 * started intent. The kids test restarts the backend on the same port with an edited copy of its
 * data and always restores the original afterwards.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.nextStarted;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import backend.BackendServer;
import app.api.ApiServiceFactory;
import app.clicks.HomeFragment;
import app.ui.media.MediaDialogAdapter;
import app.ui.media2.MediaDetailAdapter;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import playback.PlaybackRequest;

/**
 * The home rows that the app's observers fill with its card adapters: a card opens its
 * title's details, and its sheet's trailer button opens the trailer preview with that title's trailer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRowAdaptersTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static BaseActivity logIn() throws Exception {
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        runLooper(3000);
        // the home's own requests have answered: its feed, the genres and the user's profile
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Up to 300 rounds of 50 ms until all three values are non-null. The helper returns either
        // way, and later assertions fail instead.
        for (int i = 0; i < 300 && (fragment.homeViewModel.homeContent.getValue() == null || fragment.genresViewModel.genresResult.getValue() == null
                || fragment.playbackViewModel.progress.getValue() == null); i++) {
            runLooper(50);
        }
        return home;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // Waits until the adapter holds at least position + 1 items; with fewer, there is nothing
        // to lay out at that position.
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() <= position); i++) {
            runLooper(50);
        }
        // Scrolling before the exact 1080 by 4000 measure and layout makes the pass place the
        // requested position, so its holder exists even far down the list.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        runLooper(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder;
    }

    @Test
    public void latestMovieCardOpensDetailsAndItsSheetsTrailerButtonOpensThePreview() throws Exception {
        BaseActivity home = logIn();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView latestMovies = fragment.binding.latestMoviesRecycler;
        List<Media> feed = ApiServiceFactory.create(ApiService.class).getHomeContent(home.configPrefs.loadConfig().getHomeId()).blockingFirst().getLatestMovie();
        row(latestMovies, 0);
        // mediaList is the adapter's own list, and its size must match the feed's latest movies.
        List<Media> cards = ((MediaDetailAdapter) latestMovies.getAdapter()).mediaList;
        assertEquals(feed.size(), cards.size());
        // the stand-in's movie 8 carries a preview clip, which the preview plays
        int glassAttic = 0;
        // Scans for the card with id "8". If there is none, the index runs past the end and get
        // throws.
        while (!"8".equals(cards.get(glassAttic).getId())) {
            glassAttic++;
        }
        assertEquals(feed.get(glassAttic).getId(), cards.get(glassAttic).getId());
        MediaDetailAdapter.MediaDetailViewHolder card = (MediaDetailAdapter.MediaDetailViewHolder) row(latestMovies, glassAttic);
        Media movie = cards.get(glassAttic);
        // Discards one earlier recorded activity start, so that nextStarted below sees the one
        // this tap starts.
        Shadows.shadowOf(home).getNextStartedActivity();

        card.binding.rootLayout.performClick();
        Intent details = nextStarted(home);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(movie.getId(), ((Media) details.getParcelableExtra("movie")).getId());

        // The info button opens the card's sheet dialog, and the sheet's trailer button starts the
        // preview.
        card.binding.infoButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.ButtonPlayTrailer).performClick();
        Intent opened = nextStarted(home);
        assertEquals(TrailerPreviewActivity.class.getName(), opened.getComponent().getClassName());
        // setup() alone is enough for the preview to start the player, as the nextStarted(preview)
        // call shows. The player request's stream URL must equal the movie's previewPath.
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, opened).setup().get();
        Intent play = nextStarted(preview);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(movie.previewPath, ((PlaybackRequest) play.getSerializableExtra("easyplex_media_key")).streamUrl);
        assertEquals(movie.getTitle(), preview.binding.durationText.getText().toString());
    }

    /**
     * The shipped titles all date from 2024, so this week's rows are empty: the stand-in is served
     * again on its port from a copy in which kids movie 5 came out today.
     */
    private static void serveWithANewKidsMovie(boolean newKidsMovie) throws Exception {
        // The port comes from the base URL system property, so the restarted server listens where
        // the app already sends requests.
        int port = java.net.URI.create(System.getProperty("garvara.base_url")).getPort();
        // The path is relative to the working directory.
        java.nio.file.Path data = java.nio.file.Paths.get("stubs/backend/data.json");
        if (newKidsMovie) {
            com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(data)).getAsJsonObject();
            // The fifth entry of "movies" (index 4) gets created_at set to the current local time
            // in "yyyy-MM-dd HH:mm:ss" form.
            json.getAsJsonArray("movies").get(4).getAsJsonObject().addProperty("created_at",
                    java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            // The edit goes to a temp file, so the data file itself is never changed. With false,
            // the original path is served.
            data = java.nio.file.Files.createTempFile("kids-week", ".json");
            java.nio.file.Files.writeString(data, json.toString());
        }
        // Stops the server, then starts it on the same port with the chosen data. With
        // newKidsMovie false, this restores the original data.
        BackendServer.stop();
        BackendServer.start(port, data);
    }

    @Test
    public void kidsWeekCardOpensDetailsAndItsSheetsTrailerButtonOpensThePreview() throws Exception {
        serveWithANewKidsMovie(true);
        // The finally block restores the original data even when the test fails, so later tests
        // see it.
        try {
            kidsWeekCard();
        } finally {
            serveWithANewKidsMovie(false);
        }
    }

    private void kidsWeekCard() throws Exception {
        BaseActivity home = logIn();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView kidsWeek = fragment.binding.kidsSpecialsRecycler;
        List<Media> feed = ApiServiceFactory.create(ApiService.class).getHomeContent(home.configPrefs.loadConfig().getHomeId()).blockingFirst().getThisweekInfantil();
        row(kidsWeek, 0);
        List<Media> cards = ((MediaDialogAdapter) kidsWeek.getAdapter()).mediaList;
        int movie = 0;
        // Finds the first card of type "movie". If there is none, get throws.
        while (!"movie".equals(cards.get(movie).getType())) {
            movie++;
        }
        assertEquals(feed.get(movie).getId(), cards.get(movie).getId());
        MediaDialogAdapter.MediaDialogViewHolder card = (MediaDialogAdapter.MediaDialogViewHolder) row(kidsWeek, movie);
        Shadows.shadowOf(home).getNextStartedActivity();

        // On this adapter, miniPlayCard opens the details screen and typeText opens the sheet.
        card.binding.miniPlayCard.performClick();
        Intent details = nextStarted(home);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(cards.get(movie).getId(), ((Media) details.getParcelableExtra("movie")).getId());

        card.binding.typeText.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.ButtonPlayTrailer).performClick();
        Intent opened = nextStarted(home);
        assertEquals(TrailerPreviewActivity.class.getName(), opened.getComponent().getClassName());
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, opened).setup().get();
        // Unlike the latest-movies case, this preview fills durationText asynchronously. The test
        // runs the looper for 1500 ms and then polls up to 300 times 50 ms until the text is
        // non-empty.
        runLooper(1500);
        // the preview loads the title by its id before it shows it
        for (int i = 0; i < 300 && preview.binding.durationText.getText().length() == 0; i++) {
            runLooper(50);
        }
        assertEquals(cards.get(movie).getTitle(), preview.binding.durationText.getText().toString());
    }
}
