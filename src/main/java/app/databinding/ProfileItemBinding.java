/*
 * Finds a profile item layout's views by id and hands them to MovieCardBindingBase through its
 * six-view constructor. No data is bound; the dirty bit only keeps the first, empty bind pending
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class ProfileItemBinding extends MovieCardBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root constraint layout at 0, and 1 to 5 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Maps the views once and hands the found children to the base constructor.
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, profileTitle, is passed after slot 3 and before the root, following the base's
        // parameter order.
        super(bindingComponent, root, 0, (FrameLayout)bindings[1], (LinearLayout)bindings[4], (GridItemImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (ConstraintLayout)bindings[0]);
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
        // With zero local fields nothing is observed, so there is nothing to handle.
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
        viewIds.put(R.id.hasNewEpisodes, 4);
        viewIds.put(R.id.profileTitle, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
