/*
 * Hosts a WebView browser. Its address text and page state live in BrowserViewModel; its public
 * fields are shared with listener classes that receive the activity itself. The WebViewClient
 * pushes each page's start and finish into pageState. The observer then clears the bookmark flag
 * and, once the page has finished, looks its url up in the database so the menu can offer add or
 * edit. Downloads reach showAddDownloadDialog from the WebView's download listener and from
 * onDialogResult's "action_download"; both build AddInitParams for the name dialog. The bookmarks
 * list, the bookmark editor and settings open through result launchers whose callbacks act back on
 * this activity.
 */
package com.garvara.tv.ui.downloadmanager.ui.browser;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;
import com.garvara.tv.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.garvara.tv.ui.downloadmanager.ui.customview.NestedWebView;
import com.garvara.tv.ui.downloadmanager.ui.settings.SettingsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.BookmarkResultCallback;
import app.callbacks.BookmarkSnackbarCallback;
import app.callbacks.BrowserKeyListener;
import app.callbacks.BrowserLongClickListener;
import app.callbacks.BrowserRecreateCallback;
import app.callbacks.FocusChangeListener;
import app.result.DownloadResult;
import app.ui.listeners.DownloadNameFragment;
import imaging.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsStore;

/**
 * The download manager's browser: the user finds a file on the web and downloads it (a link
 * the page serves as a download, or one picked from a link's long-press menu). Pages can be
 * bookmarked.
 */
public class BrowserActivity extends AppCompatActivity implements DownloadResult {

    public static final int NO_FLAGS = 0;

    /**
     * Opened when the activity starts with no saved state and no url in its intent.
     */
    private static final String HOME_PAGE = "https://www.google.com";

