/*
 * Finds the movie card layout's views by id and hands them to FavoriteItemBindingBase, which keeps
 * a subset of them under its own names. No variables or expressions are bound: invalidateAll sets
 * one bit and executeBindings only clears it, so after the first frame hasPendingBindings reports
 * false.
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

public class MovieCardBinding extends FavoriteItemBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public MovieCardBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the tagged card at 0, and 1 to 24 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIds));
    }

    // Maps the views once and hands the found children to the base constructor.
    private MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 (cardView) goes to cardViewFrame and
        // slot 1 (rootLayout) goes to rootCard, so check the static block when editing either.
        super(bindingComponent, root, 0, (LinearLayout)bindings[18], (FrameLayout)bindings[2], (CardView)bindings[11], (LinearLayout)bindings[13], (LinearLayout)bindings[9], (CardView)bindings[12], (GridItemImageView)bindings[3], (CardView)bindings[14], (LinearLayout)bindings[7], (CardView)bindings[4], (TextView)bindings[17], (ImageView)bindings[10], (TextView)bindings[23], (TextView)bindings[15], (TextView)bindings[19], (TextView)bindings[6], (RatingBar)bindings[24], (CardView)bindings[1], (View)bindings[21], (TextView)bindings[16], (TextView)bindings[8], (CardView)bindings[5], (TextView)bindings[20], (TextView)bindings[22]);
        this.dirtyFlags = -1L;
        ((CardView)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there is nothing finer to track.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIds = new SparseIntArray();
        // Ids map to slots 1 to 24, and the constructor above reads each of these slots once.
        viewIds.put(R.id.rootLayout, 1);
        viewIds.put(R.id.cardView, 2);
        viewIds.put(R.id.item_movie_image, 3);
        viewIds.put(R.id.legendado, 4);
        viewIds.put(R.id.type, 5);
        viewIds.put(R.id.nameType, 6);
        viewIds.put(R.id.language, 7);
        viewIds.put(R.id.textLanguage, 8);
        viewIds.put(R.id.deleteFromHistory, 9);
        viewIds.put(R.id.mgenres2, 10);
        viewIds.put(R.id.cinema, 11);
        viewIds.put(R.id.hasNewEpisodes, 12);
        viewIds.put(R.id.completo, 13);
        viewIds.put(R.id.lancando, 14);
        viewIds.put(R.id.movie_premuim, 15);
        viewIds.put(R.id.substitle, 16);
        viewIds.put(R.id.mgenres, 17);
        viewIds.put(R.id.blur, 18);
        viewIds.put(R.id.movietitle, 19);
        viewIds.put(R.id.view_movie_rating, 20);
        viewIds.put(R.id.separator, 21);
        viewIds.put(R.id.views, 22);
        viewIds.put(R.id.miniPlay, 23);
        viewIds.put(R.id.rating_bar, 24);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
