/*
 * Binds a settings screen of 78 views, none with data expressions. The public constructor has
 * mapBindings walk the root view tree and place each view whose id is in VIEW_IDS into its
 * numbered slot. The private constructor casts the slots, in the order DetailScreenBinding's
 * constructor takes them, and passes them up, then tags the root and calls invalidateAll. After
 * construction the only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings
 * clears to 0; no variable or observed field ever changes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvara.tv.R;

/**
 * Implements executeBindings, hasPendingBindings, invalidateAll, onFieldChange and setVariable,
 * which ViewDataBinding leaves abstract; coordinatorContainer, used below, is inherited rather
 * than declared here.
 */
public class SettingsBinding extends DetailScreenBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // dirty flags, -1 until the first invalidation
    public long mDirtyFlags = -1L;
    static {
        // Slot numbers only have to match the bindings[] indexes in the private constructor; their
        // order here carries no meaning for the code. put on an id already present replaces it, so
        // a repeated id keeps its last slot only.
        VIEW_IDS.put(R.id.appbar, 1);
        // com.garvara.tv.R.id and R.id name the same class, since R is imported from
        // com.garvara.tv.
        VIEW_IDS.put(com.garvara.tv.R.id.toolbar, 2);
        VIEW_IDS.put(R.id.backbutton, 3);
        VIEW_IDS.put(R.id.shareIcon2, 4);
        VIEW_IDS.put(com.garvara.tv.R.id.scrollView, 5);
        VIEW_IDS.put(R.id.profile, 6);
        VIEW_IDS.put(R.id.user_avatar, 7);
        VIEW_IDS.put(R.id.auth_name, 8);
        VIEW_IDS.put(R.id.premium, 9);
        VIEW_IDS.put(R.id.btn_premuim, 10);
        VIEW_IDS.put(R.id.auth_free, 11);
        VIEW_IDS.put(R.id.subcribe_button, 12);
        VIEW_IDS.put(R.id.switch_push_extentions, 13);
        VIEW_IDS.put(R.id.btn_login, 14);
        VIEW_IDS.put(R.id.btn_edit_profile, 15);
        VIEW_IDS.put(R.id.apoiar, 16);
        VIEW_IDS.put(R.id.btn_subscribe, 17);
        VIEW_IDS.put(R.id.cancel_subcription_button, 18);
        VIEW_IDS.put(R.id.membership_expire_in, 19);
        VIEW_IDS.put(R.id.auth_email, 20);
        VIEW_IDS.put(R.id.auth_emailText, 21);
        VIEW_IDS.put(R.id.btnSuggest, 22);
        VIEW_IDS.put(R.id.favorite, 23);
        VIEW_IDS.put(R.id.linearLayoutCleaCache, 24);
        VIEW_IDS.put(R.id.cacehSize, 25);
        VIEW_IDS.put(R.id.logout, 26);
        VIEW_IDS.put(R.id.current_subs_default_linear, 27);
        VIEW_IDS.put(R.id.current_subs_default_lang, 28);
        VIEW_IDS.put(R.id.substitle_size, 29);
        VIEW_IDS.put(R.id.current_size, 30);
        VIEW_IDS.put(R.id.substitles_background, 31);
        VIEW_IDS.put(R.id.current_background_color, 32);
        VIEW_IDS.put(R.id.ativado7, 33);
        VIEW_IDS.put(R.id.desativado7, 34);
        VIEW_IDS.put(R.id.infantil_switch, 35);
        VIEW_IDS.put(R.id.ativado, 36);
        VIEW_IDS.put(R.id.desativado, 37);
        VIEW_IDS.put(R.id.switch_codec_software, 38);
        VIEW_IDS.put(R.id.ativado2, 39);
        VIEW_IDS.put(R.id.desativado2, 40);
        VIEW_IDS.put(R.id.switch_push_notification, 41);
        VIEW_IDS.put(R.id.ativado3, 42);
        VIEW_IDS.put(R.id.desativado3, 43);
        VIEW_IDS.put(R.id.wifi_switch, 44);
        VIEW_IDS.put(R.id.ativado4, 45);
        VIEW_IDS.put(R.id.desativado4, 46);
        VIEW_IDS.put(R.id.autoplay_switch, 47);
        VIEW_IDS.put(R.id.ativado8, 48);
        VIEW_IDS.put(R.id.desativado8, 49);
        VIEW_IDS.put(R.id.custombanner_switch, 50);
        VIEW_IDS.put(R.id.ativado9, 51);
        VIEW_IDS.put(R.id.desativado9, 52);
        VIEW_IDS.put(R.id.episodes_switch, 53);
        VIEW_IDS.put(R.id.faleconosco, 54);
        VIEW_IDS.put(R.id.telegram, 55);
        VIEW_IDS.put(R.id.compartilhe, 56);
        VIEW_IDS.put(R.id.avaliar, 57);
        VIEW_IDS.put(R.id.update, 58);
        VIEW_IDS.put(R.id.numverVersion, 59);
        VIEW_IDS.put(R.id.discord, 60);
        VIEW_IDS.put(R.id.player_aspect_ratio, 61);
        VIEW_IDS.put(R.id.current_player_aspect_ratio, 62);
        VIEW_IDS.put(R.id.ClearMyList, 63);
        VIEW_IDS.put(R.id.clearMyWatchHistory, 64);
        VIEW_IDS.put(R.id.privacy_policy, 65);
        VIEW_IDS.put(R.id.aboutus, 66);
        VIEW_IDS.put(R.id.view_plans, 67);
        VIEW_IDS.put(R.id.movie_image, 68);
        VIEW_IDS.put(R.id.recycler_view_plans, 69);
        VIEW_IDS.put(R.id.close_plans, 70);
        // These six guidelines reach the superclass as slots 74, 72, 73, 75, 76 and 71, that is
        // bottom, left, right, seek-left, seek-right, top.
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_top, 71);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_left, 72);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_right, 73);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 74);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 75);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 76);
        // 77 is the largest slot and so sets the array size used in the public constructor.
        VIEW_IDS.put(R.id.fragment_container, 77);
    }

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 78 slots is 77 plus one; adding slot 78 without raising the count would index past the
        // array. Mapping runs inside the this(...) arguments because nothing may run before
        // super(), which needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, null, VIEW_IDS));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type in a slot throws ClassCastException here, while a view missing
        // from the layout leaves null in its slot and that null is passed on. Slot 0 is read as a
        // CoordinatorLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[47]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.appcompat.widget.SwitchCompat) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[77]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (androidx.constraintlayout.widget.Guideline) bindings[72]
            , (androidx.constraintlayout.widget.Guideline) bindings[73]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[71]
            , (android.widget.LinearLayout) bindings[58]
            , (com.garvara.tv.util.GridItemImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[67]
            , (androidx.appcompat.widget.SwitchCompat) bindings[44]
            );
        // Clears the tag on the inherited root field once mapping is done, then stores this
        // binding under R.id.dataBinding so code reading that tag from the root view gets this
        // instance.
        this.coordinatorContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Flags the binding dirty at once, so the first pass after construction runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so the pass only resets the flag under this binding's
        // lock, after which hasPendingBindings reports false.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Traced: -1 at creation and 1 after invalidateAll both return true, while 0 after
        // executeBindings returns false. ViewDataBinding skips executeBindings while this reports
        // false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Set before requestRebind so the pass it schedules finds work pending.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Asks ViewDataBinding to run the pending-binding pass later rather than binding
        // immediately.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
