/*
 * Holds the overview screen's toolbar views. The public constructor has mapBindings gather views
 * by id into an eleven-slot array. The private one casts slots 1 to 10 into the base fields in
 * order, clears the root's tag, stores the binding on the root and requests one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvara.tv.R;

/**
 * Binding for upcoming_titles_overview: no variables, it looks up the app bar, its toolbar with
 * the logo and titles, the image behind them, the description and the loading view. The root
 * (slot 0) has no field.
 */
public class LoadingToolbarBindingImpl extends LoadingToolbarBinding {

    /**
     * Slot numbers must match the base constructor's argument order: app_bar at 1 becomes its
     * first view argument and toolbar at 10 its last. A new id needs a new slot, a matching base
     * argument and a count above 11 in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.title_toolbar, 4);
        sViewsWithIds.put(R.id.next_episode_btn, 5);
        sViewsWithIds.put(R.id.second_title_toolbar, 6);
        sViewsWithIds.put(R.id.episode_title_toolbar, 7);
        sViewsWithIds.put(R.id.description_series, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public long mDirtyFlags = -1L;

    public LoadingToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LoadingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, so nothing is watched and onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.tubitv.ui.TubiLoadingView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write to mDirtyFlags and the one in executeBindings from
        // interleaving.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Refuses every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
