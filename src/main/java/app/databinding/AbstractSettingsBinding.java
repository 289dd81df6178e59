/*
 * Keeps the ConstraintLayout root of a settings layout on a ViewDataBinding; a concrete subclass
 * maps the views, passes them in and supplies the abstract binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;
    /** The root under the name UpcomingBinding clears. */
    public final ConstraintLayout rootLayout;

    public
    AbstractSettingsBinding(Object bindingComponent, View root
        , int localFieldCount
        , AppBarLayout appbar
        , ConstraintLayout constraintRoot
        , ImageView backbutton
        , LinearLayout logout
        , RecyclerView recyclerViewPlans
        , NestedScrollView scrollView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintRoot = constraintRoot;
        // Both fields hold the same object, so reading either one reaches the same
        // ConstraintLayout; appbar, backbutton, logout, recyclerViewPlans, scrollView and toolbar
        // are kept in no field.
        this.rootLayout = constraintRoot;
    }
}
