/*
 * Binds an episode item layout that has no variables. A static id table drives mapBindings, which
 * fills a 15-slot view array; slots 1 to 14 go to PosterItemBinding, slot 0 becomes rootLayout,
 * and the root view is tagged with the binding. The dirty flag is the only state: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EpisodeItemBinding4 extends PosterItemBinding {

    public static final SparseIntArray viewIds;
    /**
     * Any nonzero value means a rebind is pending: -1 before the constructor finishes, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags = -1L;
    public final android.widget.FrameLayout
        rootLayout;

    // Layout view ids mapped to their slot in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.garvara.tv.R.id.epLayout, 1);
        viewIds.put(com.garvara.tv.R.id.itemMovieImage, 2);
        viewIds.put(com.garvara.tv.R.id.type, 3);
        viewIds.put(com.garvara.tv.R.id.nameType, 4);
        viewIds.put(com.garvara.tv.R.id.language, 5);
        viewIds.put(com.garvara.tv.R.id.textLanguage, 6);
        viewIds.put(com.garvara.tv.R.id.infoSerie, 7);
        viewIds.put(com.garvara.tv.R.id.PlayButtonIcon, 8);
        viewIds.put(com.garvara.tv.R.id.timeRemaning, 9);
        viewIds.put(com.garvara.tv.R.id.itemMovieImage2, 10);
        viewIds.put(com.garvara.tv.R.id.eptitle2, 11);
        viewIds.put(com.garvara.tv.R.id.epnumber, 12);
        viewIds.put(com.garvara.tv.R.id.eptitle, 13);
        viewIds.put(com.garvara.tv.R.id.epoverview, 14);
    }

    public EpisodeItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Size 15 is the root slot plus the fourteen table entries; null means no included layouts
        // are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }
    private EpisodeItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so the first view is slot
        // 8; a cast that does not match the layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.garvara.tv.util.GridItemImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind; since executeBindings writes nothing to
        // views, the only effect is that the flag ends at 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
