/*
 * Binds the profile screen layout, which has no bound expressions. Thirteen view ids (logout,
 * avatar, profile texts, subscribe and login buttons, footer links) map to slots 1 to 13, and
 * mapBindings fills a 14-slot array. The private constructor hands the cast views to
 * ActionButtonsBinding. The dirtyFlags cycle only moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class ProfileBinding extends ActionButtonsBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.logout, 1);
        viewIndexes.put(R.id.userAvatar, 2);
        viewIndexes.put(R.id.user_profile_email, 3);
        viewIndexes.put(R.id.user_profile_name, 4);
        viewIndexes.put(R.id.verified_email, 5);
        viewIndexes.put(R.id.user_profile_edit, 6);
        viewIndexes.put(R.id.user_subscribed_btn, 7);
        viewIndexes.put(R.id.btn_subscribe, 8);
        viewIndexes.put(R.id.btn_login, 9);
        viewIndexes.put(R.id.footer_facebook, 10);
        viewIndexes.put(R.id.footer_twitter, 11);
        viewIndexes.put(R.id.footer_instagram, 12);
        viewIndexes.put(R.id.footer_telegram, 13);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 14 covers the root at slot 0 plus slots 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexes));
    }

    // Receives the layout's views, indexed as listed in viewIndexes.
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. Each cast index must match viewIndexes and the ActionButtonsBinding
        // parameter order; for example, bindings[9] is the btn_login Button, passed first.
        super(bindingComponent, root, 0, (Button) bindings[9], (Button) bindings[8], (ImageButton) bindings[10], (ImageButton) bindings[12], (ImageButton) bindings[13], (ImageButton) bindings[11], (ImageButton) bindings[1], (GridItemImageView) bindings[2], (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[7], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since no view has an expression to apply.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks a pending rebind until the scheduled executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are registered, so every change notice is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
