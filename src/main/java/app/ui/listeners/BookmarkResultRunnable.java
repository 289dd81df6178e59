/*
 * Runs one of two follow-up steps when this RxJava Action is invoked, with the kind chosen at
 * construction picking the step and deciding how the two stored objects are cast. Kind 0 saves a
 * user agent through the download view model's repository. Every other kind sends an edited
 * bookmark back to the calling screen and closes the edit dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.Objects;

import app.bookmark.BookmarkEditDialog;
import app.handlers.DownloadRepository;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.UserAgentItem;
import app.result.DownloadResult;

/**
 * The first object is the view model for kind 0 and the dialog otherwise, and the second is the
 * user agent or the bookmark; a mismatch throws ClassCastException when run is called.
 */
public final class BookmarkResultRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object first;
    public final Object second;


    public BookmarkResultRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        BookmarkEditDialog bookmarkDialog;
        switch (this.kind) {
            case 0:
                AddDownloadViewModel presenter = (AddDownloadViewModel) this.first;
                UserAgentItem userAgent = (UserAgentItem) this.second;
                DownloadRepository downloadRepository = presenter.downloadRepository;
                // The insert goes straight through the DAO, and run is synchronous, so whichever
                // thread invokes this Action does the database write.
                downloadRepository.database.userAgentDao().insert(userAgent);
                break;

            default:
                bookmarkDialog = (BookmarkEditDialog) this.first;
                BrowserBookmark bookmark = (BrowserBookmark) this.second;
                String tag = BookmarkEditDialog.className;
                Objects.requireNonNull(bookmarkDialog);
                // The result intent carries the bookmark under the key bookmark, with the
                // apply-changes action, and it is reported with the OK code.
                Intent intent = new Intent("result_action_apply_changes");
                intent.putExtra("bookmark", bookmark);
                DownloadResult.ResultCode resultCode = DownloadResult.ResultCode.OK;
                // The dialog is dismissed before the hosting activity finishes with the result;
                // that activity must implement DownloadResult, or the cast throws
                // ClassCastException.
                bookmarkDialog.dialog.dismiss();
                ((DownloadResult) bookmarkDialog.activity).finishWithResult(intent, resultCode);
        }
    }
}
