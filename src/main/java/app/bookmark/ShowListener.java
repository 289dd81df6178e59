/*
 * Wires the bookmark edit dialog's buttons once the dialog is shown: apply gets a tagged listener,
 * delete an action listener and cancel a ClickListener of kind 0, all bound to the owning
 * fragment.
 */
package app.bookmark;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.ads.TaggedClickListener;
import app.ui.listeners.ActionClickListener;

public final class ShowListener implements DialogInterface.OnShowListener {

    public final BookmarkEditDialog owner;

    public ShowListener(BookmarkEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The buttons are fetched here because getButton only returns them after the dialog has
        // been shown.
        final Button positive = owner.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button negative = owner.dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        final Button neutral = owner.dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

        positive.setOnClickListener(new TaggedClickListener(owner, 2));
        neutral.setOnClickListener(new ActionClickListener(owner, 1));
        negative.setOnClickListener(new ClickListener(owner, 0));
    }
}
