/*
 * Signs in through RunApp, taps a home card to get the detail screen's intent, and checks comments
 * on the movie, series and anime screens against TestBackend. The helpers form one pipeline:
 * tapCard yields the intent, commentsLoaded waits for the screen's first comments answer, send
 * types and posts texts until each one shows, shown reads the row texts, deleteShown runs a row's
 * delete action, and texts reads the server's list. Each series and anime test also queries the
 * movie endpoint with the same id, to confirm that comments are stored under their own kind.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.clicks.HomeFragment;
import app.comments.CommentItem;
import app.ui.actions.CommentAdapter;
import app.ui.actions.MultiActionListener;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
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

/**
 * Comments on the movie, series and anime screens opened from home cards, signed in, against the
 * backend stand-in: each screen lists its own kind's comments in rows, posts new ones to its own
 * kind, and the user deletes their own.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static BaseActivity logIn() throws Exception {
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // The email stays null until the home screen has saved the user, so it is polled before
        // any card is tapped.
        for (int i = 0; i < 200 && home.userPrefs.loadUser().getEmail() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the home screen stored the user", home.userPrefs.loadUser().getEmail());
        return home;
    }

    private static Intent tapCard(BaseActivity home, RecyclerView homeRow, int position) throws Exception {
        // Waits in 50 ms steps, up to 200 times, until the row's adapter has more items than
        // position.
        for (int i = 0; i < 200 && (homeRow.getAdapter() == null || homeRow.getAdapter().getItemCount() <= position); i++) {
            runLooper(50);
        }
        homeRow.scrollToPosition(position);
        // Exact 1080x800 specs and layout attach the card at position after the scroll, so
        // findViewHolderForAdapterPosition can return it.
        homeRow.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        homeRow.layout(0, 0, 1080, 800);
        // Each getNextStartedActivity call removes one queued intent, so this loop empties the
        // queue and waitForNextScreen sees only the intent this tap starts.
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // drop what earlier taps started
        }
        RecyclerView.ViewHolder card = homeRow.findViewHolderForAdapterPosition(position);
        // the latest movies' cards open their details from the card's root layout
        (card instanceof app.ui.media2.MediaDetailAdapter.MediaDetailViewHolder ? ((app.ui.media2.MediaDetailAdapter.MediaDetailViewHolder) card).binding.rootLayout : card.itemView).performClick();
        Intent started = RunApp.waitForNextScreen(home);
        assertNotNull("the card opens a screen", started);
        return started;
    }

    /** The comment texts the list's rows show, laid out top to bottom. */
    private static List<String> shown(RecyclerView list) {
        // The width is exact at 1080 and the height at most 4000. Only rows that fit that frame
        // are read, in child order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((CommentAdapter.CommentViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding.descriptionText.getText().toString());
        }
        return texts;
    }

    /** Types and sends each text, then returns what the list shows. */
    private static List<String> send(EditText input, View sendButton, RecyclerView list, String... texts) throws Exception {
        for (String text : texts) {
            input.setText(text);
            sendButton.performClick();
            // Each text waits until the input is cleared and the text shows, or until 200 rounds
            // have passed. The assertion afterwards reports a post that never cleared the input.
            for (int i = 0; i < 200 && (input.getText().length() > 0 || !shown(list).contains(text)); i++) {
                runLooper(50);
            }
            assertEquals("the input is cleared", "", input.getText().toString());
        }
        return shown(list);
    }

    /** The row's own-comment button opens its menu; its delete item is chosen. */
    private static void deleteShown(RecyclerView list, String text) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by their shown text, so two rows with the same text would resolve
            // to the first.
            CommentAdapter.CommentViewHolder row = (CommentAdapter.CommentViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (text.equals(row.binding.descriptionText.getText().toString())) {
                // Only the user's own comments show the badge, so a hidden badge fails here before
                // any delete is attempted.
                assertEquals("the user's own comment offers its menu", View.VISIBLE, row.binding.badgeImage.getVisibility());
                row.binding.badgeImage.performClick();
                // The listener gets the row and the item at the child's index, which matches the
                // adapter's list while the list shows from its first row. It is invoked with a
                // menu item carrying delete_menu, as the popup's Delete entry would.
                new MultiActionListener(row, row.outer.items.get(i), 0).onMenuItemClick(new MenuBuilder(list.getContext()).add(0, R.id.delete_menu, 0, "Delete"));
                for (int j = 0; j < 200 && shown(list).contains(text); j++) {
                    runLooper(50);
                }
                return;
            }
        }
        // No laid-out row showed the text, so there was nothing to delete.
        throw new AssertionError(text + " is not shown");
    }

    /** Waits for the screen's first answer to its comments, which binds the list and its send button. */
    private static void commentsLoaded(RecyclerView list) throws InterruptedException {
        // The adapter is set only when the first comments answer arrives, so a null adapter means
        // the answer never came.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the screen listed its comments", list.getAdapter());
    }

    private static List<String> texts(io.reactivex.Observable<app.feed.HomeFeed> comments) {
        List<String> texts = new ArrayList<>();
        // blockingFirst takes the first emitted answer, and only the comment texts are kept for
        // comparison.
        for (CommentItem c : comments.blockingFirst().getComments()) {
            texts.add(c.getComment());
        }
        return texts;
    }

    @Test
    public void movieCommentsAreListedPostedAndDeleted() throws Exception {
        BaseActivity home = logIn();
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                tapCard(home, ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.latestMoviesRecycler, 1)).setup().get();
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        // The third tab (index 2) is selected before the comments list is awaited.
        details.binding.tabLayout.getTabAt(2).select();
        commentsLoaded(details.binding.commentsRecycler);
        String first = "First on the movie " + System.nanoTime();
        String second = "Second on the movie " + System.nanoTime();
        List<String> rows = send(details.binding.commentInput, details.binding.commentsButton, details.binding.commentsRecycler, first, second);
        assertTrue(rows.toString(), rows.contains(first) && rows.contains(second));

        deleteShown(details.binding.commentsRecycler, second);
        rows = shown(details.binding.commentsRecycler);
        assertTrue(rows.toString(), rows.contains(first) && !rows.contains(second));
    }

    @Test
    public void serieScreenReadsAndPostsTheSeriesComments() throws Exception {
        BaseActivity home = logIn();
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class,
                tapCard(home, ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.suggestionsRecycler, 1)).setup().get();
        for (int i = 0; i < 200 && details.serieViewModel.serieDetail.getValue() == null; i++) {
            runLooper(50);
        }
        commentsLoaded(details.binding.recyclerViewComments);
        // The series id comes from the loaded detail, and the same id is then queried on the
        // series and the movie comment endpoints.
        int id = Integer.parseInt(details.serieViewModel.serieDetail.getValue().getId());
        ApiService api = details.mediaRepository.apiService;
        String key = details.configPrefs.loadConfig().getPurchaseKey();
        String first = "First on the series " + System.nanoTime();
        String second = "Second on the series " + System.nanoTime();
        List<String> rows = send(details.binding.commentInput, details.binding.addCommentBtn, details.binding.recyclerViewComments, first, second);
        assertTrue(rows.toString(), rows.contains(first) && rows.contains(second));
        // stored as the series' comments, not as a movie's of the same id
        assertTrue(texts(api.getSeriesMediaComments(id, key)).contains(first));
        // The same id on the movie endpoint does not list the text, so the post went to the series
        // kind.
        assertFalse(texts(api.getMediaComments(id, key)).contains(first));

        deleteShown(details.binding.recyclerViewComments, second);
        // The server's list after the delete is read once and reused for the count check below.
        List<String> stored = texts(api.getSeriesMediaComments(id, key));
        assertFalse(stored.contains(second));
        // the list and its count follow the deletion
        rows = shown(details.binding.recyclerViewComments);
        assertTrue(rows.toString(), rows.contains(first) && !rows.contains(second));
        // The count label reads the stored size, a space, then comments_size, so it is compared
        // with the size after the delete.
        assertEquals(stored.size() + " " + details.getString(R.string.comments_size), details.binding.commentsSize.getText().toString());
    }

    @Test
    public void aCommentPostedOnAnEpisodeShowsInItsOpenSheet() throws Exception {
        BaseActivity home = logIn();
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class,
                tapCard(home, ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.suggestionsRecycler, 1)).setup().get();
        RecyclerView episodes = details.binding.recyclerViewEpisodes;
        for (int i = 0; i < 200 && (episodes.getAdapter() == null || episodes.getAdapter().getItemCount() == 0); i++) {
            runLooper(50);
        }
        // An exact 1080x1920 frame binds the first episode row so its view holder can be found.
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 1080, 1920);
        // the episode row's comments button opens the episode's comments sheet
        ((ads.SeasonsAdapter.SeasonViewHolder) episodes.findViewHolderForAdapterPosition(0)).binding.extraActionButton.performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The sheet's add button is wired only after the episode's comments answer, so posting
        // waits for it.
        RunApp.waitUntil(() -> sheet.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        String text = "On the episode " + System.nanoTime();
        List<String> rows = send(sheet.findViewById(R.id.comment_message), sheet.findViewById(R.id.add_comment_btn), sheet.findViewById(R.id.rv_comments), text);
        assertTrue(rows.toString(), rows.contains(text));
    }

    @Test
    public void animeScreenReadsPostsAndDeletesTheAnimesComments() throws Exception {
        BaseActivity home = logIn();
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class,
                tapCard(home, ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.animeRecycler, 1)).setup().get();
        commentsLoaded(details.binding.rvComments);
        // The anime's id is read from the screen's mediaId and parsed for the comment endpoints.
        int id = Integer.parseInt(details.mediaId);
        ApiService api = details.mediaRepository.apiService;
        String key = details.configPrefs.loadConfig().getPurchaseKey();
        String first = "First on the anime " + System.nanoTime();
        String second = "Second on the anime " + System.nanoTime();
        List<String> rows = send(details.binding.commentMessage, details.binding.addCommentBtn, details.binding.rvComments, first, second);
        assertTrue(rows.toString(), rows.contains(first) && rows.contains(second));
        assertTrue(texts(api.getAnimesMediaComments(id, key)).contains(first));
        // The movie endpoint with the same id does not list the text, so the post went to the
        // anime kind.
        assertFalse(texts(api.getMediaComments(id, key)).contains(first));

        deleteShown(details.binding.rvComments, second);
        rows = shown(details.binding.rvComments);
        assertTrue(rows.toString(), rows.contains(first) && !rows.contains(second));
    }
}
