/*
 * Opens the bookmark editor dialog for the bookmark passed in, then closes with the dialog's
 * outcome as this screen's result, so a caller can start it for a result. The dialog is shown in
 * onCreate, and the DownloadResult callback ends the screen.
 */
package com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.bookmark.BookmarkEditDialog;
import app.result.DownloadResult;

/**
 * Shows the bookmark editor (extra "bookmark") over the caller and hands its outcome back as
 * this screen's result: the result intent's action says what happened.
 */
public class EditBookmarkActivity extends AppCompatActivity implements DownloadResult {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the dialog, so a new one is only added
        // when none carries the tag.
        if (getSupportFragmentManager().findFragmentByTag(BookmarkEditDialog.className) == null) {
            BrowserBookmark bookmark = getIntent().getParcelableExtra("bookmark");
            BookmarkEditDialog dialog = new BookmarkEditDialog();
            Bundle args = new Bundle();
            args.putParcelable("bookmark", bookmark);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), BookmarkEditDialog.className);
        }
    }

    @Override
    public void onDialogResult(Intent data, ResultCode code) {
        // Only ResultCode.OK maps to RESULT_OK; the dialog's intent is passed back unchanged
        // either way.
        setResult(code == ResultCode.OK ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
