/*
 * Concrete binding for a movie item layout, with no variables. Twenty-five ids map to slots 1–25,
 * mapBindings fills a 26-slot array, and the views are passed by position to the MovieCardBinding7
 * constructor. The constructor clears the root CardView's tag, stores itself on the root under
 * R.id.dataBinding and invalidates. That leaves one pending rebind, which executeBindings settles
 * by clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieItemBinding9 extends MovieCardBinding7 {

    /**
     * Slot 0 is not in the map; the constructor reads bindings[0] as the root CardView.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rootLayout, 1);
        viewIdToIndex.put(R.id.cardView, 2);
        viewIdToIndex.put(R.id.item_movie_image, 3);
        viewIdToIndex.put(R.id.item_movie_image2, 4);
        viewIdToIndex.put(R.id.infoCinema, 5);
        viewIdToIndex.put(R.id.legendado, 6);
        viewIdToIndex.put(R.id.type, 7);
        viewIdToIndex.put(R.id.nameType, 8);
        viewIdToIndex.put(R.id.language, 9);
        viewIdToIndex.put(R.id.textLanguage, 10);
        viewIdToIndex.put(R.id.cinema, 11);
        viewIdToIndex.put(R.id.hasNewEpisodes, 12);
        viewIdToIndex.put(R.id.completo, 13);
        viewIdToIndex.put(R.id.lancando, 14);
        viewIdToIndex.put(R.id.movie_premuim, 15);
        viewIdToIndex.put(R.id.substitle, 16);
        viewIdToIndex.put(R.id.mgenres, 17);
        viewIdToIndex.put(R.id.blur, 18);
        viewIdToIndex.put(R.id.movietitle, 19);
        viewIdToIndex.put(R.id.textOverviewLabel, 20);
        viewIdToIndex.put(R.id.view_movie_rating, 21);
        viewIdToIndex.put(R.id.separator, 22);
        viewIdToIndex.put(R.id.views, 23);
        viewIdToIndex.put(R.id.miniPlay, 24);
        viewIdToIndex.put(R.id.rating_bar, 25);
    }

    /**
     * Starts with all bits set and is lowered to 0x1 by the invalidateAll at the end of the
     * constructor.
     */
    public long dirtyFlags = -1;

    public MovieItemBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private MovieItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments don't follow slot order: the first is bindings[18] (R.id.blur) cast to
        // LinearLayout and the second is bindings[2] (R.id.cardView) cast to FrameLayout, so if an
        // id's slot changes, both the cast and the position in this call must change with it.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[18]
                , (FrameLayout) bindings[2]
                , (CardView) bindings[11]
                , (LinearLayout) bindings[13]
                , (CardView) bindings[12]
                , (GridItemImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (CardView) bindings[14]
                , (LinearLayout) bindings[9]
                , (CardView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[24]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[8]
                , (RatingBar) bindings[25]
                , (CardView) bindings[1]
                , (View) bindings[22]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[20]
                , (CardView) bindings[7]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
        );
        ((CardView) bindings[0]).setTag(null);
        // Storing itself on the root under R.id.dataBinding lets a binding lookup on that view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs after the dirtyFlags initializer, so the flag ends at 0x1 and hasPendingBindings
        // reports true until the requested rebind runs.
        invalidateAll();
    }
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // 26 is the highest slot, 25, plus one; raising a slot number above 25 also requires
        // raising this count.
        return ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdToIndex);
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind has nothing to apply beyond marking the
            // binding clean.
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
