/*
 * Checks screens whose behaviour depends on a flag or value stored in the app's "Preferences"
 * shared preferences, each reached after a real sign-in by the clicks a user makes. storeSetting
 * writes a flag as the int 1 after login, so the screen opened next reads it when choosing between
 * starting an activity and showing a sheet. Dialogs are found through
 * ShadowDialog.getLatestDialog. showing() returns the latest dialog only while it is on screen and
 * holds the expected view, so a waitUntil on it waits for the right sheet, not an older one.
 * Expected values come from the same ApiService calls the screens make.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.browse.GenresFragment2;
import app.clicks.HomeFragment;
import app.media.EpisodeItem;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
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
import ui.search.SearchFragment;

/**
 * Screens that read a stored setting under another name than the splash stores it: the external
 * player chooser (enable_vlc, kept as "vlc"), the mini play sheets of the browse grid and the home
 * cards (enable_mini_player), the search screen's suggested list (the stored purchase key as its
 * code) and the donate dialog's PIX key (chavepix), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJoinsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Launcher -> splash (stores the server's settings) -> login -> main screen. */
    private static BaseActivity logIn() throws Exception {
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        // visible() also makes the activity's window visible after setup, which the dialogs opened
        // from this screen are shown over.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().visible().get();
        RunApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null
                && ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).mainViewModel.userData.getValue() != null);
        return main;
    }

    /** What the splash stores when the server's settings turn the given flag on. */
    private static void storeSetting(String key) {
        // Mode 0 is MODE_PRIVATE. Tests call this after logIn, so the splash has already stored
        // its settings, and commit() writes at once so the next screen reads the flag.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        prefs.edit().putInt(key, 1).commit();
    }

    private static RecyclerView.ViewHolder firstRow(RecyclerView list) throws InterruptedException {
        RunApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Lays the list out in a fixed box so row 0 gets a bound view holder, then runs the looper
        // for any work posted during binding.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        runLooper(200);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        return row;
    }

    /** The latest dialog, once it shows with the given view. */
    private static Dialog showing(int viewId) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog, when it is hidden, or when it lacks the view, so
        // callers can poll until all three hold.
        return latest != null && latest.isShowing() && latest.findViewById(viewId) != null ? latest : null;
    }

    @Test
    public void episodeChooserOpensTheEpisodeCommentsSheet() throws Exception {
        logIn();
        // The flag is stored before the series screen opens, so its watch button reads it when
        // clicked.
        storeSetting("vlc");
        Media listed = ApiServiceFactory.create(ApiService.class).getSeriesLatestAdded("", 1).execute().body().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", listed);
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        RecyclerView.ViewHolder row = firstRow(details.binding.recyclerViewEpisodes);
        EpisodeItem episode = details.serieViewModel.serieDetail.getValue().getSeasons().get(0).getEpisodes().get(0);

        row.itemView.findViewById(R.id.btn_watching3).performClick();
        RunApp.waitUntil(() -> showing(R.id.lyCommentWith) != null);
        // the player chooser sheet opens instead of the player
        assertNull(Shadows.shadowOf(details).getNextStartedActivity());
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.lyCommentWith).getVisibility());
        // Choosing this entry replaces the chooser with a second sheet, found by its titleEpisode
        // view.
        chooser.findViewById(R.id.lyCommentWith).performClick();
        RunApp.waitUntil(() -> showing(R.id.titleEpisode) != null);
        String title = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleEpisode)).getText().toString();
        // Only the end of the title is checked, so its leading part may be anything before " - "
        // and the episode name.
        assertTrue(title, title.endsWith(" - " + episode.getName()));
    }

    @Test
    public void searchScreenListsTheSuggestedTitles() throws Exception {
        BaseActivity main = logIn();
        // Switching the bottom navigation makes the search screen the primary navigation fragment,
        // which the next line reads.
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_search);
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The suggested items load asynchronously, so the test waits until the adapter holds some.
        RunApp.waitUntil(() -> search.adapter.items != null && !search.adapter.items.isEmpty());
        List<String> served = new ArrayList<>();
        for (Media m : ApiServiceFactory.create(ApiService.class).getSuggestedContent("stand-in").blockingFirst().getSuggested()) {
            served.add(m.getId());
        }
        List<String> shown = new ArrayList<>();
        for (Media m : search.adapter.items) {
            shown.add(m.getId());
        }
        // Without this check, two empty lists would pass the equality below.
        assertFalse(served.isEmpty());
        // The ids are compared as ordered lists, so the screen must keep both the set and the
        // order the API returns.
        assertEquals(served, shown);
        assertEquals(served.size(), search.binding.suggestedRecycler.getAdapter().getItemCount());
    }

    @Test
    public void browseGridCardOpensItsOptionsSheet() throws Exception {
        BaseActivity main = logIn();
        storeSetting("enable_mini_player");
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_browse);
        // The browse screen holds its pages as child fragments, and the one tagged "f0" is a
        // GenresFragment2 that must exist before its list is read.
        RunApp.waitUntil(() -> main.getSupportFragmentManager().getPrimaryNavigationFragment() != null
                && main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("f0") != null);
        Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        GenresFragment2 genres = (GenresFragment2) shown.getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView.ViewHolder row = firstRow(genres.binding.listRecycler);
        // Item 0 of the adapter's current list is the media that row 0 binds, so the sheet's title
        // is checked against it.
        Media media = genres.genresAdapter.getCurrentList().get(0);

        row.itemView.findViewById(R.id.rootLayout).performClick();
        RunApp.waitUntil(() -> showing(R.id.text_view_video_next_release_date) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // With enable_mini_player stored, the card click shows a sheet and starts no details
        // screen.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(media.getTitle(), ((TextView) sheet.findViewById(R.id.text_view_video_next_release_date)).getText().toString());
        // the stand-in's enable_apoiar shows the donate icon
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.donateIcon).getVisibility());
    }

    @Test
    public void homeCardOpensItsSheetWithTheTrailerButton() throws Exception {
        BaseActivity main = logIn();
        // The flag is stored after the home's cards are already on screen, so the click below
        // reads it.
        storeSetting("enable_mini_player");
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView list = home.binding.recommendedMoviesRecycler;
        RecyclerView.ViewHolder card = firstRow(list);

        ((app.ui.media2.MediaAdapter3.MediaViewHolder) card).binding.miniPlayCard.performClick();
        // The sheet is only recognised once it holds ButtonPlayTrailer.
        RunApp.waitUntil(() -> showing(R.id.ButtonPlayTrailer) != null);
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ButtonPlayTrailer).getVisibility());
    }

    @Test
    public void donateDialogShowsThePixKey() throws Exception {
        BaseActivity main = logIn();
        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.settingsButton.performClick();
        // The settings button starts SettingsActivity, which is built from that intent.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, RunApp.waitForNextScreen(main)).setup().get();
        // The donate dialog opens during the click itself, so no wait comes before reading it.
        settings.binding.footerLayout.performClick();
        Dialog donate = ShadowDialog.getLatestDialog();
        assertEquals("pix@garvara.test", ((TextView) donate.findViewById(R.id.chavepixText)).getText().toString());
        // suporteConsumidor must be visible alongside the key.
        assertEquals(View.VISIBLE, donate.findViewById(R.id.suporteConsumidor).getVisibility());
    }
}
