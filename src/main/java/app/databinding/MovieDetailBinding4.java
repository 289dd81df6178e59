/*
 * Binds the movie detail screen, a layout with 98 id-tagged views and no variables. A static table
 * maps each id to a slot from 1 to 98, mapBindings fills a 99-slot array from the inflated tree,
 * and the private constructor passes every slot from 0 to 98 exactly once to
 * AbstractMovieDetailBinding, in that class's parameter order. It then clears mainLayout's tag,
 * stores itself on the root view and calls invalidateAll. Because executeBindings only resets the
 * dirty flag, the bind cycle writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Concrete binding whose only state beyond the inherited view fields is the static id table and
 * the dirty flag.
 */
public class MovieDetailBinding4 extends AbstractMovieDetailBinding {

    /**
     * Shared by every instance; filled once in the static block before any constructor can pass it
     * to mapBindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Nonzero while a rebind is pending: -1 at field init, 1 once invalidateAll runs in the
     * constructor, 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    // Layout view ids mapped to their slot in the bindings array
    static {
        viewIds = new SparseIntArray();
        // Slot numbers run from 1 to 98 with no gaps, so the highest slot plus the root slot 0
        // gives the array size of 99 used below.
        viewIds.put(com.garvara.tv.R.id.myCoordinatorLayout, 1);
        viewIds.put(com.garvara.tv.R.id.item_detail_container, 2);
        viewIds.put(com.garvara.tv.R.id.floating_comment_icon, 3);
        viewIds.put(com.garvara.tv.R.id.appbar, 4);
        viewIds.put(com.garvara.tv.R.id.collapsingbar, 5);
        viewIds.put(com.garvara.tv.R.id.posterImg, 6);
        viewIds.put(com.garvara.tv.R.id.miniPlay, 7);
        viewIds.put(com.garvara.tv.R.id.top1, 8);
        viewIds.put(com.garvara.tv.R.id.image_movie_poster, 9);
        viewIds.put(com.garvara.tv.R.id.mgenres, 10);
        viewIds.put(com.garvara.tv.R.id.textMovieRelease, 11);
        viewIds.put(com.garvara.tv.R.id.tempo, 12);
        viewIds.put(com.garvara.tv.R.id.view_movie_rating, 13);
        viewIds.put(com.garvara.tv.R.id.ratingBar, 14);
        viewIds.put(com.garvara.tv.R.id.textMovieTitle, 15);
        // Slots 16 to 26 hold the watching, favorite and dislike button groups, each a container,
        // an icon and text views; the constructor passes them to separate base parameters, for
        // example slot 21 (favoriteIcon) as an ImageView.
        viewIds.put(com.garvara.tv.R.id.btn_watching, 16);
        viewIds.put(com.garvara.tv.R.id.imgWatching, 17);
        viewIds.put(com.garvara.tv.R.id.textWatching, 18);
        viewIds.put(com.garvara.tv.R.id.count_votes, 19);
        viewIds.put(com.garvara.tv.R.id.addToFavorite, 20);
        viewIds.put(com.garvara.tv.R.id.favoriteIcon, 21);
        viewIds.put(com.garvara.tv.R.id.adicionado, 22);
        viewIds.put(com.garvara.tv.R.id.btn_dislike, 23);
        viewIds.put(com.garvara.tv.R.id.imgDislike, 24);
        viewIds.put(com.garvara.tv.R.id.textDislike, 25);
        viewIds.put(com.garvara.tv.R.id.count_votes2, 26);
        viewIds.put(com.garvara.tv.R.id.downloadMovie, 27);
        viewIds.put(com.garvara.tv.R.id.imgWownloadMovie, 28);
        viewIds.put(com.garvara.tv.R.id.report, 29);
        viewIds.put(com.garvara.tv.R.id.shareIcon, 30);
        viewIds.put(com.garvara.tv.R.id.textOverviewLabel, 31);
        viewIds.put(com.garvara.tv.R.id.enableUpcoming, 32);
        viewIds.put(com.garvara.tv.R.id.ocultarassistir, 33);
        viewIds.put(com.garvara.tv.R.id.PlayButtonIcon, 34);
        viewIds.put(com.garvara.tv.R.id.resumePlay, 35);
        viewIds.put(com.garvara.tv.R.id.transmitir, 36);
        viewIds.put(com.garvara.tv.R.id.text_movie_title2, 37);
        viewIds.put(com.garvara.tv.R.id.filmeCinema, 38);
        viewIds.put(com.garvara.tv.R.id.newupcoming, 39);
        viewIds.put(com.garvara.tv.R.id.titleUpcoming, 40);
        viewIds.put(com.garvara.tv.R.id.ButtonPlayTrailer, 41);
        // Slots 42 to 50 repeat the favorite, like, report, share and download controls with a 2
        // or 3 suffix; they are distinct ids, so each gets its own slot and its own constructor
        // argument.
        viewIds.put(com.garvara.tv.R.id.addToFavorite2, 42);
        viewIds.put(com.garvara.tv.R.id.favoriteIcon2, 43);
        viewIds.put(com.garvara.tv.R.id.adicionado2, 44);
        viewIds.put(com.garvara.tv.R.id.btn_like2, 45);
        viewIds.put(com.garvara.tv.R.id.imgGostei2, 46);
        viewIds.put(com.garvara.tv.R.id.textGostei2, 47);
        viewIds.put(com.garvara.tv.R.id.report2, 48);
        viewIds.put(com.garvara.tv.R.id.shareIcon3, 49);
        viewIds.put(com.garvara.tv.R.id.downloadMovie2, 50);
        viewIds.put(com.garvara.tv.R.id.toolbar, 51);
        viewIds.put(com.garvara.tv.R.id.topo, 52);
        viewIds.put(com.garvara.tv.R.id.backbutton, 53);
        viewIds.put(com.garvara.tv.R.id.serie_name, 54);
        viewIds.put(com.garvara.tv.R.id.shareIcon2, 55);
        viewIds.put(com.garvara.tv.R.id.TabLayout, 56);
        viewIds.put(com.garvara.tv.R.id.scrollview, 57);
        viewIds.put(com.garvara.tv.R.id.rv_mylike, 58);
        viewIds.put(com.garvara.tv.R.id.detalhes, 59);
        viewIds.put(com.garvara.tv.R.id.text_view_overview, 60);
        viewIds.put(com.garvara.tv.R.id.movieOverview2, 61);
        viewIds.put(com.garvara.tv.R.id.recycler_view_cast, 62);
        viewIds.put(com.garvara.tv.R.id.comentarios, 63);
        viewIds.put(com.garvara.tv.R.id.relative_layout_comment_back, 64);
        viewIds.put(com.garvara.tv.R.id.comment_total, 65);
        viewIds.put(com.garvara.tv.R.id.image_view_comment_dialog_empty, 66);
        viewIds.put(com.garvara.tv.R.id.rv_comments, 67);
        viewIds.put(com.garvara.tv.R.id.no_comment_found, 68);
        // Slots 69 to 74 cover the resume row; slot 69 (resumeProgressCheck) and slot 74
        // (resume_progress_bar) are both cast to ProgressBar.
        viewIds.put(com.garvara.tv.R.id.resumeProgressCheck, 69);
        viewIds.put(com.garvara.tv.R.id.resumeLinear, 70);
        viewIds.put(com.garvara.tv.R.id.epResumeTitle, 71);
        viewIds.put(com.garvara.tv.R.id.timeRemaning, 72);
        viewIds.put(com.garvara.tv.R.id.resumePlayProgress, 73);
        viewIds.put(com.garvara.tv.R.id.resume_progress_bar, 74);
        viewIds.put(com.garvara.tv.R.id.movie_premuim, 75);
        viewIds.put(com.garvara.tv.R.id.view_movie_views, 76);
        viewIds.put(com.garvara.tv.R.id.dot_genre, 77);
        viewIds.put(com.garvara.tv.R.id.recycler_view_cast_movie_detail, 78);
        viewIds.put(com.garvara.tv.R.id.maxNativeAds, 79);
        viewIds.put(com.garvara.tv.R.id.fl_adplaceholder, 80);
        viewIds.put(com.garvara.tv.R.id.related_not_found, 81);
        viewIds.put(com.garvara.tv.R.id.add_to_comment, 82);
        viewIds.put(com.garvara.tv.R.id.comment_message, 83);
        viewIds.put(com.garvara.tv.R.id.add_comment_btn, 84);
        // Slots 85 to 94 are banner containers and banner views; most are cast to FrameLayout,
        // RelativeLayout or LinearLayout, while slots 91, 93 and 94 are cast to the banner view
        // classes.
        viewIds.put(com.garvara.tv.R.id.maxAdView, 85);
        viewIds.put(com.garvara.tv.R.id.ad_view_container, 86);
        viewIds.put(com.garvara.tv.R.id.adcolony_ad_container, 87);
        viewIds.put(com.garvara.tv.R.id.VungleBannerContainerIron, 88);
        viewIds.put(com.garvara.tv.R.id.bannerContainerIron, 89);
        viewIds.put(com.garvara.tv.R.id.banner_container, 90);
        viewIds.put(com.garvara.tv.R.id.startAppBanner, 91);
        viewIds.put(com.garvara.tv.R.id.unity_banner_view_container, 92);
        viewIds.put(com.garvara.tv.R.id.appodealBannerView, 93);
        viewIds.put(com.garvara.tv.R.id.bannerAppNext, 94);
        // Slots 95 to 98 are the bottom sheet FrameLayout, a ProgressBar, the loading TextView and
        // the block-mode FrameLayout.
        viewIds.put(com.garvara.tv.R.id.bottom_sheet, 95);
        viewIds.put(com.garvara.tv.R.id.progress_bar, 96);
        viewIds.put(com.garvara.tv.R.id.loading_text, 97);
        viewIds.put(com.garvara.tv.R.id.view_block_mode, 98);
    }

    public MovieDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // 99 is slot 0 for the root plus the 98 mapped ids; a smaller size would not fit the
        // table's highest slot, 98.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, null, viewIds));
    }
    private MovieDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the base constructor, not slot order: the first view is slot 41
        // (ButtonPlayTrailer), the root ConstraintLayout in slot 0 is the 27th, and slot 3
        // (floating_comment_icon) is the 40th, cast to FloatingActionButton. A cast that does not
        // match the layout's view class throws ClassCastException during construction, and an id
        // missing from the layout leaves its slot null. When a view is added, its table entry, the
        // array size and its place in this list must change together.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[34]
            , (TabLayout) bindings[56]
            , (FrameLayout) bindings[88]
            , (FrameLayout) bindings[86]
            , (RelativeLayout) bindings[87]
            , (ImageView) bindings[84]
            , (LinearLayout) bindings[82]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[42]
            , (TextView) bindings[22]
            , (TextView) bindings[44]
            , (AppBarLayout) bindings[4]
            , (BannerView) bindings[93]
            , (ImageView) bindings[53]
            , (com.appnext.banners.BannerView) bindings[94]
            , (LinearLayout) bindings[90]
            , (FrameLayout) bindings[89]
            , (FrameLayout) bindings[95]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[16]
            , (CollapsingToolbarLayout) bindings[5]
            , (RelativeLayout) bindings[63]
            , (EditText) bindings[83]
            , (TextView) bindings[65]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[19]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[59]
            , (TextView) bindings[77]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[71]
            , (ImageView) bindings[21]
            , (ImageView) bindings[43]
            , (LinearLayout) bindings[38]
            , (FrameLayout) bindings[80]
            , (FloatingActionButton) bindings[3]
            , (GridItemImageView) bindings[9]
            , (ImageView) bindings[66]
            , (ImageView) bindings[24]
            , (ImageView) bindings[46]
            , (ImageView) bindings[17]
            , (ImageView) bindings[28]
            , (CoordinatorLayout) bindings[2]
            , (TextView) bindings[97]
            , (FrameLayout) bindings[85]
            , (FrameLayout) bindings[79]
            , (TextView) bindings[10]
            , (ImageButton) bindings[7]
            , (TextView) bindings[61]
            , (TextView) bindings[75]
            , (CoordinatorLayout) bindings[1]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[33]
            , (GridItemImageView) bindings[6]
            , (ProgressBar) bindings[96]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[62]
            , (RecyclerView) bindings[78]
            , (LinearLayout) bindings[81]
            , (RelativeLayout) bindings[64]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[70]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[73]
            , (ProgressBar) bindings[74]
            , (ProgressBar) bindings[69]
            , (RecyclerView) bindings[67]
            , (RecyclerView) bindings[58]
            , (NestedScrollView) bindings[57]
            , (TextView) bindings[54]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[55]
            , (LinearLayout) bindings[49]
            , (Banner) bindings[91]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[47]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[37]
            , (ReadMoreTextView) bindings[31]
            , (TextView) bindings[60]
            , (TextView) bindings[18]
            , (TextView) bindings[72]
            , (TextView) bindings[40]
            , (Toolbar) bindings[51]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[36]
            , (RelativeLayout) bindings[92]
            , (FrameLayout) bindings[98]
            , (TextView) bindings[13]
            , (TextView) bindings[76]
            );
        // mainLayout is an inherited field; its plain tag is cleared, while the binding is kept
        // under the dataBinding key on the next line.
        this.mainLayout.setTag(null);
        // Lets the binding be found again from the root view through that key.
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        // Raises the flag to 1 and asks ViewDataBinding to schedule executeBindings; until that
        // runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks under the lock on this, the same monitor that invalidateAll and
            // executeBindings use, so a write made on another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the single dirty bit 1 is used; there are no variables or observable fields to
            // track in further bits.
            dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // binding's lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding uses no observable field, so nothing can change; false reports that no
        // rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables and no expressions, clearing the flag is the whole rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every setVariable call is rejected with false.
        return false;
    }
}
