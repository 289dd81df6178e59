/*
 * Concrete binding for the next-episode layout. Fifteen ids map to slots 1–15, mapBindings fills a
 * sixteen-slot array, and the constructor passes the views by position to BaseNextEpisodeBinding,
 * which stores them in named fields. The root view in slot 0 becomes nextPlayLayout, so clearing
 * that field's tag clears the root's. There are no variables or observed fields, so a rebind only
 * changes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class NextEpisodeBinding extends BaseNextEpisodeBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.next_cover_media, 1);
        // Written fully qualified, but it names the same R class imported above.
        viewIdToIndex.put(com.garvara.tv.R.id.progress_bar, 2);
        viewIdToIndex.put(R.id.left_info, 3);
        viewIdToIndex.put(R.id.text_view_video_next_name, 4);
        viewIdToIndex.put(R.id.rating_bar, 5);
        viewIdToIndex.put(R.id.view_movie_rating, 6);
        viewIdToIndex.put(R.id.textViewVideoRelease, 7);
        viewIdToIndex.put(R.id.text_view_video_next_release_date, 8);
        viewIdToIndex.put(R.id.text_overview_label, 9);
        viewIdToIndex.put(R.id.close_media_ended, 10);
        viewIdToIndex.put(R.id.nextPlayLayout, 11);
        viewIdToIndex.put(R.id.text_view_video_time_remaining, 12);
        viewIdToIndex.put(R.id.cardView, 13);
        viewIdToIndex.put(R.id.image_view_movie_next, 14);
        viewIdToIndex.put(R.id.miniPlay, 15);
    }

    public long dirtyFlags = -1;

    public NextEpisodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private NextEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: R.id.cardView is slot 13, and bindings[13] is the
        // first view argument, nextCoverMedia, while R.id.next_cover_media is slot 1 and becomes
        // progressImage.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[15]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[11]
                , (ProgressBar) bindings[2]
                , (RatingBar) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
        );
        // This reaches the root because bindings[0] was passed third and stored as nextPlayLayout.
        this.nextPlayLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // 16 is the highest slot, 15, plus one.
        return ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdToIndex);
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings stays true until the rebind requested next runs
            // executeBindings and sets it back to 0.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
