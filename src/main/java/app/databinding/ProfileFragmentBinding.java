/*
 * Binds a profile form layout. The constructor collects fourteen views, thirteen by id and the
 * root ConstraintLayout in slot 0 by its binding tag, and passes them to ProfileLayoutBase, which
 * stores the root as rootLayout. It then clears that root's tag, registers itself on the root view
 * and marks itself dirty. executeBindings binds nothing and just resets dirtyFlags, the one piece
 * of state it shares with invalidateAll and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileFragmentBinding extends ProfileLayoutBase  {

    /**
     * Slot 0 has no entry here, and mapBindings fills it from the root's binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.splash_image, 1);
        viewIds.put(R.id.close_profile_fragment, 2);
        viewIds.put(R.id.loader, 3);
        viewIds.put(R.id.form_container, 4);
        viewIds.put(R.id.logo_image_top, 5);
        viewIds.put(R.id.user_avatar, 6);
        viewIds.put(R.id.btn_upload_avatar, 7);
        viewIds.put(R.id.til_name, 8);
        viewIds.put(R.id.editText_name, 9);
        viewIds.put(R.id.til_email, 10);
        viewIds.put(R.id.editText_email, 11);
        viewIds.put(R.id.til_password, 12);
        viewIds.put(R.id.btn_update, 13);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 0x1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ProfileFragmentBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        // the views are looked up once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private ProfileFragmentBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Casts follow ProfileLayoutBase's parameter order, not slot order. A mismatch between a
        // cast and the inflated view type throws ClassCastException during construction.
        super(bindingComponent, root, 0 ,
                (Button) bindings[13], // btnUpdate
                (LinearLayout) bindings[7], // btnUploadAvatar
                (ImageView) bindings[2], // closeProfileFragment
                (ConstraintLayout) bindings[0], // constraintLayout
                (TextInputEditText) bindings[11], // editTextEmail
                (TextInputEditText) bindings[9], // editTextName
                (LinearLayout) bindings[4], // formContainer
                (ProgressBar) bindings[3], // loader
                (ImageView) bindings[5], // logoImageTop
                (ImageView) bindings[1], // splashImage
                (TextInputLayout) bindings[10], // tilEmail
                (TextInputLayout) bindings[8], // tilName
                (TextInputLayout) bindings[12], // tilPassword
                (GridItemImageView) bindings[6] // userAvatar
        );
        // rootLayout is the ConstraintLayout from slot 0, because ProfileLayoutBase stores that
        // argument.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so the scheduled pass sees it.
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


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
