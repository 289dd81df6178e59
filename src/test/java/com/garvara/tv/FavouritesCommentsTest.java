/*
 * Checks, after sign-in, that a movie details screen's favourite button and comments tab change
 * what the backend returns. logIn waits until the home screen has stored the user's email.
 * openDetails opens the first latest-added movie and waits for its full data. Each test then
 * clicks the screen's own controls and polls the API until the change appears. The favourite test
 * taps twice, so the user's favourites end as they began for other classes in the same JVM.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.comments.CommentItem;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Add a movie to the favourites and comment on it from its details screen, signed in, against the
 * backend stand-in: the screen's own favourite and comment buttons send them, and the server then
 * lists them. (The refused licence closes the screen, but its buttons are wired before that.)
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesCommentsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Starts the app (the splash stores the server's settings), logs in and lets the home screen store the user. */
    private static void logIn() throws Exception {
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // Polls up to 200 times 50 ms until loadUser() returns an email. The assertion below fails
        // the test if it never does.
        for (int i = 0; i < 200 && home.userPrefs.loadUser().getEmail() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the home screen stored the user", home.userPrefs.loadUser().getEmail());
    }

    private static MovieDetailsActivity openDetails() throws Exception {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        // The first movie on page 1 of the latest-added list is the one every test here opens.
        Media listed = api.getMoviesLatestAdded("", 1).execute().body().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", listed);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Waits until the view model publishes the movie. Both tests read the id and other data
        // from this value rather than from the list entry.
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        assertNotNull(details.viewModel.mediaLiveData.getValue());
        return details;
    }

    @Test
    public void favouriteButtonAddsTheMovieToTheUsersFavourites() throws Exception {
        logIn();
        MovieDetailsActivity details = openDetails();
        String id = details.viewModel.mediaLiveData.getValue().getId();
        // another test of this JVM may have listed it already: the screen loads that state, and a tap turns it over
        for (int i = 0; i < 200 && details.detailsViewModel.statusLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the screen has loaded the favourite state", details.detailsViewModel.statusLiveData.getValue());
        boolean before = details.inFavorites;

        details.binding.favoriteIcon.performClick();
        // listed starts equal to before so the loop runs at least once. It ends when both the
        // server's list and inFavorites have flipped, or after 200 rounds.
        boolean listed = before;
        for (int i = 0; i < 200 && (listed == before || details.inFavorites == before); i++) {
            runLooper(50);
            listed = false;
            // Each round fetches the current user and ORs together whether any favourite movie
            // carries this id.
            for (Media m : details.accountRepository.apiService.getCurrentUser().blockingFirst().getFavoritesMovies()) {
                listed |= id.equals(m.getId());
            }
        }
        assertEquals("the server's list of the user's favourites follows the tap", !before, listed);
        assertEquals(!before, details.inFavorites);

        // a second tap gives the server back the list other test classes find (HomeRowsTest reads ana's)
        details.binding.favoriteIcon.performClick();
        // After the second tap, polls until the server's list matches before again.
        for (int i = 0; i < 200 && listed != before; i++) {
            runLooper(50);
            listed = false;
            for (Media m : details.accountRepository.apiService.getCurrentUser().blockingFirst().getFavoritesMovies()) {
                listed |= id.equals(m.getId());
            }
        }
        assertEquals(before, listed);
    }

    @Test
    public void commentFromTheCommentsTabIsStoredAndShown() throws Exception {
        logIn();
        MovieDetailsActivity details = openDetails();
        Media movie = details.viewModel.mediaLiveData.getValue();

        // the comments tab wires the send button; the user types and sends
        details.binding.tabLayout.getTabAt(2).select();
        for (int i = 0; i < 200 && details.binding.commentsRecycler.getAdapter() == null; i++) {
            runLooper(50);
        }
        // nanoTime makes the text unique, so a comment left by another test cannot satisfy the
        // check.
        String text = "Loved it " + System.nanoTime();
        details.binding.commentInput.setText(text);
        details.binding.commentsButton.performClick();

        boolean stored = false;
        int count = 0;
        // Each round lists the movie's comments through the API, using the id parsed as an int and
        // the stored config's getPurchaseKey(). It remembers the count, which the screen's list
        // must later match.
        for (int i = 0; i < 200 && !stored; i++) {
            runLooper(50);
            java.util.List<CommentItem> comments = details.mediaRepository.apiService.getMediaComments(Integer.parseInt(movie.getId()), details.configPrefs.loadConfig().getPurchaseKey()).blockingFirst().getComments();
            count = comments.size();
            for (CommentItem c : comments) {
                stored |= text.equals(c.getComment());
            }
        }
        assertTrue("the server lists the sent comment", stored);
        // the send clears the input and the screen's list reloads with the comment (other tests of
        // this JVM may have commented on the same movie: the list shows all the server keeps)
        for (int i = 0; i < 200 && (details.binding.commentInput.getText().length() > 0 || details.commentAdapter.getItemCount() != count); i++) {
            runLooper(50);
        }
        assertEquals("", details.binding.commentInput.getText().toString());
        assertEquals(count, details.binding.commentsRecycler.getAdapter().getItemCount());
        // The sent comment is expected first, at index 0 of the adapter's items.
        assertEquals(text, details.commentAdapter.items.get(0).getComment());
    }
}
