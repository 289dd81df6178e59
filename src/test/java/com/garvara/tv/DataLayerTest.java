/*
 * Checks the data layer under Robolectric. Each test gets a fresh in-memory Room database and a
 * MediaRepository wired to that database's DAOs and to an ApiService built by ApiServiceFactory.
 * One test reads genres over the network through the repository. The other writes and reads
 * history directly through the DAO.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import com.garvara.tv.data.local.EasyPlexDatabase;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.model.genres.Genre;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.MediaRepository;
import storage.ConfigPrefs;

/** The data layer: the media repository over the app's ApiService and its Room database. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private EasyPlexDatabase db;
    private MediaRepository repository;

    /**
     * Runs once before any test in the class, so the repository's API calls have a server to
     * answer them.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The database is in memory, so every test starts with empty tables and nothing survives
        // close(). Main-thread queries are allowed because the DAO calls below run on the test
        // thread, and Room would otherwise reject them.
        db = Room.inMemoryDatabaseBuilder(context, EasyPlexDatabase.class).allowMainThreadQueries().build();
        ApiService api = ApiServiceFactory.create(ApiService.class);
        repository = new MediaRepository(db.mediaDao(), db.downloadDao(), api, api, db.historyDao(), db.streamDao(),
                db.resumeDao(), db.seriesDao(), db.animeDao(), new ConfigPrefs(context.getSharedPreferences("Preferences", 0)), "");
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void repositoryFetchesTheGenresThroughApiService() {
        List<String> names = new ArrayList<>();
        for (Genre genre : repository.getGenres().blockingFirst().getGenres()) {
            names.add(genre.getName());
        }
        // Only the first three names are checked, so the server may send more. With fewer than
        // three, subList throws.
        assertEquals(List.of("Action", "Drama", "Comedy"), names.subList(0, 3));
    }

    @Test
    public void historyRoundTripsThroughRoom() {
        // The new database holds no history, so id 1 reads as absent until the entry built with
        // "1" as its first argument is inserted.
        assertFalse(db.historyDao().isInHistory(1));
        db.historyDao().insertHistory(new History("1", "550", "/p.png", "Iron Harbor", "/b.png", "link"));
        assertTrue(db.historyDao().isInHistory(1));
        // That entry is the only row, so index 0 of the first emission must be it.
        assertEquals("Iron Harbor", db.historyDao().getAllHistory().blockingFirst().get(0).getMovieTitle());
    }
}
