/*
 * Keeps the add-download dialog's state across configuration changes: one AddDownloadParams
 * instance, a fetch-state LiveData and the repositories the dialog needs. initParams copies the
 * caller's values; fetchLink then probes the link on an io thread, writes size, type, range
 * support and a name into params, notifies them and posts FETCHED or ERROR. startDownload checks
 * the link and the space, creates the file, and builds a DownloadInfo. It stores that on an io
 * thread before asking DownloadService to run it by id. All Rx work goes into one
 * CompositeDisposable, which is cleared when the view model ends.
 */
package app.ui.listeners;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.garvara.tv.ui.downloadmanager.service.DownloadService;
import com.garvara.tv.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callbacks4.DownloadTask;
import app.handlers.DownloadRepository;
import db.FileNameChecker;
import db.StorageBackend;
import db.StorageFactory;
import exceptions.InvalidUrlException;
import exceptions.NoSpaceException;
import imaging.ImageLoader;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsRepository;

/**
 * The add-download dialog's state: its fields (params), the look-up of the link (fetchState) and
 * the adding of the download, which stores it and hands it to the download service.
 */
public class AddDownloadViewModel extends AndroidViewModel {

    /**
     * The state is UNKNOWN until a look-up starts and FETCHING while the probe runs. It ends as
     * FETCHED or ERROR. The dialog shows its progress bar only for FETCHING.
     */
    public enum FetchState { UNKNOWN, FETCHING, FETCHED, ERROR }

