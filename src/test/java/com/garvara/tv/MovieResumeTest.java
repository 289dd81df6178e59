/*
 * Builds a saved resume record for the first latest-added movie, stored locally for the signed-in
 * user and this device's id. It then brings the movie's details screen to the front and checks
 * that the resume bar shows the saved share of the movie. The order matters: the details activity
 * is only created first, the user and the resume record are saved, and only then is it started and
 * resumed, when it reads the record.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import utils.ViewUtils;

/**
 * A signed-in user who stopped a movie part way sees, on its details screen, how far they got:
 * with resume_offline on (the stand-in's settings) the screen reads the position the player kept on
 * the device and fills the resume bar.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieResumeTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void detailsShowTheSavedResumePosition() throws Exception {
        // a real device has an id; the saved position names it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Signs in through the app so that an access token exists for the account calls below.
        // Building the main screen and running the looper lets its startup requests finish.
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        runLooper(2000);

        ApiService api = ApiServiceFactory.create(ApiService.class);
        // The movie comes from the backend's own list, so its id and title match what the details
        // screen loads.
        Media listed = api.getMoviesLatestAdded("", 1).execute().body().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", listed);
        // Only create() runs here. The screen must not reach start or resume before the user and
        // the resume record exist.
        ActivityController<MovieDetailsActivity> screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).create();
        MovieDetailsActivity details = screen.get();
        // the signed-in user's profile, stored as the home screen's user observer (HomeDataObserver kind 0) stores it
        details.authManager.saveUser(details.accountRepository.apiService.getCurrentUser().blockingFirst());
        // what the player keeps on the device when the user stops at 30 of 120 minutes
        Resume stopped = new Resume(listed.getId());
        // The record carries the movie id, this device's id and the signed-in user's id. It is
        // expected to be found by these when the screen looks it up.
        stopped.setTmdbId(listed.getId());
        stopped.setDeviceId(ViewUtils.getDeviceId(details));
        // Times are in milliseconds: 7200000 ms is 120 minutes and 1800000 ms is 30 minutes.
        stopped.setMovieDuration(7200000);
        stopped.setResumePosition(1800000);
        stopped.setUserResumeId(details.authManager.loadUser().getId());
        // The save runs on the io scheduler and blockingAwait waits for it, so the record exists
        // before the screen is resumed.
        io.reactivex.Completable.fromAction(() -> details.mediaRepository.saveResumeInfo(stopped)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();

        // the screen asks for it when it comes to the front
        MovieDetailsActivity shown = screen.start().postCreate(null).resume().visible().get();
        // The lookup is asynchronous, so the test polls up to 200 × 50 ms until the bar leaves 0.
        for (int i = 0; i < 200 && shown.binding.resumeProgressBar.getProgress() == 0; i++) {
            runLooper(50);
        }
        // 1800000 / 7200000 = 0.25, which the bar shows as 25.
        assertEquals(25, shown.binding.resumeProgressBar.getProgress());
        assertEquals(View.VISIBLE, shown.binding.resumeProgressLayout.getVisibility());
        assertEquals(listed.getTitle(), shown.binding.resumeTitle.getText().toString());
    }
}
