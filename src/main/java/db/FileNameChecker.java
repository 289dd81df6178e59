/*
 * Implements StorageBackend: it answers the default-folder questions itself, and hands each
 * per-folder file operation to the FileSystem that FileSystems picks by URI scheme. It also cleans
 * up file names. filterName, sanitizeFileName and appendExtension are independent string steps
 * that a caller can chain.
 */
package db;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The download manager's storage helper: default folders, file names that a file system accepts,
 * and the files inside a folder URI (through fileSystems).
 */
public class FileNameChecker implements StorageBackend {

    /** Characters no file name may hold. */
    private static final String RESERVED_CHARS = "|\\?*<\":>/";

    public final Context context;

    /**
     * Built once with the same context, so both file systems are ready for every later call.
     */
    public final FileSystems fileSystems;

    public FileNameChecker(Context context) {
        this.context = context;
        this.fileSystems = new FileSystems(context);
    }

    /** The app's own download folder on shared storage (no permission needed), created when missing. */
    @Override
    public String getDefaultDownloadPath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // folder then stands in.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Where the built-in file manager starts. */
    @Override
    public String getDefaultPath() {
        return getDefaultDownloadPath();
    }

    @Override
    public Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException {
        return fileSystems.forUri(dir).getFileUri(dir, fileName);
    }

    public Uri createFile(Uri dir, String fileName, boolean replace) throws IOException {
        return fileSystems.forUri(dir).createFile(dir, fileName, replace);
    }

    public long getDirAvailableBytes(Uri dir) {
        return fileSystems.forUri(dir).getDirAvailableBytes(dir);
    }

    /** The folder as the user reads it: a path, or the picked tree's name. */
    @Override
    public String getDirPath(Uri dir) {
        return fileSystems.forUri(dir).getDirPath(dir);
    }

    /** The name with every reserved or control character replaced by '_'. */
    public String filterName(String fileName) {
        if (fileName == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(fileName.length());
        for (int i = 0; i < fileName.length(); i++) {
            char c = fileName.charAt(i);
            // Characters below 32 are control characters; "a:b?.mp4" becomes "a_b_.mp4", and the
            // length never changes.
            sb.append(c < 32 || RESERVED_CHARS.indexOf(c) >= 0 ? '_' : c);
        }
        return sb.toString();
    }

    /** A usable name: filtered and trimmed, never empty nor a dot name. */
    public String sanitizeFileName(String fileName) {
        String name = filterName(fileName);
        // filterName keeps null as null, so a null input also ends as "file", as do "  " and " ..
        // " after trimming.
        name = name == null ? "" : name.trim();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return "file";
        }
        return name;
    }

    /** Adds the extension of mimeType when the name has none. */
    public String appendExtension(String fileName, String mimeType) {
        // lastIndexOf > 0 counts only a dot after the first character, so ".hidden" still gets an
        // extension, while "clip.mkv" is left alone.
        if (TextUtils.isEmpty(mimeType) || fileName.lastIndexOf('.') > 0) {
            return fileName;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // For "clip" and video/mp4 this gives "clip.mp4"; an unknown MIME type leaves the name
        // unchanged.
        return TextUtils.isEmpty(extension) ? fileName : fileName + "." + extension;
    }
}
