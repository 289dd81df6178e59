/*
 * Binds the home screen: the static block records that slot 1, the AppBarLayout, includes a
 * main_toolbar binding in slot 2, and maps 112 view IDs to slots 3 to 114 of a 115-slot array. The
 * constructor has the data binding library fill that array from the inflated tree, casts each slot
 * and passes all of them, in the order MainActivityBinding2 expects, to its constructor. It then
 * adopts the toolbar binding and tracks work in dirtyFlags under this object's lock: value 2 asks
 * for a full rebind, value 1 records a toolbar change, and executeBindings clears both and
 * forwards to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public class HomeBinding extends MainActivityBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // 115 is the number of binding slots and must equal the count passed to mapBindings in the
        // constructor; adding a view means raising both and giving it the next free slot.
        INCLUDES = new ViewDataBinding.IncludedLayouts(115);
        // The String array gives the include's layout name, and the int arrays give its binding
        // slot and layout resource, matched by position.
        INCLUDES.setIncludes(1, new String[]{"main_toolbar"}, new int[]{2}, new int[]{R.layout.main_toolbar});
        // SparseIntArray.put replaces the value for a key already present, so each ID may appear
        // once; a repeated ID would leave its earlier slot null in the bindings array, and the
        // constructor would pass that null on.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.constraintLayout, 3);
        VIEW_IDS.put(R.id.main_content, 4);
        VIEW_IDS.put(R.id.swipe_container, 5);
        // The fully qualified R here is the same class as the imported R, so these keys behave
        // like the others.
        VIEW_IDS.put(com.garvara.tv.R.id.scrollView, 6);
        // Example: rv_featured maps to slot 7, so mapBindings puts that view at bindings[7], which
        // the constructor casts to RecyclerView for the base class.
        VIEW_IDS.put(R.id.rv_featured, 7);
        VIEW_IDS.put(R.id.indicator, 8);
        // Slots 9 to 18 hold the custom banner and notice views; the constructor casts slot 14 to
        // RatingBar and slot 18 to LinearLayout, so the layout views must have those types.
        VIEW_IDS.put(R.id.customBanner, 9);
        VIEW_IDS.put(R.id.imagemCustom, 10);
        VIEW_IDS.put(R.id.nameCustom, 11);
        VIEW_IDS.put(R.id.textoCustom, 12);
        VIEW_IDS.put(R.id.descCustom, 13);
        VIEW_IDS.put(R.id.rating_bar, 14);
        VIEW_IDS.put(R.id.ativarAviso, 15);
        VIEW_IDS.put(R.id.atencaoAviso, 16);
        VIEW_IDS.put(R.id.textoAviso, 17);
        VIEW_IDS.put(R.id.botaoBaixar, 18);
        VIEW_IDS.put(R.id.linear_mylist, 19);
        VIEW_IDS.put(R.id.rv_mylist, 20);
        VIEW_IDS.put(R.id.linear_networks, 21);
        VIEW_IDS.put(R.id.linear_networks_image, 22);
        VIEW_IDS.put(R.id.genres, 23);
        VIEW_IDS.put(R.id.rv_networks, 24);
        VIEW_IDS.put(R.id.linear_episodes_channels, 25);
        VIEW_IDS.put(R.id.linear_latest_episodes_image, 26);
        VIEW_IDS.put(R.id.episodes_all, 27);
        VIEW_IDS.put(R.id.rv_episodes_latest, 28);
        VIEW_IDS.put(R.id.trending_all, 29);
        VIEW_IDS.put(R.id.rv_trending, 30);
        VIEW_IDS.put(R.id.linear_watch, 31);
        VIEW_IDS.put(R.id.linear_watch_image, 32);
        VIEW_IDS.put(R.id.clearHistory, 33);
        VIEW_IDS.put(R.id.rv_countinue_watching, 34);
        VIEW_IDS.put(R.id.this_week_all, 35);
        VIEW_IDS.put(R.id.rv_newthisweek, 36);
        VIEW_IDS.put(R.id.linear_universo3, 37);
        VIEW_IDS.put(R.id.universo3, 38);
        VIEW_IDS.put(R.id.universo3_All, 39);
        VIEW_IDS.put(R.id.rv_universo3, 40);
        VIEW_IDS.put(R.id.rv_animacao, 41);
        VIEW_IDS.put(R.id.animacao_all, 42);
        VIEW_IDS.put(R.id.animacao, 43);
        VIEW_IDS.put(R.id.rv_familia, 44);
        VIEW_IDS.put(R.id.familia_all, 45);
        VIEW_IDS.put(R.id.familia, 46);
        VIEW_IDS.put(R.id.most_popular_all, 47);
        VIEW_IDS.put(R.id.rv_popular, 48);
        VIEW_IDS.put(R.id.netflix_all, 49);
        VIEW_IDS.put(R.id.rv_netflix, 50);
        VIEW_IDS.put(R.id.terror_all, 51);
        VIEW_IDS.put(R.id.terror, 52);
        VIEW_IDS.put(R.id.top20_all, 53);
        VIEW_IDS.put(R.id.rv_tv_movies, 54);
        VIEW_IDS.put(R.id.linear_upcoming, 55);
        VIEW_IDS.put(R.id.upcoming_pinned_image, 56);
        VIEW_IDS.put(R.id.rv_upcoming, 57);
        VIEW_IDS.put(R.id.linear_universo, 58);
        VIEW_IDS.put(R.id.linear_pinned_image, 59);
        VIEW_IDS.put(R.id.universo, 60);
        VIEW_IDS.put(R.id.rv_universo, 61);
        VIEW_IDS.put(R.id.choosed_all, 62);
        VIEW_IDS.put(R.id.choosed, 63);
        VIEW_IDS.put(R.id.new_releases_all, 64);
        VIEW_IDS.put(R.id.rv_latest, 65);
        VIEW_IDS.put(R.id.linear_pinned, 66);
        VIEW_IDS.put(R.id.pinned, 67);
        VIEW_IDS.put(R.id.rv_pinned, 68);
        VIEW_IDS.put(R.id.recommended_all, 69);
        VIEW_IDS.put(R.id.rv_recommended, 70);
        VIEW_IDS.put(R.id.latest_series_all, 71);
        VIEW_IDS.put(R.id.rv_series_recents, 72);
        VIEW_IDS.put(R.id.popular_series_all, 73);
        VIEW_IDS.put(R.id.rv_series_popular, 74);
        VIEW_IDS.put(R.id.linear_popular_casters, 75);
        VIEW_IDS.put(R.id.linear_popular_casters_image, 76);
        VIEW_IDS.put(R.id.popular_casters, 77);
        VIEW_IDS.put(R.id.casters_all, 78);
        VIEW_IDS.put(R.id.rv_popular_casters, 79);
        VIEW_IDS.put(R.id.image_ads, 80);
        VIEW_IDS.put(R.id.view_ad_text, 81);
        VIEW_IDS.put(R.id.maxNativeAds, 82);
        VIEW_IDS.put(R.id.fl_adplaceholder, 83);
        VIEW_IDS.put(R.id.linear_latest_channels, 84);
        VIEW_IDS.put(R.id.linear_latest_channels_image, 85);
        VIEW_IDS.put(R.id.sreaming_all, 86);
        VIEW_IDS.put(R.id.rv_latest_streaming, 87);
        VIEW_IDS.put(R.id.linear_episodes_animes, 88);
        VIEW_IDS.put(R.id.linear_latest_episodes_image__animes, 89);
        VIEW_IDS.put(R.id.animes_episodes_all, 90);
        VIEW_IDS.put(R.id.rv_episodes_latest_animes, 91);
        // Slots 92 to 100 hold the native ad views; the constructor casts 92 to NativeAdLayout, 93
        // and 97 to MediaView, 96 to LinearLayout, 100 to Button and the rest to TextView.
        VIEW_IDS.put(R.id.nativeAdLayout, 92);
        VIEW_IDS.put(R.id.native_ad_icon, 93);
        VIEW_IDS.put(R.id.native_ad_title, 94);
        VIEW_IDS.put(R.id.native_ad_sponsored_label, 95);
        VIEW_IDS.put(R.id.ad_choices_container, 96);
        VIEW_IDS.put(R.id.native_ad_media, 97);
        VIEW_IDS.put(R.id.native_ad_social_context, 98);
        VIEW_IDS.put(R.id.native_ad_body, 99);
        VIEW_IDS.put(R.id.native_ad_call_to_action, 100);
        VIEW_IDS.put(R.id.rv_animes_linear, 101);
        VIEW_IDS.put(R.id.animes_all, 102);
        VIEW_IDS.put(R.id.rv_animes, 103);
        // Slot 104 (bottom_sheet) and slots 106 and 111 (view_mantenance_mode and view_plans) are
        // FrameLayouts; 106 and 111 are the last two arguments of the base constructor.
        VIEW_IDS.put(R.id.bottom_sheet, 104);
        VIEW_IDS.put(com.garvara.tv.R.id.progress_bar, 105);
        VIEW_IDS.put(R.id.view_mantenance_mode, 106);
        VIEW_IDS.put(R.id.movie_image, 107);
        VIEW_IDS.put(R.id.mantenance_mode_message, 108);
        VIEW_IDS.put(R.id.restartApp, 109);
        VIEW_IDS.put(R.id.close_status, 110);
        VIEW_IDS.put(R.id.view_plans, 111);
        VIEW_IDS.put(R.id.recycler_view_plans, 112);
        VIEW_IDS.put(R.id.close_plans, 113);
        // nav_view takes the last slot, 114, one below the array size of 115.
        VIEW_IDS.put(R.id.nav_view, 114);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the 115-slot array that the private
        // constructor reads; the root DrawerLayout is in slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 115, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match both the real view type in the layout and the parameter at the same
        // position in MainActivityBinding2's constructor. Slots are passed in that parameter
        // order, not by slot number, so slot 96 comes first and slot 111 last. The 1 is the local
        // field count, giving the toolbar local field id 0.
        super(bindingComponent, view, 1, (LinearLayout) bindings[96], (RecyclerView) bindings[43],
                (GridItemImageView) bindings[42], (GridItemImageView) bindings[102], (ImageView) bindings[90],
                (AppBarLayout) bindings[1], (TextView) bindings[16], (LinearLayout) bindings[15],
                (LinearLayout) bindings[18], (FrameLayout) bindings[104], (ImageView) bindings[78],
                (RecyclerView) bindings[63], (GridItemImageView) bindings[62], (ImageView) bindings[33],
                (ImageView) bindings[113], (ImageView) bindings[110], (RelativeLayout) bindings[3],
                (LinearLayout) bindings[9], (TextView) bindings[13], (DrawerLayout) bindings[0],
                (ImageView) bindings[27], (RecyclerView) bindings[46], (GridItemImageView) bindings[45],
                (FrameLayout) bindings[83], (TextView) bindings[23], (GridItemImageView) bindings[80],
                (ImageView) bindings[10], (CircleIndicator2) bindings[8], (GridItemImageView) bindings[71],
                (LinearLayout) bindings[88], (LinearLayout) bindings[25], (LinearLayout) bindings[84],
                (ImageView) bindings[85], (ImageView) bindings[26], (ImageView) bindings[89],
                (LinearLayout) bindings[19], (LinearLayout) bindings[21], (ImageView) bindings[22],
                (LinearLayout) bindings[66], (ImageView) bindings[59], (LinearLayout) bindings[75],
                (ImageView) bindings[76], (LinearLayout) bindings[58], (LinearLayout) bindings[37],
                (LinearLayout) bindings[55], (LinearLayout) bindings[31], (ImageView) bindings[32],
                (CoordinatorLayout) bindings[4], (TextView) bindings[108], (FrameLayout) bindings[82],
                (GridItemImageView) bindings[47], (ImageView) bindings[107], (TextView) bindings[11],
                (TextView) bindings[99], (Button) bindings[100], (MediaView) bindings[93],
                (NativeAdLayout) bindings[92], (MediaView) bindings[97], (TextView) bindings[98],
                (TextView) bindings[95], (TextView) bindings[94], (NavigationView) bindings[114],
                (ImageView) bindings[49], (ImageView) bindings[64], (TextView) bindings[67],
                (TextView) bindings[77], (GridItemImageView) bindings[73], (ProgressBar) bindings[105],
                (RatingBar) bindings[14], (GridItemImageView) bindings[69], (RecyclerView) bindings[112],
                (Button) bindings[109], (LinearLayout) bindings[41], (RecyclerView) bindings[103],
                (LinearLayout) bindings[101], (RecyclerView) bindings[34], (RecyclerView) bindings[28],
                (RecyclerView) bindings[91], (LinearLayout) bindings[44], (RecyclerView) bindings[7],
                (RecyclerView) bindings[65], (RecyclerView) bindings[87], (RecyclerView) bindings[20],
                (RecyclerView) bindings[50], (RecyclerView) bindings[24], (RecyclerView) bindings[36],
                (RecyclerView) bindings[68], (RecyclerView) bindings[48], (RecyclerView) bindings[79],
                (RecyclerView) bindings[70], (RecyclerView) bindings[74], (RecyclerView) bindings[72],
                (RecyclerView) bindings[30], (RecyclerView) bindings[54], (RecyclerView) bindings[61],
                (RecyclerView) bindings[40], (RecyclerView) bindings[57], (NestedScrollView) bindings[6],
                (ImageView) bindings[86], (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[52],
                (GridItemImageView) bindings[51], (TextView) bindings[17], (TextView) bindings[12],
                (GridItemImageView) bindings[35], (ToolbarBinding) bindings[2], (ImageView) bindings[53],
                (GridItemImageView) bindings[29], (TextView) bindings[60], (TextView) bindings[38],
                (GridItemImageView) bindings[39], (ImageView) bindings[56], (TextView) bindings[81],
                (FrameLayout) bindings[106], (FrameLayout) bindings[111]);
        // Any nonzero value reports pending bindings; invalidateAll below replaces -1 with 2
        // before the constructor returns.
        this.dirtyFlags = -1L;
        // appbar (slot 1) and drawerLayout (slot 0) are the views mapBindings found by tag rather
        // than through VIEW_IDS, so their tags are cleared once mapped.
        this.appbar.setTag(null);
        this.drawerLayout.setTag(null);
        // Make this binding the container of the included toolbar binding
        ViewDataBinding included = this.toolbarBinding;
        if (included != null) {
            // Adopting the toolbar makes its rebind requests run through this binding's pass.
            setContainedBinding(included);
        }
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root
        // view return this object.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind, in which executeBindings forwards to the toolbar binding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared before the toolbar runs, so a toolbar change reported during that pass
        // sets a fresh bit and is not lost.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar's own pending state counts too, so a stale toolbar alone keeps this
        // binding reporting work.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Example: with dirtyFlags at 1 from a toolbar change, this sets it to 2, not 3; the
            // toolbar is invalidated separately on the next line, so both are redone in the next
            // pass.
            this.dirtyFlags = 2L;
        }

        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field given the count of 1; any other id
        // returns false and marks nothing.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 sets bit 1; returning true tells the library the change affects this
        // binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is bound here, so every id, known or not, returns false.
        return false;
    }
}
