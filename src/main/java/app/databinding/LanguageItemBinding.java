/*
 * Binds a language row. The constructor collects four views by id or tag, passes three of them to
 * SubtitleRowBinding, clears the root's tag and registers itself on the root. Its executeBindings
 * only clears the dirty flags, so a binding pass changes no view. invalidateAll and
 * hasPendingBindings share that same dirtyFlags field under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class LanguageItemBinding extends SubtitleRowBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 0, the root LinearLayout, has no entry here and is located through its binding tag.
        viewIds.put(R.id.langName, 1);
        viewIds.put(R.id.eptitle, 2);
        viewIds.put(R.id.movie_premuim, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    public LanguageItemBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        // the views are looked up once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private LanguageItemBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Slots are handed over in the superclass's order: slot 2 first, then 1, then 3. The casts
        // must match the inflated view types, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[2], // epTitle
                (ImageView) bindings[1], // langName
                (TextView) bindings[3] // moviePremuim
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is bound here, so a pass only resets dirtyFlags. This makes hasPendingBindings
     * return false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
