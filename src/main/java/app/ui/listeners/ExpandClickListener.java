/*
 * Handles two clicks in the download-name dialog: kind 0 toggles the directory list's expandable
 * layout and its header together, with animation, and any other kind forwards to the fragment's
 * positive-click handling, which DialogShowListener uses for the positive button.
 */
package app.ui.listeners;

import android.view.View;

import com.garvara.tv.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandClickListener implements View.OnClickListener {

    public final DownloadNameFragment owner;
    public final int kind;

    public ExpandClickListener(DownloadNameFragment owner, int kind) {
        this.kind =kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if(kind == 0){
            final DownloadNameFragment fragment = owner;
            ExpandableLayout listDirsExpandable = fragment.binding.listDirsExpandable;
            // The header flips its own expanded flag instead of reading the layout, so the two
            // stay in step only if they start in step.
            if (listDirsExpandable.isExpanded()) {
                listDirsExpandable.setExpanded(false, true);
            } else {
                listDirsExpandable.setExpanded(true, true);
            }
            ExpansionHeader header = fragment.binding.listDirsHeader;
            header.setExpanded(!header.expanded, true);
            return;
        }
        final DownloadNameFragment fragment = owner;
        int val = DownloadNameFragment.DEFAULT_FLAG;
        fragment.handlePositiveClick();
    }
}
