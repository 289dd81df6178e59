/*
 * An activity result contract that opens FileManagerDialog with a FileManagerConfig and turns its
 * result into a folder URI.
 */
package db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerDialog;

/**
 * Asks the download manager's file manager for a folder, starting at the given one (a file://
 * folder; other folders start at the default one). The answer is the picked folder, or null.
 */
public class ChooseDirectoryContract extends ActivityResultContract<Uri, Uri> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Uri dir) {
        String initialPath = dir != null && "file".equals(dir.getScheme()) ? dir.getPath() : null;
        Intent intent = new Intent(context, FileManagerDialog.class);
        intent.putExtra("config", new FileManagerConfig(initialPath, null, 1));
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // Cancel, any other result code or a missing intent gives null; the intent's data may
        // itself be null.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
