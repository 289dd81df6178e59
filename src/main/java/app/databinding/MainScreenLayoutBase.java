/*
 * Gathers references to the views of a main screen. These include a toolbar and app bar, tabs,
 * banners from three ad libraries, a search input, several lists and their loading placeholders,
 * posters, and many text and layout containers. A subclass locates the views and passes them
 * through one long constructor, which copies a chosen set into public final fields that callers
 * then use directly. The class declares no binding logic of its own, so the abstract
 * dirty-tracking and rebind methods of ViewDataBinding must be supplied by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

public abstract class MainScreenLayoutBase extends ViewDataBinding {

    public final LinearLayout actionsLayout;

    /**
     * A Material TabLayout: tabs are added with newTab and addTab, or by linking it to a pager.
     */
    public final TabLayout tabs;

    public final FrameLayout main3;

    public final FrameLayout main4;

    public final ImageView menuIcon;

    public final LinearLayout aparecer;

    public final TextView appName;

    /**
     * An AppBarLayout reacts to scrolling siblings only when it is a direct child of a
     * CoordinatorLayout.
     */
    public final AppBarLayout appbar;

    public final BannerView banner;

    public final ImageView banner2;

    /**
     * Written with its full package name because, in this file, the simple name BannerView already
     * refers to the class imported from com.appodeal.ads, which the banner field uses.
     */
    public final com.appnext.banners.BannerView banner3;

    public final LinearLayout bemvindo;

    public final FrameLayout bemvindoframe;

    public final LinearLayout btnPesquisa;

    /**
     * Read its content with getText, which returns an Editable rather than a String, so call
     * toString before comparing or storing it.
     */
    public final EditText editText;

    public final TextView enterButton;

    public final ConstraintLayout fetchingLayout;
    /** The root (fetchingLayout) under the name MovieDetailBinding6 clears. */
    public final ConstraintLayout constraintRoot;

    public final TextView fetchingText;

    public final ImageView genericLcoverImage;

    /**
     * Typed as a FrameLayout, so only FrameLayout and View methods apply without a cast.
     */
    public final FrameLayout genericPlayingCheck;

    /**
     * A Material FloatingActionButton whose show and hide methods animate its visibility.
     */
    public final FloatingActionButton homeFab;

    public final GridItemImageView homePoster;

    public final GridItemImageView homePoster2;

    public final ImageView imgPremium;

    public final LinearLayout linearMovies;

    public final LinearLayout linearSeries;

    public final LinearLayout linearanimes;

    public final TextView listView;

    public final FrameLayout main1;

    public final FrameLayout main2;

    public final TextView moviesButton;

    public final TextView numberOne;

    public final TextView numberThree;

    public final LinearLayout padrao;

    public final LinearLayout padraoframe;

    public final SmartMaterialSpinner phoneRegionSpinner;

    public final GridItemImageView poster1;

    public final ProgressBar progressBar;

    /**
     * Each of recycler, recycler1 and recycler2 is a separate RecyclerView. Each one lays out
     * nothing until it is given its own layout manager and adapter.
     */
    public final RecyclerView recycler;

    public final RecyclerView recycler1;

    public final RecyclerView recycler2;

    public final LinearLayout recyclerParent;

    public final LinearLayout series;

    public final LinearLayout serieslayout;

    public final TextView seriesText;

    /**
     * Typed as a ProgressBar, so only ProgressBar methods apply without a cast. The same holds for
     * progressBar.
     */
    public final ProgressBar shimmerFetching;

    /**
     * Like the main lists, the two shimmer RecyclerViews each need their own adapter and layout
     * manager before they show anything.
     */
    public final RecyclerView shimmerRecycler;

    public final RecyclerView shimmerRecycler1;

    /**
     * A NestedScrollView accepts a single direct child, so any scrolled content has to sit inside
     * one container.
     */
    public final NestedScrollView ss2;

    public final LinearLayout suggestedlayout;

    /**
     * Held as a plain View, so behaviour specific to a subclass needs a cast.
     */
    public final View suggestedview;

    public final TextView textExplained;

    /**
     * ReadMoreTextView is a TextView subclass, so the usual TextView setters work on it.
     */
    public final ReadMoreTextView textView6;

    public final TextView titleNf;

    public final TextView titleRecents;

    public final LinearLayout topbar;

    public final LinearLayout topbar2;

    /**
     * Typed as the Banner from com.startapp.sdk.ads.banner. It is distinct from both BannerView
     * fields, and the three must not be assigned to one another.
     */
    public final Banner topbarBanner;

    public final TextView topbartext1;

    public final TextView topbartext2;

    public final TextView topbartext3;

    public final TextView topbartext4;

    /**
     * This is the androidx.appcompat Toolbar, so it can be passed to setSupportActionBar of an
     * AppCompatActivity.
     */
    public final Toolbar toolbar;

    public final LinearLayout triple;

    public final TextView triplebr;

    public final FrameLayout trizamis;

    public final TextView trizamisprefixtext;

    public final TextView triztext1;

    public final TextView triztext2;

    /**
     * Arguments are matched by position. With dozens of LinearLayout, TextView, FrameLayout and
     * RecyclerView parameters side by side, swapping two of the same type compiles without error
     * and stores the wrong view. Every field is final, so each must be assigned exactly once here,
     * and adding a field means adding both a parameter and an assignment.
     */
    public MainScreenLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionsLayout, LinearLayout actionsLayout2, TabLayout tabs
        , FrameLayout main3, FrameLayout main4, ImageView menuIcon, LinearLayout actionsLayout22
        , LinearLayout aparecer, LinearLayout aparecer2, TextView appName, TextView appResVersion
        , AppBarLayout appbar, BannerView banner, ImageView banner2, com.appnext.banners.BannerView banner3
        , LinearLayout bemvindo, FrameLayout bemvindoframe, LinearLayout btnPerfil, LinearLayout btnPesquisa
        , CollapsingToolbarLayout collapsing, RelativeLayout coluna
        , EditText editText, TextView enterButton, ConstraintLayout fetchingLayout, TextView fetchingText
        , LinearLayout genericLayout, TextView genericText
        , ImageView genericLcoverImage, ImageView genericPlaying, FrameLayout genericPlayingCheck
        , FloatingActionButton homeFab, GridItemImageView homePoster
        , GridItemImageView homePoster2, ImageView imgLogo, ImageView imgPremium, LinearLayout linearMovies
        , LinearLayout linearSeries, LinearLayout linearanimes, TextView listView, CoordinatorLayout containerDialog
        , FrameLayout main1, FrameLayout main2, TextView moviesButton, TextView numberOne, TextView numberThree
        , LinearLayout padrao, LinearLayout padraoframe, SmartMaterialSpinner phoneRegionSpinner
        , GridItemImageView poster1, ProgressBar progressBar, TextView progressText, RecyclerView recycler
        , RecyclerView recycler1, RecyclerView recycler2, LinearLayout recyclerParent
        , RelativeLayout ribbon, LinearLayout series, LinearLayout serieslayout
        , TextView seriesText, ProgressBar shimmerFetching, RecyclerView shimmerRecycler
        , RecyclerView shimmerRecycler1, NestedScrollView ss2
        , LinearLayout suggestedlayout, TextView suggestedTitle, View suggestedview, CoordinatorLayout subscribeContainer
        , TextView textExplained, ReadMoreTextView textView6
        , TextView titleNf, TextView titleRecents, LinearLayout topbar, LinearLayout topbar2
        , Banner topbarBanner, RelativeLayout topbarLayout, TextView topbarTitle, TextView topbartext1
        , TextView topbarSubtitle, TextView topbartext2, TextView topbartext3
        , TextView topbartext4, Toolbar toolbar, LinearLayout topLayout, LinearLayout triple
        , LinearLayout tripleLayout, TextView triplebr, RelativeLayout trizamisLayout
        , FrameLayout trizamis, TextView trizamisprefixtext, TextView triztext1, TextView triztext2
    ) {
        // The local field count is forwarded to ViewDataBinding, which sizes its storage for
        // observable-field listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.tabs = tabs;
        this.main3 = main3;
        this.main4 = main4;
        this.menuIcon = menuIcon;
        this.aparecer = aparecer;
        this.appName = appName;
        this.appbar = appbar;
        this.banner = banner;
        this.banner2 = banner2;
        this.banner3 = banner3;
        this.bemvindo = bemvindo;
        this.bemvindoframe = bemvindoframe;
        this.btnPesquisa = btnPesquisa;
        this.editText = editText;
        this.enterButton = enterButton;
        this.fetchingLayout = fetchingLayout;
        // Stores the same argument as the line above, so constraintRoot and fetchingLayout refer
        // to one object. A change made through either field shows in both, and the two compare
        // equal with ==.
        this.constraintRoot = fetchingLayout;
        this.fetchingText = fetchingText;
        this.genericLcoverImage = genericLcoverImage;
        this.genericPlayingCheck = genericPlayingCheck;
        this.homeFab = homeFab;
        this.homePoster = homePoster;
        this.homePoster2 = homePoster2;
        this.imgPremium = imgPremium;
        this.linearMovies = linearMovies;
        this.linearSeries = linearSeries;
        this.linearanimes = linearanimes;
        this.listView = listView;
        this.main1 = main1;
        this.main2 = main2;
        this.moviesButton = moviesButton;
        this.numberOne = numberOne;
        this.numberThree = numberThree;
        this.padrao = padrao;
        this.padraoframe = padraoframe;
        this.phoneRegionSpinner = phoneRegionSpinner;
        this.poster1 = poster1;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.recyclerParent = recyclerParent;
        this.series = series;
        this.serieslayout = serieslayout;
        this.seriesText = seriesText;
        this.shimmerFetching = shimmerFetching;
        this.shimmerRecycler = shimmerRecycler;
        this.shimmerRecycler1 = shimmerRecycler1;
        this.ss2 = ss2;
        this.suggestedlayout = suggestedlayout;
        this.suggestedview = suggestedview;
        this.textExplained = textExplained;
        this.textView6 = textView6;
        this.titleNf = titleNf;
        this.titleRecents = titleRecents;
        this.topbar = topbar;
        this.topbar2 = topbar2;
        this.topbarBanner = topbarBanner;
        this.topbartext1 = topbartext1;
        this.topbartext2 = topbartext2;
        this.topbartext3 = topbartext3;
        this.topbartext4 = topbartext4;
        this.toolbar = toolbar;
        this.triple = triple;
        this.triplebr = triplebr;
        this.trizamis = trizamis;
        this.trizamisprefixtext = trizamisprefixtext;
        this.triztext1 = triztext1;
        this.triztext2 = triztext2;
    }

}
