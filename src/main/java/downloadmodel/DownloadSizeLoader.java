package downloadmodel;

import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;

/**
 * The size lookup of one downloads-list row: item is the row whose size text is filled in
 * (googlepaylauncher.a_2 kind 4) once the size is known.
 */
public class DownloadSizeLoader {
    public final DownloadItem item;

    public DownloadSizeLoader(DownloadItem item) {
        this.item = item;
    }
}
