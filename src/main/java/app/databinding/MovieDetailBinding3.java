/*
 * Concrete data binding for the movie detail layout, built on ActivityMovieDetailBinding. The
 * static viewIds table gives each of 90 layout ids a slot from 1 to 90. The public constructor has
 * mapBindings fill a 91-slot array from the inflated view, and the private constructor casts the
 * slots, in the base constructor's parameter order, into its super call. After construction the
 * binding tags the root; with no variables and no observed fields, the dirty flag is its only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MovieDetailBinding3 extends ActivityMovieDetailBinding {

    /**
     * The private constructor reads these slot numbers back. For example, R.id.ButtonPlayTrailer
     * maps to 29, so the first view argument in the super call is bindings[29] cast to
     * LinearLayout. Renumbering an entry means updating its index in that call too.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // serieCoordinator takes slot 1. Slot 0 is the root, which is not listed here and is
        // passed as a ConstraintLayout.
        viewIds.put(com.garvara.tv.R.id.serieCoordinator, 1);
        viewIds.put(com.garvara.tv.R.id.main_content, 2);
        viewIds.put(com.garvara.tv.R.id.floating_comment_icon, 3);
        viewIds.put(com.garvara.tv.R.id.appbar, 4);
        viewIds.put(com.garvara.tv.R.id.collapsingbar, 5);
        viewIds.put(com.garvara.tv.R.id.posterImg, 6);
        viewIds.put(com.garvara.tv.R.id.top1, 7);
        viewIds.put(com.garvara.tv.R.id.image_movie_poster, 8);
        // image_movie_poster2 keeps its own slot 9, separate from image_movie_poster at 8, and
        // both are cast to GridItemImageView.
        viewIds.put(com.garvara.tv.R.id.image_movie_poster2, 9);
        viewIds.put(com.garvara.tv.R.id.linearVisto, 10);
        viewIds.put(com.garvara.tv.R.id.texVisto, 11);
        viewIds.put(com.garvara.tv.R.id.desVisto, 12);
        viewIds.put(com.garvara.tv.R.id.newupcoming, 13);
        viewIds.put(com.garvara.tv.R.id.titleUpcoming, 14);
        viewIds.put(com.garvara.tv.R.id.mgenres, 15);
        viewIds.put(com.garvara.tv.R.id.mseason, 16);
        viewIds.put(com.garvara.tv.R.id.mrelease, 17);
        viewIds.put(com.garvara.tv.R.id.views, 18);
        viewIds.put(com.garvara.tv.R.id.language, 19);
        viewIds.put(com.garvara.tv.R.id.textLanguage, 20);
        viewIds.put(com.garvara.tv.R.id.view_movie_rating, 21);
        viewIds.put(com.garvara.tv.R.id.ratingBar, 22);
        viewIds.put(com.garvara.tv.R.id.addToFavorite, 23);
        viewIds.put(com.garvara.tv.R.id.favoriteIcon, 24);
        viewIds.put(com.garvara.tv.R.id.adicionado, 25);
        viewIds.put(com.garvara.tv.R.id.btn_watching, 26);
        viewIds.put(com.garvara.tv.R.id.imgWatching, 27);
        viewIds.put(com.garvara.tv.R.id.textWatching, 28);
        viewIds.put(com.garvara.tv.R.id.ButtonPlayTrailer, 29);
        viewIds.put(com.garvara.tv.R.id.addToFavorite2, 30);
        viewIds.put(com.garvara.tv.R.id.favoriteIcon2, 31);
        viewIds.put(com.garvara.tv.R.id.shareIcon, 32);
        viewIds.put(com.garvara.tv.R.id.serieTitle, 33);
        viewIds.put(com.garvara.tv.R.id.serieOverview, 34);
        viewIds.put(com.garvara.tv.R.id.resumePlay, 35);
        viewIds.put(com.garvara.tv.R.id.topResume, 36);
        viewIds.put(com.garvara.tv.R.id.resumePlayTitle, 37);
        viewIds.put(com.garvara.tv.R.id.linear_resume_progress_bar, 38);
        viewIds.put(com.garvara.tv.R.id.timeRemaning, 39);
        viewIds.put(com.garvara.tv.R.id.resume_progress_bar, 40);
        viewIds.put(com.garvara.tv.R.id.recycler_view_cast_movie_detail, 41);
        viewIds.put(com.garvara.tv.R.id.adicionado2, 42);
        viewIds.put(com.garvara.tv.R.id.report, 43);
        viewIds.put(com.garvara.tv.R.id.toolbar, 44);
        viewIds.put(com.garvara.tv.R.id.topo, 45);
        viewIds.put(com.garvara.tv.R.id.backbutton, 46);
        viewIds.put(com.garvara.tv.R.id.serie_name, 47);
        viewIds.put(com.garvara.tv.R.id.shareIcon2, 48);
        viewIds.put(com.garvara.tv.R.id.TabLayout, 49);
        viewIds.put(com.garvara.tv.R.id.scrollView, 50);
        viewIds.put(com.garvara.tv.R.id.view_movie_views, 51);
        viewIds.put(com.garvara.tv.R.id.dot_genre, 52);
        viewIds.put(com.garvara.tv.R.id.maxNativeAds, 53);
        viewIds.put(com.garvara.tv.R.id.fl_adplaceholder, 54);
        viewIds.put(com.garvara.tv.R.id.RecycleViewTrailerLayout, 55);
        // tab_layout at 56 is a different view from TabLayout at 49: the first is cast to
        // RelativeLayout and the second to the material TabLayout.
        viewIds.put(com.garvara.tv.R.id.tab_layout, 56);
        viewIds.put(com.garvara.tv.R.id.barra, 57);
        viewIds.put(com.garvara.tv.R.id.season_picker, 58);
        viewIds.put(com.garvara.tv.R.id.selected_season_text, 59);
        // The planets_spinner view is cast to SmartMaterialSpinner in the super call, so the
        // layout must declare that class for this id.
        viewIds.put(com.garvara.tv.R.id.planets_spinner, 60);
        // separator is cast only to plain View.
        viewIds.put(com.garvara.tv.R.id.separator, 61);
        viewIds.put(com.garvara.tv.R.id.totalEpisodes, 62);
        viewIds.put(com.garvara.tv.R.id.recycler_view_episodes, 63);
        viewIds.put(com.garvara.tv.R.id.detalhes, 64);
        viewIds.put(com.garvara.tv.R.id.text_view_overview, 65);
        viewIds.put(com.garvara.tv.R.id.serieOverview2, 66);
        viewIds.put(com.garvara.tv.R.id.recycler_view_cast, 67);
        viewIds.put(com.garvara.tv.R.id.rv_mylike, 68);
        viewIds.put(com.garvara.tv.R.id.comentarios, 69);
        viewIds.put(com.garvara.tv.R.id.relative_layout_comment_back, 70);
        viewIds.put(com.garvara.tv.R.id.comment_total, 71);
        viewIds.put(com.garvara.tv.R.id.image_view_comment_dialog_empty, 72);
        viewIds.put(com.garvara.tv.R.id.rv_comments, 73);
        viewIds.put(com.garvara.tv.R.id.no_comment_found, 74);
        viewIds.put(com.garvara.tv.R.id.related_not_found, 75);
        viewIds.put(com.garvara.tv.R.id.add_to_comment, 76);
        viewIds.put(com.garvara.tv.R.id.comment_message, 77);
        viewIds.put(com.garvara.tv.R.id.add_comment_btn, 78);
        viewIds.put(com.garvara.tv.R.id.progress_bar, 79);
        viewIds.put(com.garvara.tv.R.id.loading_text, 80);
        viewIds.put(com.garvara.tv.R.id.ad_view_container, 81);
        viewIds.put(com.garvara.tv.R.id.maxAdView, 82);
        viewIds.put(com.garvara.tv.R.id.banner_container, 83);
        viewIds.put(com.garvara.tv.R.id.VungleBannerContainerIron, 84);
        viewIds.put(com.garvara.tv.R.id.unity_banner_view_container, 85);
        // The ad views in slots 81 to 90 are cast to their SDK classes where typed: startAppBanner
        // to the StartApp Banner, appodealBannerView to the Appodeal BannerView and bannerAppNext
        // to the Appnext BannerView.
        viewIds.put(com.garvara.tv.R.id.startAppBanner, 86);
        viewIds.put(com.garvara.tv.R.id.appodealBannerView, 87);
        viewIds.put(com.garvara.tv.R.id.bannerAppNext, 88);
        viewIds.put(com.garvara.tv.R.id.bannerContainerIron, 89);
        // 90 is the highest slot, which is why mapBindings is asked for 91 entries. Adding an id
        // at slot 91 requires raising that count to 92.
        viewIds.put(com.garvara.tv.R.id.view_block_mode, 90);
    }

    /**
     * -1 sets every bit, so the binding reads as pending from the start; invalidateAll narrows it
     * to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public MovieDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and places each view whose id appears in viewIds at
        // its slot. An id absent from the layout leaves its slot null, and casting null in the
        // super call passes without error.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 91,
                null, viewIds));
    }

    private MovieDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count is 0 because there are no observable fields. Each argument is positional, so
        // its cast must match both the view's real class and the base parameter type. A mismatch
        // throws ClassCastException during construction, before any tag is set.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[55]
                , (com.google.android.material.tabs.TabLayout) bindings[49]
                , (android.widget.FrameLayout) bindings[84]
                , (android.widget.FrameLayout) bindings[81]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.LinearLayout) bindings[76]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[42]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.appodeal.ads.BannerView) bindings[87]
                , (android.widget.ImageView) bindings[46]
                , (com.appnext.banners.BannerView) bindings[88]
                , (android.widget.LinearLayout) bindings[83]
                , (android.widget.FrameLayout) bindings[89]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[26]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[69]
                , (android.widget.EditText) bindings[77]
                , (android.widget.TextView) bindings[71]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.TextView) bindings[52]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.FrameLayout) bindings[54]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (com.garvara.tv.util.GridItemImageView) bindings[8]
                , (com.garvara.tv.util.GridItemImageView) bindings[9]
                , (android.widget.ImageView) bindings[72]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[80]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[82]
                , (android.widget.FrameLayout) bindings[53]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[74]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[60]
                , (com.garvara.tv.util.GridItemImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[79]
                , (android.widget.TextView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[67]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[63]
                , (android.widget.LinearLayout) bindings[75]
                , (android.widget.RelativeLayout) bindings[70]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.widget.ProgressBar) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[73]
                , (androidx.recyclerview.widget.RecyclerView) bindings[68]
                , (androidx.core.widget.NestedScrollView) bindings[50]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.view.View) bindings[61]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.widget.TextView) bindings[47]
                , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[34]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[33]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[48]
                , (com.startapp.sdk.ads.banner.Banner) bindings[86]
                , (android.widget.RelativeLayout) bindings[56]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[44]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.TextView) bindings[62]
                , (android.widget.RelativeLayout) bindings[85]
                , (android.widget.FrameLayout) bindings[90]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tag on the view that the base class exposes as serieCoordinator, rather than
        // on rootView as the item bindings do.
        this.serieCoordinator.setTag(null);
        // Storing this binding under R.id.dataBinding on root lets the library return this
        // instance when asked for the binding of that view.
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: there are no observed fields, so no change can dirty the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to views; resetting the flag to 0 is the entire binding pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the lowest bit is set; any non-zero value counts as pending.
            mDirtyFlags = 1;
        }
        // requestRebind is the ViewDataBinding call that schedules a later binding pass instead of
        // running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is refused with false.
        return false;
    }
}
