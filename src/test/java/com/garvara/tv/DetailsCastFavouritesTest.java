/*
 * Robolectric tests that sign in, open details screens from the home page's card rows, and check
 * cast rows, the seasons picker, the favourite buttons' labels against the server's and the
 * device's lists, and the watched mark. The test backend is started once before all tests. Every
 * test begins with logIn(), then open() or its shortcuts openMovie and openSerie, and waits with
 * favouriteChecked() before tapping a favourite button, because a late answer to the screen's own
 * check would overwrite the tap's state. Asynchronous work is awaited by running the main looper
 * in 50 ms steps for up to 200 rounds, about ten seconds, before asserting.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.clicks.HomeFragment;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import adapter.CastAdapter;
import favourites.FavouriteMoviesAdapter;
import favourites.FavouriteMoviesFragment2;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The details screens opened from a home card, signed in, against the backend stand-in: the cast
 * rows and their actor taps, the seasons picker's text, the favourite button's label and list with
 * the server's and with the device's favourites, and an episode's watched mark.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsCastFavouritesTest {
    /**
     * Runs once for the class, before the first test, so each sign-in and favourite request has a
     * server to reach.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Launcher, splash, login (bruno: the other tests favourite as ana), then the home page. */
    private static BaseActivity logIn() throws Exception {
        // A null intent means the sign-in never reached the home screen, and the assertion below
        // stops the test there.
        Intent next = RunApp.signIn("bruno@garvara.test", "bruno-password-2");
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // Polls until the home screen has stored the signed-in user's email, running the looper
        // for at most 200 × 50 ms.
        for (int i = 0; i < 200 && home.userPrefs.loadUser().getEmail() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the home screen stored the user", home.userPrefs.loadUser().getEmail());
        // The premium check below needs the user data the home fragment loads, so it waits for it
        // first.
        RunApp.waitUntil(() -> homeOf(home).mainViewModel.userData.getValue() != null);
        if (homeOf(home).mainViewModel.userData.getValue().getPremium() == 1) {
            // bruno's plan ran out: the first home after the stand-in (re)starts ends it and goes back to the splash
            RunApp.waitUntil(home::isFinishing);
            assertTrue("the ended plan closes the home", home.isFinishing());
            // Signs in again from the start; logIn returns only once a home reports a premium
            // value other than 1.
            return logIn();
        }
        return home;
    }

    /** Lays the list out and returns the row at the position. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // Waits until the adapter exists and holds more than position items; for position 1 that
        // means at least two.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() <= position); i++) {
            runLooper(50);
        }
        assertNotNull("the list has an adapter", list.getAdapter());
        list.scrollToPosition(position);
        // Width exactly 1080 and height at most 4000 px, so the list lays out its rows without a
        // window; without measure and layout, findViewHolderForAdapterPosition finds no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder;
    }

    /** Taps a home card and builds the screen it starts. */
    private static <T extends android.app.Activity> T open(BaseActivity home, RecyclerView homeRow, int position, Class<T> screen) throws Exception {
        // getNextStartedActivity removes the intent it returns, so this loop empties the queue and
        // the wait below sees only the intent this tap starts.
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // drop what earlier taps started
        }
        RecyclerView.ViewHolder card = row(homeRow, position);
        // the latest movies' cards open their details from the card's root layout
        (card instanceof app.ui.media2.MediaDetailAdapter.MediaDetailViewHolder ? ((app.ui.media2.MediaDetailAdapter.MediaDetailViewHolder) card).binding.rootLayout : card.itemView).performClick();
        Intent started = RunApp.waitForNextScreen(home);
        assertNotNull("the card opens a screen", started);
        // The started intent must name the expected screen class before the test builds that
        // screen from it.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume with the intent from the
        // tap, as the app would.
        T details = Robolectric.buildActivity(screen, started).setup().get();
        for (int i = 0; i < 200 && !loaded(details); i++) {
            runLooper(50);
        }
        assertTrue("the screen loaded its title", loaded(details));
        return details;
    }

    private static boolean loaded(android.app.Activity details) {
        // Chooses the screen's own loaded value by type; any activity that is neither the movie
        // nor the series screen is treated as the anime screen.
        return details instanceof MovieDetailsActivity ? ((MovieDetailsActivity) details).viewModel.mediaLiveData.getValue() != null
                : details instanceof SerieDetailsActivity ? ((SerieDetailsActivity) details).serieViewModel.serieDetail.getValue() != null
                : ((AnimeDetailsActivity) details).viewModel.mediaItem.getValue() != null;
    }

    /** Waits for the screen's own favourite check, whose late answer would overwrite a tap. */
    private static void favouriteChecked(androidx.lifecycle.LiveData<?> answer) throws InterruptedException {
        for (int i = 0; i < 200 && answer.getValue() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the screen has loaded the favourite state", answer.getValue());
    }

    /** Waits until the server's favourites list holds the id, or no longer does. */
    private static boolean listedAfter(java.util.concurrent.Callable<java.util.List<Media>> favourites, String id, boolean expected) throws Exception {
        // Starts at the opposite of expected so the loop polls at least once; if the list never
        // matches within 200 rounds, the opposite value is returned and the caller's assertion
        // fails.
        boolean listed = !expected;
        for (int i = 0; i < 200 && listed != expected; i++) {
            runLooper(50);
            listed = listed(favourites.call(), id);
        }
        return listed;
    }

    private static HomeFragment homeOf(BaseActivity home) {
        // Looks the fragment up by its tag; the home activity must already have attached it under
        // "HomeFragment".
        return (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    private static MovieDetailsActivity openMovie(BaseActivity home, int position) throws Exception {
        // Cards in the latest movies row open the movie screen.
        return open(home, homeOf(home).binding.latestMoviesRecycler, position, MovieDetailsActivity.class);
    }

    private static SerieDetailsActivity openSerie(BaseActivity home, int position) throws Exception {
        // Cards in the suggestions row open the series screen.
        return open(home, homeOf(home).binding.suggestionsRecycler, position, SerieDetailsActivity.class);
    }

    private static Intent tapActor(android.app.Activity screen, RecyclerView castRow, Cast expected) throws Exception {
        CastAdapter.CastViewHolder actor = (CastAdapter.CastViewHolder) row(castRow, 0);
        // Checks that the first cast row shows the expected actor's name before tapping it.
        assertEquals(expected.getName(), actor.binding.title.getText().toString());
        actor.binding.layout.performClick();
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    private static boolean listed(java.util.List<Media> favourites, String id) {
        for (Media m : favourites) {
            // Calls equals on the id being searched for, so an entry with a null id simply does
            // not match.
            if (id.equals(m.getId())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void movieScreenListsItsCastAndAnActorTapOpensTheActor() throws Exception {
        MovieDetailsActivity details = openMovie(logIn(), 0);
        Media movie = details.viewModel.mediaLiveData.getValue();
        // One cast row per cast member of the loaded movie.
        assertEquals(movie.getCast().size(), details.binding.castRecyclerView.getAdapter().getItemCount());
        // the cast row is the one the details tab shows
        assertEquals(R.id.recycler_view_cast, details.binding.castRecyclerView.getId());

        // Taps the first actor and compares the started screen and its "cast" extra with that cast
        // member.
        Intent actor = tapActor(details, details.binding.castRecyclerView, movie.getCast().get(0));
        assertEquals(CastDetailsActivity.class.getName(), actor.getComponent().getClassName());
        assertEquals(movie.getCast().get(0).getName(), ((Cast) actor.getExtras().get("cast")).getName());
    }

    @Test
    public void serieScreenLaysOutBothCastRows() throws Exception {
        SerieDetailsActivity details = openSerie(logIn(), 0);
        Media serie = details.serieViewModel.serieDetail.getValue();
        // The secondary cast row only has to lay out its first row; row() asserts that it exists.
        row(details.binding.castRecyclerViewSecondary, 0);
        Intent actor = tapActor(details, details.binding.castRecyclerView, serie.getCast().get(0));
        assertEquals(CastDetailsActivity.class.getName(), actor.getComponent().getClassName());
    }

    @Test
    public void seasonsPickerShowsTheSeasonNames() throws Exception {
        SerieDetailsActivity details = openSerie(logIn(), 0);
        Media serie = details.serieViewModel.serieDetail.getValue();
        android.widget.Spinner picker = details.binding.seasonsSpinner;
        for (int i = 0; i < serie.getSeasons().size(); i++) {
            // getView with no recycled view builds each entry's text directly, without opening the
            // spinner.
            TextView shown = (TextView) picker.getAdapter().getView(i, null, picker);
            assertEquals(serie.getSeasons().get(i).getName(), shown.getText().toString());
        }
    }

    @Test
    public void movieFavouriteLabelFollowsTheServersList() throws Exception {
        BaseActivity home = logIn();
        MovieDetailsActivity details = openMovie(home, 1);
        // The status check must have answered before the label is compared or the button tapped.
        favouriteChecked(details.detailsViewModel.statusLiveData);
        String id = details.media.getId();
        // Reads the server's current list directly with blockingFirst, so the test works whether
        // the movie starts as listed or not.
        boolean before = listed(details.accountRepository.apiService.getCurrentUser().blockingFirst().getFavoritesMovies(), id);
        // The label reads "Adicionado" when the movie is listed and "Minha lista" when it is not.
        assertEquals(before ? "Adicionado" : "Minha lista", details.binding.favoriteLabel.getText().toString());

        details.binding.favoriteIcon.performClick();
        // One tap flips the server's state: if it was listed, the tap removes it, and if it was
        // not, the tap adds it.
        assertEquals(!before, listedAfter(() -> details.accountRepository.apiService.getCurrentUser().blockingFirst().getFavoritesMovies(), id, !before));
        // opened again, the screen reads the new state, and a second tap undoes it
        MovieDetailsActivity again = openMovie(home, 1);
        favouriteChecked(again.detailsViewModel.statusLiveData);
        // The reopened screen shows the flipped state, the opposite of what the first screen
        // showed.
        assertEquals(before ? "Minha lista" : "Adicionado", again.binding.favoriteLabel.getText().toString());
        again.binding.favoriteIcon.performClick();
        assertEquals(before, listedAfter(() -> again.accountRepository.apiService.getCurrentUser().blockingFirst().getFavoritesMovies(), id, before));
        // After the second tap both the server's list and the label are back where the test
        // started.
        assertEquals(before ? "Adicionado" : "Minha lista", again.binding.favoriteLabel.getText().toString());
    }

    @Test
    public void serieFavouriteLabelFollowsTheServersList() throws Exception {
        BaseActivity home = logIn();
        SerieDetailsActivity details = openSerie(home, 2);
        favouriteChecked(details.movieViewModel.favoriteLiveData);
        String id = details.serieViewModel.serieDetail.getValue().getId();
        // Same check as for movies, against the series list and the series screen's favourite
        // text.
        boolean before = listed(details.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesSeries(), id);
        assertEquals(before ? "Adicionado" : "Minha lista", details.binding.favoriteText.getText().toString());

        details.binding.favoriteButton.performClick();
        // The series button flips the server's series list the same way.
        assertEquals(!before, listedAfter(() -> details.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesSeries(), id, !before));
        SerieDetailsActivity again = openSerie(home, 2);
        favouriteChecked(again.movieViewModel.favoriteLiveData);
        assertEquals(before ? "Minha lista" : "Adicionado", again.binding.favoriteText.getText().toString());
        again.binding.favoriteButton.performClick();
        assertEquals(before, listedAfter(() -> again.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesSeries(), id, before));
        // Two taps in all leave the series list and its label as they were at the start.
        assertEquals(before ? "Adicionado" : "Minha lista", again.binding.favoriteText.getText().toString());
    }

    @Test
    public void oneAddToMyListShowsOneToast() throws Exception {
        BaseActivity home = logIn();
        MovieDetailsActivity movie = openMovie(home, 0);
        favouriteChecked(movie.detailsViewModel.statusLiveData);
        // This movie must start out of the list for the add-then-remove sequence below.
        assertEquals("Minha lista", movie.binding.favoriteLabel.getText().toString());
        // The toast count before the tap, so only toasts from this tap are counted.
        int shown = ShadowToast.shownToastCount();
        movie.binding.favoriteIcon.performClick();
        assertTrue(listedAfter(() -> movie.accountRepository.apiService.getCurrentUser().blockingFirst().getFavoritesMovies(), movie.media.getId(), true));
        // Extra looper time lets any second toast appear before the count is checked.
        runLooper(1000);
        // Exactly one toast for one add, not zero and not two.
        assertEquals("the added movie's toast", shown + 1, ShadowToast.shownToastCount());
        movie.binding.favoriteIcon.performClick();
        assertFalse(listedAfter(() -> movie.accountRepository.apiService.getCurrentUser().blockingFirst().getFavoritesMovies(), movie.media.getId(), false));
        runLooper(1000);
        // Counting restarts after the removal, so toasts shown while removing are not counted
        // against the series.
        shown = ShadowToast.shownToastCount();

        SerieDetailsActivity serie = openSerie(home, 0);
        favouriteChecked(serie.movieViewModel.favoriteLiveData);
        assertEquals("Minha lista", serie.binding.favoriteText.getText().toString());
        serie.binding.favoriteButton.performClick();
        assertTrue(listedAfter(() -> serie.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesSeries(), serie.series.getId(), true));
        runLooper(1000);
        // The series add must also show exactly one toast.
        assertEquals("the added series' toast", shown + 1, ShadowToast.shownToastCount());
        serie.binding.favoriteButton.performClick();
        // Removes the series again, so it starts out of the list in later tests.
        assertFalse(listedAfter(() -> serie.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesSeries(), serie.series.getId(), false));
    }

    @Test
    public void anAddToMyListTheServerRefusesPutsBackMinhaLista() throws Exception {
        BaseActivity home = logIn();
        MovieDetailsActivity movie = openMovie(home, 0);
        favouriteChecked(movie.detailsViewModel.statusLiveData);
        SerieDetailsActivity serie = openSerie(home, 0);
        favouriteChecked(serie.movieViewModel.favoriteLiveData);
        AnimeDetailsActivity anime = open(home, homeOf(home).binding.animeRecycler, 1, AnimeDetailsActivity.class);
        favouriteChecked(anime.movieViewModel.statusLiveData);
        assertEquals("Minha lista", movie.binding.favoriteLabel.getText().toString());
        assertEquals("Minha lista", serie.binding.favoriteText.getText().toString());
        // The anime screen keeps its state in isFavorite rather than in a label.
        assertFalse(anime.isFavorite);

        // the session was ended elsewhere: the server refuses each add (401)
        String token = home.tokenPrefs.loadTokens().getAccessToken();
        // Replaces the stored access token with one the server rejects, so each add below is
        // refused.
        home.tokenPrefs.editor.putString("ACCESS_TOKEN", "ended-elsewhere").commit();
        try {
            movie.binding.favoriteIcon.performClick();
            serie.binding.favoriteButton.performClick();
            // On the anime screen the favourite toggle is reportButton; its refused add goes to
            // the error path, which resets isFavorite to false and restores the icon.
            anime.binding.reportButton.performClick();
            // Waits until all three screens have reverted to the not-added state after their
            // refusals.
            RunApp.waitUntil(() -> "Minha lista".equals(movie.binding.favoriteLabel.getText().toString())
                    && "Minha lista".equals(serie.binding.favoriteText.getText().toString()) && !anime.isFavorite);
        } finally {
            // Restores the valid token in finally, so the taps below and later tests are not
            // refused even if the wait fails.
            home.tokenPrefs.editor.putString("ACCESS_TOKEN", token).commit();
        }
        assertEquals("Minha lista", movie.binding.favoriteLabel.getText().toString());
        assertEquals("Minha lista", serie.binding.favoriteText.getText().toString());
        assertFalse(anime.isFavorite);

        // signed in again, the next tap adds, and one more takes it off
        movie.binding.favoriteIcon.performClick();
        // With the token restored the same button adds again, showing the refusal left no stale
        // state behind.
        assertTrue(listedAfter(() -> movie.accountRepository.apiService.getCurrentUser().blockingFirst().getFavoritesMovies(), movie.media.getId(), true));
        movie.binding.favoriteIcon.performClick();
        assertFalse(listedAfter(() -> movie.accountRepository.apiService.getCurrentUser().blockingFirst().getFavoritesMovies(), movie.media.getId(), false));
        serie.binding.favoriteButton.performClick();
        assertTrue(listedAfter(() -> serie.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesSeries(), serie.series.getId(), true));
        serie.binding.favoriteButton.performClick();
        assertFalse(listedAfter(() -> serie.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesSeries(), serie.series.getId(), false));
        // Read before tapping so the lambda checks against a fixed id.
        String animeId = anime.viewModel.mediaItem.getValue().getId();
        anime.binding.reportButton.performClick();
        assertTrue(listedAfter(() -> anime.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesAnimes(), animeId, true));
        anime.binding.reportButton.performClick();
        // The last tap removes the anime, so the account ends the test with all three titles out
        // of its lists.
        assertFalse(listedAfter(() -> anime.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesAnimes(), animeId, false));
    }

    @Test
    public void deviceFavouritesAreAddedOnTheDetailsScreenAndListedInMyList() throws Exception {
        BaseActivity home = logIn();
        // the settings as the splash stores them when the server keeps no favourites (favoriteonline 0)
        home.configPrefs.editor.putInt("favoriteonline", 0).commit();
        MovieDetailsActivity details = openMovie(home, 2);
        // With favourites kept on the device, this movie starts out of the list.
        assertEquals("Minha lista", details.binding.favoriteLabel.getText().toString());
        details.binding.favoriteIcon.performClick();
        // the device's list is written on its own thread
        for (int i = 0; i < 200 && !details.mediaRepository.isFavorite(Integer.parseInt(details.media.getId())); i++) {
            runLooper(50);
        }
        // A freshly opened screen for the same card reads the device's list and shows the movie as
        // added.
        assertEquals("Adicionado", openMovie(home, 2).binding.favoriteLabel.getText().toString());

        // Switching the bottom navigation opens the favourites page.
        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_favourites);
        FavouriteMoviesFragment2 movies = null;
        for (int i = 0; i < 200 && movies == null; i++) {
            runLooper(50);
            if (home.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof favourites.BrowseFragment) {
                // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its
                // item id, so "f0" is the first tab, the movies.
                movies = (FavouriteMoviesFragment2) home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("f0");
            }
        }
        assertNotNull("the favourites page shows its movies tab", movies);
        FavouriteMoviesAdapter.MediaViewHolder saved = (FavouriteMoviesAdapter.MediaViewHolder) row(movies.binding.listView, 0);
        // The first saved movie in the device's list is the one just added.
        assertEquals(details.media.getTitle(), saved.binding.titleText.getText().toString());
    }

    @Test
    public void watchedEpisodeIsMarkedWhenItsSeriesIsOpenedAgain() throws Exception {
        BaseActivity home = logIn();
        // a free series (101), whose second episode has a direct link: bruno's lapsed plan is ended by the home's check
        SerieDetailsActivity details = openSerie(home, 0);
        // Row 1 is the series' second episode; it must start out unwatched.
        RecyclerView.ViewHolder second = row(details.binding.recyclerViewEpisodes, 1);
        assertEquals("Não assisti!", ((TextView) second.itemView.findViewById(R.id.textWatching)).getText().toString());
        // Plays the episode, which writes a history entry for it.
        second.itemView.findViewById(R.id.btn_watching3).performClick();
        // the play's history entry is written on its own thread
        ads.SeasonsAdapter episodes = ((ads.SeasonsAdapter.SeasonViewHolder) second).host;
        // Polls the episode adapter's history store until the second episode's entry exists.
        for (int i = 0; i < 200 && !episodes.watchRepository.hasHistory(episodes.episodes.get(1).getId()); i++) {
            runLooper(50);
        }

        SerieDetailsActivity again = openSerie(home, 0);
        // After reopening, the played episode is marked watched.
        assertEquals("Já assisti!", ((TextView) row(again.binding.recyclerViewEpisodes, 1).itemView.findViewById(R.id.textWatching)).getText().toString());
        // The first episode, which was never played, stays unwatched, so the mark follows each
        // episode's own history.
        assertEquals("Não assisti!", ((TextView) row(again.binding.recyclerViewEpisodes, 0).itemView.findViewById(R.id.textWatching)).getText().toString());
    }

    @Test
    public void animeScreensFavouriteAndWatchedButtonsUseTheLoadedAnime() throws Exception {
        BaseActivity home = logIn();
        AnimeDetailsActivity details = open(home, homeOf(home).binding.animeRecycler, 0, AnimeDetailsActivity.class);
        // The screen's anime field must be the same title the view model loaded.
        assertEquals(details.viewModel.mediaItem.getValue().getId(), details.anime.getId());
        favouriteChecked(details.movieViewModel.statusLiveData);
        // the watched toggle (favourite button) and the favourite toggle read the same anime
        details.binding.favoriteButton.performClick();
        // After its tap, the watched button reads "Assistido".
        assertEquals("Assistido", details.binding.watchedLabel.getText().toString());
        boolean before = details.isFavorite;
        details.binding.reportButton.performClick();
        // One tap on reportButton inverts isFavorite from whatever it was before.
        assertEquals(!before, details.isFavorite);
    }
}
