/*
 * Binds a downloads layout. The constructor collects its views once into an array, hands them to
 * DownloadListLayoutBase, tags the root with this binding and marks everything dirty. The data
 * binding runtime later calls executeBindings, which consumes the dirty flags and sets the list's
 * bottom padding. dirtyFlags is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.garvara.tv.util.GridItemImageView;

public class DownloadsFragmentBinding extends DownloadListLayoutBase  {

    /**
     * Maps layout ids to slots in the bindings array. Slots 0 and 1, the frame and the recycler,
     * have no entry here, so mapBindings must find them by their binding tags instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.empty_view_download_list, 2);
        viewIds.put(R.id.fragment_title_download_completed, 3);
        viewIds.put(R.id.message_completed_downloads_empty, 4);
        viewIds.put(R.id.fragment_title_download_queue, 5);
        viewIds.put(R.id.message_queue_downloads_empty, 6);
        viewIds.put(R.id.imgposter3, 7);
        viewIds.put(R.id.imgposter1, 8);
        viewIds.put(R.id.imgposter2, 9);
        viewIds.put(R.id.irinicio, 10);
    }

    public final FrameLayout downloadsFrame;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1. executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * The 11 passed to mapBindings is the array length, covering slots 0 through 10, which matches
     * the highest index in viewIds.
     */
    public DownloadsFragmentBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        // the views are looked up once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private DownloadsFragmentBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // imgposter1 comes from slot 8 and imgposter3 from slot 7, following viewIds.
        super(bindingComponent, root, 0 ,
                (EmptyRecyclerView) bindings[1], // recyclerView
                (LinearLayout) bindings[2], // emptyViewDownloadList
                (TextView) bindings[3], // fragmentTitleDownloadCompleted
                (TextView) bindings[5], // fragmentTitleDownloadQueue
                (GridItemImageView) bindings[8], // imgposter1
                (GridItemImageView) bindings[9], // imgposter2
                (GridItemImageView) bindings[7], // imgposter3
                (LinearLayout) bindings[10], // irinicio
                (TextView) bindings[4], // messageCompletedDownloadsEmpty
                (TextView) bindings[6] // messageQueueDownloadsEmpty
        );
        // Clearing the tags on the two views that were found by tag removes their binding markers
        // once they have been read.
        this.recyclerView.setTag(null);
        this.downloadsFrame = (FrameLayout) bindings[0];
        this.downloadsFrame.setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets a later lookup from the
        // root view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll that runs during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 is the only bit checked, and invalidateAll sets it. Example: if fab_margin
        // resolves to 16 px and fab_size to 56 px, the bottom padding becomes 72 px, converted to
        // a whole pixel size.
        if ((dirtyFlags & 0x1L) != 0) {
            EmptyRecyclerView recyclerView = this.recyclerView;
            float fabSize = recyclerView.getResources().getDimension(R.dimen.fab_size);
            // leave room below the list for the floating action button
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(recyclerView, this.recyclerView.getResources().getDimension(R.dimen.fab_margin) + fabSize);
        }
    }
}
