/*
 * Logs in through the real splash and login screens and opens a page of the main screen's bottom
 * navigation, then checks the search results and a genre's movie list that the backend serves.
 * openMain builds each screen from the intent the previous one started, and shownTexts collects
 * the texts the bound rows display. Results arrive asynchronously, so each test runs the looper
 * until the expected rows are bound before asserting, and the final asserts report the texts found
 * when they fail.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.browse.BrowseFragment;
import app.browse.GenresFragment2;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.search.SearchFragment;

/** Search by text and open a genre's list, from the main screen's bottom navigation, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchBrowseTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The texts the list's rows show on screen. */
    private static List<String> shownTexts(View view) {
        // Walks the tree depth first; any TextView subclass counts, including buttons, and views
        // are read whether visible or not.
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

    /** Launches the app, logs in on the login screen the splash opens, and picks a page in the main screen's bottom navigation. */
    private static BaseActivity openMain(int navigationId) throws InterruptedException {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent toLogin = RunApp.waitForNextScreen(splash);
        // A fresh test holds no token, so the splash leads to login.
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText("ana@garvara.test");
        ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("ana-password-1");
        login.findViewById(R.id.btn_login).performClick();
        Intent toMain = RunApp.waitForNextScreen(login);
        assertEquals(BaseActivity.class.getName(), toMain.getComponent().getClassName());
        // visible attaches the window so that views are laid out and lists bind their rows, which
        // shownTexts depends on.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, toMain).setup().visible().get();
        runLooper(500);
        // Selecting the item swaps the main screen's primary navigation fragment, which the tests
        // read next.
        main.binding.bottomNavigation.setSelectedItemId(navigationId);
        runLooper(500);
        return main;
    }

    @Test
    public void searchShowsTheMatchingTitle() throws Exception {
        BaseActivity main = openMain(R.id.navigation_search);
        Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof SearchFragment);
        SearchFragment search = (SearchFragment) shown;

        search.binding.searchInput.setText("harbor");
        RecyclerView results = search.binding.resultsRecyclerView;
        // Waits up to fifteen seconds (300 × 50 ms) for at least two results, since the search
        // answer comes asynchronously.
        for (int i = 0; i < 300 && (results.getAdapter() == null || results.getAdapter().getItemCount() < 2); i++) {
            runLooper(50);
        }
        // Extra looper time lets the rows bind after the adapter's count has changed.
        runLooper(200);
        assertEquals(View.VISIBLE, results.getVisibility());
        // the stand-in's movie "Iron Harbor" and series "Harbor Lights" match
        assertEquals(2, results.getAdapter().getItemCount());
        List<String> texts = shownTexts(results);
        assertTrue(texts.toString(), texts.contains("Iron Harbor"));
        assertTrue(texts.toString(), texts.contains("Harbor Lights"));
        // The count label is the number, a space and the results string.
        assertEquals("2 " + main.getString(R.string.search_results), search.binding.searchResultsCount.getText().toString());
    }

    @Test
    public void browseListsTheTitlesOfAPickedGenre() throws Exception {
        BaseActivity main = openMain(R.id.navigation_browse);
        Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof BrowseFragment);
        // the browse screen's first page: a genre spinner over a list
        GenresFragment2 genres = (GenresFragment2) shown.getChildFragmentManager().findFragmentByTag("f0");
        assertNotNull(genres);
        android.widget.Spinner spinner = genres.binding.firstSpinner;
        // the genres come from the server after the page opens
        for (int i = 0; i < 300 && spinner.getCount() == 0; i++) {
            runLooper(50);
        }
        // Stays -1 if no genre is named Drama; with duplicate names the last match wins.
        int drama = -1;
        for (int i = 0; i < spinner.getCount(); i++) {
            // Spinner items are cast to Genre, so an adapter holding any other type throws here.
            if ("Drama".equals(((com.garvara.tv.data.model.genres.Genre) spinner.getItemAtPosition(i)).getName())) {
                drama = i;
            }
        }
        assertTrue("the genres came from the server", drama >= 0);
        spinner.setSelection(drama);
        RecyclerView list = genres.binding.listRecycler;
        // the first genre's list may be shown already (it holds three movies too): wait for the picked genre's
        for (int i = 0; i < 300 && !(list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && shownTexts(list).contains("The Quiet Orchard") && shownTexts(list).contains("Last Stop Depot")); i++) {
            runLooper(50);
        }
        runLooper(300);
        assertEquals("Drama", genres.binding.fourthText.getText().toString());
        // the first tab says movies, and this page lists the movies of the picked genre (genres/movies/show/{id})
        assertEquals(main.getString(R.string.movies), ((BrowseFragment) shown).binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> texts = shownTexts(list);
        assertTrue(texts.toString(), texts.contains("Iron Harbor"));
        assertTrue(texts.toString(), texts.contains("The Quiet Orchard"));
        assertTrue(texts.toString(), texts.contains("Last Stop Depot"));
        // The series that also matches the search does not appear in a list of movies.
        assertTrue(texts.toString(), !texts.contains("Harbor Lights"));
    }
}
