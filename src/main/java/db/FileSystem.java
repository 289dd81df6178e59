package db;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The files of one kind of folder URI (file:// folders or document trees).
 */
public interface FileSystem {

    /** Checks that the folder can be used for downloads; throws when it cannot. */
    void openDirectory(Uri dir) throws IOException;

    /** The file's URI when it exists in the folder, otherwise null. */
    Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException;

    /** Creates the file in the folder (emptying it when replace is set and it exists). */
    Uri createFile(Uri dir, String fileName, boolean replace) throws IOException;

    /**
     * Throws FileNotFoundException when the file is missing; otherwise the result tells whether
     * the deletion succeeded.
     */
    boolean delete(Uri file) throws FileNotFoundException;

    /**
     * The free bytes in the folder; document trees answer -1.
     */
    long getDirAvailableBytes(Uri dir);

    String getDirPath(Uri dir);

    /** Keeps access to a folder the user picked (document trees only; file:// folders need none). */
    default void takePermissions(Uri dir) {
    }
}
