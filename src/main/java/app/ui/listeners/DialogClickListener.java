/*
 * Handles clicks on the download-name dialog's buttons: kind 0 launches the directory chooser,
 * with the currently chosen directory path as its first argument and null as its second, and any
 * other kind closes the dialog through the fragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.result.DownloadResult;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DownloadNameFragment owner;

    public DialogClickListener(DownloadNameFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                DownloadNameFragment fragment = owner;
                fragment.dirChooser.launch(fragment.viewModel.params.dirPath, null);
                break;
            }
            default: {
                DownloadNameFragment fragment = owner;
                int val = DownloadNameFragment.DEFAULT_FLAG;
                Intent intent = new Intent();
                DownloadResult.ResultCode resultCode = DownloadResult.ResultCode.CANCEL;
                fragment.closeDialog();
            }
        }
    }

}
