package com.garvara.tv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.comments.CommentItem;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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

    private static void runLooper(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void commentButtonSendsBeforeTheCommentsTabIsOpened() throws Exception {
        // launcher -> splash -> login -> home, as a user starts it
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, RunApp.waitForNextScreen(splash)).setup().get();
        ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText("ana@garvara.test");
        ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("ana-password-1");
        login.findViewById(R.id.btn_login).performClick();
        Intent home = RunApp.waitForNextScreen(login);
        assertNotNull(home);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, home).setup().get();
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
            for (CommentItem c : details.mediaRepository.apiService.getMediaComments(Integer.parseInt(listed.getId()), details.configPrefs.loadConfig().getPurchaseKey()).blockingFirst().getComments()) {
                stored |= text.equals(c.getComment());
            }
        }
        assertTrue("the server lists the comment sent from the details screen", stored);
    }
}
