/*
 * Binds the main screen layout, which has no variables. Fifteen view ids are mapped to slots 1 to
 * 15 of a 16-slot array, and those views go to AbstractMainBinding; the root ConstraintLayout in
 * slot 0 only has its tag cleared. After tagging the root with the binding it marks itself dirty,
 * and each later rebind just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;

public class MainActivityBinding extends AbstractMainBinding {

    public static final SparseIntArray viewIds;
    /**
     * Nonzero means bindings are pending; starts at -1, becomes 1 in invalidateAll and 0 in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    // Layout view ids mapped to their slot in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.garvara.tv.R.id.app_bar_layout, 1);
        viewIds.put(com.garvara.tv.R.id.view_pager, 2);
        viewIds.put(com.garvara.tv.R.id.fragment_container, 3);
        viewIds.put(com.garvara.tv.R.id.VungleBannerContainerIron, 4);
        viewIds.put(com.garvara.tv.R.id.bannerAppNext, 5);
        viewIds.put(com.garvara.tv.R.id.maxAdView, 6);
        viewIds.put(com.garvara.tv.R.id.bannerContainerIron, 7);
        viewIds.put(com.garvara.tv.R.id.unity_banner_view_container, 8);
        viewIds.put(com.garvara.tv.R.id.banner_container, 9);
        viewIds.put(com.garvara.tv.R.id.ad_view_container, 10);
        viewIds.put(com.garvara.tv.R.id.appodealBannerView, 11);
        viewIds.put(com.garvara.tv.R.id.startAppBanner, 12);
        viewIds.put(com.garvara.tv.R.id.view_block_mode, 13);
        viewIds.put(com.garvara.tv.R.id.swipe_container, 14);
        viewIds.put(com.garvara.tv.R.id.navigation, 15);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the 15 ids from the table plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 15 is passed once, in the base constructor's order; for example
        // R.id.navigation maps to slot 15 and arrives as the BottomNavigationView. If the layout
        // lacks an id, that slot is null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (BannerView) bindings[11]
            , (com.appnext.banners.BannerView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (Banner) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag, so the binding can be looked up from the root view.
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
            // Only the flag is reset; no view values are written because the binding has no
            // variables.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
