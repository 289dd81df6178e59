/*
 * Finds the drawer header's twelve views once through mapBindings and exposes them as public
 * fields, so the caller can show the user's name, e-mail, avatar and badge and wire the buttons
 * and shortcut rows. There are no variables or expressions. The only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, which keeps hasPendingBindings in step with the
 * library's rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables for the navigation drawer's header (include_drawer_header): the
 * signed-in user's name, e-mail and avatar, the login/logout/edit buttons and the shortcut rows.
 */
public class DrawerHeaderBinding extends ViewDataBinding {
    /**
     * Slot numbers index the array returned by mapBindings. Slot 0 is reserved for the root, so
     * the ids take slots 1 to 12 and the array needs 13 entries.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.garvara.tv.R.id.drawer_profile_layout, 1);
        viewIds.put(com.garvara.tv.R.id.drawer_user_avatar, 2);
        viewIds.put(com.garvara.tv.R.id.drawer_user_name, 3);
        viewIds.put(com.garvara.tv.R.id.drawer_user_email, 4);
        viewIds.put(com.garvara.tv.R.id.drawer_premium_badge, 5);
        viewIds.put(com.garvara.tv.R.id.drawer_edit_profile, 6);
        viewIds.put(com.garvara.tv.R.id.drawer_login, 7);
        viewIds.put(com.garvara.tv.R.id.drawer_logout, 8);
        viewIds.put(com.garvara.tv.R.id.drawer_favorites, 9);
        viewIds.put(com.garvara.tv.R.id.drawer_downloads, 10);
        viewIds.put(com.garvara.tv.R.id.drawer_history, 11);
        viewIds.put(com.garvara.tv.R.id.drawer_settings, 12);
    }

    public final LinearLayout profileLayout;
    public final ImageView userAvatar;
    public final TextView userName;
    public final TextView userEmail;
    public final ImageView premiumBadge;
    public final ImageView editProfileButton;
    public final TextView loginButton;
    public final TextView logoutButton;
    public final LinearLayout favoritesItem;
    public final LinearLayout downloadsItem;
    public final LinearLayout historyItem;
    public final LinearLayout settingsItem;

    public long dirtyFlags = -1L;

    public DrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 must stay one more than the highest slot in viewIds. Adding a view means adding
        // its id there, raising this count and reading the new slot in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private DrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout. An id absent from the layout leaves
        // its slot null, and so its field null. Slot 0, the root, is not stored in a field.
        profileLayout = (LinearLayout) bindings[1];
        userAvatar = (ImageView) bindings[2];
        userName = (TextView) bindings[3];
        userEmail = (TextView) bindings[4];
        premiumBadge = (ImageView) bindings[5];
        editProfileButton = (ImageView) bindings[6];
        loginButton = (TextView) bindings[7];
        logoutButton = (TextView) bindings[8];
        favoritesItem = (LinearLayout) bindings[9];
        downloadsItem = (LinearLayout) bindings[10];
        historyItem = (LinearLayout) bindings[11];
        settingsItem = (LinearLayout) bindings[12];
        // Tagging the root with this binding lets the library's lookup from the view return it.
        // invalidateAll then schedules the first, empty pass, and synchronizing on this keeps
        // reads and writes of dirtyFlags consistent across threads.
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
