/*
 * Static helper that maps a Uri to a filesystem path through the content resolver.
 */
package util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** File helpers of the app. */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file path behind uri: a file uri's own path, or the path a content provider reports for
     * it; null when there is none.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // A null cursor is fine in try-with-resources: close is simply skipped.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
            // Also reached when the query returns no rows.
            return null;
        }
        // Any scheme other than content, including a null scheme, returns the Uri's own path.
        return uri.getPath();
    }
}
