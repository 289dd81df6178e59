/*
 * Logs in, opens each tab of the Browse screen and drives its sort spinner, comparing the listed
 * titles with the expected orders of the backend's data. Loading is asynchronous, so every check
 * runs the main looper in 50 ms steps until the list matches or 300 steps run out, then asserts; a
 * timeout therefore shows as a mismatch. One test restarts the backend from an edited copy of its
 * data file and restores the shipped file afterwards.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.browse.BrowseFragment;
import app.databinding.FilterBaseBinding;
import com.garvara.tv.ui.base.BaseActivity;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each sort of each browse tab lists that tab's titles in the chosen order, from the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class BrowseSortTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    // The stand-in's movies: latest added, highest rating, newest release, most views first.
    private static final List<List<String>> MOVIES = Arrays.asList(
            Arrays.asList("Glass Attic", "Last Stop Depot", "Deep Roots", "Two Left Feet", "Lunar Freight", "Static Night", "The Quiet Orchard", "Iron Harbor"),
            Arrays.asList("Deep Roots", "The Quiet Orchard", "Last Stop Depot", "Iron Harbor", "Two Left Feet", "Lunar Freight", "Static Night", "Glass Attic"),
            Arrays.asList("Glass Attic", "Lunar Freight", "Static Night", "Iron Harbor", "Deep Roots", "The Quiet Orchard", "Two Left Feet", "Last Stop Depot"),
            Arrays.asList("Glass Attic", "Static Night", "Iron Harbor", "Last Stop Depot", "Lunar Freight", "The Quiet Orchard", "Two Left Feet", "Deep Roots"));
    /**
     * The same four orders for the series, indexed like MOVIES by the spinner position of the
     * sort.
     */
    private static final List<List<String>> SERIES = Arrays.asList(
            Arrays.asList("Overclocked", "The Night Shift", "Harbor Lights"),
            Arrays.asList("Harbor Lights", "The Night Shift", "Overclocked"),
            Arrays.asList("Overclocked", "Harbor Lights", "The Night Shift"),
            Arrays.asList("Harbor Lights", "The Night Shift", "Overclocked"));

    /** Launches the app, logs in, opens the Browse tab of the bottom navigation and shows the given page. */
    private static FilterBaseBinding openBrowsePage(int page) throws Exception {
        // visible() attaches the window so the views are laid out and the RecyclerViews create
        // child rows, which shown reads.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, RunApp.signIn("ana@garvara.test", "ana-password-1")).setup().visible().get();
        runLooper(500);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_browse);
        runLooper(500);
        BrowseFragment browse = (BrowseFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        browse.binding.tabLayout.getTabAt(page).select();
        runLooper(300);
        Fragment shown = browse.getChildFragmentManager().findFragmentByTag("f" + page);
        // The page's binding is read by reflection from a public field named binding. If no page
        // has the tag "f" plus its index yet, shown is null and this throws.
        return (FilterBaseBinding) shown.getClass().getField("binding").get(shown);
    }

    /** The titles (or, with kinds, the "Filme"/"Tv" labels) of the list's rows, in adapter order. */
    private static List<String> shown(RecyclerView list, int textId) {
        // Rows are keyed by adapter position, because child order in the RecyclerView need not
        // match it. Only laid-out rows are read, so a long list yields just its visible part.
        TreeMap<Integer, String> rows = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(list.getChildAdapterPosition(row), ((TextView) row.findViewById(textId)).getText().toString());
        }
        return List.copyOf(rows.values());
    }

    /** Picks each sort (rating, year, views, then latest added again) and checks the titles and their order. */
    private static void checkSorts(FilterBaseBinding page, List<List<String>> expected) throws InterruptedException {
        // the page's own first list has answered before a sort is picked (a late one would replace the sorted list)
        for (int i = 0; i < 300 && shown(page.listRecycler, R.id.movietitle).isEmpty(); i++) {
            runLooper(50);
        }
        // Sort 0 comes last so that switching back from another sort is checked too. Selecting the
        // spinner's current position would fire no change.
        for (int sort : new int[]{1, 2, 3, 0}) {
            page.secondSpinner.setSelection(sort);
            for (int i = 0; i < 300 && !shown(page.listRecycler, R.id.movietitle).equals(expected.get(sort)); i++) {
                runLooper(50);
            }
            // The label in fifthText must show the chosen sort's spinner text.
            assertEquals(page.secondSpinner.getItemAtPosition(sort), page.fifthText.getText().toString());
            assertEquals("sort " + sort, expected.get(sort), shown(page.listRecycler, R.id.movietitle));
        }
    }

    @Test
    public void moviesTabSortsTheMovies() throws Exception {
        FilterBaseBinding movies = openBrowsePage(0);
        // Waits on the kind labels rather than the titles, then runs the looper a little longer so
        // all rows are bound before they are read.
        for (int i = 0; i < 300 && shown(movies.listRecycler, R.id.nameType).isEmpty(); i++) {
            runLooper(50);
        }
        runLooper(300);
        // the first page lists movies only
        List<String> kinds = shown(movies.listRecycler, R.id.nameType);
        assertFalse(kinds.isEmpty());
        assertEquals(kinds.toString(), Collections.nCopies(kinds.size(), "Filme"), kinds);
        checkSorts(movies, MOVIES);
    }

    /** The stand-in served again on its port, from a copy in which Glass Attic has no view count (or as shipped). */
    private static void serveWithoutGlassAtticsViews(boolean withoutViews) throws Exception {
        // The port comes from the base URL property, so the restarted server is reached at the
        // address the app already uses.
        int port = java.net.URI.create(System.getProperty("garvara.base_url")).getPort();
        java.nio.file.Path data = java.nio.file.Paths.get("stubs/backend/data.json");
        if (withoutViews) {
            com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(data)).getAsJsonObject();
            for (com.google.gson.JsonElement movie : json.getAsJsonArray("movies")) {
                if ("Glass Attic".equals(movie.getAsJsonObject().get("title").getAsString())) {
                    // The test then sorts by rating and still expects all eight titles, so a
                    // missing views field must not drop this movie from the list.
                    movie.getAsJsonObject().remove("views");
                }
            }
            data = java.nio.file.Files.createTempFile("no-views", ".json");
            java.nio.file.Files.writeString(data, json.toString());
        }
        // The running server is stopped first, because the same port is bound again by the
        // restart.
        backend.BackendServer.stop();
        backend.BackendServer.start(port, data);
    }

    @Test
    public void aMovieWithoutAViewCountIsListed() throws Exception {
        serveWithoutGlassAtticsViews(true);
        try {
            FilterBaseBinding movies = openBrowsePage(0);
            for (int i = 0; i < 300 && shown(movies.listRecycler, R.id.movietitle).isEmpty(); i++) {
                runLooper(50);
            }
            movies.secondSpinner.setSelection(1);
            for (int i = 0; i < 300 && !shown(movies.listRecycler, R.id.movietitle).equals(MOVIES.get(1)); i++) {
                runLooper(50);
            }
            assertEquals(MOVIES.get(1), shown(movies.listRecycler, R.id.movietitle));
        } finally {
            // The finally block serves the shipped file again, so later tests see the original
            // data even when an assertion fails.
            serveWithoutGlassAtticsViews(false);
        }
    }

    @Test
    public void seriesTabSortsTheSeries() throws Exception {
        checkSorts(openBrowsePage(1), SERIES);
    }

    @Test
    public void genresTabSortsTheMovies() throws Exception {
        // The genres page must list the same movies in the same four orders as the movies page.
        checkSorts(openBrowsePage(2), MOVIES);
    }
}
