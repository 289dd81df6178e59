/*
 * Signs in, waits until the home screen has stored the user, then opens the first latest-added
 * movie's details. With no tab selected, it types a unique comment, presses the comment button,
 * and polls the server's comment list for the movie until the text appears or about 10 seconds
 * pass.
 */
package com.garvara.tv;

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
 * The movie details screen's comment button sends the typed comment as soon as the movie is
 * shown, before the comments tab was ever opened, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsButtonTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void commentButtonSendsBeforeTheCommentsTabIsOpened() throws Exception {
        // launcher -> splash -> login -> home, as a user starts it
        Intent home = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(home);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, home).setup().get();
        // The email is null until the home screen has loaded and saved the user's profile.
        for (int i = 0; i < 200 && main.userPrefs.loadUser().getEmail() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the home screen stored the user", main.userPrefs.loadUser().getEmail());

        ApiService api = ApiServiceFactory.create(ApiService.class);
        Media listed = api.getMoviesLatestAdded("", 1).execute().body().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", listed);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        assertNotNull(details.viewModel.mediaLiveData.getValue());

        // no tab selected: the button is still the one the shown movie wired
        String text = "Straight away " + System.nanoTime();
        details.binding.commentInput.setText(text);
        details.binding.commentsButton.performClick();

        boolean stored = false;
        for (int i = 0; i < 200 && !stored; i++) {
            runLooper(50);
            // Each round queries the server with the movie's id and the config's purchase key.
            // Because stored is ORed, one match is enough and it stays true.
            for (CommentItem c : details.mediaRepository.apiService.getMediaComments(Integer.parseInt(listed.getId()), details.configPrefs.loadConfig().getPurchaseKey()).blockingFirst().getComments()) {
                stored |= text.equals(c.getComment());
            }
        }
        assertTrue("the server lists the comment sent from the details screen", stored);
    }
}
