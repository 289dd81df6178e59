/*
 * Runs one download as a Runnable on the manager's executor. run loads the stored info. download
 * checks the network and free space, and probes the link when the size or the pieces are not yet
 * known. It then starts one thread per piece, each writing its byte range into a shared
 * FileChannel at absolute positions. pause and stop only set volatile flags that the read loops
 * check; the status is saved and the manager hears of the end through onTaskFinished.
 */
package app.callbacks4;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.garvara.tv.ui.downloadmanager.core.storage.dao.DownloadDao;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import db.FileNameChecker;
import db.StorageFactory;
import db.SystemFacade;
import taskevents.StatusChange;

/**
 * Fetches one download over HTTP into its folder. When the server takes byte ranges and the size
 * is known, the file is cut into numPieces ranges fetched side by side; each piece's progress is
 * written to the database about once a second, so a stopped download resumes where it was.
 * The status codes are HTTP-like: 1xx running or waiting, 200 done, 4xx/5xx failed.
 */
public class DownloadTask implements Runnable {

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_STOPPED = 197;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_CANCELLED = 490;
    public static final int STATUS_UNKNOWN_ERROR = 491;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_HTTP_DATA_ERROR = 495;
    public static final int STATUS_INSUFFICIENT_SPACE_ERROR = 498;

    /**
     * Each read takes at most 8 KiB, and the flags are checked once per read, so a pause takes
     * effect after at most one more read.
     */
    private static final int BUFFER_SIZE = 8192;
    /**
     * Progress is saved at most once per second per piece. If a run dies, up to about a second of
     * bytes is already in the file but not counted, so those bytes are fetched again on resume.
     */
    private static final long SAVE_INTERVAL_MS = 1000;
    /**
     * Used for both the connect timeout and the read timeout, so a silent server fails a piece
     * after 20 s.
     */
    private static final int TIMEOUT_MS = 20000;

    public final UUID id;
    public final DownloadTaskManager manager;

    /**
     * Set from other threads and read in the piece threads' loops, hence volatile; start clears
     * both.
     */
    private volatile boolean pauseRequested;
    private volatile boolean stopRequested;
    /**
     * Read and written only under the task's lock, in start and isRunning.
     */
    private Future<?> future;

    public DownloadTask(DownloadTaskManager manager, UUID id) {
        this.manager = manager;
        this.id = id;
    }

    /** Runs the task on the manager's threads (again, when it had ended). */
    public synchronized void start() {
        pauseRequested = false;
        stopRequested = false;
        manager.runningTasks.put(id, this);
        future = manager.executor.submit(this);
    }

    public void pause() {
        pauseRequested = true;
    }

    public void stop() {
        stopRequested = true;
    }

    public synchronized boolean isRunning() {
        return future != null && !future.isDone();
    }

    /**
     * Milliseconds from the monotonic nanoTime, so changes to the wall clock do not affect the
     * save interval.
     */
    private static long now() {
        return System.nanoTime() / 1_000_000;
    }

    private boolean interrupted() {
        return pauseRequested || stopRequested;
    }

    @Override
    public void run() {
        // Stays FINISHED for a normal end and also for an error; only a pause or stop request
        // changes it.
        StatusChange.Status result = StatusChange.Status.FINISHED;
        DownloadDao dao = manager.repo.database.downloadDao();
        DownloadInfo info = dao.getInfoById(id);
        // When there is no stored record the task reports STOPPED and does not touch the database.
        if (info == null) {
            manager.onTaskFinished(new StatusChange(id, StatusChange.Status.STOPPED));
            return;
        }
        try {
            int status = download(dao, info);
            // A pending request replaces the status download answered, because the piece loops end
            // early without error when a flag is set. Pause wins when both flags are set.
            if (pauseRequested) {
                status = STATUS_PAUSED;
                result = StatusChange.Status.PAUSED;
            } else if (stopRequested) {
                status = STATUS_STOPPED;
                result = StatusChange.Status.STOPPED;
            }
            saveStatus(dao, info, status, null);
        } catch (Throwable e) {
            Log.e("DownloadTask", "Download " + id + " error: " + Log.getStackTraceString(e));
            // Any throwable, such as an IOException from the probe or the file, becomes
            // WAITING_TO_RETRY when retry is on and UNKNOWN_ERROR otherwise, with the exception
            // text as the message.
            saveStatus(dao, info, info.retry ? STATUS_WAITING_TO_RETRY : STATUS_UNKNOWN_ERROR, e.toString());
        }
        manager.onTaskFinished(new StatusChange(id, result));
    }

    private void saveStatus(DownloadDao dao, DownloadInfo info, int status, String msg) {
        info.statusCode = status;
        info.statusMsg = msg;
        dao.updateInfo(info);
    }

