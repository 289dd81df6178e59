/*
 * Each test drives a flow through the screens and compares the result with the same data fetched
 * straight from the API. One flow goes from a movie's details to the player and opens its related
 * panel. There it picks a genre through the spinner's real popup list, then checks that both of
 * the panel's rows list that genre's titles. The other presses the play button of an anime card in
 * the home's featured carousel and picks the first stream in the choice dialog. It then checks the
 * request the player's intent carries. `logIn` returns the home, so the second test can reach its
 * fragment and preferences.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.browse.MediaListAdapter;
import app.clicks.HomeFragment;
import app.databinding.LatestEpisodesHolder;
import app.media.EpisodeItem;
import app.player.PlayerController;
import app.ui.dialogs.FeaturedCarouselAdapter;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.featureds.Featured;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.views.UIControllerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import playback.PlaybackRequest;

/**
 * Paths taken where the app builds them: the player's genre rows, and an anime's episode played
 * from its stream choice (the featured card's play button).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerGenresAnimeChoiceTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Launcher, splash, login, then the main screen. */
    private static BaseActivity logIn() throws Exception {
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // 3 s of looper time lets the home's fragments and feed settle before the tests read them.
        runLooper(3000);
        return home;
    }

    private static List<String> titles(List<Media> list) {
        // Keeps the list's order, so adapter contents can be compared with the API's order.
        List<String> out = new ArrayList<>();
        for (Media m : list) {
            out.add(m.getTitle());
        }
        return out;
    }

    @Test
    public void aGenrePickedInThePlayersRelatedPanelFillsItsRowsWithThatGenresTitles() throws Exception {
        logIn();
        ApiService api = ApiServiceFactory.create(ApiService.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        open.putExtra("movie", api.getMediaDetail("3", "x").blockingFirst());
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        // `startStream` is called with the loaded media; the intent it starts is read from the
        // shadow and used to build the player.
        details.startStream(details.viewModel.mediaLiveData.getValue());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, Shadows.shadowOf(details).getNextStartedActivity()).setup().get();
        runLooper(1000);

        // the controls as createControllerView binds them past its licence gate; the related button
        UIControllerView controls = new UIControllerView(player.getBaseContext());
        controls.viewModel = (PlayerController) player.getController();
        controls.binding.setViewModel((PlayerController) player.getController());
        controls.binding.executePendingBindings();
        ((LatestEpisodesHolder) controls.binding).relatedRow.performClick();
        Spinner genres = player.binding.genreSpinner;
        // Waits up to 10 s for the server's genres to fill the spinner.
        for (int i = 0; i < 200 && genres.getCount() == 0; i++) {
            runLooper(50);
        }
        assertEquals(View.VISIBLE, player.binding.genresLayout.getVisibility());
        // The loop does not stop at a match, so `action` ends as the index of the last "Drama"
        // entry, or -1 if there is none.
        int action = -1;
        for (int i = 0; i < genres.getCount(); i++) {
            action = "Drama".equals(((Genre) genres.getItemAtPosition(i)).getName()) ? i : action;
        }
        assertTrue("the panel lists the server's genres", action >= 0);
        // the user opens the panel's own spinner with the panel's button and picks the genre in its list
        assertTrue(genres.isShown());
        player.binding.genresActionButton.performClick();
        // The action button opens the spinner's dropdown as a popup window, whose content is a
        // `ListView`.
        ListView list = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Laid out at 600 px wide and up to 1200 px tall so that the list creates its rows from
        // the top. Child index and position are then the same, which is why `getChildAt(action)`
        // is used.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, 1200);
        list.performItemClick(list.getChildAt(action), action, action);
        runLooper(100);
        assertEquals("Drama", ((android.widget.TextView) genres.getSelectedView()).getText().toString());

        // The first page of the genre with id "2", fetched directly, is what both rows must list.
        List<String> expected = titles(api.getMoviesGenreShow("2", "x", 1).execute().body().getData());
        RecyclerView related = player.binding.relatedList;
        RecyclerView casters = player.binding.castersRecyclerView;
        // Waits until each row's adapter holds at least the expected count and at least one title
        // shows on screen.
        for (int i = 0; i < 200 && (related.getAdapter() == null || related.getAdapter().getItemCount() < expected.size() || shownTitles(related).isEmpty()
                || casters.getAdapter() == null || casters.getAdapter().getItemCount() < expected.size() || shownTitles(casters).isEmpty()); i++) {
            runLooper(50);
        }
        // each row lists the genre's titles, the first of them on screen
        for (RecyclerView row : new RecyclerView[] {related, casters}) {
            assertEquals(expected, titles(((MediaListAdapter) row.getAdapter()).getCurrentList()));
            // The titles on screen must be the first n expected ones, where n is how many rows are
            // laid out: 3 shown rows give `expected.subList(0, 3)`.
            assertEquals(expected.subList(0, shownTitles(row).size()), shownTitles(row));
        }
        player.binding.closeGenresButton.performClick();
        // The close button hides the panel with GONE.
        assertEquals(View.GONE, player.binding.genresLayout.getVisibility());
    }

    /** The titles a row shows on screen, in order; none while the row isn't shown. */
    private static List<String> shownTitles(RecyclerView row) {
        List<String> out = new ArrayList<>();
        // A row that is not shown gives an empty list, so the wait above keeps polling while the
        // panel or row is hidden.
        for (int i = 0; row.isShown() && i < row.getChildCount(); i++) {
            out.add(((MediaListAdapter.MediaViewHolder) row.getChildViewHolder(row.getChildAt(i))).title.getText().toString());
        }
        return out;
    }

    @Test
    public void aFeaturedAnimesPlayButtonPlaysItsFirstEpisodeFromItsStreamChoice() throws Exception {
        BaseActivity home = logIn();
        // the settings the server sent, with the flag under which EpisodeObserver plays a free anime
        home.getSharedPreferences("Preferences", 0).edit().putInt("wach_ads_to_unlock", 1).commit();
        RecyclerView row = ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.featuredRecycler;
        // the home feed's featured cards arrive from the server
        for (int i = 0; i < 200 && (((FeaturedCarouselAdapter) row.getAdapter()).featuredList == null || ((FeaturedCarouselAdapter) row.getAdapter()).featuredList.isEmpty()); i++) {
            runLooper(50);
        }
        List<Featured> featured = ((FeaturedCarouselAdapter) row.getAdapter()).featuredList;
        int anime = 0;
        // Finds the first card of type "anime"; with none, `get` throws once the index runs past
        // the end.
        while (!"anime".equals(featured.get(anime).getType())) {
            anime++;
        }
        // The anime fetched by the card's featured id; its first season's first episode is what
        // should play.
        Media shown = ApiServiceFactory.create(ApiService.class).getAnimeShow(String.valueOf(featured.get(anime).getFeaturedId()), "x").blockingFirst();
        EpisodeItem first = shown.getSeasons().get(0).getEpisodes().get(0);
        row.scrollToPosition(anime);
        // After scrolling, a manual layout at 1080 × 800 px creates the holder at that position.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 800);
        row.findViewHolderForAdapterPosition(anime).itemView.findViewById(R.id.PlayButtonIcon).performClick();
        Dialog choice = null;
        // Polls until the latest dialog is an `AlertDialog`, passing over any other dialog shown
        // meanwhile; `choice` keeps the last one seen.
        for (int i = 0; i < 200 && !((choice = ShadowDialog.getLatestDialog()) instanceof AlertDialog); i++) {
            runLooper(50);
        }

        // the stream choice lists the first episode's videos as "server - language"
        ListView list = ((AlertDialog) choice).getListView();
        assertEquals(first.getVideos().size(), list.getAdapter().getCount());
        assertEquals(first.getVideos().get(0).getServer() + " - " + first.getVideos().get(0).getLang(), list.getAdapter().getItem(0));
        // `getView` builds a row for item 0 only so that there is a view to pass; the click
        // handler gets position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent started = RunApp.waitForNextScreen(home);
        assertNotNull("the picked stream plays", started);
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The player's intent carries the request serialized under "easyplex_media_key".
        PlaybackRequest request = (PlaybackRequest) started.getSerializableExtra("easyplex_media_key");
        assertEquals("anime", request.mediaType);
        // Season 1, episode 1, named N gives "S01E1 : N", the format the series player uses too.
        assertEquals("S0" + shown.getSeasons().get(0).getSeasonNumber() + "E" + first.getEpisodeNumber() + " : " + first.getName(), request.title);
        assertEquals(first.getVideos().get(0).getLink(), request.streamUrl);
        assertEquals(first.getStillPath(), request.posterPath);
    }
}
