/*
 * Lists the stored bookmarks and acts on them. While started, it observes the bookmark table,
 * wraps each row as a BrowserBookmarkItem and submits the list to BookmarkAdapter; onStop drops
 * the subscription. The adapter reports taps and menu choices back here. A tap returns the
 * bookmark as the activity result, and delete runs through the DAO and ends with a snackbar. Edit
 * opens EditBookmarkActivity, whose result onEditResult turns into a snackbar, and share opens a
 * chooser.
 */
package com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;
import com.garvara.tv.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import utils.AppVersionProvider;

/**
 * The browser's bookmarks. A tap hands the bookmark back to the browser (action
 * "action_open_bookmark", extra "bookmark"); a row's menu deletes, edits or shares it.
 */
public class BrowserBookmarksActivity extends AppCompatActivity
        implements BookmarkMenuSupport.BookmarkMenuHost, BookmarkAdapter.ClickListener {

    public static int state;

    /** The screen's views. */
    public static class Binding {
        public final CoordinatorLayout coordinatorLayout;
        public final Toolbar toolbar;
        public final EmptyRecyclerView bookmarkList;
        public final View emptyView;

        /**
         * Must be built after setContentView, since it looks the views up only once.
         */
        Binding(AppCompatActivity activity) {
            coordinatorLayout = activity.findViewById(R.id.coordinator_layout);
            toolbar = activity.findViewById(R.id.toolbar);
            bookmarkList = activity.findViewById(R.id.bookmark_list);
            emptyView = activity.findViewById(R.id.empty_view);
        }
    }

    public Binding binding;
    public BookmarkAdapter adapter;
    public AppDatabase database;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Registered at construction, before the activity starts, as registerForActivityResult
     * requires.
     */
    public final ActivityResultLauncher<Intent> editBookmarkLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_bookmarks);
        binding = new Binding(this);
        database = AppDatabase.getInstance(getApplicationContext());
        binding.toolbar.setTitle(R.string.browser_bookmarks);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // This activity is both the tap listener and the menu host.
        adapter = new BookmarkAdapter(this, this);
        binding.bookmarkList.setLayoutManager(new LinearLayoutManager(this));
        binding.bookmarkList.setEmptyView(binding.emptyView);
        binding.bookmarkList.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The query is subscribed again on each start, so the list is current after returning from
        // the editor. Errors are only logged, and the list keeps what it last showed.
        disposables.add(database.browserBookmarkDao().observeAll()
                .subscribeOn(Schedulers.io())
                .map(list -> {
                    // The conversion runs on the io thread, before results move to the main
                    // thread.
                    List<BrowserBookmarkItem> items = new ArrayList<>();
                    for (BrowserBookmark bookmark : list) {
                        items.add(new BrowserBookmarkItem(bookmark));
                    }
                    return items;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems,
                        e -> Log.e("BrowserBookmarksActivity", Log.getStackTraceString(e))));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear rather than dispose, so the composite stays usable for the next onStart.
        disposables.clear();
    }

    @Override
    public void onItemClicked(BrowserBookmarkItem item) {
        Intent data = new Intent("action_open_bookmark");
        data.putExtra("bookmark", item);
        // The result is set before finish so that it is delivered to the caller.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBookmarkMenuClicked(int menuId, BrowserBookmarkItem item) {
        // Menu ids come from the adapter's popup menu; ids not listed here are ignored.
        if (menuId == R.id.delete_bookmark_menu) {
            // A single delete is wrapped in a list so it shares the batch path.
            List<BrowserBookmarkItem> list = new ArrayList<>();
            list.add(item);
            deleteBookmarks(list);
        } else if (menuId == R.id.edit_bookmark_menu) {
            Intent intent = new Intent(this, EditBookmarkActivity.class);
            intent.putExtra("bookmark", item);
            // The editor's result comes back to onEditResult.
            editBookmarkLauncher.launch(intent);
        } else if (menuId == R.id.share_bookmark_menu) {
            startActivity(Intent.createChooser(AppVersionProvider.makeShareIntent(item.url), getString(R.string.share_via)));
        }
    }

    public void deleteBookmarks(List<BrowserBookmarkItem> bookmarks) {
        // The items are copied into a list of the supertype the DAO takes. The count the DAO
        // returns is not used; the snackbar's plural follows the list size, which is 1 for a
        // delete from a row's menu.
        disposables.add(database.browserBookmarkDao().deleteBookmarks(new ArrayList<BrowserBookmark>(bookmarks))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> Snackbar.make(binding.coordinatorLayout,
                                getResources().getQuantityString(R.plurals.browser_bookmark_deleted, bookmarks.size()),
                                Snackbar.LENGTH_SHORT).show(),
                        e -> {
                            Log.e("BrowserBookmarksActivity", Log.getStackTraceString(e));
                            Snackbar.make(binding.coordinatorLayout,
                                    getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, bookmarks.size()),
                                    Snackbar.LENGTH_SHORT).show();
                        }));
    }

    void onEditResult(ActivityResult result) {
        Intent data = result.getData();
        // Cancelled edits and results without data or an action show nothing.
        if (result.getResultCode() != RESULT_OK || data == null || data.getAction() == null) {
            return;
        }
        String message = null;
        // Any other action leaves message null, so nothing is shown.
        switch (data.getAction()) {
            case "result_action_delete_bookmark_failed":
                message = getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                break;
            case "result_action_apply_changes_failed":
                message = getString(R.string.browser_bookmark_change_failed);
                break;
            case "result_action_delete_bookmark":
                message = getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                break;
        }
        if (message != null) {
            Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
