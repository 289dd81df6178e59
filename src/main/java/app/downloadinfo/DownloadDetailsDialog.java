/*
 * Dialog fragment that owns one details object for its whole life; other code fills in its
 * checksums and statuses, and those notify the bound views.
 */
package app.downloadinfo;

import androidx.fragment.app.DialogFragment;

/**
 * The details dialog of a download. The checksum results reach it through the shared dispatchers
 * (BackgroundTaskDispatcher, UiEventDispatcher, googlepaylauncher.b_2), which fill details.
 */
public class DownloadDetailsDialog extends DialogFragment {
    public final DownloadDetails details = new DownloadDetails();
}
