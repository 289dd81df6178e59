/*
 * Holds direct references to the views of a download list screen. These are a recycler list with
 * an empty-state layout, titles and empty messages for completed and queued downloads, three
 * poster images and a layout named irinicio. A subclass finds the views and passes them up through
 * the constructor, which stores each one in a public final field so callers can reach it without
 * searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.garvara.tv.util.GridItemImageView;

public abstract class DownloadListLayoutBase extends ViewDataBinding {

    public final EmptyRecyclerView recyclerView;

    public final LinearLayout emptyViewDownloadList;

    public final TextView fragmentTitleDownloadCompleted;

    public final TextView fragmentTitleDownloadQueue;

    public final GridItemImageView imgposter1;

    public final GridItemImageView imgposter2;

    public final GridItemImageView imgposter3;

    public final LinearLayout irinicio;

    public final TextView messageCompletedDownloadsEmpty;

    public final TextView messageQueueDownloadsEmpty;

    /**
     * Arguments are matched by position, and several share a type: three GridItemImageView, four
     * TextView and two LinearLayout. Swapping two arguments of the same type still compiles but
     * puts the wrong view into a field.
     */
    public DownloadListLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyRecyclerView recyclerView, LinearLayout emptyViewDownloadList, TextView fragmentTitleDownloadCompleted
        , TextView fragmentTitleDownloadQueue, GridItemImageView imgposter1, GridItemImageView imgposter2
        , GridItemImageView imgposter3, LinearLayout irinicio, TextView messageCompletedDownloadsEmpty
        , TextView messageQueueDownloadsEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyViewDownloadList = emptyViewDownloadList;
        this.fragmentTitleDownloadCompleted = fragmentTitleDownloadCompleted;
        this.fragmentTitleDownloadQueue = fragmentTitleDownloadQueue;
        this.imgposter1 = imgposter1;
        this.imgposter2 = imgposter2;
        this.imgposter3 = imgposter3;
        this.irinicio = irinicio;
        this.messageCompletedDownloadsEmpty = messageCompletedDownloadsEmpty;
        this.messageQueueDownloadsEmpty = messageQueueDownloadsEmpty;
    }

}
