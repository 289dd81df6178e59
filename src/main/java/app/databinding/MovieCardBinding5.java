/*
 * Binds a movie card layout. The constructor collects twenty-five views, twenty-four by id and
 * slot 0 by its binding tag, and hands them to Top10ItemBinding in that class's parameter order.
 * It then clears the root's tag, stores itself on the root under R.id.dataBinding and marks itself
 * dirty. executeBindings sets no view and only resets dirtyFlags, which invalidateAll and
 * hasPendingBindings also read or write under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.MyOutlineTextView;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieCardBinding5 extends Top10ItemBinding  {

    /**
     * Ids map to slots 1 through 24 of a 25-entry array. The highest slot here must stay below
     * that size, so adding a view means raising the count passed to mapBindings as well.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.item_movie_image, 2);
        viewIds.put(R.id.legendado, 3);
        viewIds.put(R.id.type, 4);
        viewIds.put(R.id.nameType, 5);
        viewIds.put(R.id.language, 6);
        viewIds.put(R.id.textLanguage, 7);
        viewIds.put(R.id.infoCinema, 8);
        viewIds.put(R.id.cinema, 9);
        viewIds.put(R.id.completo, 10);
        viewIds.put(R.id.lancando, 11);
        viewIds.put(R.id.movie_premuim, 12);
        viewIds.put(R.id.substitle, 13);
        viewIds.put(R.id.mgenres, 14);
        viewIds.put(R.id.blur, 15);
        viewIds.put(R.id.movietitle, 16);
        viewIds.put(R.id.view_movie_rating, 17);
        viewIds.put(R.id.separator, 18);
        viewIds.put(R.id.views, 19);
        viewIds.put(R.id.miniPlay, 20);
        viewIds.put(R.id.rating_bar, 21);
        viewIds.put(R.id.mostrarTop10, 22);
        viewIds.put(R.id.mgenres2, 23);
        viewIds.put(R.id.hasNewEpisodes, 24);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    /**
     * The 25 passed to mapBindings is the array length, covering slots 0 to 24.
     */
    public MovieCardBinding5(
            final DataBindingComponent bindingComponent,
            final View root) {
        // the views are looked up once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIds));
    }

    private MovieCardBinding5(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Each cast must match the view type inflated at that slot, or a ClassCastException is
        // thrown here. For example, slot 23 must be a MyOutlineTextView and slot 21 a RatingBar.
        super(bindingComponent, root, 0 ,
                (LinearLayout) bindings[15], // blur
                (FrameLayout) bindings[1], // cardView
                (CardView) bindings[9], // cinema
                (LinearLayout) bindings[10], // completeLayout
                (LinearLayout) bindings[24], // hasNewEpisodes
                (GridItemImageView) bindings[8], // infoCinema
                (GridItemImageView) bindings[2], // itemMovieImage
                (CardView) bindings[11], // lancandoCard
                (LinearLayout) bindings[6], // language
                (CardView) bindings[3], // legendado
                (TextView) bindings[14], // mgenres
                (MyOutlineTextView) bindings[23], // mgenres2
                (TextView) bindings[20], // miniPlay
                (FrameLayout) bindings[22], // mostrarTop10
                (TextView) bindings[12], // moviePremuim
                (TextView) bindings[16], // movietitle
                (TextView) bindings[5], // nameType
                (RatingBar) bindings[21], // ratingBar
                (ConstraintLayout) bindings[0], // rootLayout
                (View) bindings[18], // separator
                (TextView) bindings[13], // subtitle
                (TextView) bindings[7], // textLanguage
                (CardView) bindings[4], // type
                (TextView) bindings[17], // viewMovieRating
                (TextView) bindings[19] // views
        );
        // rootLayout is a field of the superclass, and clearing its tag removes the marker left on
        // it by the layout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind schedules the pass.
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


    /**
     * With nothing to bind, a pass only zeroes the flags, so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
