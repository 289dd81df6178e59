package com.garvara.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import app.callbacks4.DownloadTask;
import app.callbacks4.DownloadTaskManager;

/**
 * The download manager's engine fetches a file over HTTP in byte-range pieces into the chosen
 * folder and records each piece's progress and the final status in its database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadEngineTest {
    private HttpServer server;
    /**
     * 300,000 bytes is large enough to split into several pieces and, on the slow endpoint, to
     * take long enough to pause midway.
     */
    private final byte[] data = new byte[300_000];
    /**
     * A single thread runs database calls one at a time, in the order they are submitted.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < data.length; i++) {
            // Fills the array with a repeating pattern, for example i=0 gives 7, i=1 gives 38 and
            // i=2 gives 69, so a piece written at the wrong offset shows up as a byte mismatch.
            data[i] = (byte) (i * 31 + 7);
        }
        // Port 0 lets the OS pick a free port, which the tests read back with
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            int start = 0;
            int end = data.length - 1;
            int code = 200;
            if (range != null && range.startsWith("bytes=")) {
                // "bytes=100000-199999" splits into "100000" and "199999". With a limit of -1,
                // "bytes=200000-" keeps an empty end part, so end stays at the last index,
                // 299,999.
                String[] parts = range.substring(6).split("-", -1);
                start = Integer.parseInt(parts[0]);
                if (!parts[1].isEmpty()) {
                    end = Integer.parseInt(parts[1]);
                }
                // A ranged answer is a 206 with, for example, Content-Range "bytes
                // 100000-199999/300000".
                code = 206;
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            }
            exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
            exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
            // The length is end - start + 1, for example 100,000 for the range above, and it must
            // match the bytes written next.
            exchange.sendResponseHeaders(code, end - start + 1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data, start, end - start + 1);
            }
        });
        // The same bytes, slowly (100 ms between 10 KB chunks), so a download can be paused midway.
        server.createContext("/slow.bin", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Only the start of the range is read, so this endpoint always sends from there to the
            // end of the file.
            int start = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6).split("-")[0]) : 0;
            exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
            if (start > 0) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (data.length - 1) + "/" + data.length);
            }
            // A fresh start from byte 0 gets a 200, and a resume from a later byte gets a 206. The
            // whole file is 30 chunks of 10 KB, about 3 s at 100 ms each.
            exchange.sendResponseHeaders(start > 0 ? 206 : 200, data.length - start);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int pos = start; pos < data.length; pos += 10_000) {
                    out.write(data, pos, Math.min(10_000, data.length - pos));
                    out.flush();
                    Thread.sleep(100);
                }
            } catch (InterruptedException | java.io.IOException e) {
                // The client went away (paused): stop sending.
            }
        });
        // A server that offers ranges but answers every request with the whole file.
        server.createContext("/whole.bin", exchange -> {
            // The header advertises range support, but every answer is a 200 carrying the whole
            // file from byte 0.
            exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // A client that reads only its piece's length and then closes makes this write
                // fail, and the handler swallows the failure.
                out.write(data);
            } catch (java.io.IOException e) {
                // The client stopped reading at the end of its piece.
            }
        });
        // A cached pool serves each request on its own thread, so a slow response does not hold up
        // the other piece requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // The database is one per process: start each test from an empty one.
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        onIo(() -> {
            // Clearing runs on the io thread like every other database call, and it finishes
            // before the test starts.
            db.clearAllTables();
            return null;
        });
    }

    @After
    public void stopServer() {
        // stop(0) closes the server at once without waiting for open exchanges, and shutdownNow
        // interrupts the io thread.
        server.stop(0);
        io.shutdownNow();
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        // Blocks until the work ends, and an exception thrown inside it comes back wrapped in an
        // ExecutionException.
        return io.submit(work).get();
    }

    /**
     * Polls the stored row up to 300 times, 50 ms apart (about 15 s). If no wanted status ever
     * appears it returns the last row read, so the caller's assertEquals reports the actual
     * status.
     */
    private DownloadInfo waitFor(AppDatabase db, DownloadInfo info, int... statuses) throws Exception {
        DownloadInfo stored = null;
        for (int i = 0; i < 300; i++) {
            stored = onIo(() -> db.downloadDao().getInfoById(info.id));
            for (int status : statuses) {
                if (stored.statusCode == status) {
                    return stored;
                }
            }
            Thread.sleep(50);
        }
        return stored;
    }

    /** A download of the test server's NAME into DIR, in PIECES pieces, stored as pending. */
    private DownloadInfo queued(AppDatabase db, File dir, String name, int pieces) throws Exception {
        dir.mkdirs();
        DownloadInfo info = new DownloadInfo();
        // The URL uses the port this test's server was given.
        info.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
        info.dirPath = Uri.fromFile(dir);
        info.fileName = name;
        // The number of byte-range pieces the engine is asked to split the download into.
        info.numPieces = pieces;
        info.statusCode = DownloadTask.STATUS_PENDING;
        onIo(() -> {
            db.downloadDao().addInfo(info);
            return null;
        });
        return info;
    }

    @Test
    public void aPausedDownloadResumesWhereItStopped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(context);
        File dir = new File(context.getFilesDir(), "slow");
        dir.mkdirs();
        // No piece count is set here, so the test only reads the first piece's progress.
        DownloadInfo info = new DownloadInfo();
        info.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/slow.bin";
        info.dirPath = Uri.fromFile(dir);
        info.fileName = "slow.bin";
        info.statusCode = DownloadTask.STATUS_PENDING;
        onIo(() -> {
            db.downloadDao().addInfo(info);
            return null;
        });
        DownloadTaskManager engine = DownloadTaskManager.getInstance(context);
        // runDownload returns before the download ends, so progress can only be seen through the
        // database.
        engine.runDownload(info.id);
        // Wait until some bytes are stored, then pause.
        for (int i = 0; i < 200; i++) {
            // The test waits until the first piece has stored some bytes, so the pause lands
            // midway through the file.
            List<DownloadPiece> pieces = onIo(() -> db.downloadDao().getPiecesById(info.id));
            if (!pieces.isEmpty() && pieces.get(0).curBytes > 0) {
                break;
            }
            Thread.sleep(50);
        }
        onIo(() -> {
            // pauseResume toggles the download: this first call pauses it, and the second call
            // below resumes it.
            engine.pauseResume(info.id);
            return null;
        });
        assertEquals(DownloadTask.STATUS_PAUSED, waitFor(db, info, DownloadTask.STATUS_PAUSED).statusCode);
        // the status is stored before the task leaves the engine: a tap before that finds it running
        for (int i = 0; i < 300 && (engine.runningTasks.containsKey(info.id) || engine.tasks.get(info.id).isRunning()); i++) {
            Thread.sleep(50);
        }
        // A count strictly between 0 and 300,000 shows the download stopped partway rather than
        // before starting or after finishing.
        long pausedAt = onIo(() -> db.downloadDao().getPiecesById(info.id)).get(0).curBytes;
        org.junit.Assert.assertTrue(pausedAt > 0 && pausedAt < data.length);

        onIo(() -> {
            // Resuming requests from the stored offset, so the slow endpoint answers with a 206
            // from that byte onward.
            engine.pauseResume(info.id);
            return null;
        });
        DownloadInfo stored = waitFor(db, info, DownloadTask.STATUS_SUCCESS);
        assertEquals(DownloadTask.STATUS_SUCCESS, stored.statusCode);
        // Only if the resumed bytes were appended at the right offset does the file equal the
        // whole array.
        assertArrayEquals(data, Files.readAllBytes(new File(dir, "slow.bin").toPath()));
    }

    @Test
    public void aWholeFileAnswerToAPieceIsNotWrittenAsThatPiece() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(context);
        File dir = new File(context.getFilesDir(), "whole");
        // Three pieces, so every piece after the first asks for a range and gets the whole file
        // from byte 0 instead.
        DownloadInfo info = queued(db, dir, "whole.bin", 3);
        DownloadTaskManager.getInstance(context).runDownload(info.id);
        // Waiting for either final status ends the wait as soon as the download finishes,
        // whichever way it goes.
        DownloadInfo stored = waitFor(db, info, DownloadTask.STATUS_SUCCESS, DownloadTask.STATUS_HTTP_DATA_ERROR);
        // the later pieces got the file's first bytes: the download is not reported complete
        assertEquals(DownloadTask.STATUS_HTTP_DATA_ERROR, stored.statusCode);
    }

    @Test
    public void downloadsTheFileInPiecesAndRecordsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(context);
        File dir = new File(context.getFilesDir(), "downloads");
        // Three pieces of the ranged endpoint. The checks below only require that their byte
        // counts add up to 300,000.
        DownloadInfo info = queued(db, dir, "file.bin", 3);

        DownloadTaskManager engine = DownloadTaskManager.getInstance(context);
        engine.runDownload(info.id);

        DownloadInfo stored = null;
        for (int i = 0; i < 200; i++) {
            stored = onIo(() -> db.downloadDao().getInfoById(info.id));
            // Any status of 400 or more counts as a failure and stops the wait early. The loop
            // waits at most 200 × 100 ms (about 20 s).
            if (stored.statusCode == DownloadTask.STATUS_SUCCESS || stored.statusCode >= 400) {
                break;
            }
            Thread.sleep(100);
        }
        assertNotNull(stored);
        assertEquals(DownloadTask.STATUS_SUCCESS, stored.statusCode);
        // totalBytes has to be learned from the server's answer, because the stored row was queued
        // without it.
        assertEquals(data.length, stored.totalBytes);

        List<DownloadPiece> pieces = onIo(() -> db.downloadDao().getPiecesById(info.id));
        assertEquals(3, pieces.size());
        long written = 0;
        for (DownloadPiece piece : pieces) {
            // Every piece must finish with success, not only the download as a whole.
            assertEquals(DownloadTask.STATUS_SUCCESS, piece.statusCode);
            written += piece.curBytes;
        }
        assertEquals(data.length, written);
        assertArrayEquals(data, Files.readAllBytes(new File(dir, "file.bin").toPath()));
    }
}
