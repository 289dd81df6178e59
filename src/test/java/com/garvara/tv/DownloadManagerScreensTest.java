/*
 * Runs the download manager's list screen and add dialog against an in-process HttpServer that
 * serves a single file with plain 200 answers and no range support. Rows are stored through the
 * DAO on a single io thread, and each wait runs the main looper with idle() so results read on
 * other threads reach the UI. The add-download test follows the whole path: the dialog fetches the
 * link, its positive button asks for the download service, the test starts that service by hand,
 * and then it polls the database until the row succeeds.
 */
package com.garvara.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;
import com.garvara.tv.ui.downloadmanager.service.DownloadService;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks4.DownloadTask;
import app.downloadui.DownloadsActivity;
import app.ui.listeners.AddDownloadViewModel;
import app.ui.listeners.DownloadNameFragment;
import downloads.DownloadsFragment;

/**
 * The download manager's screens: the list shows queued and finished downloads on their tabs, and
 * a link added in the add-download dialog is fetched by the download service into the downloads
 * folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerScreensTest {
    private HttpServer server;
    /**
     * 120,000 bytes, filled with the pattern i*13+1, so for example i=0 gives 1 and i=1 gives 14.
     */
    private final byte[] data = new byte[120_000];
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 13 + 1);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // There is no Accept-Ranges header and the answer is always the whole file as a 200.
        server.createContext("/movie.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // The database is one per process: start each test from an empty one.
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The database is shared by the process, so each test starts by clearing it, on the io
        // thread.
        onIo(() -> {
            db.clearAllTables();
            return null;
        });
    }

    @After
    public void stop() {
        server.stop(0);
        io.shutdownNow();
    }

    /**
     * Waits for the result, so database setup is done before any screen is built.
     */
    private <T> T onIo(Callable<T> work) throws Exception {
        return io.submit(work).get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, which is how rows read on other threads reach
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(DownloadsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.download_list);
        // The layout is redone on every call, so rows delivered since the last call get child
        // views before they are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String firstTitle(DownloadsActivity activity) {
        RecyclerView list = list(activity);
        // Returns null while the list has no rows, which keeps the wait loop going.
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.download_title)).getText().toString();
    }

    @Test
    public void theListShowsQueuedAndFinishedDownloadsOnTheirTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app);
        DownloadInfo done = new DownloadInfo();
        done.url = "http://127.0.0.1/a.mp4";
        done.dirPath = Uri.fromFile(app.getFilesDir());
        done.fileName = "a.mp4";
        // Only the finished row has a media name, so the list shows "Movie A" for it and falls
        // back to the file name "b.mp4" for the paused one.
        done.mediaName = "Movie A";
        done.statusCode = DownloadTask.STATUS_SUCCESS;
        DownloadInfo paused = new DownloadInfo();
        paused.url = "http://127.0.0.1/b.mp4";
        paused.dirPath = Uri.fromFile(app.getFilesDir());
        paused.fileName = "b.mp4";
        paused.statusCode = DownloadTask.STATUS_PAUSED;
        onIo(() -> {
            db.downloadDao().addInfo(done);
            db.downloadDao().addInfo(paused);
            return null;
        });

        // The first tab lists only the unfinished download, so it shows one row, the paused one.
        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        // Waits up to 300 × 50 ms for the first rows to arrive.
        for (int i = 0; i < 300 && list(activity).getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("b.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.download_title)).getText().toString());

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // the tab's rows are read again on the io thread and delivered on the main one
        for (int i = 0; i < 300 && !"Movie A".equals(firstTitle(activity)); i++) {
            Thread.sleep(50);
            idle();
        }
        list = list(activity);
        // The finished tab also shows only one row, the completed download.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Movie A", ((TextView) list.getChildAt(0).findViewById(R.id.download_title)).getText().toString());
    }

    @Test
    public void aLinkAddedInTheDialogIsDownloadedByTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/movie.mp4";
        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        // The button shows the add dialog from inside DownloadsFragment, so the dialog is found in
        // that fragment's child fragment manager, not the activity's.
        activity.findViewById(R.id.add_fab).performClick();
        idle();
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag(DownloadsFragment.class.getSimpleName());
        DownloadNameFragment dialog = (DownloadNameFragment) list.getChildFragmentManager().findFragmentByTag("add_download_dialog");
        assertNotNull(dialog);

        dialog.binding.url.setText(url);
        // onUrlChanged is called directly so the dialog fetches the link now.
        dialog.onUrlChanged();
        // The fetch runs off the main thread and reports through fetchState, so the test waits for
        // FETCHED before reading the params.
        for (int i = 0; i < 300 && dialog.viewModel.fetchState.getValue() != AddDownloadViewModel.FetchState.FETCHED; i++) {
            Thread.sleep(50);
            idle();
        }
        // The size comes from the 120,000-byte answer, and the file name comes from the last
        // segment of the URL.
        assertEquals(data.length, dialog.viewModel.params.totalBytes);
        assertEquals("movie.mp4", dialog.viewModel.params.fileName);

        // The positive button queues the download and shows the toast that is checked next.
        dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // a link added by hand has no title: the toast names its file
        assertEquals("Download started: movie.mp4", ShadowToast.getTextOfLatestToast());
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(50);
            idle();
            // Robolectric records started services but does not run them, so the intent is taken
            // here and the service is started by hand below.
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);
        assertEquals(DownloadService.ACTION_RUN_DOWNLOAD, started.getAction());
        // Creates the service and gives it the recorded intent with flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);

        AppDatabase db = AppDatabase.getInstance(app);
        DownloadInfo stored = null;
        // Waits up to 400 × 50 ms. The row is found by its URL because the test does not know the
        // id it was given.
        for (int i = 0; i < 400; i++) {
            stored = null;
            for (DownloadInfo info : onIo(() -> db.downloadDao().getAllInfo())) {
                if (url.equals(info.url)) {
                    stored = info;
                }
            }
            if (stored != null && stored.statusCode == DownloadTask.STATUS_SUCCESS) {
                break;
            }
            Thread.sleep(50);
        }
        assertNotNull(stored);
        assertEquals(DownloadTask.STATUS_SUCCESS, stored.statusCode);
        // The file is read back from the folder and name stored in the row, so the check does not
        // depend on where the service chose to save it.
        assertArrayEquals(data, Files.readAllBytes(new File(stored.dirPath.getPath(), stored.fileName).toPath()));
    }
}