    public BrowserViewModel viewModel;
    public CoordinatorLayout coordinatorLayout;
    public CoordinatorLayout rootLayout;
    public Toolbar toolbar;
    public TextInputLayout addressLayout;
    public TextInputEditText addressInput;
    public ProgressBar progressBar;
    public NestedWebView webView;
    /**
     * While the address bar has focus, page loads leave its text alone, typing flows into
     * viewModel.url, and both bookmark menu items are hidden.
     */
    public boolean addressHasFocus;
    /**
     * Cleared on every page state change and set again by onBookmarkLoaded or a successful
     * addBookmark. It decides which bookmark item the menu shows.
     */
    public boolean isBookmarked;
    public AppDatabase database;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Registered in field initializers because registerForActivityResult must be called before the
     * activity is started.
     */
    public final ActivityResultLauncher<Intent> bookmarksLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BookmarkResultCallback(this));
    public final ActivityResultLauncher<Intent> editBookmarkLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BookmarkSnackbarCallback(this));
    public final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BrowserRecreateCallback(this));

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        database = AppDatabase.getInstance(getApplicationContext());
        setContentView(R.layout.activity_browser);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        // This is the same view as coordinatorLayout; snackbars anchor on it.
        rootLayout = coordinatorLayout;
        toolbar = findViewById(R.id.toolbar);
        addressLayout = findViewById(R.id.address_layout);
        addressInput = findViewById(R.id.address_input);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow closes the browser instead of going back through page history.
        toolbar.setNavigationOnClickListener(v -> finish());

        addressInput.setOnKeyListener(new BrowserKeyListener(this));
        addressInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        addressInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // showAddress sets the text only when the bar has no focus, so this copies only
                // what the user types, not page addresses.
                if (addressHasFocus) {
                    viewModel.url.set(s.toString());
                }
            }
        });
        addressLayout.setEndIconVisible(false);

        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are turned on so that pages relying on them load; the annotation
        // silences the lint warning about this.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays, but the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        // The user agent is read from the settings only here in onCreate, so a later change takes
        // effect only once the activity is created again.
        settings.setUserAgentString(((SettingsStore) ImageLoader.getSettings(this)).getUserAgent());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each load resets loadingStopped and shows the address being loaded, which after
                // a redirect is the new one.
                viewModel.loadingStopped = false;
                showAddress(url);
                viewModel.pageState.setValue(BrowserViewModel.PageState.PAGE_STARTED);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                showAddress(url);
                viewModel.pageState.setValue(BrowserViewModel.PageState.PAGE_FINISHED);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides only at 100: it stays visible at 99 and disappears at the final
                // callback.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // Fires when a response is something the WebView will not show as a page. The name comes
        // from Content-Disposition, or else from the url and mime type; a url ending in
        // "/file.zip" with no header gives "file.zip".
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                showAddDownloadDialog(url, userAgent, URLUtil.guessFileName(url, contentDisposition, mimeType)));
        webView.setOnLongClickListener(new BrowserLongClickListener(this));

        // Every change first clears the flag and refreshes the menu, so an old bookmark state
        // never carries over. The lookup waits for PAGE_FINISHED, when the url is final.
        viewModel.pageState.observe(this, state -> {
            isBookmarked = false;
            invalidateOptionsMenu();
            if (state == BrowserViewModel.PageState.PAGE_FINISHED) {
                checkBookmarked();
            }
        });

        // After the activity is recreated, the WebView's history comes back from the bundle
        // instead of loading the start page again.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            Uri data = getIntent().getData();
            openUrl(data != null ? data.toString() : HOME_PAGE);
        }
    }

    void showAddress(String url) {
        // Skipped while the user is editing the bar, so a loading page does not overwrite what
        // they are typing.
        if (!addressHasFocus) {
            viewModel.url.set(url);
            addressInput.setText(url);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the back/forward list so that onCreate can restore it.
        webView.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        // Pending database calls are cancelled first, so no callback touches the views of a
        // destroyed activity.
        disposables.clear();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the page history first and leaves the browser only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public void openUrl(String url) {
        viewModel.url.set(url);
        addressInput.setText(url);
        // The url is loaded as given, with no scheme added; BrowserViewModel.loadUrl is the path
        // that fixes up typed text.
        webView.loadUrl(url);
    }

    public void openBookmark(BrowserBookmark item) {
        openUrl(item.url);
    }

    /** Looks the page up in the bookmarks; onBookmarkLoaded gets the bookmark, if any. */
    public void checkBookmarked() {
        String url = viewModel.url.get();
        // With no address there is nothing to look up, and isBookmarked stays false from the
        // pageState observer.
        if (url == null) {
            return;
        }
        // An error and an empty completion both count as not bookmarked, so the add item shows.
        disposables.add(database.browserBookmarkDao().getBookmarkByUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBookmarkLoaded, e -> onBookmarkLoaded(null), () -> onBookmarkLoaded(null)));
    }

    public void onBookmarkLoaded(BrowserBookmark bookmark) {
        isBookmarked = bookmark != null;
        invalidateOptionsMenu();
    }

    void addBookmark() {
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = viewModel.url.get();
        // A page without a title is named by its url.
        bookmark.name = webView.getTitle() == null ? bookmark.url : webView.getTitle();
        disposables.add(database.browserBookmarkDao().saveBookmark(bookmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    // The flag is set without a new lookup, so the menu switches to edit straight
                    // away.
                    isBookmarked = true;
                    invalidateOptionsMenu();
                    Snackbar.make(rootLayout, R.string.browser_bookmark_added, Snackbar.LENGTH_SHORT).show();
                }, e -> {
                    Log.e("BrowserActivity", Log.getStackTraceString(e));
                    Snackbar.make(rootLayout, R.string.browser_bookmark_add_failed, Snackbar.LENGTH_SHORT).show();
                }));
    }

    /** The page's bookmark in the bookmark editor (which also deletes it). */
    void editBookmark() {
        // Built from the current page rather than loaded from the database. The editor's answer
        // goes to BookmarkSnackbarCallback.
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = viewModel.url.get();
        bookmark.name = webView.getTitle() == null ? bookmark.url : webView.getTitle();
        Intent intent = new Intent(this, com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity.class);
        intent.putExtra("bookmark", bookmark);
        editBookmarkLauncher.launch(intent);
    }

    /** The add-download dialog for a link of the page, with the page as referer. */
    void showAddDownloadDialog(String url, String userAgent, String fileName) {
        // A dialog already showing under this tag blocks a second one, for example when a download
        // link fires again.
        if (getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        SettingsStore settings = (SettingsStore) ImageLoader.getSettings(this);
        AddInitParams params = new AddInitParams();
        params.url = url;
        params.fileName = fileName;
        // The long-press path passes no user agent, so the one from the settings is used.
        params.userAgent = userAgent != null ? userAgent : settings.getUserAgent();
        // The current page is sent as the referer, and the save folder comes from the settings as
        // a Uri string.
        params.referer = viewModel.url.get();
        params.dirPath = Uri.parse(settings.getSaveDownloadsIn());
        DownloadNameFragment.newInstance(params).show(getSupportFragmentManager(), "add_download_dialog");
    }

    /** The long-press menu's choice for a link: copy, download or share it. */
    @Override
    public void onDialogResult(Intent data, ResultCode code) {
        // Cancelled dialogs and results without data or an action are ignored; unknown actions
        // match no case of the switch.
        if (code != ResultCode.OK || data == null || data.getAction() == null) {
            return;
        }
        String url = data.getStringExtra("url");
        switch (data.getAction()) {
            case "action_copy":
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
                Snackbar.make(rootLayout, R.string.link_copied_to_clipboard, Snackbar.LENGTH_SHORT).show();
                break;
            case "action_download":
                // There are no headers on this path, so the name is guessed from the url alone.
                showAddDownloadDialog(url, null, URLUtil.guessFileName(url, null, null));
                break;
            case "action_share":
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both bookmark items are always added; onPrepareOptionsMenu shows at most one of them.
        menu.add(Menu.NONE, R.id.add_bookmark_menu, 0, R.string.add_bookmark).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, R.id.edit_bookmark_menu, 1, R.string.edit_bookmark).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, R.id.forward_menu, 2, R.string.forward);
        menu.add(Menu.NONE, R.id.refresh_menu, 3, R.string.reload);
        menu.add(Menu.NONE, R.id.bookmarks_menu, 4, R.string.browser_bookmarks);
        menu.add(Menu.NONE, R.id.settings_menu, 5, R.string.settings);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem add = menu.findItem(R.id.add_bookmark_menu);
        MenuItem edit = menu.findItem(R.id.edit_bookmark_menu);
        // For example, when the page is bookmarked and the bar is unfocused, edit shows and add
        // hides; while the user types, both hide.
        add.setVisible(!isBookmarked && !addressHasFocus);
        edit.setVisible(isBookmarked && !addressHasFocus);
        // Forward is disabled when there is no forward history; calls to invalidateOptionsMenu
        // refresh it.
        menu.findItem(R.id.forward_menu).setEnabled(webView.canGoForward());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.forward_menu) {
            webView.goForward();
        } else if (id == R.id.refresh_menu) {
            webView.reload();
        } else if (id == R.id.add_bookmark_menu) {
            addBookmark();
        } else if (id == R.id.edit_bookmark_menu) {
            editBookmark();
        } else if (id == R.id.bookmarks_menu) {
            bookmarksLauncher.launch(new Intent(this, BrowserBookmarksActivity.class));
        } else if (id == R.id.settings_menu) {
            settingsLauncher.launch(new Intent(this, SettingsActivity.class));
        } else {
            // Other ids go to the superclass; handled ones return true to consume the click.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
