/*
 * Concrete binding for a movie info row that maps the poster image, title, premium, genres and
 * subtitle views, plus the LinearLayout at index 0, passes them to ListItemBaseBinding, and
 * registers itself on the root view. It has no variables, so binding passes only reset dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieInfoBinding extends ListItemBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();


    public long dirtyFlags = -1;

    static {

        viewIds.put(R.id.item_movie_image, 1);
        viewIds.put(R.id.movietitle, 2);
        viewIds.put(R.id.movie_premuim, 3);
        viewIds.put(R.id.mgenres, 4);
        viewIds.put(R.id.substitle, 5);

    }


    public MovieInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private MovieInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slots 1, 4, 3, 2, 0, 5: item_movie_image, mgenres, movie_premuim,
        // movietitle, the LinearLayout at index 0, then substitle.
        super(bindingComponent, root, 0, ((GridItemImageView) bindings[1]),
                ((TextView) bindings[4]),

                ((TextView) bindings[3]),
                ((TextView) bindings[2]),
                ((LinearLayout) bindings[0]),
                ((TextView) bindings[5]));

        // Reads the base field rather than the array; Java runs the super constructor first, so
        // whatever the base stored in infoContainer is already in place here.
        this.infoContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
