package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.nextStarted;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.media.EpisodeItem;
import androidx.fragment.app.UserAdsHelpers;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import playback.PlaybackRequest;
import utils.ViewUtils;

/**
 * Open a series and an anime from the lists the backend stand-in serves, signed in: the details
 * screen shows the title, the seasons in its spinner and the first season's episode rows, and an
 * episode row's play (the series row's watch button, the anime row itself) starts the app's player with that episode's video. (The refused
 * licence closes the screen, but its rows are bound before that.)
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesAnimeDetailsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Starts the app (the splash stores the server's settings), logs in and lets the home screen store the user. */
    private static void logIn() throws Exception {
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        for (int i = 0; i < 200 && home.userPrefs.loadUser().getEmail() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the home screen stored the user", home.userPrefs.loadUser().getEmail());
    }

    /** The refused licence closes the screen once its answer is in. */
    private static void assertClosed(android.app.Activity details) throws InterruptedException {
        for (int i = 0; i < 200 && !details.isFinishing(); i++) {
            runLooper(50);
        }
        assertTrue(details.isFinishing());
    }

    /** Waits until the episode list holds rows and lays them out. */
    private static RecyclerView.ViewHolder firstEpisodeRow(RecyclerView episodes) throws InterruptedException {
        for (int i = 0; i < 200 && (episodes.getAdapter() == null || episodes.getAdapter().getItemCount() == 0); i++) {
            runLooper(50);
        }
        assertNotNull("a season was selected and its episodes listed", episodes.getAdapter());
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 4000);
        runLooper(200);
        RecyclerView.ViewHolder row = episodes.findViewHolderForAdapterPosition(0);
        assertNotNull("the first episode row is bound", row);
        return row;
    }

    private static SerieDetailsActivity openSerie() throws Exception {
        logIn();
        ApiService api = ApiServiceFactory.create(ApiService.class);
        Media listed = api.getSeriesLatestAdded("", 1).execute().body().getData().get(0);
        // as a series card's click (app.ui.media.SerieClickListener) builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", listed);
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && details.serieViewModel.serieDetail.getValue() == null; i++) {
            runLooper(50);
        }
        assertNotNull(details.serieViewModel.serieDetail.getValue());
        return details;
    }

    private static AnimeDetailsActivity openAnime() throws Exception {
        logIn();
        ApiService api = ApiServiceFactory.create(ApiService.class);
        Media listed = api.getAnimesLatestAdded("", 1).execute().body().getData().get(0);
        // as an anime card's click (app.ui.media.AnimeClickListener) builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", listed);
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && details.viewModel.mediaItem.getValue() == null; i++) {
            runLooper(50);
        }
        assertNotNull(details.viewModel.mediaItem.getValue());
        return details;
    }

    @Test
    public void serieDetailsShowTitleSeasonsAndEpisodes() throws Exception {
        SerieDetailsActivity details = openSerie();
        Media serie = details.serieViewModel.serieDetail.getValue();
        assertEquals(serie.getName(), details.binding.titleText.getText().toString());
        assertEquals(serie.getSeasons().size(), details.binding.seasonsSpinner.getAdapter().getCount());

        RecyclerView.ViewHolder row = firstEpisodeRow(details.binding.recyclerViewEpisodes);
        assertEquals(serie.getSeasons().get(0).getEpisodes().size(), details.binding.recyclerViewEpisodes.getAdapter().getItemCount());
        assertEquals(serie.getSeasons().get(0).getEpisodes().get(0).getName(), ((TextView) row.itemView.findViewById(R.id.eptitle)).getText().toString());
        // the refused licence closes the screen once the season is listed
        assertClosed(details);
    }

    @Test
    public void serieEpisodeWatchButtonStartsThePlayer() throws Exception {
        SerieDetailsActivity details = openSerie();
        Media serie = details.serieViewModel.serieDetail.getValue();
        RecyclerView.ViewHolder row = firstEpisodeRow(details.binding.recyclerViewEpisodes);
        Shadows.shadowOf(details).getNextStartedActivity();

        row.itemView.findViewById(R.id.btn_watching3).performClick();
        Intent play = nextStarted(details);
        assertNotNull("the episode's watch button starts a screen", play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        PlaybackRequest request = (PlaybackRequest) play.getSerializableExtra("easyplex_media_key");
        assertEquals(serie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), request.streamUrl);

        // an episode the server lists with no vote_average yet (a new, unrated one) plays too
        serie.getSeasons().get(0).getEpisodes().get(0).setVoteAverage(null);
        row.itemView.findViewById(R.id.btn_watching3).performClick();
        play = nextStarted(details);
        assertNotNull("the unrated episode's watch button starts a screen", play);
        assertEquals(0f, ((PlaybackRequest) play.getSerializableExtra("easyplex_media_key")).voteAverage, 0f);
    }

    @Test
    public void serieScreenShowsTheResumeOfTheEpisodeLastPlayed() throws Exception {
        // a real device has an id; the saved position names it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        SerieDetailsActivity details = openSerie();
        EpisodeItem episode = details.serieViewModel.serieDetail.getValue().getSeasons().get(0).getEpisodes().get(0);
        firstEpisodeRow(details.binding.recyclerViewEpisodes).itemView.findViewById(R.id.btn_watching3).performClick();
        // the history entry the play writes (on its own thread) is what the screen shows back
        for (int i = 0; i < 200 && !((ads.SeasonsAdapter) details.binding.recyclerViewEpisodes.getAdapter()).watchRepository.hasHistory(episode.getId()); i++) {
            runLooper(50);
        }
        // what the player sends when the user stops that episode at 30 of 120 minutes
        details.mediaRepository.saveResume(details.configPrefs.loadConfig().getPurchaseKey(), UserAdsHelpers.signedInUserId(details.userPrefs),
                String.valueOf(episode.getId()), 0, 1800000, 7200000, ViewUtils.getDeviceId(details)).blockingFirst();

        // back on the series screen, its resume row shows how far that episode got
        SerieDetailsActivity again = Robolectric.buildActivity(SerieDetailsActivity.class, details.getIntent()).setup().get();
        for (int i = 0; i < 200 && again.binding.resumeProgress.getProgress() == 0; i++) {
            runLooper(50);
        }
        assertEquals(25, again.binding.resumeProgress.getProgress());
        assertEquals(View.VISIBLE, again.binding.resumeLayout.getVisibility());
    }

    @Test
    public void serieLatestEpisodesPickerListsTheSeriesLatestEpisodes() throws Exception {
        SerieDetailsActivity details = openSerie();
        Media serie = details.serieViewModel.serieDetail.getValue();
        // a series whose details carry latest episodes: the ones the home feed lists
        serie.latestEpisodes = ApiServiceFactory.create(ApiService.class).getHomeContent(details.configPrefs.loadConfig().getHomeId()).blockingFirst().getLatestEpisodes();
        details.binding.trailerButton.performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.options_list);
        assertNotNull("the picker lists the episodes", options.getAdapter());
        assertEquals(serie.latestEpisodes.size(), options.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = firstEpisodeRow(options);
        assertEquals(serie.latestEpisodes.get(0).getName(), ((TextView) first.itemView.findViewById(R.id.item_home_episode_subtitle)).getText().toString());
    }

    @Test
    public void animeDetailsShowTitleSeasonsAndEpisodes() throws Exception {
        AnimeDetailsActivity details = openAnime();
        Media anime = details.viewModel.mediaItem.getValue();
        assertEquals(anime.getName(), details.binding.titleText.getText().toString());
        assertEquals(anime.getSeasons().size(), details.binding.seasonSpinner.getAdapter().getCount());

        RecyclerView.ViewHolder row = firstEpisodeRow(details.binding.recyclerViewEpisodes);
        assertEquals(anime.getSeasons().get(0).getEpisodes().size(), details.binding.recyclerViewEpisodes.getAdapter().getItemCount());
        assertEquals(anime.getSeasons().get(0).getEpisodes().get(0).getName(), ((TextView) row.itemView.findViewById(R.id.title_text)).getText().toString());
        assertClosed(details);
    }

    @Test
    public void animeEpisodeWatchButtonStartsThePlayer() throws Exception {
        AnimeDetailsActivity details = openAnime();
        Media anime = details.viewModel.mediaItem.getValue();
        RecyclerView.ViewHolder row = firstEpisodeRow(details.binding.recyclerViewEpisodes);
        Shadows.shadowOf(details).getNextStartedActivity();

        row.itemView.findViewById(R.id.episode_layout).performClick();
        Intent play = nextStarted(details);
        assertNotNull("the episode's watch button starts a screen", play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        PlaybackRequest request = (PlaybackRequest) play.getSerializableExtra("easyplex_media_key");
        assertEquals(anime.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), request.streamUrl);
    }

}
