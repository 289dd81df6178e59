/*
 * Finds a movie item layout's views by id and passes them to MovieCardBindingBase; nothing is
 * bound to data. The dirty field only marks the first, empty bind as pending until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieItemBinding2 extends MovieCardBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public MovieItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root constraint layout at 0, and 1 to 8 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Maps the views once and hands the found children to the base constructor.
    private MovieItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as a ConstraintLayout, slot 1 as the FrameLayout and slot 5 as the
        // LinearLayout; these casts throw if the layout's view types change.
        super(bindingComponent, root, 0, (FrameLayout)bindings[1], (LinearLayout)bindings[5], (GridItemImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[6], (RatingBar)bindings[7], (ConstraintLayout)bindings[0], (TextView)bindings[8]);
        this.dirtyFlags = -1L;
        // Clears the binding tag of the base's newEpisodesLayout before tagging the root with this
        // binding.
        this.newEpisodesLayout.setTag(null);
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable can call this.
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
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.itemMovieImage, 2);
        viewIds.put(R.id.movie_premuim, 3);
        viewIds.put(R.id.mgenres, 4);
        viewIds.put(R.id.hasNewEpisodes, 5);
        viewIds.put(R.id.movietitle, 6);
        viewIds.put(R.id.rating_bar, 7);
        viewIds.put(R.id.view_movie_rating, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
