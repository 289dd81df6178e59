/*
 * Concrete movie-card binding on top of CardItemBinding. A static table maps fourteen view ids to
 * slots 1 to 14, mapBindings fills a fifteen-slot array, and the private constructor casts those
 * slots into the parent constructor's parameter order. Slot 0, a CardView, has its tag cleared but
 * is not kept in a field here. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is the only binding state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvara.tv.R;

public class MovieCardBindingImpl extends CardItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id rootLayout lands in slot 1 and is passed as a CardView, separate from
        // the slot-0 root.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.item_movie_image, 3);
        sViewsWithIds.put(R.id.completo, 4);
        sViewsWithIds.put(R.id.lancando, 5);
        sViewsWithIds.put(R.id.cinema, 6);
        sViewsWithIds.put(R.id.hasNewEpisodes, 7);
        sViewsWithIds.put(R.id.movie_premuim, 8);
        sViewsWithIds.put(R.id.substitle, 9);
        sViewsWithIds.put(R.id.mgenres, 10);
        sViewsWithIds.put(R.id.view_movie_rating, 11);
        sViewsWithIds.put(R.id.movietitle, 12);
        sViewsWithIds.put(R.id.miniPlay, 13);
        sViewsWithIds.put(R.id.rating_bar, 14);
    }

    public MovieCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private MovieCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2, a FrameLayout, is first; slot 1, the
        // CardView, is twelfth; slot 11, a TextView, is last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garvara.tv.util.GridItemImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RatingBar) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // The root carries this binding under the dataBinding tag key. invalidateAll then swaps
        // the all-ones initial flags for 0x1 and requests the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so nothing can be set through this generic setter.
        return false;
    }
}
