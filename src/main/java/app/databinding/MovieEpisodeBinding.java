/*
 * Binds the views of a movie episode card so screen code can reach them through the
 * AbstractEpisodeCardBinding fields, with no data expressions. The public constructor has
 * mapBindings fill a 45-slot array from the static id table, and the private constructor casts
 * each slot and passes the views by position to the superclass, then tags the root and requests a
 * first pass. The dirty flags only record whether that pass is pending, and executeBindings clears
 * them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class MovieEpisodeBinding extends AbstractEpisodeCardBinding {


    // view IDs breakdown
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.lineaTime, 1);
        viewIdIndex.put(R.id.imageBackground, 2);
        viewIdIndex.put(R.id.lyEP, 3);
        viewIdIndex.put(R.id.rootLayout, 4);
        viewIdIndex.put(R.id.playericon, 5);
        viewIdIndex.put(R.id.eptitle, 6);
        viewIdIndex.put(R.id.viewMovieViews, 7);
        viewIdIndex.put(com.garvara.tv.R.id.date, 8);
        viewIdIndex.put(R.id.timeRemaning, 9);
        viewIdIndex.put(R.id.epovervie, 10);
        viewIdIndex.put(R.id.btn_watching, 11);
        viewIdIndex.put(R.id.imgWatching, 12);
        viewIdIndex.put(R.id.textWatching, 13);
        viewIdIndex.put(R.id.linear_download_report, 14);
        viewIdIndex.put(R.id.downloadEpisode2, 15);
        viewIdIndex.put(R.id.report2, 16);
        viewIdIndex.put(R.id.expandableLayout1, 17);
        viewIdIndex.put(R.id.cardView, 18);
        viewIdIndex.put(R.id.itemMovieImage, 19);
        viewIdIndex.put(R.id.itemMovieImage2, 20);
        viewIdIndex.put(R.id.imgWatching2, 21);
        viewIdIndex.put(R.id.textWatching2, 22);
        viewIdIndex.put(R.id.resume_progress_bar, 23);
        viewIdIndex.put(R.id.PlayButtonIcon, 24);
        viewIdIndex.put(R.id.epLayout2, 25);
        viewIdIndex.put(R.id.titleEpisode, 26);
        viewIdIndex.put(R.id.epoverview, 27);
        viewIdIndex.put(R.id.btn_watching3, 28);
        viewIdIndex.put(R.id.imgWatching3, 29);
        viewIdIndex.put(R.id.textWatching3, 30);
        viewIdIndex.put(R.id.count_votes, 31);
        viewIdIndex.put(R.id.addToFavorite, 32);
        viewIdIndex.put(R.id.favoriteIcon, 33);
        viewIdIndex.put(R.id.adicionado, 34);
        viewIdIndex.put(R.id.btn_dislike, 35);
        viewIdIndex.put(R.id.imgDislike, 36);
        viewIdIndex.put(R.id.textDislike, 37);
        viewIdIndex.put(R.id.count_votes2, 38);
        viewIdIndex.put(R.id.commentsEpisode, 39);
        viewIdIndex.put(R.id.commentsImgEpisode, 40);
        viewIdIndex.put(R.id.downloadEpisode, 41);
        viewIdIndex.put(R.id.imgdownloadEpisode, 42);
        viewIdIndex.put(R.id.report, 43);
        viewIdIndex.put(R.id.separator, 44);
    }

    /**
     * -1 reads as pending until invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public MovieEpisodeBinding(DataBindingComponent bindingComponent, View root) {
        // 45 is one more than the largest index, 44, so every listed id has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, viewIdIndex));
    }

    private MovieEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the first view is slot 24, cast to CardView,
        // and slot 4 reaches the superclass as a LinearLayout. A view whose actual type differs
        // from its cast throws ClassCastException here, at construction.
        super(bindingComponent, root,
                0
                , (CardView) bindings[24]
                , (LinearLayout) bindings[32]
                , (TextView) bindings[34]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[28]
                , (FrameLayout) bindings[18]
                , (LinearLayout) bindings[39]
                , (ImageView) bindings[40]
                , (TextView) bindings[31]
                , (TextView) bindings[38]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[41]
                , (ImageButton) bindings[15]
                , (LinearLayout) bindings[25]
                , (TextView) bindings[10]
                , (ReadMoreTextView) bindings[27]
                , (TextView) bindings[6]
                , (ExpandableRelativeLayout) bindings[17]
                , (ImageView) bindings[33]
                , (ImageView) bindings[2]
                , (ImageView) bindings[36]
                , (ImageView) bindings[12]
                , (ImageView) bindings[21]
                , (ImageView) bindings[29]
                , (ImageView) bindings[42]
                , (GridItemImageView) bindings[19]
                , (GridItemImageView) bindings[20]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[3]
                , (GridItemImageView) bindings[5]
                , (LinearLayout) bindings[43]
                , (ImageButton) bindings[16]
                , (ProgressBar) bindings[23]
                , (LinearLayout) bindings[4]
                , (View) bindings[44]
                , (TextView) bindings[37]
                , (TextView) bindings[13]
                , (TextView) bindings[22]
                , (TextView) bindings[30]
                , (TextView) bindings[9]
                , (TextView) bindings[26]
                , (TextView) bindings[7]);
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding pending and schedules the pass that will clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only reset to zero; no views change because nothing is bound.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids and returns false for each one.
        return false;
    }
}
