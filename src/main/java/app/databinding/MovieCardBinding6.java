/*
 * Binds a card layout whose views carry no data expressions. The public constructor has
 * mapBindings fill 16 slots from the root view tree using VIEW_IDS. The private one casts the
 * slots in the superclass's parameter order, tags the root with this binding and calls
 * invalidateAll. After that, mDirtyFlags moves between 1 after invalidation and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvara.tv.R;

public class MovieCardBinding6 extends OverlayCardBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // dirty flags, -1 until the first invalidation
    public long mDirtyFlags = -1L;
    static {
        // Slots start at 1: slot 0 is not mapped by id, and the constructor reads it as a
        // ConstraintLayout. put on an id already present replaces its slot, so a repeated id keeps
        // only its last slot.
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.item_movie_image, 2);
        VIEW_IDS.put(R.id.item_movie_image2, 3);
        VIEW_IDS.put(R.id.movietitle, 4);
        VIEW_IDS.put(R.id.view_movie_rating, 5);
        VIEW_IDS.put(R.id.ano, 6);
        VIEW_IDS.put(R.id.overview, 7);
        VIEW_IDS.put(R.id.completo, 8);
        VIEW_IDS.put(R.id.lancando, 9);
        VIEW_IDS.put(R.id.cinema, 10);
        VIEW_IDS.put(R.id.hasNewEpisodes, 11);
        VIEW_IDS.put(R.id.movie_premuim, 12);
        VIEW_IDS.put(R.id.substitle, 13);
        VIEW_IDS.put(R.id.mgenres, 14);
        VIEW_IDS.put(R.id.rating_bar, 15);
    }

    public MovieCardBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }
    private MovieCardBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: first slot 6 (ano),
        // then slot 1 (cardView). A view of another type in a slot throws ClassCastException here,
        // while a view absent from the layout leaves its slot null, and that null passes through.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.garvara.tv.util.GridItemImageView) bindings[2]
            , (com.garvara.tv.util.GridItemImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RatingBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
        );
        // Clears the tag on the inherited rootLayout view once mapping is done, then stores this
        // binding under R.id.dataBinding so code reading that tag from the root view gets this
        // instance back.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