    /**
     * Builds an unopened connection; the request is sent at getResponseCode. Range is added when
     * start is above 0 or an end is given: start 0 with end 999 gives "bytes=0-999", and start 500
     * with end -1 gives "bytes=500-". Accept-Encoding identity asks for uncompressed bytes, so
     * counts and offsets match the file.
     */
    private HttpURLConnection connect(DownloadInfo info, long start, long end) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setInstanceFollowRedirects(true);
        if (!TextUtils.isEmpty(info.userAgent)) {
            connection.setRequestProperty("User-Agent", info.userAgent);
        }
        if (!TextUtils.isEmpty(info.referer)) {
            connection.setRequestProperty("Referer", info.referer);
        }
        if (start > 0 || end >= 0) {
            connection.setRequestProperty("Range", "bytes=" + start + "-" + (end >= 0 ? end : ""));
        }
        connection.setRequestProperty("Accept-Encoding", "identity");
        return connection;
    }

    /** Fetches the whole download; answers its final status. */
    private int download(DownloadDao dao, DownloadInfo info) throws IOException, InterruptedException {
        SystemFacade system = StorageFactory.getSystemFacade(manager.appContext);
        // Returns WAITING_FOR_NETWORK before anything is saved as running or written to the file.
        if (!system.isConnected() || (info.unmeteredConnectionsOnly && system.isMetered())) {
            return STATUS_WAITING_FOR_NETWORK;
        }
        // Saved and announced before the probe, so the list shows the download as running while
        // the link is read.
        saveStatus(dao, info, STATUS_RUNNING, null);
        manager.notifyChanged();

        List<DownloadPiece> pieces = dao.getPiecesById(id);
        // When the size is unknown or no pieces are stored, the link is probed, new pieces are
        // made, and they are stored together with the probed info.
        if (info.totalBytes < 0 || pieces.isEmpty()) {
            int code = probe(info);
            if (code != 0) {
                return code;
            }
            pieces = makePieces(info);
            dao.replaceDownloads(info, pieces);
        }

        FileNameChecker storage = (FileNameChecker) StorageFactory.getInstance(manager.appContext);
        Uri file = storage.getFileUri(info.dirPath, info.fileName);
        // The file is created only when it is missing, so a resumed download writes into its
        // existing file.
        if (file == null) {
            file = storage.createFile(info.dirPath, info.fileName, false);
        }
        long available = storage.getDirAvailableBytes(info.dirPath);
        // The check runs only when both the size and the free space are known, and needs only what
        // the pieces have not fetched yet. For example, total 1000 with 400 done needs 600: 500
        // free fails and 600 passes.
        if (info.totalBytes > 0 && available >= 0 && available < info.totalBytes - downloaded(pieces)) {
            return STATUS_INSUFFICIENT_SPACE_ERROR;
        }

        ParcelFileDescriptor pfd = null;
        FileChannel channel;
        // content Uris are opened through the content resolver; anything else is taken as a file
        // path. Either way, the channel writes at absolute positions, so the pieces share no file
        // pointer.
        if (ContentResolver.SCHEME_CONTENT.equals(file.getScheme())) {
            pfd = manager.appContext.getContentResolver().openFileDescriptor(file, "rw");
            channel = new FileOutputStream(pfd.getFileDescriptor()).getChannel();
        } else {
            channel = new RandomAccessFile(file.getPath(), "rw").getChannel();
        }
        try {
            // One thread per piece, and at least one; the pool lives only for this run.
            ExecutorService pieceThreads = Executors.newFixedThreadPool(Math.max(1, pieces.size()));
            List<Future<Integer>> results = new ArrayList<>();
            long offset = 0;
            // A piece's start is the sum of the sizes before it: sizes 333, 333 and 334 start at
            // 0, 333 and 666.
            for (DownloadPiece piece : pieces) {
                long start = offset;
                offset += piece.size;
                results.add(pieceThreads.submit(() -> downloadPiece(dao, info, piece, start, channel)));
            }
            int status = STATUS_SUCCESS;
            // Every piece is awaited. The result is the first non-success in piece order, and
            // later failures do not replace it.
            for (Future<Integer> f : results) {
                try {
                    int pieceStatus = f.get();
                    if (pieceStatus != STATUS_SUCCESS && status == STATUS_SUCCESS) {
                        status = pieceStatus;
                    }
                } catch (java.util.concurrent.ExecutionException e) {
                    Log.e("DownloadTask", Log.getStackTraceString(e));
                    if (status == STATUS_SUCCESS) {
                        status = info.retry ? STATUS_WAITING_TO_RETRY : STATUS_HTTP_DATA_ERROR;
                    }
                }
            }
            pieceThreads.shutdown();
            // With an unknown size, the finished file's length becomes the size.
            if (status == STATUS_SUCCESS && info.totalBytes < 0) {
                info.totalBytes = channel.size();
            }
            return status;
        } finally {
            // The channel, and the descriptor for content Uris, are closed on every path,
            // including a failure while waiting for the pieces.
            channel.close();
            if (pfd != null) {
                pfd.close();
            }
        }
    }

    /** Reads the size, type and range support of the link; answers 0, or an error status. */
    private int probe(DownloadInfo info) throws IOException {
        HttpURLConnection connection = connect(info, 0, -1);
        try {
            int code = connection.getResponseCode();
            if (code >= 400) {
                return code;
            }
            info.totalBytes = connection.getContentLengthLong();
            if (TextUtils.isEmpty(info.mimeType)) {
                info.mimeType = connection.getContentType();
            }
            boolean ranges = "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges"));
            // Without byte ranges or a known size, the download falls back to one piece, because
            // several pieces need ranged requests.
            if (!ranges || info.totalBytes <= 0) {
                info.numPieces = 1;
            }
            return 0;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Splits totalBytes evenly and gives the remainder to the last piece: 1000 in 3 pieces gives
     * 333, 333 and 334. With no known size, probe has already set numPieces to 1 and the piece's
     * size is not set here.
     */
    private List<DownloadPiece> makePieces(DownloadInfo info) {
        int count = Math.max(1, info.numPieces);
        List<DownloadPiece> pieces = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            DownloadPiece piece = new DownloadPiece(i, info.id);
            piece.statusCode = STATUS_PENDING;
            if (info.totalBytes > 0) {
                long size = info.totalBytes / count;
                piece.size = i == count - 1 ? info.totalBytes - size * (count - 1) : size;
            }
            pieces.add(piece);
        }
        return pieces;
    }

    private static long downloaded(List<DownloadPiece> pieces) {
        long sum = 0;
        for (DownloadPiece piece : pieces) {
            sum += piece.curBytes;
        }
        return sum;
    }

    /** Fetches one piece at its place in the file; answers the piece's status. */
    private int downloadPiece(DownloadDao dao, DownloadInfo info, DownloadPiece piece, long start, FileChannel channel)
            throws IOException {
        // Pieces finished in an earlier run are skipped, so a resume fetches only what is missing.
        if (piece.statusCode == STATUS_SUCCESS) {
            return STATUS_SUCCESS;
        }
        // The end is the inclusive last byte: start 333 with size 333 gives end 665. A negative
        // size means the piece is open-ended.
        long end = piece.size >= 0 ? start + piece.size - 1 : -1;
        // Ranges are requested when there are several pieces or this piece resumes; a fresh single
        // piece sends a plain request.
        boolean ranged = info.numPieces > 1 || piece.curBytes > 0;
        HttpURLConnection connection = connect(info, ranged ? start + piece.curBytes : 0, ranged ? end : -1);
        try {
            int code = connection.getResponseCode();
            if (code >= 400) {
                piece.statusCode = code;
                dao.updatePiece(piece);
                return code;
            }
            // A non-206 answer carries the file from byte 0, which only fits a piece that starts
            // at 0.
            if (code != HttpURLConnection.HTTP_PARTIAL && start > 0) {
                // The server sent the whole file, which does not line up with this piece's place.
                piece.statusCode = info.retry ? STATUS_WAITING_TO_RETRY : STATUS_HTTP_DATA_ERROR;
                dao.updatePiece(piece);
                return piece.statusCode;
            }
            if (code != HttpURLConnection.HTTP_PARTIAL && piece.curBytes > 0) {
                // The server sent the whole file: start this piece again from its beginning.
                piece.curBytes = 0;
            }
            piece.statusCode = STATUS_RUNNING;
            long position = start + piece.curBytes;
            long lastSave = now();
            byte[] buffer = new byte[BUFFER_SIZE];
            try (InputStream in = connection.getInputStream()) {
                int read;
                while (!interrupted() && (read = in.read(buffer)) != -1) {
                    // Trims a read that would pass the piece's end. With position 660, end 665 and
                    // 8192 bytes read, 6 are kept, so a piece never writes into its neighbor's
                    // range.
                    if (end >= 0 && position + read > end + 1) {
                        read = (int) (end + 1 - position);
                    }
                    ByteBuffer data = ByteBuffer.wrap(buffer, 0, read);
                    // A positional write may write fewer bytes than asked, so it loops until the
                    // buffer is written.
                    while (data.hasRemaining()) {
                        position += channel.write(data, position);
                    }
                    piece.curBytes += read;
                    if (now() - lastSave >= SAVE_INTERVAL_MS) {
                        dao.updatePiece(piece);
                        lastSave = now();
                    }
                    // Stops after the piece's last byte, even if the server has more to send.
                    if (end >= 0 && position > end) {
                        break;
                    }
                }
            }
            // A pause or stop keeps curBytes as written, so the next run resumes there. A piece
            // that ends short with no request pending becomes retry or data error. An open-ended
            // piece takes the bytes read as its size.
            if (interrupted()) {
                piece.statusCode = pauseRequested ? STATUS_PAUSED : STATUS_STOPPED;
            } else if (piece.size >= 0 && piece.curBytes < piece.size) {
                piece.statusCode = info.retry ? STATUS_WAITING_TO_RETRY : STATUS_HTTP_DATA_ERROR;
            } else {
                piece.statusCode = STATUS_SUCCESS;
                if (piece.size < 0) {
                    piece.size = piece.curBytes;
                }
            }
            // Always saved at the end, so progress made since the last timed save is stored too.
            dao.updatePiece(piece);
            return piece.statusCode;
        } finally {
            connection.disconnect();
        }
    }
}
