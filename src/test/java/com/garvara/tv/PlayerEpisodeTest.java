package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.databinding.LatestEpisodesHolder;
import app.feed.HomeFeed;
import app.media.EpisodeItem;
import app.media.MediaGroup;
import app.player.PlayerController;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.views.UIControllerView;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import playback.PlaybackRequest;

/**
 * Signed in against the backend stand-in: a series episode played from the series screen, titled
 * with its season and number; the player's episodes panel, named after the season, playing a
 * tapped episode; and watching an ad to unlock a title, which ends in the app's message when no ad
 * fills. The refused licence closes the details and player screens; the player's jobs start where
 * its own code goes on past that check.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerEpisodeTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Launcher -> splash -> login -> home. */
    private static void logIn() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "h5-device");
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        runLooper(2000);
    }

    private static ApiService api() {
        return ApiServiceFactory.create(ApiService.class);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() <= position); i++) {
            runLooper(50);
        }
        assertNotNull(list.getAdapter());
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        return row;
    }

    /** The series screen, its first season's first episode's watch button tapped. */
    private static SerieDetailsActivity tapFirstEpisode(Media serie) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        open.putExtra("movie", serie);
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, open).setup().get();
        RecyclerView.ViewHolder first = row(details.binding.recyclerViewEpisodes, 0);
        Shadows.shadowOf(details).getNextStartedActivity();
        first.itemView.findViewById(R.id.btn_watching3).performClick();
        return details;
    }

    /** The series screen's first episode's watch button: the player, set up. */
    private static EasyPlexMainPlayer playFirstEpisode(Media serie) throws Exception {
        SerieDetailsActivity details = tapFirstEpisode(serie);
        Intent play = RunApp.waitForNextScreen(details);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        // the episode's subtitles arrive and the default language's one is applied
        for (int i = 0; i < 200 && !"Portuguese".equals(((PlayerController) player.getController()).subtitleLanguage.get()); i++) {
            runLooper(50);
        }
        return player;
    }

    /** The on-screen controls as createControllerView binds them past its licence gate. */
    private static LatestEpisodesHolder controls(EasyPlexMainPlayer player) {
        UIControllerView controls = new UIControllerView(player.getBaseContext());
        controls.viewModel = (PlayerController) player.getController();
        controls.binding.setViewModel(controls.viewModel);
        controls.binding.executePendingBindings();
        return (LatestEpisodesHolder) controls.binding;
    }

    private static String title(MediaGroup season, EpisodeItem episode) {
        return "S0" + season.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    @Test
    public void anEpisodePlayedFromTheSeriesScreenIsTitledWithItsSeasonAndNumber() throws Exception {
        logIn();
        Media serie = api().getSeriesShow("102", "x").blockingFirst();
        MediaGroup season = serie.getSeasons().get(0);
        EasyPlexMainPlayer player = playFirstEpisode(serie);
        assertEquals(title(season, season.getEpisodes().get(0)), controls(player).titleSubLabel.getText().toString());
    }

    @Test
    public void theEpisodesPanelIsNamedAfterTheSeasonAndATappedEpisodePlays() throws Exception {
        logIn();
        Media serie = api().getSeriesShow("102", "x").blockingFirst();
        MediaGroup season = serie.getSeasons().get(0);
        EpisodeItem second = season.getEpisodes().get(1);
        EasyPlexMainPlayer player = playFirstEpisode(serie);

        controls(player).episodesImage.performClick();
        RecyclerView.ViewHolder row = row(player.binding.episodesRecyclerView, 1);
        assertEquals(season.getName(), player.binding.currentSeason.getText().toString());

        ((ads2.PlayerEpisodesAdapter.EpisodeViewHolder) row).binding.epLayout.performClick();
        for (int i = 0; i < 200 && !String.valueOf(second.getId()).equals(player.playerController.request.episodeId); i++) {
            runLooper(50);
        }
        PlaybackRequest playing = player.playerController.request;
        assertEquals(String.valueOf(second.getId()), playing.episodeId);
        assertEquals(second.getVideos().get(0).getLink(), playing.streamUrl);
        assertEquals(title(season, second), controls(player).titleSubLabel.getText().toString());
    }

    @Test
    public void anEpisodeWithoutAVoteAverageTappedInTheEpisodesPanelPlays() throws Exception {
        logIn();
        Media serie = api().getSeriesShow("102", "x").blockingFirst();
        EpisodeItem second = serie.getSeasons().get(0).getEpisodes().get(1);
        EasyPlexMainPlayer player = playFirstEpisode(serie);

        controls(player).episodesImage.performClick();
        RecyclerView.ViewHolder row = row(player.binding.episodesRecyclerView, 1);
        // the season the server lists holds that episode with no vote_average yet (a new, unrated one)
        player.episodesAdapter.episodes.get(1).setVoteAverage(null);

        ((ads2.PlayerEpisodesAdapter.EpisodeViewHolder) row).binding.epLayout.performClick();
        for (int i = 0; i < 200 && !String.valueOf(second.getId()).equals(player.playerController.request.episodeId); i++) {
            runLooper(50);
        }
        PlaybackRequest playing = player.playerController.request;
        assertEquals(String.valueOf(second.getId()), playing.episodeId);
        assertEquals(second.getVideos().get(0).getLink(), playing.streamUrl);
    }

    @Test
    public void watchingAnAdToUnlockATitleEndsInTheNoFillMessage() throws Exception {
        logIn();
        // a server whose settings have watch-ads-to-unlock on, as the splash stores them
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putInt("wach_ads_to_unlock", 1).commit();
        Media movie = api().getMediaDetail("4", "x").blockingFirst();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        open.putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        runLooper(500);
        Shadows.shadowOf(details).getNextStartedActivity();

        details.binding.playButton.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer.findViewById(R.id.bt_close2));
        offer.findViewById(R.id.view_watch_ads_to_play).performClick();
        runLooper(300);
        // the rewarded network the server names (the stand-in's: AdMob) has no ad: the app says so
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("O anúncio premiado ainda não estava pronto", ((TextView) toast.getView().findViewById(R.id.txtvw)).getText().toString());
        assertFalse(offer.isShowing());
        assertNull("nothing is unlocked", Shadows.shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void watchingAnAdToUnlockAnEpisodeWithNoUnityFillShowsTheAppsErrorDialog() throws Exception {
        logIn();
        // a server whose settings have watch-ads-to-unlock on and Unity as the rewarded network
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putInt("wach_ads_to_unlock", 1).putString("default_rewarded_network_ads", "UnityAds").commit();
        SerieDetailsActivity details = tapFirstEpisode(api().getSeriesShow("102", "x").blockingFirst());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        runLooper(300);
        // Unity has no ad: the app's error dialog, and the episode stays locked
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertNotNull(message);
        assertEquals(details.getString(R.string.error), message.getText().toString());
        assertNull("nothing is unlocked", Shadows.shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void watchingAnAdToUnlockTheNextEpisodeWithNoAdMobFillShowsTheAppsErrorDialog() throws Exception {
        logIn();
        EasyPlexMainPlayer player = playFirstEpisode(api().getSeriesShow("102", "x").blockingFirst());
        String playing = player.playerController.request.episodeId;
        // a server whose ad network is AdMob, as the splash stores it
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("default_network", "Admob").commit();
        HomeFeed season = api().getSeriesSeason(((PlayerController) player.getController()).getSeriesId(), "x").blockingFirst();
        // the player's unlock offer for the next episode, its watch-ad button as showWatchToUnlockDialog
        // binds it (the refused licence closes the player before the offer shows)
        Dialog offer = new Dialog(player);
        offer.show();
        new app.ui.dialogs.ActionClickListener3(player, season, 1, offer, 1).onClick(null);
        runLooper(300);
        // AdMob has no ad: the app's error dialog, and the episode stays locked
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertNotNull(message);
        assertEquals(player.getString(R.string.error), message.getText().toString());
        assertEquals("nothing is unlocked", playing, player.playerController.request.episodeId);
    }
}
