/*
 * Binds a card item layout. Eight listed ids fill slots 1 to 8 of a nine-slot array, and all nine
 * views go to MovieCardBindingBase, with slot 0 treated as a ConstraintLayout. After clearing the
 * root layout's plain tag and registering on the root, it marks itself dirty; executeBindings only
 * resets that flag because the card has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class ItemMovieCardBinding extends MovieCardBindingBase {

	/**
	 * The slot numbers here decide where each view lands in the bindings array, and the
	 * constructor's casts must agree with them. For example, slot 5 (hasNewEpisodes) is read as a
	 * LinearLayout and slot 7 (rating_bar) as a RatingBar.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.mgenres, 4);
        sViewsWithIds.put(R.id.hasNewEpisodes, 5);
        sViewsWithIds.put(R.id.movietitle, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.view_movie_rating, 8);
    }

    public long mDirtyFlags = -1L;

    public ItemMovieCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemMovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (RatingBar) bindings[7],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[8]
                );

        // rootLayout comes from MovieCardBindingBase. Only its plain tag is cleared; the keyed
        // dataBinding tag set next is separate.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
