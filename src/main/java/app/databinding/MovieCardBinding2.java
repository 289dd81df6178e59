/*
 * Binds the movie card list-item layout, which has no observed fields or bound expressions.
 * viewIndexes maps 23 view ids to slots, mapBindings fills a 24-slot array from the root, and the
 * private constructor passes the cast views to CardListItemBinding. The dirtyFlags cycle still
 * runs, with invalidateAll setting the flag and executeBindings clearing it, but no view is ever
 * updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieCardBinding2 extends CardListItemBinding {

    /**
     * Index 0 is absent from this table because the root CardView reaches slot 0 through
     * mapBindings itself.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rootLayout, 1);
        viewIndexes.put(R.id.cardView, 2);
        viewIndexes.put(R.id.item_movie_image, 3);
        viewIndexes.put(R.id.infoCinema, 4);
        viewIndexes.put(R.id.legendado, 5);
        viewIndexes.put(R.id.type, 6);
        viewIndexes.put(R.id.nameType, 7);
        viewIndexes.put(R.id.language, 8);
        viewIndexes.put(R.id.textLanguage, 9);
        viewIndexes.put(R.id.cinema, 10);
        viewIndexes.put(R.id.hasNewEpisodes, 11);
        viewIndexes.put(R.id.completo, 12);
        viewIndexes.put(R.id.lancando, 13);
        viewIndexes.put(R.id.movie_premuim, 14);
        viewIndexes.put(R.id.substitle, 15);
        viewIndexes.put(R.id.mgenres, 16);
        viewIndexes.put(R.id.blur, 17);
        viewIndexes.put(R.id.movietitle, 18);
        viewIndexes.put(R.id.view_movie_rating, 19);
        viewIndexes.put(R.id.separator, 20);
        viewIndexes.put(R.id.views, 21);
        viewIndexes.put(R.id.miniPlay, 22);
        viewIndexes.put(R.id.rating_bar, 23);
    }

    public MovieCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 24 covers slots 0 to 23, the highest index in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIndexes));
    }

    // Receives the layout's views, indexed as listed in viewIndexes.
    private MovieCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts are positional, so each index must
        // match both viewIndexes and the CardListItemBinding parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[17], (FrameLayout) bindings[2], (CardView) bindings[10], (LinearLayout) bindings[12], (CardView) bindings[11], (GridItemImageView) bindings[4], (GridItemImageView) bindings[3], (CardView) bindings[13], (LinearLayout) bindings[8], (CardView) bindings[5], (TextView) bindings[16], (TextView) bindings[22], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[7], (RatingBar) bindings[23], (CardView) bindings[1], (View) bindings[20], (TextView) bindings[15], (TextView) bindings[9], (CardView) bindings[6], (TextView) bindings[19], (TextView) bindings[21]);
        this.dirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; with no expressions there is nothing else to apply.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 keeps hasPendingBindings true until the scheduled executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are ever registered, so every change notice is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
