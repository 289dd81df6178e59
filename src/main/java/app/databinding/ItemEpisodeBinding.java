/*
 * Binds a list item layout made of images, text labels and a rating bar. The public constructor
 * maps thirteen listed ids into a fourteen-slot array and hands all fourteen views, slot 0
 * included, to MovieTileBinding in that class's parameter order. It then clears the item
 * container's plain tag and registers on the root. With no variables, executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class ItemEpisodeBinding extends MovieTileBinding {

	/**
	 * Slots run from 1 to 13 with no gaps, and the mapBindings size is one more than the highest
	 * slot (13 + 1 = 14). Adding an id at slot 14 would raise that size to 15.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.epLayout, 2);
        sViewsWithIds.put(R.id.imageMoviePoster, 3);
        sViewsWithIds.put(R.id.PlayButtonIcon, 4);
        sViewsWithIds.put(R.id.mgenres, 5);
        sViewsWithIds.put(R.id.substitle, 6);
        sViewsWithIds.put(R.id.mcategoria, 7);
        sViewsWithIds.put(R.id.mepisodio, 8);
        sViewsWithIds.put(R.id.moviePremuim, 9);
        sViewsWithIds.put(R.id.itemMovieImage, 10);
        sViewsWithIds.put(R.id.movietitle, 11);
        sViewsWithIds.put(R.id.rootLayout, 12);
        sViewsWithIds.put(R.id.rating_bar, 13);
    }

    public long mDirtyFlags = -1L;

    public ItemEpisodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows MovieTileBinding's parameters, not slot numbers: slot 4 comes first,
        // the slot 0 ConstraintLayout fifth and slot 6 last. Slots 3, 10 and 12 are cast to
        // GridItemImageView, so the views at those ids must be of that type, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (FrameLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (GridItemImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (GridItemImageView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (RatingBar) bindings[13],
                (GridItemImageView) bindings[12],
                (TextView) bindings[6]
                );

        // itemContainer is a MovieTileBinding field. Clearing its plain tag leaves the keyed
        // dataBinding tag, set on the next line, untouched.
        this.itemContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
