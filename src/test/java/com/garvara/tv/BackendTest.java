package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.api.ApiService;
import app.api.ApiServiceFactory;
import com.garvara.tv.data.local.entity.Media;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;

/** The app's own ApiService and Retrofit client against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void loginRefusesAWrongPasswordThenHandsOutAToken() {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        try {
            api.login("ana@garvara.test", "wrong").blockingFirst();
            throw new AssertionError("a wrong password was accepted");
        } catch (HttpException refused) {
            assertEquals(401, refused.code());
        }
        assertNotNull(api.login("ana@garvara.test", "ana-password-1").blockingFirst().getAccessToken());
    }

    @Test
    public void listsAGenreAndSortsByRating() throws Exception {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        assertEquals(List.of("Last Stop Depot", "Lunar Freight", "Iron Harbor"),
                titles(api.getMoviesGenreShow("1", "code", 1).execute().body().getData()));
        assertEquals(List.of("Deep Roots", "The Quiet Orchard", "Last Stop Depot", "Iron Harbor", "Two Left Feet", "Lunar Freight"),
                titles(api.getMoviesByRating("code", 1).execute().body().getData()));
    }

    private static List<String> titles(List<Media> media) {
        List<String> titles = new ArrayList<>();
        for (Media m : media) {
            titles.add(m.getTitle());
        }
        return titles;
    }
}
