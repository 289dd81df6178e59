/*
 * Signs in through RunApp against TestBackend, opens detail screens with intents built the way the
 * home cards build them, and polls with runLooper until the asynchronous network answers arrive.
 * texts flattens a view tree into "text|" pieces so that rows and menus can be checked by
 * substring, and laidOut lays out a list and runs the looper so that its rows bind. One test
 * deletes the user's own episode comment and checks that the sheet reloads the server's list. The
 * other starts a movie's stream and checks that a history row with its title and first link is
 * stored.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import ads.SeasonsAdapter;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.comments.CommentItem;
import app.media.EpisodeItem;
import app.ui.actions.CommentAdapter;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * An episode comment's delete refreshes the comments sheet (DispatchAction's deleteComment), and
 * pressing play stores the title in the history (DispatchAction kind 4), from the launcher against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDeleteHistoryTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, before any test signs in.
        TestBackend.start();
    }

    private static void logIn() throws Exception {
        // signIn returns the intent for the screen after login, or null on failure. Building
        // BaseActivity from it runs the home screen's startup with the session, and runLooper
        // gives it 2000 ms to settle.
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        runLooper(2000);
    }

    private static String texts(View v) {
        // A TextView contributes its text followed by "|". Groups are walked depth-first, and
        // other views add nothing, so a row with the texts "A" and "B" reads "A|B|".
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    private static RecyclerView laidOut(RecyclerView list) throws InterruptedException {
        list.measure(0, 0);
        // The fixed 1080x3000 frame attaches the rows that fit, and the 200 ms of looper lets
        // their binding finish.
        list.layout(0, 0, 1080, 3000);
        runLooper(200);
        return list;
    }

    @Test
    public void deletingAnEpisodeCommentRefreshesTheSheet() throws Exception {
        logIn();
        // The first series on page 1 of the latest-added list, with an empty key, is what the
        // screen is opened with.
        Media listed = ApiServiceFactory.create(ApiService.class).getSeriesLatestAdded("", 1).execute().body().getData().get(0);
        // as a series card's click builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", listed);
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        RecyclerView episodes = details.binding.recyclerViewEpisodes;
        // Polls in 50 ms steps, up to 200 times, until the episodes adapter has rows.
        for (int i = 0; i < 200 && (episodes.getAdapter() == null || episodes.getAdapter().getItemCount() == 0); i++) {
            runLooper(50);
        }
        SeasonsAdapter.SeasonViewHolder row = (SeasonsAdapter.SeasonViewHolder) laidOut(episodes).findViewHolderForAdapterPosition(0);
        // host.episodes holds the first season row's episodes, and the first of them is the one
        // commented on.
        EpisodeItem episode = row.host.episodes.get(0);

        // what the player chooser's comments entry runs: the episode's comments sheet
        BottomSheetDialog sheet = new BottomSheetDialog(details);
        new app.listeners.ClickHandler(row, sheet, episode, 10).onClick(new View(details));
        sheet.show();
        // the sheet's add button is wired once the episode's comments have answered
        for (int i = 0; i < 200 && !sheet.findViewById(R.id.add_comment_btn).hasOnClickListeners(); i++) {
            runLooper(50);
        }
        ((EditText) sheet.findViewById(R.id.comment_message)).setText("A comment to take back");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView comments = sheet.findViewById(R.id.rv_comments);
        // The list is laid out afresh each round, since the new comment arrives asynchronously.
        for (int i = 0; i < 100 && !texts(laidOut(comments)).contains("A comment to take back"); i++) {
            runLooper(50);
        }
        // The new comment is the last row shown.
        View own = comments.getChildAt(comments.getChildCount() - 1);
        assertTrue(texts(own), texts(own).contains("A comment to take back"));

        // the own comment's badge opens its menu; its Delete entry deletes it
        ((CommentAdapter.CommentViewHolder) comments.getChildViewHolder(own)).binding.badgeImage.performClick();
        runLooper(200);
        // The badge opens a PopupWindow whose content is a ListView, taken from the application
        // shadow's latest popup window.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView entries = (ListView) menu.getContentView();
        // texts of a single-TextView entry reads "Delete|", hence the check with startsWith.
        assertTrue(texts(entries.getChildAt(0)).startsWith("Delete|"));
        // performItemClick fires the list's item listener as a tap on the first entry would.
        entries.performItemClick(entries.getChildAt(0), 0, entries.getItemIdAtPosition(0));
        // Polls until the deleted text no longer appears in the laid-out list.
        for (int i = 0; i < 100 && texts(laidOut(comments)).contains("A comment to take back"); i++) {
            runLooper(50);
        }
        // the sheet lists the episode's comments again, without the deleted one
        assertTrue(texts(comments), !texts(comments).contains("A comment to take back"));
        // The server's comment count equals the adapter's, so the sheet shows exactly the stored
        // list after the delete.
        List<CommentItem> stored = details.mediaRepository.apiService.getEpisodesComments(episode.getId(), "").blockingFirst().getComments();
        assertEquals(comments.getAdapter().getItemCount(), stored.size());
    }

    @Test
    public void playingAMovieSavesItsHistory() throws Exception {
        logIn();
        Media listed = ApiServiceFactory.create(ApiService.class).getMoviesLatestAdded("", 1).execute().body().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", listed);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // mediaLiveData stays null until the movie details arrive.
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        Media movie = details.viewModel.mediaLiveData.getValue();
        // what the play button runs once its login/premium gates let the user through
        details.startStream(movie);
        // The history write is asynchronous, so the DAO's current list is read again every 50 ms
        // until it holds a row.
        List<History> saved = details.mediaRepository.historyDao.getAllHistory().blockingFirst();
        for (int i = 0; i < 200 && saved.isEmpty(); i++) {
            runLooper(50);
            saved = details.mediaRepository.historyDao.getAllHistory().blockingFirst();
        }
        assertEquals(1, saved.size());
        assertEquals(movie.getTitle(), saved.get(0).getTitle());
        // The stored streamUrl is the URL of the movie's first link.
        assertEquals(movie.getLinks().get(0).getUrl(), saved.get(0).streamUrl);
    }
}
