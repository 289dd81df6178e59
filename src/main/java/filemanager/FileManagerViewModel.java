/*
 * Holds the state of an in-app file browser: the current directory path and an observable stream
 * of that directory's entries. The constructor picks a starting directory and loads it. enterChild
 * and loadPath move to another directory, and each move re-lists the directory and pushes the new
 * list to files. createFile makes an empty file in the current directory. Which entries are
 * enabled, and which starting directories qualify, depend on the config's show mode.
 */
package filemanager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import db.FileNameChecker;
import db.StorageBackend;
import db.StorageFactory;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileManagerViewModel extends ViewModel {
    public final Context context;
    /**
     * Fallback directory that enterChild returns to when a name does not resolve to an existing
     * directory.
     */
    public String startPath;
    /**
     * Current directory as a canonical path. It stays null until a load succeeds, and while it is
     * null listFiles returns an empty list.
     */
    public ObservableField<String> path = new ObservableField<>();
    public FileManagerConfig config;
    public StorageBackend storage;
    public Exception error;
    /**
     * Replays the latest listing to each new subscriber, so a view that subscribes after loading
     * still receives the entries.
     */
    public BehaviorSubject<List<FileNode>> files = BehaviorSubject.create();

    public FileManagerViewModel(Context context, FileManagerConfig config, String startPath) {
        this.context = context;
        this.config = config;
        this.storage = StorageFactory.getInstance(context);
        this.startPath = startPath;
        // config.initialPath wins when it is set. Otherwise startPath is used only if it exists
        // and is readable (mode 0) or writable (other modes), and the storage default is used if
        // it fails. For example, with no initial path and a read-only startPath in save mode 2,
        // the default path is loaded.
        String dirPath = config.initialPath;
        if (TextUtils.isEmpty(dirPath)) {
            if (startPath != null) {
                File file = new File(startPath);
                boolean canWrite = false;
                // Opening a file only needs read access, other modes need write access
                if (config.showMode == 0 ? file.canRead() : file.canWrite()) {
                    canWrite = true;
                }
                dirPath = file.exists() && canWrite ? startPath : ((FileNameChecker) storage).getDefaultPath();
            } else {
                dirPath = ((FileNameChecker) storage).getDefaultPath();
            }
        }
        try {
            // The canonical form resolves "." and ".." segments. If it throws, the error is only
            // logged and no directory is loaded.
            loadPath(dirPath != null ? new File(dirPath).getCanonicalPath() : dirPath);
        } catch (IOException e) {
            Log.e("d", Log.getStackTraceString(e));
        }
    }

    /**
     * Builds the listing for the current path. A null, missing or non-directory path gives an
     * empty list, and an exception returns whatever was collected so far, never an error.
     */
    public final List<FileNode> listFiles() {
        List<FileNode> list = new ArrayList<>();
        try {
            String currentPath = path.get();
            if (currentPath == null) {
                return list;
            }
            File file = new File(currentPath);
            if (!file.exists() || !file.isDirectory()) {
                return list;
            }
            if (!file.getPath().equals("/")) {
                // The parent entry comes first for every directory except the filesystem root, so
                // the user can always move up.
                list.add(0, new FileNode("..", 0, true));
            }
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return list;
            }
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    list.add(new FileNode(child.getName(), 0, true));
                } else {
                    // Files get type 1 and are selectable only when opening a file (mode 0), while
                    // directories stay enabled for navigation. Entries keep File.listFiles order
                    // and are not sorted here.
                    list.add(new FileNode(child.getName(), 1, config.showMode == 0));
                }
            }
            return list;
        } catch (Exception e) {
            return list;
        }
    }

    /**
     * Resolves the name against the current path, so from "/a/b" the name ".." canonicalises to
     * "/a". A name that is not an existing directory returns to startPath. An unreadable directory
     * throws SecurityException and leaves the path unchanged.
     */
    public void enterChild(String name) throws IOException, SecurityException {
        File file = new File(path.get(), name);
        String canonicalPath = file.getCanonicalPath();
        if (file.exists() && file.isDirectory()) {
            if (!file.canRead()) {
                throw new SecurityException("Permission denied");
            }
        } else {
            canonicalPath = startPath;
        }
        loadPath(canonicalPath);
    }

    public Uri createFile(String fileName) throws SecurityException {
        if (TextUtils.isEmpty(fileName)) {
            fileName = config.fileName;
        }
        // An empty name falls back to config.fileName. The name is then sanitized and given an
        // extension for the config's MIME type before being placed in the current directory.
        File file = new File(path.get(), ((FileNameChecker) storage).appendExtension(((FileNameChecker) storage).sanitizeFileName(fileName), config.mimeType));
        if (file.getParentFile().canWrite()) {
            try {
                // An existing file of that name is deleted and recreated empty. A failed delete, a
                // failed create or an IOException gives null, while an unwritable parent directory
                // throws SecurityException instead.
                if (!file.exists() || file.delete()) {
                    if (!file.createNewFile()) {
                        return null;
                    }
                    return Uri.fromFile(file);
                }
                return null;
            } catch (IOException e) {
                return null;
            }
        }
        throw new SecurityException("Permission denied");
    }

    /**
     * Null paths are ignored. Otherwise the path is stored and a fresh listing is emitted even
     * when the path did not change, which refreshes the current directory.
     */
    public final void loadPath(String dirPath) {
        if (dirPath == null) {
            return;
        }
        ObservableField<String> field = path;
        if (dirPath != field.get()) {
            field.set(dirPath);
        }
        files.onNext(listFiles());
    }
}
