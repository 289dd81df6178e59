/*
 * Binds a row item held in a ripple container. Six ids fill slots 1 to 6 of a seven-slot array.
 * The six listed views go to MovieItemBaseBinding, while the slot 0 MaterialRippleLayout is cast
 * only so its plain tag can be cleared. The binding then registers on the root and keeps a single
 * dirty flag, with no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class ItemMovieRowBinding extends MovieItemBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.item_movie_image, 2);
        // This id is read from com.garvara.tv.R. The view carrying that id fills slot 3.
        sViewsWithIds.put(com.garvara.tv.R.id.title, 3);
        sViewsWithIds.put(R.id.titleserie, 4);
        sViewsWithIds.put(R.id.mgenres, 5);
        sViewsWithIds.put(R.id.substitle, 6);
    }

    public long mDirtyFlags = -1L;

    public ItemMovieRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemMovieRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is MovieItemBaseBinding's: item_movie_image (slot 2), mgenres (5),
        // rootLayout as a FrameLayout (1), substitle (6), title (3), titleserie (4). A view of
        // another type at any of those ids fails its cast at construction.
        super(bindingComponent, root, 0,
                (GridItemImageView) bindings[2],
                (TextView) bindings[5],
                (FrameLayout) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4]
                );

        ((MaterialRippleLayout) bindings[0]).setTag(null);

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

    /**
     * No observable fields are registered, so a change notification never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
