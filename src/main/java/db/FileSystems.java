/*
 * Holds one instance of each FileSystem for as long as this object lives and picks between them by
 * URI scheme. Content URIs go to DocumentFileSystem, which works through DocumentFile and
 * persisted URI grants; everything else goes to LocalFileSystem, which works on java.io.File
 * paths. Both check the folder before creating a file and throw FileNotFoundException for missing
 * targets.
 */
package db;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Picks the file system for a folder or file URI: file:// paths, or document trees (content://)
 * the user picked with the system file manager.
 */
public class FileSystems {

    public final FileSystem local;

    public final FileSystem documents;

    public FileSystems(Context context) {
        this.local = new LocalFileSystem();
        this.documents = new DocumentFileSystem(context);
    }

    public FileSystem forUri(Uri uri) {
        // A null scheme, as with a bare path such as /sdcard/x, also goes to local; uri itself
        // must not be null.
        return "content".equals(uri.getScheme()) ? documents : local;
    }

    static class LocalFileSystem implements FileSystem {

        @Override
        public void openDirectory(Uri dir) throws IOException {
            File file = new File(dir.getPath());
            // A missing folder is created with its parents; IOException comes only when that
            // fails.
            if (!file.exists() && !file.mkdirs()) {
                throw new IOException("Cannot create " + file);
            }
            // An existing plain file, or a folder without write access, is refused with
            // SecurityException.
            if (!file.isDirectory() || !file.canWrite()) {
                throw new SecurityException("Permission denied: " + file);
            }
        }

        @Override
        public Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException {
            File file = new File(dir.getPath(), fileName);
            // Answers null rather than throwing when the file is absent, so callers can test for
            // existence.
            return file.exists() ? Uri.fromFile(file) : null;
        }

        @Override
        public Uri createFile(Uri dir, String fileName, boolean replace) throws IOException {
            // Makes sure the folder exists and is writable before the file is touched.
            openDirectory(dir);
            File file = new File(dir.getPath(), fileName);
            // With replace, an existing file is deleted and recreated empty; without it, the
            // existing file is kept and its URI returned.
            if (file.exists() && replace && !file.delete()) {
                throw new IOException("Cannot replace " + file);
            }
            if (!file.exists() && !file.createNewFile()) {
                throw new IOException("Cannot create " + file);
            }
            return Uri.fromFile(file);
        }

        @Override
        public boolean delete(Uri file) throws FileNotFoundException {
            File f = new File(file.getPath());
            if (!f.exists()) {
                throw new FileNotFoundException(f.toString());
            }
            return f.delete();
        }

        @Override
        public long getDirAvailableBytes(Uri dir) {
            // Usable space counts only the bytes this app may write, which can be fewer than the
            // free bytes.
            return new File(dir.getPath()).getUsableSpace();
        }

        @Override
        public String getDirPath(Uri dir) {
            return dir.getPath();
        }
    }

    static class DocumentFileSystem implements FileSystem {
        final Context context;

        DocumentFileSystem(Context context) {
            this.context = context;
        }

        DocumentFile tree(Uri dir) throws FileNotFoundException {
            DocumentFile tree = DocumentFile.fromTreeUri(context, dir);
            // A null result or a tree that no longer exists both become FileNotFoundException, so
            // every caller below sees one failure type.
            if (tree == null || !tree.exists()) {
                throw new FileNotFoundException(dir.toString());
            }
            return tree;
        }

        @Override
        public void takePermissions(Uri dir) {
            context.getContentResolver().takePersistableUriPermission(dir,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        @Override
        public void openDirectory(Uri dir) throws IOException {
            // Taking the grant first keeps access across restarts; it throws SecurityException
            // when the URI was never granted.
            context.getContentResolver().takePersistableUriPermission(dir,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (!tree(dir).canWrite()) {
                throw new SecurityException("Permission denied: " + dir);
            }
        }

        @Override
        public Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException {
            // findFile lists the tree's children and matches them by display name, so every call
            // costs a query.
            DocumentFile file = tree(dir).findFile(fileName);
            return file == null ? null : file.getUri();
        }

        @Override
        public Uri createFile(Uri dir, String fileName, boolean replace) throws IOException {
            DocumentFile tree = tree(dir);
            DocumentFile file = tree.findFile(fileName);
            if (file != null && replace) {
                file.delete();
                file = null;
            }
            if (file == null) {
                // Created with the generic application/octet-stream type, whatever the name's
                // extension.
                file = tree.createFile("application/octet-stream", fileName);
            }
            // createFile gives null when the provider refuses, which is reported here as
            // IOException.
            if (file == null) {
                throw new IOException("Cannot create " + fileName + " in " + dir);
            }
            return file.getUri();
        }

        @Override
        public boolean delete(Uri file) throws FileNotFoundException {
            DocumentFile doc = DocumentFile.fromSingleUri(context, file);
            if (doc == null || !doc.exists()) {
                throw new FileNotFoundException(file.toString());
            }
            return doc.delete();
        }

        @Override
        public long getDirAvailableBytes(Uri dir) {
            // Always -1: no free-space figure is read for document trees.
            return -1;
        }

        @Override
        public String getDirPath(Uri dir) {
            DocumentFile tree = DocumentFile.fromTreeUri(context, dir);
            // Falls back to the full URI string when the tree or its name cannot be read, so the
            // answer is never null.
            return tree == null || tree.getName() == null ? dir.toString() : tree.getName();
        }
    }
}
