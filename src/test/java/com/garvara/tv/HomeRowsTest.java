/*
 * Drives the signed-in home screen under Robolectric against the backend TestBackend starts, and
 * compares what each row's adapter holds with a second, direct fetch of the same feed through
 * ApiServiceFactory. logIn signs in and runs the looper until the home fragment's feed, genres and
 * progress values are set. shown, titles and episodes turn adapters and feed lists into plain
 * strings so the two sides compare as lists. card lays a row out so a view holder exists at a
 * position. tap empties the started-intent queue before clicking, so the intent it returns is the
 * one that click starts, and assertOpens checks its target and passed id.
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
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.NetworkCategoryAdapter;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.clicks.HomeFragment;
import app.feed.HomeFeed;
import app.ui.dialogs.CastAdapter;
import app.ui.dialogs.ContinueEpisodesAdapter;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.ui.home.PosterRowAdapter;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.featureds.Featured;
import com.garvara.tv.data.model.networks.Network;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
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
import streaming.ShowStreamingAdapter;

/**
 * The home screen after a login, against the backend stand-in: each row the home feed fills shows
 * the feed's titles, and tapping a card opens the screen of its kind with that title.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    /**
     * Runs once before any test of the class, so all tests share the one backend; each test still
     * signs in afresh through logIn.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Launcher, splash, login, then the main screen with its home page. */
    private static BaseActivity logIn() throws Exception {
        // The intent for the screen after login; it is asserted non-null before it is used to
        // build the main activity.
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        // setup() takes the activity through create, start and resume, so the home fragment can be
        // looked up by tag afterwards.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        runLooper(3000);
        // the home's own requests have answered: its feed, the genres and the user's profile
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Polls until all three LiveData values are set, giving up after 300 passes without
        // failing here; a value that never arrives shows up later as a failed row check.
        for (int i = 0; i < 300 && (fragment.homeViewModel.homeContent.getValue() == null || fragment.genresViewModel.genresResult.getValue() == null
                || fragment.playbackViewModel.progress.getValue() == null); i++) {
            runLooper(50);
        }
        return home;
    }

    /**
     * Looks the fragment up by its tag; the cast throws if that tag holds another type.
     */
    private static HomeFragment homeOf(BaseActivity home) {
        return (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /** The home feed as the stand-in serves it. */
    private static HomeFeed feed(BaseActivity home) {
        // Fetches the feed again for the home id in the stored config and blocks on the first
        // emission, so tests compare the screen with what the backend serves rather than with the
        // fragment's own copy.
        return ApiServiceFactory.create(ApiService.class).getHomeContent(home.configPrefs.loadConfig().getHomeId()).blockingFirst();
    }

    private static List<String> titles(List<Media> list) {
        List<String> out = new ArrayList<>();
        for (Media m : list) {
            // Items without a title fall back to their name, e.g. title null and name "Night
            // Shift" gives "Night Shift".
            out.add(m.getTitle() != null ? m.getTitle() : m.getName());
        }
        return out;
    }

    /**
     * Reads items from the concrete adapter's backing list instead of from views, so items
     * scrolled off screen are counted too.
     */
    private static List<String> shown(RecyclerView row) {
        RecyclerView.Adapter<?> a = row.getAdapter();
        List<String> out = new ArrayList<>();
        if (a instanceof PosterRowAdapter) {
            // Adapters backed by Media reuse titles and return early, so they skip the count check
            // at the end.
            return titles(((PosterRowAdapter) a).mediaList);
        } else if (a instanceof app.ui.media2.MediaDetailAdapter) {
            return titles(((app.ui.media2.MediaDetailAdapter) a).mediaList);
        } else if (a instanceof LatestEpisodesAdapter || a instanceof ContinueEpisodesAdapter) {
            List<LatestEpisodes> episodes = a instanceof LatestEpisodesAdapter ? ((LatestEpisodesAdapter) a).episodes : ((ContinueEpisodesAdapter) a).episodes;
            for (LatestEpisodes e : episodes) {
                // Episodes are keyed as show name, " / ", episode name, e.g. "Harbor / Pilot", the
                // same form episodes() builds so both sides compare.
                out.add(e.getShowName() + " / " + e.getName());
            }
        } else if (a instanceof FeaturedCarouselAdapter) {
            for (Featured f : ((FeaturedCarouselAdapter) a).featuredList) {
                out.add(f.getTitle());
            }
        } else if (a instanceof CastAdapter) {
            for (Cast c : ((CastAdapter) a).castList) {
                out.add(c.getName());
            }
        } else if (a instanceof NetworkCategoryAdapter) {
            for (Network n : ((NetworkCategoryAdapter) a).networks) {
                out.add(n.getName());
            }
        } else if (a instanceof ShowStreamingAdapter) {
            return titles(((ShowStreamingAdapter) a).items);
        }
        // For the branches that fill out by hand, the adapter's item count must equal the size of
        // the list read from it.
        assertEquals(a.getItemCount(), out.size());
        return out;
    }

    /**
     * Same key format as shown() uses for the two episode adapters.
     */
    private static List<String> episodes(List<LatestEpisodes> list) {
        List<String> out = new ArrayList<>();
        for (LatestEpisodes e : list) {
            out.add(e.getShowName() + " / " + e.getName());
        }
        return out;
    }

    /** Lays the row out around the given position and returns that card. */
    private static View card(RecyclerView row, int position) {
        // Scrolls first so the requested position falls inside the window that measure and layout
        // will fill.
        row.scrollToPosition(position);
        // Without an explicit measure and layout the row creates no view holders in the test, and
        // findViewHolderForAdapterPosition would return null; the fixed 1080 by 800 size decides
        // how many cards get laid out.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 800);
        RecyclerView.ViewHolder holder = row.findViewHolderForAdapterPosition(position);
        assertNotNull("card " + position + " is laid out", holder);
        return holder.itemView;
    }

    private static void assertVisibleRow(String name, List<String> expected, RecyclerView row) {
        // An empty expected list would let the row check pass with nothing shown, so it fails
        // first.
        assertFalse(name + " has items", expected.isEmpty());
        assertEquals(name + " is shown", View.VISIBLE, row.getVisibility());
        assertEquals(name, expected, shown(row));
    }

    /** Taps the card and returns the screen it starts. */
    private static Intent tap(BaseActivity home, View card) throws InterruptedException {
        // Robolectric's getNextStartedActivity removes and returns the oldest started intent, so
        // looping until null empties the queue and the next read after the click returns only what
        // this click starts.
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // drop what earlier taps started
        }
        card.performClick();
        return RunApp.waitForNextScreen(home);
    }

    /**
     * Index of the first item whose type equals the given one, e.g. types [serie, movie, movie]
     * with "movie" give 1; no match fails the test instead of returning -1.
     */
    private static int indexOfType(List<Media> list, String type) {
        for (int i = 0; i < list.size(); i++) {
            if (type.equals(list.get(i).getType())) {
                return i;
            }
        }
        throw new AssertionError("no " + type + " in the row");
    }

    private static void assertOpens(Class<?> screen, Media expected, Intent started) {
        assertNotNull("a screen opens", started);
        // getComponent() is read directly, so the started intent must name its class; detail
        // screens of every kind receive the item under the "movie" extra.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Media passed = started.getParcelableExtra("movie");
        // Ids are compared rather than whole objects, since the passed Media is a separate object
        // read back from the intent's extras.
        assertEquals(expected.getId(), passed.getId());
    }

    @Test
    public void everyFedRowShowsTheFeedsItems() throws Exception {
        BaseActivity home = logIn();
        HomeFragment fragment = homeOf(home);
        HomeFeed feed = feed(home);
        app.databinding.MainScreenBinding b = fragment.binding;

        // The row checks below only mean something once the scrolling content area itself is
        // visible.
        assertEquals("the content is revealed", View.VISIBLE, b.contentScroll.getVisibility());
        // Featured items carry their own type, not Media, so their titles are collected by hand
        // rather than through titles().
        List<String> featured = new ArrayList<>();
        for (Featured f : feed.getFeatured()) {
            featured.add(f.getTitle());
        }
        assertVisibleRow("featured", featured, b.featuredRecycler);
        assertVisibleRow("latest", titles(feed.getLatest()), b.latestRecycler);
        assertVisibleRow("latest movies", titles(feed.getLatestMovie()), b.latestMoviesRecycler);
        assertVisibleRow("latest series", titles(feed.getLatestSerie()), b.suggestionsRecycler);
        assertVisibleRow("popular", titles(feed.getPopular()), b.popularRecycler);
        assertVisibleRow("popular movies", titles(feed.getPopular()), b.popularMoviesRecycler);
        assertVisibleRow("popular series", titles(feed.getPopularSeries()), b.popularSeriesRecycler);
        assertVisibleRow("recommended", titles(feed.getRecommended()), b.recommendedRecycler);
        assertVisibleRow("trending", titles(feed.getTrending()), b.trendingRecycler);
        assertVisibleRow("pinned", titles(feed.getPinned()), b.picksRecycler);
        assertVisibleRow("animes", titles(feed.getAnime()), b.animeRecycler);
        assertVisibleRow("latest episodes", episodes(feed.getLatestEpisodes()), b.episodesRecycler);
        assertVisibleRow("latest anime episodes", episodes(feed.getLatestEpisodesAnimes()), b.topAnimeRecycler);
        assertVisibleRow("continue watching", episodes(feed.getLatestEpisodes()), b.continueRecycler);
        List<String> casters = new ArrayList<>();
        for (Cast c : feed.getPopularCasters()) {
            casters.add(c.getName());
        }
        assertVisibleRow("popular casters", casters, b.castRecycler);
        // the genres row lists the networks of the genres answer
        List<String> networks = new ArrayList<>();
        // The empty argument asks for the default genres answer; blockingFirst waits for its first
        // emission.
        for (Network n : ApiServiceFactory.create(ApiService.class).getGenresList("").blockingFirst().getNetworks()) {
            networks.add(n.getName());
        }
        assertVisibleRow("networks", networks, b.genresRecycler);
        // the live channels fill the streaming row's adapter (the screen keeps that row hidden)
        assertEquals(titles(feed.getLiveTv()), shown(b.streamingRecycler));
        // the signed-in user's favourites fill "my list" (other tests of this JVM may have added some)
        assertEquals(titles(fragment.playbackViewModel.layoutConfig.apiService.getCurrentUser().blockingFirst().getFavoritesMovies()),
                titles(((favourites.FavouriteMoviesAdapter) b.myListRecycler.getAdapter()).items));
        // a card shows its title
        assertEquals(feed.getLatest().get(0).getTitle() != null ? feed.getLatest().get(0).getTitle() : feed.getLatest().get(0).getName(),
                ((android.widget.TextView) card(b.latestRecycler, 0).findViewById(R.id.item_home_poster_title)).getText().toString());
        // a latest-movies card shows its title and, apart from it, its last genre
        Media movie = feed.getLatestMovie().get(0);
        // card 0 of the latest-movies row must be laid out before its text views can be read.
        View movieCard = card(b.latestMoviesRecycler, 0);
        assertEquals(movie.getTitle(), ((android.widget.TextView) movieCard.findViewById(R.id.movietitle)).getText().toString());
        // The genre label shows the last of the movie's genres, so size - 1: genres [Drama, Crime]
        // must show "Crime"; a movie with no genres would throw here.
        assertEquals(movie.getGenres().get(movie.getGenres().size() - 1).getName(),
                ((android.widget.TextView) movieCard.findViewById(R.id.mgenres)).getText().toString());
    }

    @Test
    public void tappingACardOpensItsDetailsScreen() throws Exception {
        BaseActivity home = logIn();
        HomeFragment fragment = homeOf(home);
        HomeFeed feed = feed(home);
        app.databinding.MainScreenBinding b = fragment.binding;

        // the latest row mixes movies, series and animes: each opens its own details screen
        List<Media> latest = feed.getLatest();
        // Each pair is an item type and the class name its card must open; Class.forName turns the
        // name back into a class for assertOpens.
        for (String[] kind : new String[][] {{"movie", MovieDetailsActivity.class.getName()},
                {"serie", SerieDetailsActivity.class.getName()}, {"anime", AnimeDetailsActivity.class.getName()}}) {
            // The first item of that type, so the latest row must hold at least one movie, one
            // series and one anime.
            int i = indexOfType(latest, kind[0]);
            assertOpens(Class.forName(kind[1]), latest.get(i), tap(home, card(b.latestRecycler, i)));
        }
        // Index 1 checks a card other than the first, so the feed must list at least two popular
        // series.
        assertOpens(SerieDetailsActivity.class, feed.getPopularSeries().get(1), tap(home, card(b.popularSeriesRecycler, 1)));
        assertOpens(AnimeDetailsActivity.class, feed.getAnime().get(0), tap(home, card(b.animeRecycler, 0)));
        // indexOfType runs twice on the same list and yields the same index both times, so the
        // expected item and the tapped card match.
        assertOpens(MovieDetailsActivity.class, feed.getTrending().get(indexOfType(feed.getTrending(), "movie")),
                tap(home, card(b.trendingRecycler, indexOfType(feed.getTrending(), "movie"))));

        // a featured card opens its sheet; the sheet's play opens the featured movie
        List<String> movieIds = new ArrayList<>();
        // Ids of the latest movies, used to find a featured entry that is a movie.
        for (Media m : feed.getLatestMovie()) {
            movieIds.add(m.getId());
        }
        int f = 0;
        // Stops at the first featured entry whose id is among those movie ids, e.g. featured ids 7
        // then 3 with movie ids "3" and "9" give f = 1; if none matches, get(f) runs past the end
        // and throws.
        while (!movieIds.contains(String.valueOf(feed.getFeatured().get(f).getId()))) {
            f++;
        }
        // A featured card opens a dialog rather than a screen, so the result is read from
        // ShadowDialog, not from the started-intent queue.
        card(b.featuredRecycler, f).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the featured card opens its sheet", sheet);
        assertTrue(sheet.isShowing());
        // tap empties the queue first, so the intent checked is the one the sheet's play button
        // starts.
        Intent started = tap(home, sheet.findViewById(R.id.PlayButtonIcon2));
        assertNotNull("play opens the featured title", started);
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        // String.valueOf puts the featured id in the same string form as the id of the Media
        // passed in the extra.
        assertEquals(String.valueOf(feed.getFeatured().get(f).getId()), ((Media) started.getParcelableExtra("movie")).getId());
    }

    @Test
    public void featuredSeriesAnimeAndLiveCardsOpenTheirDetails() throws Exception {
        BaseActivity home = logIn();
        HomeFeed feed = feed(home);
        RecyclerView row = homeOf(home).binding.featuredRecycler;
        // The adapter's own list, read once; indices found in the fetched feed are applied to it,
        // so both lists must share one order.
        List<Featured> featured = ((FeaturedCarouselAdapter) row.getAdapter()).featuredList;
        int serie = -1, anime = -1, live = -1;
        // Keeps the last index of each type; -1 means the type never appeared, which the assertion
        // below rejects.
        for (int i = 0; i < feed.getFeatured().size(); i++) {
            String type = feed.getFeatured().get(i).getType();
            serie = "serie".equals(type) ? i : serie;
            anime = "anime".equals(type) ? i : anime;
            // Live channels are typed "streaming" in the featured list.
            live = "streaming".equals(type) ? i : live;
        }
        assertTrue("the feed features a series, an anime and a live channel", serie >= 0 && anime >= 0 && live >= 0);

        // a featured series opens its sheet, whose play opens the series' details
        card(row, serie).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the featured series opens its sheet", sheet != null && sheet.isShowing());
        Intent started = tap(home, sheet.findViewById(R.id.PlayButtonIcon2));
        assertNotNull("play opens the featured series", started);
        assertEquals(SerieDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The expected id is taken from the adapter's list at the same index as the tapped card.
        assertEquals(String.valueOf(featured.get(serie).getId()), ((Media) started.getParcelableExtra("movie")).getId());

        // a featured anime and a featured live channel open their details screens
        started = tap(home, card(row, anime));
        assertNotNull("the featured anime opens", started);
        assertEquals(AnimeDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(String.valueOf(featured.get(anime).getId()), ((Media) started.getParcelableExtra("movie")).getId());
        started = tap(home, card(row, live));
        assertNotNull("the featured live channel opens", started);
        assertEquals(com.garvara.tv.ui.streaming.StreamingetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(String.valueOf(featured.get(live).getId()), ((Media) started.getParcelableExtra("movie")).getId());
    }

    @Test
    public void tappingAnEpisodeCardPlaysThatEpisode() throws Exception {
        BaseActivity home = logIn();
        HomeFragment fragment = homeOf(home);
        HomeFeed feed = feed(home);

        // The second latest episode, matching card position 1 tapped below.
        LatestEpisodes latest = feed.getLatestEpisodes().get(1);
        Intent started = tap(home, card(fragment.binding.episodesRecycler, 1));
        assertNotNull("the player opens", started);
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The player receives a serializable PlaybackRequest under this key; its stream URL and
        // episode id must be the tapped episode's link and id.
        PlaybackRequest request = (PlaybackRequest) started.getSerializableExtra("easyplex_media_key");
        assertEquals(latest.getLink(), request.streamUrl);
        assertEquals(String.valueOf(latest.getEpisodeId()), request.episodeId);

        // Continue-watching card 0 is compared with the first latest episode.
        LatestEpisodes resumed = feed.getLatestEpisodes().get(0);
        started = tap(home, card(fragment.binding.continueRecycler, 0));
        assertNotNull("the player opens from continue watching", started);
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(resumed.getLink(), ((PlaybackRequest) started.getSerializableExtra("easyplex_media_key")).streamUrl);
    }

    @Test
    public void aLiveChannelCardReboundToAChannelWithoutGenresShowsNoGenre() throws Exception {
        BaseActivity home = logIn();
        RecyclerView row = homeOf(home).binding.streamingRecycler;
        ShowStreamingAdapter adapter = (ShowStreamingAdapter) row.getAdapter();
        // Two channels at least: card 0 keeps its genres, card 1 gets them removed.
        assertTrue(adapter.getItemCount() >= 2);
        // the second channel as a server lists it with no genres
        adapter.items.get(1).genres = new ArrayList<>();
        // Builds one holder straight through the adapter, with no layout, so the same holder can
        // be bound twice as a recycled card would be.
        ShowStreamingAdapter.ShowStreamingHolder card = (ShowStreamingAdapter.ShowStreamingHolder) adapter.onCreateViewHolder(row, 0);
        adapter.onBindViewHolder(card, 0);
        // A channel with genres shows the first genre's name in the title text.
        assertEquals(adapter.items.get(0).getGenres().get(0).getName(), card.binding.titleText.getText().toString());
        // the card recycled for the second channel
        adapter.onBindViewHolder(card, 1);
        // Rebinding the holder to a channel with an empty genre list must clear the text, not keep
        // the previous channel's genre.
        assertEquals("", card.binding.titleText.getText().toString());
    }

    @Test
    public void tappingANetworkListsItsTitles() throws Exception {
        BaseActivity home = logIn();
        HomeFragment fragment = homeOf(home);
        // The first network in the fragment's adapter, shown by card 0 of the genres row.
        Network network = fragment.networkCategoryAdapter.networks.get(0);
        // Page 1 of that network's titles, fetched with a synchronous Retrofit execute() as the
        // expected list.
        List<String> expected = titles(ApiServiceFactory.create(ApiService.class)
                .getNetworkMediaShow(String.valueOf(network.getId()), "", 1).execute().body().getData());
        assertFalse(expected.isEmpty());

        // The click is sent to the lyt_parent view inside the card rather than to the card's root
        // view.
        card(fragment.binding.genresRecycler, 0).findViewById(R.id.lyt_parent).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the network's sheet opens", sheet);
        assertEquals(network.getName(), ((android.widget.TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView grid = sheet.findViewById(R.id.rv_movies_genres);
        // The sheet's grid fills through paging after the sheet opens, so this polls until it
        // holds at least as many items as page 1, up to 300 passes.
        for (int i = 0; i < 300 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < expected.size()); i++) {
            runLooper(50);
        }
        List<String> listed = new ArrayList<>();
        // getCurrentList is the paged list the adapter shows; each item is cast to Media to read
        // its title the same way titles() does.
        for (Object m : ((androidx.paging.PagedListAdapter<?, ?>) grid.getAdapter()).getCurrentList()) {
            listed.add(((Media) m).getTitle() != null ? ((Media) m).getTitle() : ((Media) m).getName());
        }
        assertEquals(expected, listed);
    }
}
