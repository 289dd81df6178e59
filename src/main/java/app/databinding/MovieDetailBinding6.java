/*
 * Looks up the 90 id-bearing views of a large detail-screen layout and passes them as typed
 * references to the superclass constructor. These include an app bar, toolbar, tab layouts,
 * several RecyclerView lists, a spinner, an EditText and third-party banner views. The public
 * constructor asks ViewDataBinding.mapBindings for a 91-slot array built from the static id table,
 * and the private constructor casts each slot. The binding declares no variables and watches no
 * fields. Its rebind cycle only sets a dirty flag in invalidateAll, clears it in executeBindings
 * and reports it in hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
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

public class MovieDetailBinding6 extends MainScreenLayoutBase {

    // Maps each view id of the layout to its index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 0 is kept for the layout root, which the constructor casts to ConstraintLayout, so
        // numbering starts at 1. Each index must stay unique so every view lands in its own slot.
        VIEW_IDS.put(com.garvara.tv.R.id.serieCoordinator, 1);
        VIEW_IDS.put(com.garvara.tv.R.id.main_content, 2);
        VIEW_IDS.put(com.garvara.tv.R.id.floating_comment_icon, 3);
        VIEW_IDS.put(com.garvara.tv.R.id.appbar, 4);
        VIEW_IDS.put(com.garvara.tv.R.id.collapsingbar, 5);
        VIEW_IDS.put(com.garvara.tv.R.id.posterImg, 6);
        VIEW_IDS.put(com.garvara.tv.R.id.top1, 7);
        VIEW_IDS.put(com.garvara.tv.R.id.image_movie_poster, 8);
        VIEW_IDS.put(com.garvara.tv.R.id.image_movie_poster2, 9);
        VIEW_IDS.put(com.garvara.tv.R.id.linearVisto, 10);
        VIEW_IDS.put(com.garvara.tv.R.id.texVisto, 11);
        VIEW_IDS.put(com.garvara.tv.R.id.desVisto, 12);
        VIEW_IDS.put(com.garvara.tv.R.id.newupcoming, 13);
        VIEW_IDS.put(com.garvara.tv.R.id.titleUpcoming, 14);
        VIEW_IDS.put(com.garvara.tv.R.id.mgenres, 15);
        VIEW_IDS.put(com.garvara.tv.R.id.mseason, 16);
        VIEW_IDS.put(com.garvara.tv.R.id.mrelease, 17);
        VIEW_IDS.put(com.garvara.tv.R.id.views, 18);
        VIEW_IDS.put(com.garvara.tv.R.id.language, 19);
        VIEW_IDS.put(com.garvara.tv.R.id.textLanguage, 20);
        VIEW_IDS.put(com.garvara.tv.R.id.view_movie_rating, 21);
        VIEW_IDS.put(com.garvara.tv.R.id.ratingBar, 22);
        VIEW_IDS.put(com.garvara.tv.R.id.addToFavorite, 23);
        VIEW_IDS.put(com.garvara.tv.R.id.favoriteIcon, 24);
        VIEW_IDS.put(com.garvara.tv.R.id.adicionado, 25);
        VIEW_IDS.put(com.garvara.tv.R.id.btn_watching, 26);
        VIEW_IDS.put(com.garvara.tv.R.id.imgWatching, 27);
        VIEW_IDS.put(com.garvara.tv.R.id.textWatching, 28);
        VIEW_IDS.put(com.garvara.tv.R.id.ButtonPlayTrailer, 29);
        VIEW_IDS.put(com.garvara.tv.R.id.addToFavorite2, 30);
        VIEW_IDS.put(com.garvara.tv.R.id.favoriteIcon2, 31);
        VIEW_IDS.put(com.garvara.tv.R.id.shareIcon, 32);
        VIEW_IDS.put(com.garvara.tv.R.id.serieTitle, 33);
        VIEW_IDS.put(com.garvara.tv.R.id.serieOverview, 34);
        VIEW_IDS.put(com.garvara.tv.R.id.resumePlay, 35);
        VIEW_IDS.put(com.garvara.tv.R.id.topResume, 36);
        VIEW_IDS.put(com.garvara.tv.R.id.resumePlayTitle, 37);
        VIEW_IDS.put(com.garvara.tv.R.id.linear_resume_progress_bar, 38);
        VIEW_IDS.put(com.garvara.tv.R.id.timeRemaning, 39);
        VIEW_IDS.put(com.garvara.tv.R.id.resume_progress_bar, 40);
        VIEW_IDS.put(com.garvara.tv.R.id.recycler_view_cast_movie_detail, 41);
        VIEW_IDS.put(com.garvara.tv.R.id.adicionado2, 42);
        VIEW_IDS.put(com.garvara.tv.R.id.report, 43);
        VIEW_IDS.put(com.garvara.tv.R.id.toolbar, 44);
        VIEW_IDS.put(com.garvara.tv.R.id.topo, 45);
        VIEW_IDS.put(com.garvara.tv.R.id.backbutton, 46);
        VIEW_IDS.put(com.garvara.tv.R.id.serie_name, 47);
        VIEW_IDS.put(com.garvara.tv.R.id.shareIcon2, 48);
        VIEW_IDS.put(com.garvara.tv.R.id.TabLayout, 49);
        VIEW_IDS.put(com.garvara.tv.R.id.scrollView, 50);
        VIEW_IDS.put(com.garvara.tv.R.id.view_movie_views, 51);
        VIEW_IDS.put(com.garvara.tv.R.id.dot_genre, 52);
        VIEW_IDS.put(com.garvara.tv.R.id.maxNativeAds, 53);
        VIEW_IDS.put(com.garvara.tv.R.id.fl_adplaceholder, 54);
        VIEW_IDS.put(com.garvara.tv.R.id.RecycleViewTrailerLayout, 55);
        VIEW_IDS.put(com.garvara.tv.R.id.tab_layout, 56);
        VIEW_IDS.put(com.garvara.tv.R.id.barra, 57);
        VIEW_IDS.put(com.garvara.tv.R.id.season_picker, 58);
        VIEW_IDS.put(com.garvara.tv.R.id.selected_season_text, 59);
        VIEW_IDS.put(com.garvara.tv.R.id.planets_spinner, 60);
        VIEW_IDS.put(com.garvara.tv.R.id.separator, 61);
        VIEW_IDS.put(com.garvara.tv.R.id.totalEpisodes, 62);
        VIEW_IDS.put(com.garvara.tv.R.id.recycler_view_episodes, 63);
        VIEW_IDS.put(com.garvara.tv.R.id.detalhes, 64);
        VIEW_IDS.put(com.garvara.tv.R.id.text_view_overview, 65);
        VIEW_IDS.put(com.garvara.tv.R.id.serieOverview2, 66);
        VIEW_IDS.put(com.garvara.tv.R.id.recycler_view_cast, 67);
        VIEW_IDS.put(com.garvara.tv.R.id.rv_mylike, 68);
        VIEW_IDS.put(com.garvara.tv.R.id.comentarios, 69);
        VIEW_IDS.put(com.garvara.tv.R.id.relative_layout_comment_back, 70);
        VIEW_IDS.put(com.garvara.tv.R.id.comment_total, 71);
        VIEW_IDS.put(com.garvara.tv.R.id.image_view_comment_dialog_empty, 72);
        VIEW_IDS.put(com.garvara.tv.R.id.rv_comments, 73);
        VIEW_IDS.put(com.garvara.tv.R.id.no_comment_found, 74);
        VIEW_IDS.put(com.garvara.tv.R.id.related_not_found, 75);
        VIEW_IDS.put(com.garvara.tv.R.id.add_to_comment, 76);
        VIEW_IDS.put(com.garvara.tv.R.id.comment_message, 77);
        VIEW_IDS.put(com.garvara.tv.R.id.add_comment_btn, 78);
        VIEW_IDS.put(com.garvara.tv.R.id.progress_bar, 79);
        VIEW_IDS.put(com.garvara.tv.R.id.loading_text, 80);
        // Slots 81 to 89 hold banner containers and banner views of several ad SDKs. Below they
        // are cast to FrameLayout, LinearLayout, RelativeLayout and SDK banner classes, so the
        // layout's view classes and these casts must agree or construction throws
        // ClassCastException.
        VIEW_IDS.put(com.garvara.tv.R.id.ad_view_container, 81);
        VIEW_IDS.put(com.garvara.tv.R.id.maxAdView, 82);
        VIEW_IDS.put(com.garvara.tv.R.id.banner_container, 83);
        VIEW_IDS.put(com.garvara.tv.R.id.VungleBannerContainerIron, 84);
        VIEW_IDS.put(com.garvara.tv.R.id.unity_banner_view_container, 85);
        VIEW_IDS.put(com.garvara.tv.R.id.startAppBanner, 86);
        VIEW_IDS.put(com.garvara.tv.R.id.appodealBannerView, 87);
        VIEW_IDS.put(com.garvara.tv.R.id.bannerAppNext, 88);
        VIEW_IDS.put(com.garvara.tv.R.id.bannerContainerIron, 89);
        // 90 is the highest index, which is why the constructor requests 91 slots.
        VIEW_IDS.put(com.garvara.tv.R.id.view_block_mode, 90);
    }
    

    /**
     * Java requires super(...) or this(...) as the first statement, so delegating with the mapped
     * array is how the views exist before the superclass constructor runs.
     */
    public MovieDetailBinding6(DataBindingComponent bindingComponent, View root) {
        // If an id in VIEW_IDS is absent from the inflated layout, its slot keeps the default
        // null, and the matching cast below passes null into the superclass field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 91, null, VIEW_IDS));
    }

    /**
     * Being private, this constructor is reached only from the delegating one, so the array it
     * indexes is the 91-slot result built from VIEW_IDS.
     */
    private MovieDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order, not index order: the first is slot 29
        // and the 24th is slot 0, the root ConstraintLayout. A misplaced cast of a shared type
        // such as TextView still compiles but hands the wrong view to a field. Slot 88 uses a
        // fully qualified class name because the imported BannerView, used for slot 87, already
        // takes that simple name.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[29],
            (LinearLayout) bindings[55],
            (TabLayout) bindings[49],
            (FrameLayout) bindings[84],
            (FrameLayout) bindings[81],
            (ImageView) bindings[78],
            (LinearLayout) bindings[76],
            (LinearLayout) bindings[23],
            (LinearLayout) bindings[30],
            (TextView) bindings[25],
            (TextView) bindings[42],
            (AppBarLayout) bindings[4],
            (BannerView) bindings[87],
            (ImageView) bindings[46],
            (com.appnext.banners.BannerView) bindings[88],
            (LinearLayout) bindings[83],
            (FrameLayout) bindings[89],
            (LinearLayout) bindings[57],
            (LinearLayout) bindings[26],
            (CollapsingToolbarLayout) bindings[5],
            (RelativeLayout) bindings[69],
            (EditText) bindings[77],
            (TextView) bindings[71],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[12],
            (LinearLayout) bindings[64],
            (TextView) bindings[52],
            (ImageView) bindings[24],
            (ImageView) bindings[31],
            (FrameLayout) bindings[54],
            (FloatingActionButton) bindings[3],
            (GridItemImageView) bindings[8],
            (GridItemImageView) bindings[9],
            (ImageView) bindings[72],
            (ImageView) bindings[27],
            (LinearLayout) bindings[19],
            (LinearLayout) bindings[38],
            (LinearLayout) bindings[10],
            (TextView) bindings[80],
            (CoordinatorLayout) bindings[2],
            (FrameLayout) bindings[82],
            (FrameLayout) bindings[53],
            (TextView) bindings[15],
            (TextView) bindings[17],
            (TextView) bindings[16],
            (LinearLayout) bindings[13],
            (LinearLayout) bindings[74],
            (SmartMaterialSpinner) bindings[60],
            (GridItemImageView) bindings[6],
            (ProgressBar) bindings[79],
            (TextView) bindings[22],
            (RecyclerView) bindings[67],
            (RecyclerView) bindings[41],
            (RecyclerView) bindings[63],
            (LinearLayout) bindings[75],
            (RelativeLayout) bindings[70],
            (LinearLayout) bindings[43],
            (LinearLayout) bindings[35],
            (TextView) bindings[37],
            (ProgressBar) bindings[40],
            (RecyclerView) bindings[73],
            (RecyclerView) bindings[68],
            (NestedScrollView) bindings[50],
            (LinearLayout) bindings[58],
            (TextView) bindings[59],
            (View) bindings[61],
            (CoordinatorLayout) bindings[1],
            (TextView) bindings[47],
            (ReadMoreTextView) bindings[34],
            (TextView) bindings[66],
            (TextView) bindings[33],
            (LinearLayout) bindings[32],
            (LinearLayout) bindings[48],
            (Banner) bindings[86],
            (RelativeLayout) bindings[56],
            (TextView) bindings[11],
            (TextView) bindings[20],
            (TextView) bindings[65],
            (TextView) bindings[28],
            (TextView) bindings[39],
            (TextView) bindings[14],
            (Toolbar) bindings[44],
            (LinearLayout) bindings[7],
            (LinearLayout) bindings[36],
            (LinearLayout) bindings[45],
            (TextView) bindings[62],
            (RelativeLayout) bindings[85],
            (FrameLayout) bindings[90],
            (TextView) bindings[21],
            (TextView) bindings[51],
            (TextView) bindings[18]);
        // Clears the plain tag of the constraintRoot view. The binding is reached through the
        // keyed R.id.dataBinding tag set next, which Android stores apart from the plain tag.
        this.constraintRoot.setTag(null);
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        // Invalidation comes last, so the field initializer's all-ones value, applied when super()
        // returns, is replaced by 0x1. The rebind is requested only once every field and the root
        // tag are in place.
        invalidateAll();
    }

    /**
     * One bit marks the whole binding as stale because no variable or field has its own flag.
     * requestRebind then lets the library schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock is this instance, shared with hasPendingBindings and executeBindings, so writes
        // and reads of dirtyFlags from different threads are seen consistently.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending. No included child bindings were mapped, since
        // mapBindings got null for them, so none need checking here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The superclass call passes a local field count of 0, so no observable is registered and no
     * change notification should trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a scheduled rebind fires; with no variables to push into views, its only effect is
     * clearing the flag so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false for every id tells data binding callers that this layout has no variable
     * with that id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
