/*
 * Maps a layout of a Button, a form container, a progress bar, two images and six Guideline views
 * onto typed fields of OnboardingLayoutBase. The public constructor obtains a 12-slot array from
 * ViewDataBinding.mapBindings using the static id table, and the private constructor casts the
 * slots into the superclass constructor. With no variables and no observed fields, the rebind
 * cycle only sets, clears and reports a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class SplashLoginBinding extends OnboardingLayoutBase {

    // Maps each view id of the layout to its index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.splash_image, 1);
        VIEW_IDS.put(R.id.logo_image_top, 2);
        VIEW_IDS.put(R.id.loader, 3);
        VIEW_IDS.put(R.id.form_container, 4);
        VIEW_IDS.put(R.id.btn_login, 5);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_top, 6);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_left, 7);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_right, 8);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        // Eleven ids at indices 1 to 11 plus the root in slot 0 give the 12 slots requested below.
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }
    

    public SplashLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private SplashLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Guideline slots are passed as 9, 7, 8, 10, 11, 6 to follow the superclass parameter
        // order. All six share one type, so swapping two still compiles but binds the wrong
        // guideline to a field.
        super(bindingComponent, root, 0,
            (Button) bindings[5],
            (ConstraintLayout) bindings[0],
            (LinearLayout) bindings[4],
            (ProgressBar) bindings[3],
            (ImageView) bindings[2],
            (ImageView) bindings[1],
            (Guideline) bindings[9],
            (Guideline) bindings[7],
            (Guideline) bindings[8],
            (Guideline) bindings[10],
            (Guideline) bindings[11],
            (Guideline) bindings[6]);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the flag set here replaces the all-ones initializer value and the rebind
        // is requested only after the root's R.id.dataBinding tag is set.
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

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
