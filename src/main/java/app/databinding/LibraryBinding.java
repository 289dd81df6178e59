/*
 * Finds the library screen's views by id and hands them to FilterBaseBinding. It binds no
 * variables or expressions, so the dirty bits only track whether the first, empty bind has run,
 * and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.garvara.tv.R;

public class LibraryBinding extends FilterBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public LibraryBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 is the root frame, and 1 to 14 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    // Maps the views once and hands the found children to the base constructor.
    private LibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's parameter order, not in index order, so any change to
        // viewIds must be matched here.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (FrameLayout)bindings[0], (LinearLayout)bindings[8], (LinearLayout)bindings[6], (LinearLayout)bindings[13], (TextView)bindings[14], (LinearLayout)bindings[1], (SmartMaterialSpinner)bindings[10], (SmartMaterialSpinner)bindings[11], (RecyclerView)bindings[12], (TextView)bindings[9], (TextView)bindings[7]);
        this.dirtyFlags = -1L;
        // Clears the root's binding tag after mapping, then tags the root with this binding.
        this.rootFrame.setTag(null);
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
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings runs.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever handled.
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
        viewIds.put(R.id.nomesTitulos, 1);
        viewIds.put(R.id.backbutton, 2);
        viewIds.put(R.id.bibliotecadefilmes, 3);
        viewIds.put(R.id.bibliotecadeseries, 4);
        viewIds.put(R.id.bibliotecadeanimes, 5);
        viewIds.put(R.id.filter_btn_allgenres, 6);
        viewIds.put(R.id.selected_genre_left, 7);
        viewIds.put(R.id.filter_btn, 8);
        viewIds.put(R.id.selected_genre, 9);
        viewIds.put(R.id.planets_spinner, 10);
        viewIds.put(R.id.planets_spinner_sort, 11);
        viewIds.put(R.id.recyclerView, 12);
        viewIds.put(R.id.noMoviesFound, 13);
        viewIds.put(R.id.noResults, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
