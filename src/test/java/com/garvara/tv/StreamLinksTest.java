/*
 * Exercises how title and episode links are opened, against the backend started once for the
 * class. Each test signs in with logIn, which waits until BaseActivity has stored the user, then
 * builds a details screen from a Media that listed finds by paging the real ApiService. Taps go
 * through rows laid out by row, or through the play button. The outcome is read from the next
 * started intent (assertEmbed, or EasyPlexMainPlayer with its PlaybackRequest) or from the
 * resolver's "Error" toast (assertResolved). Episode screens are reached the way a push message
 * reaches them: through the posted notification's content intent.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.nextStarted;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.clicks.HomeFragment;
import app.ui.media2.MediaAdapter3;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.notifications.NotificationManager;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * A title's links open by their kind (the stand-in's `embed` page in the embed screen, a
 * `supported_hosts` page through the resolver, which knows no host on this machine and says so, any
 * other in the app's player), the stream choice lists each link's quality, episode rows carry their
 * own names, animes are told apart by their type, and a home row's card sheet opens the trailer
 * preview. Details screens close on the refused licence once bound; the taps come before that.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamLinksTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static BaseActivity logIn() throws Exception {
        // signIn yields the intent for the screen after login. A null result means the login did
        // not get through, and the test fails here.
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // Polls up to 200 rounds of runLooper(50) until loadUser() has an email. The assertion
        // after the loop fails the test if none arrives.
        for (int i = 0; i < 200 && home.userPrefs.loadUser().getEmail() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the home screen stored the user", home.userPrefs.loadUser().getEmail());
        return home;
    }

    /** A host page: the resolver takes it, knows no such host here and reports its error; no screen opens. */
    private static void assertResolved(Activity activity) throws InterruptedException {
        // Leaves the loop early once the latest toast reads "Error". The assertion below fails if
        // 200 rounds pass without it.
        for (int i = 0; i < 200 && !"Error".equals(ShadowToast.getTextOfLatestToast()); i++) {
            runLooper(50);
        }
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNull("nothing plays the host page itself", Shadows.shadowOf(activity).getNextStartedActivity());
    }

    private static void assertEmbed(String link, Intent started) {
        assertNotNull(started);
        // The intent must target EmbedActivity and carry exactly the given link in its "link"
        // extra.
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("link"));
    }

    private static Media listed(String kind, String id) throws Exception {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        // Searches pages 1 to 3 of the latest-added list. "movie" and "serie" pick their own
        // lists, and any other kind falls through to the anime list.
        for (int page = 1; page < 4; page++) {
            List<Media> list = kind.equals("movie") ? api.getMoviesLatestAdded("", page).execute().body().getData()
                    : kind.equals("serie") ? api.getSeriesLatestAdded("", page).execute().body().getData()
                    : api.getAnimesLatestAdded("", page).execute().body().getData();
            for (Media m : list) {
                if (id.equals(m.getId())) {
                    return m;
                }
            }
        }
        // A title missing from those three pages fails the test instead of returning null.
        throw new AssertionError(kind + " " + id + " not listed");
    }

    private static MovieDetailsActivity openMovie(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        // The listed Media goes into the "movie" extra, the key the details screens read for every
        // kind of title.
        intent.putExtra("movie", listed("movie", id));
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Waits until the view model has published the media. The extra runLooper(300) then lets
        // the bound screen settle before any tap.
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        runLooper(300);
        return details;
    }

    /** Lays the list out around the row and returns it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // Waits until the adapter exists and holds more than position items; position 2, for
        // example, needs at least 3.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() <= position); i++) {
            runLooper(50);
        }
        list.scrollToPosition(position);
        // The list is measured and laid out explicitly at 1080 by 4000 after the scroll, because
        // findViewHolderForAdapterPosition only returns holders of laid-out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        runLooper(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder;
    }

    /** The screen an episode message's notification opens. */
    private static Intent episodeMessage(String type, String id) throws Exception {
        // The messaging service is built by Robolectric and handed a RemoteMessage directly, the
        // same entry point a push uses.
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        android.app.NotificationManager system = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("id", id);
        data.put("title", "New episode");
        data.put("message", "Out now");
        // The image URL points at the backend, whose base URL comes from the garvara.base_url
        // system property.
        data.put("image", System.getProperty("garvara.base_url") + "images/push.png");
        service.onMessageReceived(new RemoteMessage(data));
        for (int i = 0; i < 200 && Shadows.shadowOf(system).getAllNotifications().isEmpty(); i++) {
            runLooper(50);
        }
        // Returns the intent saved in the first notification's PendingIntent, which is what a tap
        // would open. The loop above waits up to 200 rounds for a notification to be posted.
        return Shadows.shadowOf(Shadows.shadowOf(system).getAllNotifications().get(0).contentIntent).getSavedIntent();
    }

    private static EpisodeDetailsActivity openEpisodeScreen(String type, String id) throws Exception {
        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, episodeMessage(type, id)).setup().get();
        // Waits for the screen to load its episode. The assertion fails the test if it stays null.
        for (int i = 0; i < 200 && screen.episode == null; i++) {
            runLooper(50);
        }
        assertNotNull(screen.episode);
        return screen;
    }

    @Test
    public void movieHostLinkGoesThroughTheResolverAndADirectOnePlays() throws Exception {
        logIn();
        // Going by the assertions, movie 5's link is a host page and movie 3's is a direct file on
        // the backend.
        MovieDetailsActivity host = openMovie("5");
        // getNextStartedActivity pops from a queue. This drops the intent the screen started while
        // opening, so the play tap's intent is the next one read.
        Shadows.shadowOf(host).getNextStartedActivity();
        host.binding.playButton.performClick();
        assertResolved(host);

        MovieDetailsActivity direct = openMovie("3");
        Shadows.shadowOf(direct).getNextStartedActivity();
        direct.binding.playButton.performClick();
        Intent play = nextStarted(direct);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The player gets a PlaybackRequest under "easyplex_media_key". Only the stream URL's
        // ending is checked, so the backend's base URL does not matter.
        assertTrue(((PlaybackRequest) play.getSerializableExtra("easyplex_media_key")).streamUrl.endsWith("videos/movie-3.mp4"));
    }

    @Test
    public void storedServerChoiceListsEachLinksQualityAndOpensThePickByItsKind() throws Exception {
        logIn();
        MovieDetailsActivity details = openMovie("6");
        Media movie = details.viewModel.mediaLiveData.getValue();
        // the setting the splash stores from the server's server_dialog_selection
        details.configProvider.editor.putInt("server_dialog_selection", 1).commit();
        Shadows.shadowOf(details).getNextStartedActivity();

        details.binding.playButton.performClick();
        ListView choice = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Movie 6 has two links, and each row shows its link's quality in link order: 1080, then
        // 720.
        assertEquals(2, choice.getAdapter().getCount());
        assertEquals("1080", choice.getAdapter().getItem(0).toString());
        assertEquals("720", choice.getAdapter().getItem(1).toString());
        // Picking row 0 must open links[0]'s URL, which for this title is an embed page.
        choice.performItemClick(choice.getAdapter().getView(0, null, choice), 0, 0);
        assertEmbed(movie.getLinks().get(0).getUrl(), nextStarted(details));
    }

    @Test
    public void serieEpisodeEmbedAndHostLinksOpenByTheirKind() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", listed("serie", "101"));
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // Drops the intent started while the screen opened, so the episode tap's intent is read
        // next.
        Shadows.shadowOf(details).getNextStartedActivity();

        // Row 0 carries an embed link. The expected link is read from the serie view model: first
        // season, first episode, first video.
        row(details.binding.recyclerViewEpisodes, 0).itemView.findViewById(R.id.btn_watching3).performClick();
        String embed = details.serieViewModel.serieDetail.getValue().getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
        assertEmbed(embed, nextStarted(details));

        // Row 2's link is a host page, so this tap ends in the resolver's error toast.
        row(details.binding.recyclerViewEpisodes, 2).itemView.findViewById(R.id.btn_watching3).performClick();
        assertResolved(details);
    }

    @Test
    public void animeEpisodeEmbedAndHostLinksOpenByTheirKind() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", listed("anime", "201"));
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        Shadows.shadowOf(details).getNextStartedActivity();

        // For animes the tap target is episode_layout. Row 1 is the embed episode, and row 2 again
        // holds a host page.
        row(details.binding.recyclerViewEpisodes, 1).itemView.findViewById(R.id.episode_layout).performClick();
        String embed = details.viewModel.mediaItem.getValue().getSeasons().get(0).getEpisodes().get(1).getVideos().get(0).getLink();
        assertEmbed(embed, nextStarted(details));

        row(details.binding.recyclerViewEpisodes, 2).itemView.findViewById(R.id.episode_layout).performClick();
        assertResolved(details);
    }

    @Test
    public void episodeScreenShowsTheEpisodesOwnNameAndOpensItsEmbedLink() throws Exception {
        logIn();
        // Anime episode 201102, reached through its push message. The screen shows the show's name
        // and the episode's own name.
        EpisodeDetailsActivity screen = openEpisodeScreen("anime_episode", "201102");
        assertEquals("Sky Lantern", screen.binding.textShowName.getText().toString());
        assertEquals("Episode 2", screen.binding.textEpisodeName.getText().toString());

        screen.binding.playButton.performClick();
        assertEmbed(screen.episode.getVideos().get(0).getLink(), nextStarted(screen));
    }

    @Test
    public void animeEpisodeFromItsMessagePlaysAsAnAnime() throws Exception {
        logIn();
        EpisodeDetailsActivity screen = openEpisodeScreen("anime_episode", "201101");
        screen.binding.playButton.performClick();
        Intent play = nextStarted(screen);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        PlaybackRequest request = (PlaybackRequest) play.getSerializableExtra("easyplex_media_key");
        // An anime_episode message yields mediaType "anime" and the episode's own name in the
        // request.
        assertEquals("anime", request.mediaType);
        assertEquals("Episode 1", request.episodeName);
    }

    @Test
    public void relatedAnimeOpensTheAnimeScreen() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", listed("anime", "201"));
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        Shadows.shadowOf(details).getNextStartedActivity();

        ((ads.MediaAdapter.MediaViewHolder) row(details.binding.recyclerViewRelateds, 0)).binding.miniPlayCard.performClick();
        Intent opened = nextStarted(details);
        assertEquals(AnimeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("202", ((Media) opened.getParcelableExtra("movie")).getId());
    }

    @Test
    public void animesTrailerPreviewLoadsTheAnime() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class);
        intent.putExtra("movie", listed("anime", "201"));
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        // Waits until the subtitle text is filled. It must then equal the overview the API returns
        // for anime 201.
        for (int i = 0; i < 200 && preview.binding.subtitleText.getText().length() == 0; i++) {
            runLooper(50);
        }
        // For an anime the description label reads "Anime: " with nothing after it.
        assertEquals("Anime: ", preview.binding.descriptionText.getText().toString());
        // getAnimeShow is called with "x" as its second argument, and only the overview is
        // compared.
        assertEquals(ApiServiceFactory.create(ApiService.class).getAnimeShow("201", "x").blockingFirst().getOverview(),
                preview.binding.subtitleText.getText().toString());
    }

    @Test
    public void homeRowCardSheetsTrailerButtonOpensThePreviewWithTheTitlesTrailer() throws Exception {
        BaseActivity home = logIn();
        // The home fragment is found by its tag "HomeFragment", and its recommended movies row is
        // the one used.
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView row = fragment.binding.recommendedMoviesRecycler;
        for (int i = 0; i < 200 && (row.getAdapter() == null || row.getAdapter().getItemCount() == 0); i++) {
            runLooper(50);
        }
        MediaAdapter3 cards = (MediaAdapter3) row.getAdapter();
        int glassAttic = 0;
        // Finds the index of the movie with id "8" with no bound. If the id is absent, get throws
        // IndexOutOfBoundsException and the test fails.
        while (!"8".equals(cards.mediaList.get(glassAttic).getId())) {
            glassAttic++;
        }
        Shadows.shadowOf(home).getNextStartedActivity();

        ((MediaAdapter3.MediaViewHolder) row(row, glassAttic)).binding.typeText.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.ButtonPlayTrailer).performClick();
        Intent opened = nextStarted(home);
        assertEquals(TrailerPreviewActivity.class.getName(), opened.getComponent().getClassName());

        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, opened).setup().get();
        // The preview starts the player on creation with the title's trailer, so nextStarted reads
        // it without a tap. durationText shows the title's name.
        Intent play = nextStarted(preview);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        assertTrue(((PlaybackRequest) play.getSerializableExtra("easyplex_media_key")).streamUrl.endsWith("videos/trailer-movie-8.mp4"));
        assertEquals("Glass Attic", preview.binding.durationText.getText().toString());
    }
}
