/*
 * Drives the download manager, Cast and crash-report screens under Robolectric with no real
 * device, and checks what each screen stores, shows or starts. The tests share four helpers: idle
 * drains the paused main looper, waitFor polls a condition between looper drains, onIo runs
 * database work on its own thread and blocks for the result, and laidOut gives a RecyclerView a
 * fixed frame so its rows exist as child views. The settings store and the database are
 * process-wide, so a test reads settings from the store the screens write to, and the bookmark
 * test clears the tables before it counts anything.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.garvara.tv.ui.downloadmanager.ui.errorreport.ErrorReportActivity;
import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.garvara.tv.ui.downloadmanager.ui.settings.SettingsActivity;
import com.garvara.tv.ui.player.cast.ExpandedControlsActivity;
import com.garvara.tv.ui.player.cast.queue.ui.QueueListViewActivity;
import com.garvara.tv.ui.player.cast.settings.CastPreference;

import org.acra.ReportField;
import org.acra.config.CoreConfiguration;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.DialogConfigurationBuilder;
import org.acra.data.CrashReportData;
import org.acra.file.CrashReportPersister;
import org.acra.file.ReportLocator;
import org.acra.interaction.DialogInteraction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bookmark.BookmarkEditDialog;
import app.downloadui.DownloadsActivity;
import imaging.ImageLoader;
import settings.SettingsStore;

/**
 * The Chromecast screens with no Cast device found, and the download manager's settings, folder
 * picker, crash report dialog and browser bookmarks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastDownloadSettingsTest {

    /**
     * Runs every task queued on the paused main looper, so posted work such as fragment
     * transactions, adapter updates and snackbars is done before the next assertion reads the UI.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The condition is checked before each round, so a condition that already holds costs no
     * sleep. Each round sleeps 50 ms and then drains the looper, for at most 300 rounds (about 15
     * seconds). It returns quietly on timeout, which is why callers still assert afterwards.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /**
     * Submits the work to a new single-thread executor and waits in get, so the work runs off the
     * test's thread and its result or exception comes back here. A failure in the work arrives
     * wrapped in an ExecutionException.
     */
    private static <T> T onIo(Callable<T> work) throws Exception {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(work).get();
        } finally {
            // Shutting down in finally ends the thread even when get throws.
            io.shutdown();
        }
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and the fixed 1000x2000 layout then makes the list
     * bind and attach as many rows as fit, so getChildAt can find them. The same list is returned
     * so calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void castScreensOpenWithNoDeviceAndShowNothingToPlay() {
        // The controls close at once: with no Cast session there is nothing to control.
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get();
        // The activity finishes during setup, which the test reads as there being no Cast session
        // to control.
        assertTrue(controls.isFinishing());

        // The queue screen stays and shows its empty queue.
        QueueListViewActivity queue = Robolectric.buildActivity(QueueListViewActivity.class).setup().get();
        // Lets the queue screen's posted work run before the adapter and the empty view are read.
        idle();
        assertFalse(queue.isFinishing());
        RecyclerView list = laidOut(queue.findViewById(R.id.recycler_view));
        // With no session the adapter holds zero items, and the empty view is shown in place of
        // rows.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, queue.findViewById(R.id.empty_view).getVisibility());

        // The Cast settings screen shows its (empty) list of settings.
        CastPreference prefs = Robolectric.buildActivity(CastPreference.class).setup().get();
        idle();
        assertFalse(prefs.isFinishing());
        // CastPreference places its preference fragment in android.R.id.content, so it is looked
        // up by that id.
        PreferenceFragmentCompat page = (PreferenceFragmentCompat) prefs.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(page.getPreferenceScreen());
    }

    @Test
    public void settingsPagesStoreChangesAndTheFolderPickerSetsTheDownloadFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the download manager keeps one settings store per process: it may hold an earlier
        // test's application, so its settings are read where the screens write them
        SharedPreferences stored = ((SettingsStore) ImageLoader.getSettings(app)).prefs;
        // SettingsActivity swaps each page into settings_container, so after every navigation the
        // fragment is looked up again by that id.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        PreferenceFragmentCompat headers = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);

        // Limits: the number of downloads at once is stored as typed.
        headers.findPreference("app.download.prefs.DownloadLimitsFragment").performClick();
        // Commits the fragment replacement; without it findFragmentById would still return the
        // headers page.
        idle();
        PreferenceFragmentCompat limits = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        // The activity's titleText follows whichever page is shown.
        assertEquals(app.getString(R.string.limitations), settings.titleText.getText().toString());
        Preference maxDownloads = limits.findPreference(app.getString(R.string.pref_key_max_active_downloads));
        // callChangeListener runs the preference's listener as a typed value would. It returns
        // true when the value is accepted, and the listener stores it as the int 7 and shows "7"
        // as the summary.
        assertTrue(maxDownloads.callChangeListener("7"));
        assertEquals(7, stored.getInt(app.getString(R.string.pref_key_max_active_downloads), 0));
        assertEquals("7", maxDownloads.getSummary().toString());
        // 99999999999 is past Integer.MAX_VALUE (2147483647), so the listener refuses it and the
        // stored 7 is left unchanged.
        assertFalse("a number past an int is refused", maxDownloads.callChangeListener("99999999999"));
        assertEquals(7, stored.getInt(app.getString(R.string.pref_key_max_active_downloads), 0));
        // Back pops the page, and the title returns to the headers' title.
        settings.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(app.getString(R.string.settings), settings.titleText.getText().toString());

        // Storage: a switch is stored, and the download folder is picked in the file manager.
        headers = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        // The storage page holds both the move-after-download switch and the download folder.
        headers.findPreference("app.download.prefs.StorageSettingsFragment").performClick();
        idle();
        PreferenceFragmentCompat storage = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        SwitchPreferenceCompat move = storage.findPreference(app.getString(R.string.pref_key_move_after_download));
        // Clicking a switch toggles it and persists the new value under its key in the same
        // preferences that stored refers to.
        move.performClick();
        assertTrue(move.isChecked());
        assertTrue(stored.getBoolean(app.getString(R.string.pref_key_move_after_download), false));

        Preference saveIn = storage.findPreference(app.getString(R.string.pref_key_save_downloads_in));
        // The picker starts in the currently stored folder, kept as a URI string and turned into a
        // file path here. Movies is made inside it so the picker has a folder to enter. mkdirs
        // returns false when the folder exists, hence the isDirectory check first.
        File start = new File(Uri.parse(((SettingsStore) ImageLoader.getSettings(app)).getSaveDownloadsIn()).getPath());
        File movies = new File(start, "Movies");
        assertTrue(movies.isDirectory() || movies.mkdirs());
        saveIn.performClick();
        // Taking the started intent removes it from the shadow's queue. The same intent is handed
        // back in receiveResult so the result matches this request.
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(FileManagerDialog.class.getName(), pick.getComponent().getClassName());

        // Built from the settings screen's intent, so the picker gets the same extras the settings
        // screen set.
        FileManagerDialog picker = Robolectric.buildActivity(FileManagerDialog.class, pick).setup().get();
        // The folder listing loads asynchronously, so the rows are waited for before they are
        // read.
        waitFor(() -> picker.adapter.getItemCount() > 0);
        assertEquals(start.getAbsolutePath(), picker.binding.curPath.getText().toString());
        RecyclerView files = laidOut(picker.binding.fileList);
        View row = null;
        // Only rows that were laid out are searched, so Movies has to fall within the 1000x2000
        // frame.
        for (int i = 0; i < files.getChildCount(); i++) {
            if ("Movies".equals(((TextView) files.getChildAt(i).findViewById(R.id.file_name)).getText().toString())) {
                row = files.getChildAt(i);
            }
        }
        assertNotNull("the folder is listed", row);
        // Entering a folder updates curPath asynchronously, hence the wait on the path text.
        row.performClick();
        waitFor(() -> movies.getAbsolutePath().equals(picker.binding.curPath.getText().toString()));
        assertEquals(movies.getAbsolutePath(), picker.binding.curPath.getText().toString());
        // Select finishes the picker with a result whose data is the file URI of the current
        // folder.
        picker.binding.select.performClick();
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(Uri.fromFile(movies), picked.getData());

        // Hands the picker's result to the settings screen as the system would, and the screen
        // then stores the URI string under the save-in key.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
        assertEquals(Uri.fromFile(movies).toString(), stored.getString(app.getString(R.string.pref_key_save_downloads_in), null));
    }

    @Test
    public void choosingAThemeStoresItAndOffersToApplyIt() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        PreferenceFragmentCompat headers = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        // The theme preference sits on the notifications page, as the title check confirms.
        headers.findPreference("app.download.prefs.NotificationSettingsFragment").performClick();
        idle();
        PreferenceFragmentCompat page = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        assertEquals(app.getString(R.string.notifications), settings.titleText.getText().toString());

        // The dark theme is stored, and a snackbar says it applies after a restart.
        Preference theme = page.findPreference(app.getString(R.string.pref_key_theme));
        // The listener stores the dark value, which the store then reports as theme 1.
        assertTrue(theme.callChangeListener(app.getString(R.string.pref_theme_dark_value)));
        // Lets the snackbar that announces the change be posted and shown.
        idle();
        assertEquals(1, ((SettingsStore) ImageLoader.getSettings(app)).getTheme());
        // The snackbar attaches inside the page's view, so its text and action are found there by
        // Material's ids.
        TextView message = page.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.theme_settings_apply_after_reboot), message.getText().toString());

        // Its Apply action restarts the download list.
        page.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The Apply action starts DownloadsActivity and does not recreate only the settings
        // screen.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theCrashDialogSendsTheReportWithTheUsersComment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The dialog plugin's configuration names ErrorReportActivity as the report dialog, and
        // DialogInteraction reads it to choose the activity it starts.
        CoreConfiguration config = new CoreConfigurationBuilder()
                .withPluginConfigurations(new DialogConfigurationBuilder().withReportDialogClass(ErrorReportActivity.class).build())
                .build();
        // ReportLocator gives ACRA's unapproved and approved report folders. The crash is written
        // to the unapproved one, so it waits for the user's approval.
        ReportLocator locator = new ReportLocator(app);
        File report = new File(locator.getUnapprovedFolder(), "crash-1.stacktrace");
        // The folder may not exist yet in a fresh sandbox, so it is made before the report is
        // stored.
        report.getParentFile().mkdirs();
        CrashReportData data = new CrashReportData();
        data.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom");
        new CrashReportPersister().store(data, report);

        // ACRA's dialog interaction opens the app's crash dialog for the report.
        new DialogInteraction().performInteraction(app, config, report);
        // The interaction starts the activity from the application context, so the intent is taken
        // from the application's shadow and not from an activity's shadow.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(ErrorReportActivity.class.getName(), shown.getComponent().getClassName());
        ErrorReportActivity activity = Robolectric.buildActivity(ErrorReportActivity.class, shown).setup().get();
        idle();
        // The activity shows its dialog as a DialogFragment tagged "error_dialog".
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("error_dialog")).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.app_error_occurred), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        ((TextView) dialog.findViewById(R.id.comment)).setText("it stopped while playing");
        // The positive button sends the report with the typed text as its user comment, and then
        // closes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        File[] approved = null;
        // Approving and sending happen off the main thread, so the approved folder is polled every
        // 50 ms, up to 300 times.
        for (int i = 0; i < 300 && (approved == null || approved.length == 0); i++) {
            Thread.sleep(50);
            approved = locator.getApprovedReports();
        }
        // Exactly one approved report carries the comment, and the unapproved file is gone, so the
        // report was moved and not copied.
        assertEquals(1, approved.length);
        CrashReportData sent = new CrashReportPersister().load(approved[0]);
        assertEquals("it stopped while playing", sent.getString(ReportField.USER_COMMENT));
        assertFalse(report.exists());
    }

    @Test
    public void aBookmarkIsAddedEditedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The database instance is shared across tests in the process. Its tables are cleared off
        // the main thread first so that the counts below start from zero.
        AppDatabase db = AppDatabase.getInstance(app);
        onIo(() -> {
            db.clearAllTables();
            return null;
        });
        String url = "http://127.0.0.1:8080/files/";
        // The browser opens on the URL given as the intent's data, and that URL is what the
        // bookmark records.
        Intent open = new Intent(app, BrowserActivity.class).setData(Uri.parse(url));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
        // The menu item is delivered straight to onOptionsItemSelected through a RoboMenuItem that
        // carries the item's id.
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.add_bookmark_menu));
        // isBookmarked flips once the insert has finished.
        waitFor(() -> browser.isBookmarked);
        // blockingFirst takes the DAO's first emitted list, run through onIo so the query stays
        // off the main thread.
        List<BrowserBookmark> saved = onIo(() -> db.browserBookmarkDao().observeAll().blockingFirst());
        assertEquals(1, saved.size());
        assertEquals(url, saved.get(0).url);

        // The bookmarks list shows it; its menu opens the editor.
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class).setup().get();
        // The bookmarks list fills from the database asynchronously.
        waitFor(() -> bookmarks.adapter.getItemCount() > 0);
        RecyclerView list = laidOut(bookmarks.binding.bookmarkList);
        assertEquals(url, ((TextView) list.getChildAt(0).findViewById(R.id.bookmark_url)).getText().toString());
        list.getChildAt(0).findViewById(R.id.bookmark_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The row's menu button shows a PopupMenu. Its click listener is invoked directly with the
        // Edit item, as a tap on that item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.edit_bookmark_menu));
        Intent edit = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(EditBookmarkActivity.class.getName(), edit.getComponent().getClassName());

        EditBookmarkActivity editor = Robolectric.buildActivity(EditBookmarkActivity.class, edit).setup().get();
        idle();
        // The editor hosts its dialog as a fragment tagged with BookmarkEditDialog.className, and
        // the dialog is prefilled with the bookmark's URL.
        BookmarkEditDialog dialog = (BookmarkEditDialog) editor.getSupportFragmentManager().findFragmentByTag(BookmarkEditDialog.className);
        assertEquals(url, dialog.binding.url.getText().toString());
        dialog.binding.name.setText("Stand-in files");
        // The positive button writes the new name, and the editor then finishes with RESULT_OK.
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(editor::isFinishing);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        saved = onIo(() -> db.browserBookmarkDao().observeAll().blockingFirst());
        assertEquals("Stand-in files", saved.get(0).name);
        // The bookmarks list observes the database, so the rename reaches its adapter without
        // reopening the screen.
        waitFor(() -> "Stand-in files".equals(bookmarks.adapter.getCurrentList().get(0).name));
        // Laid out again so the rebound row shows the new name.
        list = laidOut(bookmarks.binding.bookmarkList);
        assertEquals("Stand-in files", ((TextView) list.getChildAt(0).findViewById(R.id.bookmark_name)).getText().toString());

        // Deleting it from the list's menu empties the list.
        list.getChildAt(0).findViewById(R.id.bookmark_menu).performClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
        // Choosing Delete removes the bookmark, and the list then falls back to its empty view.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.delete_bookmark_menu));
        waitFor(() -> bookmarks.adapter.getItemCount() == 0);
        assertEquals(0, bookmarks.adapter.getItemCount());
        assertEquals(View.VISIBLE, bookmarks.binding.emptyView.getVisibility());
        // The database holds no bookmarks afterwards, so the delete was stored and not only hidden
        // from the list.
        assertEquals(0, onIo(() -> db.browserBookmarkDao().observeAll().blockingFirst()).size());
    }

    @Test
    public void aFolderNamedAfterTheFolderPickerTurnsIsMadeAndTheNameDialogCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        PreferenceFragmentCompat headers = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        headers.findPreference("app.download.prefs.StorageSettingsFragment").performClick();
        idle();
        PreferenceFragmentCompat storage = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        storage.findPreference(app.getString(R.string.pref_key_save_downloads_in)).performClick();
        // The controller is kept so that the activity can be recreated later in the test.
        ActivityController<FileManagerDialog> controller = Robolectric.buildActivity(FileManagerDialog.class, shadowOf(settings).getNextStartedActivity()).setup();
        // curPath is empty until the picker has loaded its starting folder.
        waitFor(() -> controller.get().binding.curPath.getText().length() > 0);
        File start = new File(controller.get().binding.curPath.getText().toString());
        // Add folder opens a name dialog fragment tagged "input_name_dialog".
        controller.get().binding.addFolder.performClick();
        idle();

        // the screen turns while the new folder's name is asked
        controller.recreate();
        idle();
        // After recreate, the controller holds a new activity instance, so the picker and its
        // binding are read from it again.
        FileManagerDialog picker = controller.get();
        // The fragment manager restores the name dialog under the same tag in the new instance.
        DialogFragment name = (DialogFragment) picker.getSupportFragmentManager().findFragmentByTag("input_name_dialog");
        ((EditText) name.getDialog().findViewById(R.id.text_input_dialog)).setText("Shows");
        ((AlertDialog) name.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the name makes the folder inside the starting folder and moves the picker
        // into it.
        assertTrue("the folder is made", new File(start, "Shows").isDirectory());
        assertEquals(new File(start, "Shows").getAbsolutePath(), picker.binding.curPath.getText().toString());
        // getDialog can be null once the fragment is dismissed, so both cases count as closed.
        assertFalse("the name dialog closes", name.getDialog() != null && name.getDialog().isShowing());
    }

}
