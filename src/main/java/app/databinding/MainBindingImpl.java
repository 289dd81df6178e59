/*
 * Concrete main-screen binding. A static table assigns seventeen view ids to slots 1 to 17,
 * mapBindings fills an eighteen-slot array with the root in slot 0, and the private constructor
 * casts every slot into MainBinding's parameter order before tagging the root and marking a first
 * bind. With no variables and no observed fields, the dirty bitmask only tracks whether that first
 * bind has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvara.tv.R;

public class MainBindingImpl extends MainBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        // Ids written as com.garvara.tv.R refer to the same class as the imported R, so they share
        // one id space with the other entries.
        sViewsWithIds.put(com.garvara.tv.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.backbutton, 4);
        sViewsWithIds.put(R.id.titlebrowser, 5);
        sViewsWithIds.put(R.id.TabLayout, 6);
        sViewsWithIds.put(com.garvara.tv.R.id.scrollView, 7);
        sViewsWithIds.put(R.id.recycler_view_upcoming, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(com.garvara.tv.R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.noResults, 11);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 12);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 13);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 14);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 15);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 16);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 17);
    }

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: slot 6, the tab layout, goes first. The
        // guidelines are passed as slots 15, 13, 14, 16, 17 and 12 so that bottom, left, right,
        // seek-left, seek-right and top line up with the parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (me.relex.circleindicator.CircleIndicator2) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // Only the root layout's tag is cleared; the root view then carries this binding under the
        // dataBinding tag key.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views; clearing the bit ends the pending state set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
