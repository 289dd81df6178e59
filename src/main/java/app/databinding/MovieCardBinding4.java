/*
 * Concrete binding for the movie card: 24 view IDs are mapped into slots of one array, and the
 * constructor passes the views to AbstractMovieCardBinding in that constructor's parameter order,
 * which differs from slot order. Once the views are mapped, the binding tags the root view with
 * itself and requests a first binding pass. It binds no variables, so that pass only clears
 * dirtyFlags.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

/**
 * {@link ViewDataBinding} used to bind the view used when inflating the movie card
 * to show the movies.
 */
public class MovieCardBinding4 extends AbstractMovieCardBinding {

    /**
     * Slots run from 1 to 24; mapBindings is given 25 so that slot 0 exists for the CardView,
     * which no ID here claims.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();


    public long dirtyFlags = -1;


    static {
        viewIds.put(R.id.rootLayout, 1);
        viewIds.put(R.id.cardView, 2);
        viewIds.put(R.id.item_movie_image, 3);
        viewIds.put(R.id.item_movie_image2, 4);
        viewIds.put(R.id.infoCinema, 5);
        viewIds.put(R.id.legendado, 6);
        viewIds.put(R.id.type, 7);
        viewIds.put(R.id.nameType, 8);
        viewIds.put(R.id.language, 9);
        viewIds.put(R.id.textLanguage, 10);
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


    public MovieCardBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private MovieCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: the first argument, blur, is slot 18 (R.id.blur); the sixth, infoCinema,
        // is slot 5; nameTypeText is slot 8 and ends up in the base as nameTypeText, typeText and
        // cinemaText. Adding an ID means adding a slot above, raising the 25 passed to
        // mapBindings, and placing the view at its parameter position. Each cast throws
        // ClassCastException when the layout's view class differs.
        super(bindingComponent, root, 0, ((LinearLayout) bindings[18]), ((FrameLayout) bindings[2]),
                ((CardView) bindings[11]), ((LinearLayout) bindings[13]), ((CardView) bindings[12]),
                ((GridItemImageView) bindings[5]),
                ((ImageView) bindings[3]),
                ((ImageView) bindings[4]),

                ((CardView) bindings[14]), ((LinearLayout) bindings[9]), ((CardView) bindings[6]),
                ((TextView) bindings[17]), ((TextView) bindings[23]), ((TextView) bindings[15]),
                ((TextView) bindings[19]), ((TextView) bindings[8]
                ), ((RatingBar) bindings[24]), ((CardView) bindings[1]), ((View) bindings[21]),
                ((TextView) bindings[16]), ((TextView) bindings[10]
                ), ((CardView) bindings[7]), ((TextView) bindings[20]), ((TextView) bindings[22]
                ));

        ((CardView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no views to update, so this only marks the binding clean; hasPendingBindings then
     * returns false until invalidateAll sets the flag to 1.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
