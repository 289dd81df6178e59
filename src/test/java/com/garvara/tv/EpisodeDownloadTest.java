/*
 * Runs an episode download end to end in Robolectric. The test signs in, fetches a series through
 * the API and opens its details screen, then clicks through the first episode row's options sheet,
 * the video picker and the add-download dialog. A local HttpServer serves a 150,000-byte body, and
 * its URL is typed into the dialog once the dialog's first lookup settles. The DownloadService
 * intent the confirm button starts is run by hand. The download records are then polled on a
 * separate thread until the entry for that URL reports success, and the saved file's name and
 * bytes are compared with what the test derived and served.
 */
package com.garvara.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.garvara.tv.RunApp.runLooper;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.callbacks4.DownloadTask;
import app.media.EpisodeItem;
import app.media.MediaGroup;
import app.ui.listeners.AddDownloadViewModel;
import app.ui.listeners.DownloadNameFragment;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;
import com.garvara.tv.ui.downloadmanager.service.DownloadService;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signed in against the backend stand-in: an episode's download from the series screen, through
 * the download setting's gate, the choice of its video and the download manager's add dialog, to
 * a file on disk named after its season and episode.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloadTest {
    /**
     * Runs once before any test of the class, so the backend is up before the first sign-in.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Launcher -> splash -> login -> home. */
    private static void logIn() throws Exception {
        // The assertion below fails the test if sign-in yields no follow-up intent to build the
        // main screen from.
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        // setup() takes the activity through create, start and resume. runLooper(2000) then lets
        // queued main-thread work run before the test goes on.
        Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        runLooper(2000);
    }

    @Test
    public void anEpisodeDownloadedFromTheSeriesScreenIsSavedUnderItsSeasonAndEpisode() throws Exception {
        // A fixed pattern lets the final byte comparison catch truncation or reordering. Byte i is
        // i*7+3 cut to 8 bits: i=0 gives 3, i=1 gives 10, and i=40 gives 283, which wraps to 27.
        byte[] data = new byte[150_000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7 + 3);
        }
        // Port 0 lets the system choose a free port, and the real port is read back from
        // getAddress() when the URL is built. A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/episode.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            // Passing the body length as the response length sends a fixed Content-Length, which
            // the dialog's lookup later reports as totalBytes.
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        });
        // A cached pool gives each exchange its own thread, so overlapping requests to this server
        // do not wait on one another.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // Database reads are submitted to this single thread so they run off the test's main
        // thread.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // Write-storage permission is granted up front so the download does not stop at a
            // permission request.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            logIn();
            ApiService api = ApiServiceFactory.create(ApiService.class);
            // The series is fetched directly so the test knows which season and episode the screen
            // lists first. blockingFirst waits for the first emission.
            Media serie = api.getSeriesShow("102", "x").blockingFirst();
            MediaGroup season = serie.getSeasons().get(0);
            EpisodeItem episode = season.getEpisodes().get(0);
            Intent open = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
            open.putExtra("movie", serie);
            SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, open).setup().get();
            RecyclerView episodes = details.binding.recyclerViewEpisodes;
            // Polls up to 200 times 50 ms until the episode list has an adapter with at least one
            // item, because the list fills asynchronously.
            for (int i = 0; i < 200 && (episodes.getAdapter() == null || episodes.getAdapter().getItemCount() == 0); i++) {
                runLooper(50);
            }
            // Measure and layout are done by hand with a 1080 by 4000 frame, so that a view holder
            // exists for position 0. measure(0, 0) passes UNSPECIFIED specs.
            episodes.measure(0, 0);
            episodes.layout(0, 0, 1080, 4000);
            View row = episodes.findViewHolderForAdapterPosition(0).itemView;

            // the row's options sheet, its download entry (the "Free" download setting lets it
            // through), then the episode's video
            row.findViewById(R.id.report).performClick();
            // The latest dialog is the options sheet that the report button just opened.
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.lyDownloadWith).performClick();
            // Waits until a newer dialog replaces the sheet as the latest one; that dialog is the
            // video picker.
            for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == sheet; i++) {
                runLooper(50);
            }
            Dialog videos = ShadowDialog.getLatestDialog();
            ListView choices = ((AlertDialog) videos).getListView();
            // The picker offers one entry per video of the episode, and item 0 is chosen below.
            assertEquals(episode.getVideos().size(), choices.getAdapter().getCount());
            Shadows.shadowOf(choices).performItemClick(0);
            // The add dialog is a fragment under the tag "add_download_dialog", polled for until
            // it appears or 200 rounds pass.
            DownloadNameFragment add = null;
            for (int i = 0; i < 200 && add == null; i++) {
                runLooper(50);
                add = (DownloadNameFragment) details.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
            }
            assertNotNull("the download manager's add dialog opens", add);
            assertEquals(episode.getVideos().get(0).getLink(), add.binding.url.getText().toString());
            // The expected name is "S0", the season number, "E", the episode number, "_" and the
            // episode name with everything but ASCII letters, digits, underscore and hyphen
            // removed. For example, season 1, episode 3 named "Pilot: Part 1" gives
            // "S01E3_PilotPart1". Because "S0" is literal, season 12 gives "S012".
            String name = "S0" + season.getSeasonNumber() + "E" + episode.getEpisodeNumber() + "_" + episode.getName().replaceAll("[^a-zA-Z0-9_-]", "");
            assertEquals(name, add.viewModel.params.fileName);

            // the stand-in serves no video files: once the dialog's own look-up of its link has
            // answered, the user points the link at one on this machine
            for (int i = 0; i < 300 && add.viewModel.fetchState.getValue() == AddDownloadViewModel.FetchState.FETCHING; i++) {
                runLooper(50);
            }
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/episode.mp4";
            add.binding.url.setText(url);
            // onUrlChanged is called after setText so the dialog looks up the local URL. The loop
            // below waits until that lookup reaches FETCHED.
            add.onUrlChanged();
            for (int i = 0; i < 300 && add.viewModel.fetchState.getValue() != AddDownloadViewModel.FetchState.FETCHED; i++) {
                runLooper(50);
            }
            // totalBytes must equal the 150,000 bytes the server declared.
            assertEquals(data.length, add.viewModel.params.totalBytes);
            add.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent started = null;
            // Started services are taken one at a time from the application's shadow, and any
            // whose action is not ACTION_RUN_DOWNLOAD are skipped. The loop stops at the first
            // match or after 300 rounds.
            for (int i = 0; i < 300 && (started == null || !DownloadService.ACTION_RUN_DOWNLOAD.equals(started.getAction())); i++) {
                runLooper(50);
                started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            assertNotNull(started);
            // The captured intent is delivered to a service built by hand: create(), then
            // startCommand with flags 0 and start id 1.
            Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);

            AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
            DownloadInfo stored = null;
            // Polls with Thread.sleep for up to 400 times 50 ms, or 20 s. Each round reloads every
            // record on the io thread and keeps the last one whose url equals the local URL.
            for (int i = 0; i < 400 && (stored == null || stored.statusCode != DownloadTask.STATUS_SUCCESS); i++) {
                Thread.sleep(50);
                // Reset each round so that only a record found in the current read counts.
                stored = null;
                for (DownloadInfo info : io.submit(() -> db.downloadDao().getAllInfo()).get()) {
                    if (url.equals(info.url)) {
                        stored = info;
                    }
                }
            }
            assertNotNull(stored);
            assertEquals(DownloadTask.STATUS_SUCCESS, stored.statusCode);
            assertEquals(name + ".mp4", stored.fileName);
            // The file is read from the record's directory and name, and every byte must match
            // what the server sent.
            assertArrayEquals(data, Files.readAllBytes(new File(stored.dirPath.getPath(), stored.fileName).toPath()));
        } finally {
            // These run even when an assertion fails: stop(0) closes the server without waiting
            // for open exchanges, and shutdownNow ends the io thread.
            server.stop(0);
            io.shutdownNow();
        }
    }
}
