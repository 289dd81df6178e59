/*
 * Closes the options sheet and then asks the adapter to show its report dialog for media; because
 * the sheet is dismissed first, the report dialog does not open over it.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import app.ui.dialogs.MediaAdapter4;

/**
 * The report row of a series options sheet (kind 2): closes the sheet and opens the report
 * dialog for the item.
 */
public final class SheetActionListener implements View.OnClickListener {
    public final MediaAdapter4 adapter;
    public final Dialog dialog;
    public final Media media;
    public final int kind;

    public SheetActionListener(MediaAdapter4 adapter, Dialog dialog, Media media, int kind) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        adapter.showReportDialog(media);
    }
}
