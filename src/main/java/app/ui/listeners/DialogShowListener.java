/*
 * Finishes wiring the download-name dialog once it is on screen. It starts observing the view
 * model's fetch state with the fragment as lifecycle owner, then fetches the positive, negative
 * and neutral buttons and sets their click listeners.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Button;

import app.ads.TaggedClickListener;
import app.listeners.SwitchObserver;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final DownloadNameFragment owner;

    public DialogShowListener(DownloadNameFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onShow(DialogInterface dialog) {
        DownloadNameFragment fragment = owner;
        fragment.viewModel.fetchState.observe(fragment, new SwitchObserver(fragment,1));
        // AlertDialog creates its buttons only once shown, so they are fetched here; a listener
        // set directly on a button replaces the dialog's default handling, which dismisses it on
        // click.
        final Button positiveButton = fragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button negativeButton = fragment.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button cancelButton = fragment.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new ExpandClickListener(fragment,1));
        negativeButton.setOnClickListener(new TaggedClickListener(fragment,1));
        cancelButton.setOnClickListener(new DialogClickListener(fragment,1));
    }


}
