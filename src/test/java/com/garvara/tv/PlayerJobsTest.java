/*
 * Drives the video player under Robolectric after signing a test user in against a backend started
 * once per class. Each test builds a movie, series or anime details screen and takes the intent it
 * starts, then builds the player from that intent. Tests attach by hand the listeners, observers,
 * countdowns and season requests the player's buttons would attach, and push data in directly.
 * They then poll the main looper in 50 ms steps, with a bound, until the player's request,
 * subtitle language or timer changes. The row, playback-start and resume-reading helpers are
 * shared across the tests.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.databinding.LatestEpisodesHolder;
import app.feed.HomeFeed;
import app.player.ads.EpisodeAdvanceObserver;
import com.garvara.tv.ui.player.views.UIControllerView;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import app.external.SubtitleTrack;
import app.player.PlayerController;
import app.player.ads.MediaObserver;
import app.player.ads.PlayerHideClickListener;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Signed in against the backend stand-in: the player's subtitle panel (a chosen, zipped subtitle
 * is fetched, unzipped and applied) and the resume point it keeps when it stops. The refused licence closes the player; what the panels' buttons run past
 * that check is started the way the app's own code starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /**
     * Runs once before any test in the class; the backend has to answer before logIn's sign-in
     * request goes out.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Launcher -> splash -> login -> home, as FavouritesCommentsTest signs in. */
    private static void logIn() throws Exception {
        // A fixed ANDROID_ID gives the app the same device identity on every run; the resume tests
        // below compare the stored device id against it.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "y4-device");
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        // signIn returns the intent the login flow moves on to; null means sign-in never reached
        // the next screen, and the test stops here.
        assertNotNull(next);
        // setup() drives create, start and resume; the two seconds of looper time let the home
        // screen's startup work finish before a test opens other screens.
        Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        runLooper(2000);
    }

    private static ApiService api() {
        // Builds a client from the factory so tests can fetch the same records the screens load
        // and compare what is shown against them.
        return ApiServiceFactory.create(ApiService.class);
    }

    /** The movie's details screen, then its play button's stream start: the player's intent. */
    private static Intent playMovie(String id) throws Exception {
        // blockingFirst waits on the test thread for the first emission, so the media is complete
        // before it goes into the intent.
        Media movie = api().getMediaDetail(id, "x").blockingFirst();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        open.putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        // Up to 200 polls of 50 ms, about ten seconds, until the details view model holds the
        // media; startStream below reads that value and needs it non-null.
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        // Calls the play action directly instead of clicking the button; the started activity is
        // only recorded by the shadow, so getNextStartedActivity hands back the player's intent,
        // or null if nothing started.
        details.startStream(details.viewModel.mediaLiveData.getValue());
        return Shadows.shadowOf(details).getNextStartedActivity();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // Waits only until the adapter has at least one item, not until it reaches the asked
        // position; a position beyond the loaded rows fails at the assertNotNull on the row.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            runLooper(50);
        }
        assertNotNull(list.getAdapter());
        // Measuring and laying out the list by hand at 1080 x 1920 px makes it bind holders for
        // the rows that fit. There is no scroll here, so only rows inside that first screen can be
        // found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; the
        // assertion turns that into a clear failure.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        return row;
    }

    @Test
    public void subtitlePanelListsTheMovieSubtitlesAndAChosenZippedOneIsFetchedUnzippedAndApplied() throws Exception {
        logIn();
        Media movie = api().getMediaDetail("3", "x").blockingFirst();
        // The player is built from the intent the movie screen started. The looper then runs one
        // second so the player's first loading work completes before the panel is wired.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playMovie("3")).setup().get();
        PlayerController controller = (PlayerController) player.getController();
        runLooper(1000);

        // the subtitles button (PlayerController.loadSubtitles) past its licence check, for a movie
        player.binding.subtitlesLayout.setVisibility(View.VISIBLE);
        // Gives the close button the listener the player's subtitle button would attach, so the
        // click at the end of the test exercises it.
        player.binding.closeSubtitlesButton.setOnClickListener(new PlayerHideClickListener(player, 0));
        // search fetches the media by id, and the MediaObserver registered next fills the links
        // list from selectedMedia when it arrives.
        player.viewModel.search(controller.getMediaId(), player.settingsManager.getSettings().apiKey);
        player.viewModel.selectedMedia.observe(player, new MediaObserver(player, 0));

        // one row per subtitle the server holds for the movie, labelled with its language
        List<SubtitleTrack> served = movie.getSubstitles();
        RecyclerView list = player.binding.linksRecyclerView;
        // Holds the last index whose subtitle is zipped; it stays -1 when none is, and the
        // assertTrue below reports that case.
        int zipped = -1;
        for (int i = 0; i < served.size(); i++) {
            if (served.get(i).getZip() == 1) zipped = i;
        }
        assertTrue("the stand-in holds a zipped subtitle for the movie", zipped >= 0);
        RecyclerView.ViewHolder chosen = row(list, zipped);
        // The adapter count must equal the served count, one row for each subtitle.
        assertEquals(served.size(), list.getAdapter().getItemCount());
        TextView label = ((ads2.LinkAdapter2.LinkViewHolder) chosen).binding.titleText;
        assertEquals(served.get(zipped).getLang(), label.getText().toString());

        // choosing it downloads the zip from the server and unzips the srt into the player's files
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        srt.delete();
        label.performClick();
        // it is applied once in place (the download unpacked, then the request with the file):
        // wait for that, so the file read below is whole
        for (int i = 0; i < 400 && !(served.get(zipped).getLang().equals(controller.subtitleLanguage.get())
                && player.linkAdapter2.playbackInfo != null && String.valueOf(player.linkAdapter2.playbackInfo.subtitleUri).endsWith("/files/data/1.srt")); i++) {
            runLooper(50);
        }
        assertTrue("the zipped subtitle was fetched and unzipped", srt.exists());
        // The "-->" separator appears on SRT timing lines, so finding it shows the file holds
        // unzipped subtitle text, not raw archive bytes.
        assertTrue(new String(Files.readAllBytes(srt.toPath()), StandardCharsets.UTF_8).contains("-->"));

        // and, once in place, it is applied: the player takes a request with the subtitle file
        assertEquals(served.get(zipped).getLang(), controller.subtitleLanguage.get());
        assertTrue(player.linkAdapter2.playbackInfo.subtitleUri.endsWith("/files/data/1.srt"));
        // Applying the subtitle leaves the dialog layout hidden.
        assertEquals(View.GONE, player.binding.dialogLayout.getVisibility());
        // the close button hides the panel
        player.binding.closeSubtitlesButton.performClick();
        // The listener attached earlier hides the whole subtitle panel.
        assertEquals(View.GONE, player.binding.subtitlesLayout.getVisibility());
    }

    @Test
    public void aZippedSubtitleIsAppliedOnlyOnceItsSlowDownloadIsDone() throws Exception {
        logIn();
        List<SubtitleTrack> served = api().getMediaDetail("3", "x").blockingFirst().getSubstitles();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playMovie("3")).setup().get();
        PlayerController controller = (PlayerController) player.getController();
        runLooper(1000);
        player.viewModel.search(controller.getMediaId(), player.settingsManager.getSettings().apiKey);
        player.viewModel.selectedMedia.observe(player, new MediaObserver(player, 0));
        // The while loop has no bound; if no subtitle is zipped, get() runs past the list and
        // throws, failing the test.
        int zipped = 0;
        while (served.get(zipped).getZip() != 1) zipped++;
        TextView label = ((ads2.LinkAdapter2.LinkViewHolder) row(player.binding.linksRecyclerView, zipped)).binding.titleText;
        ads2.LinkAdapter2 links = player.linkAdapter2;
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        srt.delete();
        // a slow connection: the download starts only after more than the app's old 4 s wait
        List<Runnable> held = new java.util.ArrayList<>();
        // With the executor replaced by held::add, each AsyncTask's runnable is queued in the list
        // and not run, so the download cannot begin.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(held::add);
        label.performClick();
        // More than four seconds of looper time pass while the download is still held; nothing may
        // be applied in that span.
        runLooper(5000);
        assertNull("nothing is applied while the subtitle is still downloading", links.playbackInfo);
        // Restores the default executor, then hands the held runnables to the shared thread pool,
        // so the download runs off the main thread now.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(null);
        held.forEach(android.os.AsyncTask.THREAD_POOL_EXECUTOR::execute);
        // The adapter was captured in links beforehand, so the lambda polls the same adapter whose
        // playbackInfo is checked afterwards.
        RunApp.waitUntil(() -> links.playbackInfo != null);
        assertTrue("the subtitle was unzipped before it was applied", srt.exists());
        assertTrue(links.playbackInfo.subtitleUri.endsWith("/files/data/1.srt"));
        assertEquals(served.get(zipped).getLang(), controller.subtitleLanguage.get());
    }

    @Test
    public void stoppingThePlayerKeepsTheResumePointOfTheMovie() throws Exception {
        logIn();
        // The ActivityController is kept so the test can drive pause and stop itself, in lifecycle
        // order.
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, playMovie("4")).setup();
        EasyPlexMainPlayer player = screen.get();
        PlayerController controller = (PlayerController) player.getController();
        // The video is still buffering, so the stop below comes before any playback; the resume
        // point must be stored even then.
        assertTrue("the player is still loading the video", player.exoPlayer.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_BUFFERING);
        // Stopping the screen is what stores the resume point; pause has to come first, as the
        // lifecycle requires.
        screen.pause().stop();
        Resume saved = storedResume(player);
        assertNotNull("the stop stored a resume point for the movie", saved);
        assertEquals("4", saved.getTmdbId());
        // The stored device id must match what ViewUtils.getDeviceId returns for the player's
        // context.
        assertEquals(utils.ViewUtils.getDeviceId(player), saved.getDeviceId());
    }

    private static Resume storedResume(EasyPlexMainPlayer player) throws InterruptedException {
        // A one-slot array lets the observer lambda write the result that the method returns.
        Resume[] saved = new Resume[1];
        for (int i = 0; i < 200 && saved[0] == null; i++) {
            runLooper(50);
            // getLocalResume(4) reads the local record for id 4, the movie both resume tests play.
            // The loop queries again every 50 ms for about ten seconds and returns null if nothing
            // arrives.
            player.mediaRepository.getLocalResume(4).observeForever(r -> saved[0] = r);
        }
        return saved[0];
    }

    @Test
    public void leavingThePlayerWithBackStillKeepsTheResumePoint() throws Exception {
        logIn();
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, playMovie("4")).setup();
        // Back is handled before the stop, so the test checks that a resume point still survives
        // leaving this way.
        screen.get().onBackPressed();
        screen.pause().stop();
        assertNotNull("the stop after back stored a resume point", storedResume(screen.get()));
    }

    /** The series screen's first season, its first episode's watch button: the player's intent. */
    private static Intent playSerieEpisode(Media listed) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        open.putExtra("movie", listed);
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, open).setup().get();
        // Waits for the series detail to load; its episode list is filled from that detail.
        for (int i = 0; i < 200 && details.serieViewModel.serieDetail.getValue() == null; i++) {
            runLooper(50);
        }
        RecyclerView.ViewHolder first = row(details.binding.recyclerViewEpisodes, 0);
        // Takes one pending started-activity record off the queue before the click, so the intent
        // waitForNextScreen returns comes from the watch button.
        Shadows.shadowOf(details).getNextStartedActivity();
        first.itemView.findViewById(R.id.btn_watching3).performClick();
        return RunApp.waitForNextScreen(details);
    }

    @Test
    public void episodesButtonOfASeriesEpisodeListsItsSeasonEpisodes() throws Exception {
        logIn();
        // execute() is a synchronous Retrofit call; the first series on page one of the latest
        // list is the one the player tests use.
        Media listed = api().getSeriesLatestAdded("", 1).execute().body().getData().get(0);
        Media serie = api().getSeriesShow(String.valueOf(listed.getId()), "x").blockingFirst();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playSerieEpisode(listed)).setup().get();
        PlayerController controller = (PlayerController) player.getController();
        runLooper(1000);

        // the controls as createControllerView binds them past its licence gate; the episodes button
        UIControllerView controls = new UIControllerView(player.getBaseContext());
        // Builds the controls by hand with the player's controller as view model;
        // executePendingBindings applies the binding at once, so the buttons' click handlers exist
        // before the click.
        controls.viewModel = controller;
        controls.binding.setViewModel(controller);
        controls.binding.executePendingBindings();
        ((LatestEpisodesHolder) controls.binding).episodesImage.performClick();
        runLooper(1500);
        assertEquals(View.VISIBLE, player.binding.seasonsLayout.getVisibility());
        RecyclerView list = player.binding.episodesRecyclerView;
        row(list, 0);
        assertTrue("the panel shows its episode row", list.isShown());
        // The panel must list exactly the first season's episodes.
        assertEquals(serie.getSeasons().get(0).getEpisodes().size(), list.getAdapter().getItemCount());
        // Comparing the second row's id checks the order of the rows, not only their count.
        assertEquals(serie.getSeasons().get(0).getEpisodes().get(1).getId(), player.episodesAdapter.episodes.get(1).getId());
        // the other episodes button opens the genre-picking episodes panel, which its close button hides
        ((LatestEpisodesHolder) controls.binding).episodesRow.performClick();
        assertEquals(View.VISIBLE, player.binding.episodesLayout.getVisibility());
        player.binding.closeEpisodesButton.performClick();
        assertEquals(View.GONE, player.binding.episodesLayout.getVisibility());
    }

    @Test
    public void nextEpisodeOfASeriesEpisodePlaysTheFollowingEpisode() throws Exception {
        logIn();
        Media listed = api().getSeriesLatestAdded("", 1).execute().body().getData().get(0);
        Media serie = api().getSeriesShow(String.valueOf(listed.getId()), "x").blockingFirst();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playSerieEpisode(listed)).setup().get();
        PlayerController controller = (PlayerController) player.getController();
        runLooper(1000);
        app.media.EpisodeItem second = serie.getSeasons().get(0).getEpisodes().get(1);

        // the end-of-video countdown (onPlayerStateChanged, past its licence check) asks for the season
        // playing and counts down to the episode after this one
        player.viewModel.searchResults.observe(player, new app.callbacks.LiveDataObserver(player, 5));
        // The season is fetched synchronously and fed in as if the player's own season request had
        // answered.
        HomeFeed season = player.mediaRepository.apiService.getSeriesSeason(controller.getSeriesId(), "x").blockingFirst();
        // setValue on the main thread calls the observer at once, and the observer creates the
        // countdown.
        player.viewModel.searchResults.setValue(season);
        assertNotNull("the countdown to the next episode started", player.countDownTimer);
        // Index 1 is zero-based: the second episode, the one after the episode now playing.
        assertEquals(1, ((app.player.ads.PlayerCountDownTimer) player.countDownTimer).index);
        // Cancelled so the timer cannot fire and play the next episode itself; the next-button
        // path is then checked on its own.
        player.countDownTimer.cancel();

        // the next button (onNextClicked past its licence check) plays the following episode
        player.mediaRepository.apiService.getSeriesSeason(controller.getSeriesId(), player.settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EpisodeAdvanceObserver(player));
        // the episode's own subtitle, once it answers, also swaps the request: wait for the next episode's
        for (int i = 0; i < 200 && (player.playbackRequest == null || !String.valueOf(second.getTmdbId()).equals(player.playbackRequest.episodeId)); i++) {
            // Loops until the request carries the second episode's TMDB id. An earlier swap by the
            // current episode's subtitle would otherwise satisfy a plain null check.
            runLooper(50);
        }
        assertEquals(String.valueOf(second.getTmdbId()), player.playbackRequest.episodeId);
        assertEquals(second.getVideos().get(0).getLink(), player.playbackRequest.streamUrl);
        // episodePosition is zero-based like the countdown index, so the second episode is 1.
        assertEquals(1, (int) player.playbackRequest.episodePosition);
    }

    @Test
    public void theCountdownPlaysANextSeriesOrAnimeEpisodeThatHasNoVoteAverage() throws Exception {
        logIn();
        EasyPlexMainPlayer serie = Robolectric.buildActivity(EasyPlexMainPlayer.class, playSerieEpisode(api().getSeriesLatestAdded("", 1).execute().body().getData().get(0))).setup().get();
        runLooper(1000);
        // The series player gets the same LiveDataObserver the series countdown test uses, and the
        // anime player gets the EpisodeObserver the anime tests use.
        countdownRunsOut(serie, new app.callbacks.LiveDataObserver(serie, 5),
                serie.mediaRepository.apiService.getSeriesSeason(((PlayerController) serie.getController()).getSeriesId(), "x").blockingFirst());
        EasyPlexMainPlayer anime = Robolectric.buildActivity(EasyPlexMainPlayer.class, playAnimeEpisode(api().getAnimesLatestAdded("", 1).execute().body().getData().get(0))).setup().get();
        runLooper(1000);
        countdownRunsOut(anime, new app.player.ads.EpisodeObserver(anime, 1),
                anime.mediaRepository.apiService.getAnimeSeason(((PlayerController) anime.getController()).getSeriesId(), "x").blockingFirst());
        // The anime run must build its request with the anime media type.
        assertEquals("anime", anime.playbackRequest.mediaType);
    }

    /** The season playing, as the server lists it with the next episode not yet rated: its countdown runs out and plays that episode. */
    @SuppressWarnings("unchecked")
    private static void countdownRunsOut(EasyPlexMainPlayer player, androidx.lifecycle.Observer observer, HomeFeed season) throws InterruptedException {
        // The observer is attached before setValue, so it receives the season as soon as it is
        // set.
        player.viewModel.searchResults.observe(player, observer);
        app.media.EpisodeItem second = season.getEpisodes().get(1);
        // The vote average is cleared on the very object handed to the observer. The next episode
        // therefore reaches the countdown unrated.
        second.setVoteAverage(null);
        player.viewModel.searchResults.setValue(season);
        assertNotNull("the countdown to the next episode started", player.countDownTimer);
        player.countDownTimer.cancel();
        // After the cancel, onFinish is called directly. The finish action runs at once without
        // waiting out the countdown.
        player.countDownTimer.onFinish();
        for (int i = 0; i < 200 && (player.playbackRequest == null || !String.valueOf(second.getTmdbId()).equals(player.playbackRequest.episodeId)); i++) {
            runLooper(50);
        }
        assertEquals(String.valueOf(second.getTmdbId()), player.playbackRequest.episodeId);
        // The next episode must play from its first video link, even though it has no vote
        // average.
        assertEquals(second.getVideos().get(0).getLink(), player.playbackRequest.streamUrl);
    }

    @Test
    public void withAutoplayOffTheEndOfASeriesEpisodeStartsNoNextEpisodeCountdown() throws Exception {
        logIn();
        Media listed = api().getSeriesLatestAdded("", 1).execute().body().getData().get(0);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playSerieEpisode(listed)).setup().get();
        PlayerController controller = (PlayerController) player.getController();
        runLooper(1000);
        assertEquals("1", controller.getSourceType());

        // the settings' autoplay switch off, then the episode ends
        player.sharedPreferences.edit().putBoolean("autoplay_check", false).commit();
        // State 4 is ExoPlayer's STATE_ENDED; playWhenReady is false. This is the end-of-episode
        // call that would normally start the countdown.
        controller.onPlayerStateChanged(false, 4);
        // Waits up to two seconds; the loop ends early only if a timer appears, which the
        // assertion then rejects.
        for (int i = 0; i < 40 && player.countDownTimer == null; i++) {
            runLooper(50);
        }
        assertNull("no countdown to the next episode", player.countDownTimer);
    }

    @Test
    public void aSecondNextEpisodePlaysTheThirdEpisodeOfTheSeason() throws Exception {
        logIn();
        Media listed = api().getSeriesLatestAdded("", 1).execute().body().getData().get(0);
        Media serie = api().getSeriesShow(String.valueOf(listed.getId()), "x").blockingFirst();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playSerieEpisode(listed)).setup().get();
        PlayerController controller = (PlayerController) player.getController();
        runLooper(1000);
        // Asserting three episodes makes sure index 2, used below, exists.
        assertEquals("the stand-in's season holds three episodes", 3, serie.getSeasons().get(0).getEpisodes().size());
        app.media.EpisodeItem third = serie.getSeasons().get(0).getEpisodes().get(2);

        // the next button (onNextClicked past its licence check) twice: each asks for the season playing
        for (int next = 1; next <= 2; next++) {
            // Each pass fetches the season and lets EpisodeAdvanceObserver move one episode on
            // from the current request. The second pass therefore starts from index 1 and lands on
            // index 2.
            player.mediaRepository.apiService.getSeriesSeason(controller.getSeriesId(), player.settingsManager.getSettings().apiKey)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeAdvanceObserver(player));
            // the episode's own subtitle, once it answers, also swaps the request: wait for the next episode's
            String wanted = String.valueOf(serie.getSeasons().get(0).getEpisodes().get(next).getTmdbId());
            // wanted is the TMDB id of the episode at index next: index 1 on the first pass, index
            // 2 on the second.
            for (int i = 0; i < 200 && (player.playbackRequest == null || !wanted.equals(player.playbackRequest.episodeId)); i++) {
                runLooper(50);
            }
            // Each step must advance the zero-based position by exactly one.
            assertEquals(next, (int) player.playbackRequest.episodePosition);
        }
        assertEquals(String.valueOf(third.getTmdbId()), player.playbackRequest.episodeId);
        assertEquals(third.getVideos().get(0).getLink(), player.playbackRequest.streamUrl);
    }

    /** The anime screen's first season, its first episode row's play: the player's intent. */
    private static Intent playAnimeEpisode(Media listed) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.garvara.tv.ui.animes.AnimeDetailsActivity.class);
        open.putExtra("movie", listed);
        com.garvara.tv.ui.animes.AnimeDetailsActivity details = Robolectric.buildActivity(com.garvara.tv.ui.animes.AnimeDetailsActivity.class, open).setup().get();
        // Waits for the anime details view model to hold its item before the episode rows are
        // read.
        for (int i = 0; i < 200 && details.viewModel.mediaItem.getValue() == null; i++) {
            runLooper(50);
        }
        RecyclerView.ViewHolder first = row(details.binding.recyclerViewEpisodes, 0);
        Shadows.shadowOf(details).getNextStartedActivity();
        // Anime rows start playback from their episode layout, not from a separate watch button.
        first.itemView.findViewById(R.id.episode_layout).performClick();
        return RunApp.waitForNextScreen(details);
    }

    @Test
    public void episodesButtonOfAnAnimeEpisodeListsItsSeasonEpisodes() throws Exception {
        logIn();
        Media listed = api().getAnimesLatestAdded("", 1).execute().body().getData().get(0);
        Media anime = api().getAnimeShow(String.valueOf(listed.getId()), "x").blockingFirst();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playAnimeEpisode(listed)).setup().get();
        PlayerController controller = (PlayerController) player.getController();
        runLooper(1000);

        // the controls as createControllerView binds them past its licence gate; the episodes button
        UIControllerView controls = new UIControllerView(player.getBaseContext());
        controls.viewModel = controller;
        controls.binding.setViewModel(controller);
        controls.binding.executePendingBindings();
        ((LatestEpisodesHolder) controls.binding).episodesImage.performClick();
        runLooper(1500);
        assertEquals(View.VISIBLE, player.binding.seasonsLayout.getVisibility());
        // the panel is named after the season, as a series' is
        assertEquals(anime.getSeasons().get(0).getName(), player.binding.currentSeason.getText().toString());
        RecyclerView list = player.binding.episodesRecyclerView;
        row(list, 0);
        assertEquals(anime.getSeasons().get(0).getEpisodes().size(), list.getAdapter().getItemCount());
        assertEquals(anime.getSeasons().get(0).getEpisodes().get(1).getId(), player.episodesAdapter.episodes.get(1).getId());
    }

    @Test
    public void nextEpisodeOfAnAnimeEpisodePlaysTheFollowingEpisode() throws Exception {
        logIn();
        Media listed = api().getAnimesLatestAdded("", 1).execute().body().getData().get(0);
        Media anime = api().getAnimeShow(String.valueOf(listed.getId()), "x").blockingFirst();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playAnimeEpisode(listed)).setup().get();
        PlayerController controller = (PlayerController) player.getController();
        runLooper(1000);
        app.media.EpisodeItem second = anime.getSeasons().get(0).getEpisodes().get(1);

        // the end-of-video countdown (onPlayerStateChanged's anime branch, past its licence check) asks
        // for the season playing and counts down to the episode after this one
        player.viewModel.searchResults.observe(player, new app.player.ads.EpisodeObserver(player, 1));
        // Anime seasons come from their own endpoint, getAnimeSeason, with the controller's series
        // id.
        HomeFeed season = player.mediaRepository.apiService.getAnimeSeason(controller.getSeriesId(), "x").blockingFirst();
        player.viewModel.searchResults.setValue(season);
        assertNotNull("the countdown to the next episode started", player.countDownTimer);
        // The anime countdown keeps its target in position; 1 is the second episode.
        assertEquals(1, ((app.player.ads.EpisodeCountdownTimer) player.countDownTimer).position);
        player.countDownTimer.cancel();

        // the next button (onNextClicked's anime branch past its licence check) plays the following episode
        player.mediaRepository.apiService.getAnimeSeason(controller.getSeriesId(), player.settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new app.player.ads.SecondaryEpisodeAdvanceObserver(player));
        // the episode's own subtitle, once it answers, also swaps the request: wait for the next episode's
        for (int i = 0; i < 200 && (player.playbackRequest == null || !String.valueOf(second.getTmdbId()).equals(player.playbackRequest.episodeId)); i++) {
            // Waits for the second episode's TMDB id, as in the series next-episode test.
            runLooper(50);
        }
        // The anime advance path must keep the anime media type on the request it builds.
        assertEquals("anime", player.playbackRequest.mediaType);
        assertEquals(String.valueOf(second.getTmdbId()), player.playbackRequest.episodeId);
        assertEquals(second.getVideos().get(0).getLink(), player.playbackRequest.streamUrl);
        assertEquals(1, (int) player.playbackRequest.episodePosition);
    }
}
