/*
 * Reacts to keys pressed while the bookmark edit dialog is open, turning a back key press into a
 * dismissal plus a BACK result sent to the activity held by the owning dialog fragment.
 */
package app.bookmark;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import app.result.DownloadResult;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final BookmarkEditDialog owner;

    public BackKeyListener(BookmarkEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean r = false;
        // Every back key event is consumed, but only key down closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            r = true;
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Dismissal comes first; then the activity, which must implement DownloadResult,
                // gets an empty Intent.
                owner.dialog.dismiss();
                ((DownloadResult) owner.activity).onDialogResult(new Intent(), DownloadResult.ResultCode.BACK);
            }
        }
        return r;
    }
}