    /**
     * Reads the file name from a Content-Disposition header, accepting filename= and filename*=,
     * an optional UTF-8'' prefix and quotes. For example, attachment; filename="clip.mp4" gives
     * clip.mp4. The name stops at the first quote or semicolon, and a filename* value is taken as
     * written, without percent-decoding.
     */
    private static final Pattern CONTENT_DISPOSITION_NAME =
            Pattern.compile("filename\\*?=\\s*(?:UTF-8'')?\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    public final AddDownloadParams params = new AddDownloadParams();
    /** The same params, under the names the listeners use. */
    public final AddDownloadParams dialogCloseListener = params;
    public final AddDownloadParams closeListener = params;
    public final MutableLiveData<FetchState> fetchState = new MutableLiveData<>(FetchState.UNKNOWN);
    public final SettingsRepository settings;
    public final DownloadRepository downloadRepository;
    /**
     * nameChecker and fileChecker are the same StorageFactory instance. The code casts it to
     * FileNameChecker wherever it needs names, free space or files.
     */
    public final StorageBackend nameChecker;
    public final StorageBackend fileChecker;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AddDownloadViewModel(@NonNull Application application) {
        super(application);
        settings = ImageLoader.getSettings(application);
        downloadRepository = ImageLoader.getDownloadRepository(application);
        nameChecker = StorageFactory.getInstance(application);
        fileChecker = nameChecker;
    }

    public void initParams(AddInitParams init) {
        params.url = init.url;
        params.fileName = init.fileName;
        // The title falls back to the file name when no media name is given. startDownload falls
        // back again, to the final name, if both were empty.
        params.title = init.mediaName != null ? init.mediaName : init.fileName;
        params.userAgent = init.userAgent;
        params.referer = init.referer;
        params.dirPath = init.dirPath;
        // A null field in the init params keeps the AddDownloadParams default: one piece, retry
        // on, no replacing, any connection.
        if (init.numPieces != null) {
            params.numPieces = init.numPieces;
        }
        if (init.retry != null) {
            params.retry = init.retry;
        }
        if (init.replaceFile != null) {
            params.replaceFile = init.replaceFile;
        }
        if (init.unmeteredConnectionsOnly != null) {
            params.unmeteredConnectionsOnly = init.unmeteredConnectionsOnly;
        }
        params.mediaId = init.mediaId;
        params.mediaBackdrop = init.mediaBackdrop != null ? init.mediaBackdrop : init.backdropPath;
        params.type = init.type;
        // Free space depends on dirPath, so it is computed only after the folder is copied in.
        updateFreeSpace();
    }

    public void updateFreeSpace() {
        // Without a folder, free space keeps its last value, which starts as -1 (unknown).
        if (params.dirPath != null) {
            params.storageFreeSpace = ((FileNameChecker) fileChecker).getDirAvailableBytes(params.dirPath);
        }
    }

    /** A checksum is an MD5 (32) or SHA-256 (64) hex string. */
    public boolean isValidChecksum(String checksum) {
        // For example, a 40-character hex string matches neither length and counts as invalid;
        // null is invalid too.
        return checksum != null && checksum.matches("[0-9a-fA-F]{32}|[0-9a-fA-F]{64}");
    }

    /** Asks the link for the file's size, type and name, off the main thread. */
    public void fetchLink() {
        String url = params.url;
        // A link that is not http or https goes straight to ERROR, with no network call.
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            fetchState.setValue(FetchState.ERROR);
            return;
        }
        // setValue runs on the calling main thread. The subscribe callbacks run on the io thread,
        // since there is no observeOn, and so they use postValue.
        fetchState.setValue(FetchState.FETCHING);
        disposables.add(Completable.fromAction(() -> probe(url))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    // notifyChange fires the params' callbacks, which the dialog uses to post a
                    // refill of its views onto the UI thread.
                    params.notifyChange();
                    fetchState.postValue(FetchState.FETCHED);
                }, e -> {
                    Log.e("AddDownloadViewModel", Log.getStackTraceString(e));
                    fetchState.postValue(FetchState.ERROR);
                }));
    }

    /**
     * Writes straight into params from the io thread. The caller's notifyChange afterwards makes
     * the dialog read the new values.
     */
    private void probe(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (!TextUtils.isEmpty(params.userAgent)) {
                connection.setRequestProperty("User-Agent", params.userAgent);
            }
            if (!TextUtils.isEmpty(params.referer)) {
                connection.setRequestProperty("Referer", params.referer);
            }
            // Asking for identity encoding keeps Content-Length as the size of the file itself
            // rather than of a compressed body.
            connection.setRequestProperty("Accept-Encoding", "identity");
            int code = connection.getResponseCode();
            // Any 4xx or 5xx status ends as ERROR through the thrown IOException.
            if (code >= 400) {
                throw new IOException("HTTP " + code);
            }
            // getContentLengthLong gives -1 when the header is missing, which leaves the size
            // unknown.
            params.totalBytes = connection.getContentLengthLong();
            params.mimeType = connection.getContentType();
            // Only an Accept-Ranges: bytes header allows more than one piece later, in
            // startDownload.
            params.partialSupport = "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges"));
            // A name the user or caller already gave is kept. Otherwise the header's name wins
            // over URLUtil's guess from the link and the type.
            if (TextUtils.isEmpty(params.fileName)) {
                String name = null;
                String disposition = connection.getHeaderField("Content-Disposition");
                if (disposition != null) {
                    Matcher m = CONTENT_DISPOSITION_NAME.matcher(disposition);
                    if (m.find()) {
                        name = m.group(1);
                    }
                }
                params.fileName = name != null ? name : URLUtil.guessFileName(url, disposition, params.mimeType);
            }
            updateFreeSpace();
        } finally {
            // In finally, so the connection also closes when the status check throws.
            connection.disconnect();
        }
    }

    /**
     * Stores the download and starts it. Throws when the link is not http(s), when the folder
     * has too little space for a known size, or when the file cannot be made.
     */
    public void startDownload() throws IOException, NoSpaceException, InvalidUrlException {
        // Repeats the check from fetchLink, because the link field can change after the look-up.
        if (TextUtils.isEmpty(params.url) || !URLUtil.isNetworkUrl(params.url)) {
            throw new InvalidUrlException(params.url);
        }
        updateFreeSpace();
        // The check runs only when both numbers are known. For example, a size of 500 MB with 300
        // MB free throws, while an unknown size (-1) never does.
        if (params.totalBytes > 0 && params.storageFreeSpace >= 0 && params.totalBytes > params.storageFreeSpace) {
            throw new NoSpaceException();
        }
        FileNameChecker storage = (FileNameChecker) fileChecker;
        // The name is sanitized and given an extension from the MIME type before the uniqueness
        // check, so the check sees the final name.
        String name = storage.appendExtension(storage.sanitizeFileName(params.fileName), params.mimeType);
        if (!params.replaceFile) {
            name = uniqueName(storage, name);
        }
        // The file is created here, on the calling thread, so an IOException reaches the dialog
        // directly.
        storage.createFile(params.dirPath, name, params.replaceFile);
        if (TextUtils.isEmpty(params.title)) {
            // a link added by hand has no title: it goes by its file's name
            params.title = name;
        }

        DownloadInfo info = new DownloadInfo();
        info.url = params.url;
        info.dirPath = params.dirPath;
        info.fileName = name;
        info.checksum = params.checksum;
        info.userAgent = params.userAgent;
        info.referer = params.referer;
        // For example, with range support, a size of 10 MB and numPieces 4, the download gets 4
        // pieces. Without range support or a known size it is always 1, and a numPieces of 0 or
        // less becomes 1.
        info.numPieces = params.partialSupport && params.totalBytes > 0 ? Math.max(1, params.numPieces) : 1;
        info.mimeType = params.mimeType;
        info.retry = params.retry;
        info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        info.dateAdded = System.currentTimeMillis();
        info.mediaId = params.mediaId;
        info.mediaName = params.title;
        info.mediaBackdrop = params.mediaBackdrop;
        info.type = params.type;
        info.statusCode = DownloadTask.STATUS_PENDING;

        android.content.Context context = getApplication();
        // DownloadRunnable gets this view model, the info, an empty piece list and 0. Once it
        // completes on the io thread, the service is asked to run info.id. Errors are only logged,
        // after the dialog has already closed.
        disposables.add(Completable.fromRunnable(new DownloadRunnable(this, info, new ArrayList<DownloadPiece>(), 0))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> DownloadService.runDownload(context, info.id),
                        e -> Log.e("AddDownloadViewModel", Log.getStackTraceString(e))));
    }

    /** name, or "name (n).ext" with the first n free in the folder. */
    private String uniqueName(FileNameChecker storage, String name) throws IOException {
        // For example, if movie.mp4 and movie (1).mp4 are both taken, it returns movie (2).mp4. A
        // name whose only dot comes first, such as .hidden, gets the number at the end: .hidden
        // (1).
        if (storage.getFileUri(params.dirPath, name) == null) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        // The loop has no upper bound; it stops at the first free name.
        for (int n = 1; ; n++) {
            String candidate = base + " (" + n + ")" + ext;
            if (storage.getFileUri(params.dirPath, candidate) == null) {
                return candidate;
            }
        }
    }

    @Override
    protected void onCleared() {
        // Disposes whatever Rx work is still running when the owning fragment is gone for good.
        disposables.clear();
    }
}
