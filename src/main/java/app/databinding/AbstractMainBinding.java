/*
 * Abstract data binding base for the main screen layout. It receives views from a subclass
 * constructor and exposes some of them as final fields: the frame containers, the toolbar layout,
 * the bottom navigation and three ad banner views. The constructor forwards component, root and
 * field count to ViewDataBinding first, then stores the chosen views. Several containers are
 * exposed under names that differ from the parameters that carry them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Generated Binding class for main layout.
 */
public abstract class AbstractMainBinding extends ViewDataBinding {
    
    // Containers principais
    public final FrameLayout bottomContainer;
    public final FrameLayout mainContainer;
    public final FrameLayout fragmentContainer;
    public final FrameLayout navigationFrame;
    public final FrameLayout contentFrame;
    public final FrameLayout adFrame;
    public final RelativeLayout toolbarLayout;
    
    // Navegação
    public final BottomNavigationView bottomNavigation;
    
    // Banners de anúncio
    public final BannerView appodealBanner;
    /**
     * Fully qualified because BannerView is already imported from the Appodeal SDK, so the two
     * banner types share a simple name.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final Banner startAppBanner;
    
    public AbstractMainBinding(Object component, View view, int fieldCount,
            FrameLayout bottomContainer,
            FrameLayout mainContainer,
            AppBarLayout homeAppBar,
            BannerView appodealBanner,
            com.appnext.banners.BannerView appnextBanner,
            LinearLayout vungleBannerContainer,
            FrameLayout bannerContainerIron,
            FrameLayout fl_adplaceholder,
            FrameLayout bannerAppNextContainer,
            BottomNavigationView bottomNavigation,
            Banner startAppBanner,
            SwipeRefreshLayout swipeRefresh,
            RelativeLayout toolbarLayout,
            FrameLayout fragmentContainer,
            ViewPager viewPager) {
        super(component, view, fieldCount);
        this.bottomContainer = bottomContainer;
        this.mainContainer = mainContainer;
        this.appodealBanner = appodealBanner;
        this.appnextBanner = appnextBanner;
        // The parameter-to-field mapping here goes by position, not by name: contentFrame receives
        // bannerContainerIron, adFrame receives fl_adplaceholder and navigationFrame receives
        // bannerAppNextContainer. Code that reads these fields gets those views.
        this.contentFrame = bannerContainerIron;
        this.adFrame = fl_adplaceholder;
        this.navigationFrame = bannerAppNextContainer;
        this.bottomNavigation = bottomNavigation;
        this.startAppBanner = startAppBanner;
        this.toolbarLayout = toolbarLayout;
        this.fragmentContainer = fragmentContainer;
    }
}
