package db;

import android.net.Uri;

import java.io.FileNotFoundException;

/**
 * Where the download manager keeps files: its default folders and the files inside a folder URI
 * (file:// or a document tree picked by the user). FileNameChecker is the one implementation.
 */
public interface StorageBackend {

    String getDefaultPath();

    String getDefaultDownloadPath();

    Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException;

    String getDirPath(Uri dir);
}
