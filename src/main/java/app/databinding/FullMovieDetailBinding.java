/*
 * Wires the views of a full movie detail layout to the fields of DetailsScreenBinding, its parent
 * binding type. The static table gives each layout view id a slot from 1 to 105. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a 106-slot array, with
 * the layout root in slot 0. The private constructor then casts each slot to its widget type and
 * hands the views to the parent in a fixed order. The dirty-flag methods only track whether a
 * rebind is pending, because the layout has no variables or observed fields to bind.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Holds no state of its own beyond the dirty flags; every view reference lives in the parent type,
 * which receives the views through the private constructor.
 */
public class FullMovieDetailBinding extends DetailsScreenBinding {
  /**
   * Maps each layout view id to its index in the array that mapBindings fills, so the view with id
   * textMovieTitle ends up in bindings[36]. The values must stay unique and below the 106 passed
   * to mapBindings, or a view would overwrite another slot or fall outside the array.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit set of pending work: nonzero means a rebind is pending and zero means the views are
   * current. The methods below write it only inside synchronized(this), so any new code that reads
   * or writes it should hold the same lock.
   */
  public long mDirtyFlags;

  static {
    // Filled once when the class loads, before any constructor runs, so every instance shares the
    // same table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
    sViewsWithIds.put(R.id.item_detail_container, 2);
    sViewsWithIds.put(R.id.floating_comment_icon, 3);
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.collapsingbar, 5);
    sViewsWithIds.put(R.id.posterImg, 6);
    sViewsWithIds.put(R.id.miniPlay, 7);
    sViewsWithIds.put(R.id.top1, 8);
    sViewsWithIds.put(R.id.image_movie_poster, 9);
    sViewsWithIds.put(R.id.image_movie_poster2, 10);
    sViewsWithIds.put(R.id.linearVisto, 11);
    sViewsWithIds.put(R.id.texVisto, 12);
    sViewsWithIds.put(R.id.desVisto, 13);
    sViewsWithIds.put(R.id.mgenres, 14);
    sViewsWithIds.put(R.id.textMovieRelease, 15);
    sViewsWithIds.put(R.id.tempo, 16);
    sViewsWithIds.put(R.id.views, 17);
    sViewsWithIds.put(R.id.language, 18);
    sViewsWithIds.put(R.id.textLanguage, 19);
    sViewsWithIds.put(R.id.view_movie_rating, 20);
    sViewsWithIds.put(R.id.ratingBar, 21);
    sViewsWithIds.put(R.id.addToFavorite, 22);
    sViewsWithIds.put(R.id.favoriteIcon, 23);
    sViewsWithIds.put(R.id.adicionado, 24);
    sViewsWithIds.put(R.id.btn_dislike, 25);
    sViewsWithIds.put(R.id.imgDislike, 26);
    sViewsWithIds.put(R.id.textDislike, 27);
    sViewsWithIds.put(R.id.count_votes2, 28);
    sViewsWithIds.put(R.id.btn_watching, 29);
    sViewsWithIds.put(R.id.imgWatching, 30);
    sViewsWithIds.put(R.id.textWatching, 31);
    sViewsWithIds.put(R.id.downloadMovie, 32);
    sViewsWithIds.put(R.id.imgWownloadMovie, 33);
    sViewsWithIds.put(R.id.report, 34);
    sViewsWithIds.put(R.id.shareIcon, 35);
    sViewsWithIds.put(R.id.textMovieTitle, 36);
    sViewsWithIds.put(R.id.textOverviewLabel, 37);
    sViewsWithIds.put(R.id.enableUpcoming, 38);
    sViewsWithIds.put(R.id.ocultarassistir, 39);
    sViewsWithIds.put(R.id.PlayButtonIcon, 40);
    sViewsWithIds.put(R.id.resumePlay, 41);
    sViewsWithIds.put(R.id.transmitir, 42);
    sViewsWithIds.put(R.id.filmeCinema, 43);
    sViewsWithIds.put(R.id.text_movie_title2, 44);
    sViewsWithIds.put(R.id.newupcoming, 45);
    sViewsWithIds.put(R.id.titleUpcoming, 46);
    sViewsWithIds.put(R.id.ButtonPlayTrailer, 47);
    sViewsWithIds.put(R.id.addToFavorite2, 48);
    sViewsWithIds.put(R.id.favoriteIcon2, 49);
    sViewsWithIds.put(R.id.adicionado2, 50);
    sViewsWithIds.put(R.id.btn_like2, 51);
    sViewsWithIds.put(R.id.imgGostei2, 52);
    sViewsWithIds.put(R.id.textGostei2, 53);
    sViewsWithIds.put(R.id.report2, 54);
    sViewsWithIds.put(R.id.shareIcon3, 55);
    sViewsWithIds.put(R.id.downloadMovie2, 56);
    sViewsWithIds.put(com.garvara.tv.R.id.toolbar, 57);
    sViewsWithIds.put(R.id.topo, 58);
    sViewsWithIds.put(R.id.backbutton, 59);
    sViewsWithIds.put(R.id.serie_name, 60);
    sViewsWithIds.put(R.id.shareIcon2, 61);
    sViewsWithIds.put(R.id.TabLayout, 62);
    sViewsWithIds.put(R.id.comments, 63);
    sViewsWithIds.put(R.id.scrollview, 64);
    sViewsWithIds.put(R.id.rv_mylike, 65);
    sViewsWithIds.put(R.id.detalhes, 66);
    sViewsWithIds.put(R.id.text_view_overview, 67);
    sViewsWithIds.put(R.id.movieOverview2, 68);
    sViewsWithIds.put(R.id.recycler_view_cast, 69);
    sViewsWithIds.put(R.id.comentarios, 70);
    sViewsWithIds.put(R.id.relative_layout_comment_back, 71);
    sViewsWithIds.put(R.id.comment_total, 72);
    sViewsWithIds.put(R.id.image_view_comment_dialog_empty, 73);
    sViewsWithIds.put(R.id.rv_comments, 74);
    sViewsWithIds.put(R.id.no_comment_found, 75);
    sViewsWithIds.put(R.id.resumeProgressCheck, 76);
    sViewsWithIds.put(R.id.resumeLinear, 77);
    sViewsWithIds.put(R.id.epResumeTitle, 78);
    sViewsWithIds.put(R.id.timeRemaning, 79);
    sViewsWithIds.put(R.id.resumePlayProgress, 80);
    sViewsWithIds.put(R.id.resume_progress_bar, 81);
    sViewsWithIds.put(R.id.movie_premuim, 82);
    sViewsWithIds.put(R.id.view_movie_views, 83);
    sViewsWithIds.put(R.id.dot_genre, 84);
    sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 85);
    sViewsWithIds.put(R.id.maxNativeAds, 86);
    sViewsWithIds.put(R.id.fl_adplaceholder, 87);
    sViewsWithIds.put(R.id.related_not_found, 88);
    sViewsWithIds.put(R.id.add_to_comment, 89);
    sViewsWithIds.put(R.id.comment_message, 90);
    sViewsWithIds.put(R.id.add_comment_btn, 91);
    sViewsWithIds.put(R.id.maxAdView, 92);
    sViewsWithIds.put(com.garvara.tv.R.id.ad_view_container, 93);
    sViewsWithIds.put(R.id.adcolony_ad_container, 94);
    sViewsWithIds.put(R.id.VungleBannerContainerIron, 95);
    sViewsWithIds.put(R.id.bannerContainerIron, 96);
    sViewsWithIds.put(R.id.banner_container, 97);
    sViewsWithIds.put(R.id.startAppBanner, 98);
    sViewsWithIds.put(R.id.unity_banner_view_container, 99);
    sViewsWithIds.put(R.id.appodealBannerView, 100);
    sViewsWithIds.put(R.id.bannerAppNext, 101);
    sViewsWithIds.put(R.id.bottom_sheet, 102);
    sViewsWithIds.put(com.garvara.tv.R.id.progress_bar, 103);
    sViewsWithIds.put(R.id.loading_text, 104);
    sViewsWithIds.put(R.id.view_block_mode, 105);
  }

  /**
   * Entry point once the layout is inflated: mapBindings scans root and its descendants and puts
   * each view whose id is in sViewsWithIds at its mapped index, with the tagged root at index 0.
   * The resulting array goes to the private constructor. The 106 is the array length and must be
   * one more than the largest index in the table.
   */
  public FullMovieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 106, null, sViewsWithIds));
  }

  /**
   * Receives the filled array. An entry stays null if the inflated layout lacks the view with that
   * id, and the cast then passes null on to the parent.
   */
  private FullMovieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are matched to the parent constructor by position, not by name; for example the
    // TabLayout comes from bindings[62], the slot the table gives to R.id.TabLayout. Swapping two
    // entries of the same type would compile and bind the wrong views, while a wrong type fails
    // with ClassCastException at runtime. The 0 is the count of observed local fields, matching
    // onFieldChange, which never reacts.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[47]
        , (LinearLayout) bindings[40]
        , (TabLayout) bindings[62]
        , (FrameLayout) bindings[95]
        , (FrameLayout) bindings[93]
        , (RelativeLayout) bindings[94]
        , (ImageView) bindings[91]
        , (LinearLayout) bindings[89]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[48]
        , (TextView) bindings[24]
        , (TextView) bindings[50]
        , (AppBarLayout) bindings[4]
        , (BannerView) bindings[100]
        , (ImageView) bindings[59]
        , (com.appnext.banners.BannerView) bindings[101]
        , (LinearLayout) bindings[97]
        , (FrameLayout) bindings[96]
        , (FrameLayout) bindings[102]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[51]
        , (LinearLayout) bindings[29]
        , (CollapsingToolbarLayout) bindings[5]
        , (RelativeLayout) bindings[70]
        , (EditText) bindings[90]
        , (TextView) bindings[72]
        , (TabItem) bindings[63]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[28]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[66]
        , (TextView) bindings[84]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[56]
        , (LinearLayout) bindings[38]
        , (TextView) bindings[78]
        , (ImageView) bindings[23]
        , (ImageView) bindings[49]
        , (CardView) bindings[43]
        , (FrameLayout) bindings[87]
        , (FloatingActionButton) bindings[3]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (ImageView) bindings[73]
        , (ImageView) bindings[26]
        , (ImageView) bindings[52]
        , (ImageView) bindings[30]
        , (ImageView) bindings[33]
        , (CoordinatorLayout) bindings[2]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[104]
        , (FrameLayout) bindings[92]
        , (FrameLayout) bindings[86]
        , (TextView) bindings[14]
        , (ImageButton) bindings[7]
        , (TextView) bindings[68]
        , (TextView) bindings[82]
        , (CoordinatorLayout) bindings[1]
        , (LinearLayout) bindings[45]
        , (LinearLayout) bindings[75]
        , (LinearLayout) bindings[39]
        , (GridItemImageView) bindings[6]
        , (ProgressBar) bindings[103]
        , (TextView) bindings[21]
        , (RecyclerView) bindings[69]
        , (RecyclerView) bindings[85]
        , (LinearLayout) bindings[88]
        , (RelativeLayout) bindings[71]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[54]
        , (LinearLayout) bindings[77]
        , (LinearLayout) bindings[41]
        , (LinearLayout) bindings[80]
        , (ProgressBar) bindings[81]
        , (ProgressBar) bindings[76]
        , (RecyclerView) bindings[74]
        , (RecyclerView) bindings[65]
        , (NestedScrollView) bindings[64]
        , (TextView) bindings[60]
        , (LinearLayout) bindings[35]
        , (LinearLayout) bindings[61]
        , (LinearLayout) bindings[55]
        , (Banner) bindings[98]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (TextView) bindings[27]
        , (TextView) bindings[53]
        , (TextView) bindings[19]
        , (TextView) bindings[15]
        , (TextView) bindings[36]
        , (TextView) bindings[44]
        , (ReadMoreTextView) bindings[37]
        , (TextView) bindings[67]
        , (TextView) bindings[31]
        , (TextView) bindings[79]
        , (TextView) bindings[46]
        , (Toolbar) bindings[57]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[58]
        , (LinearLayout) bindings[42]
        , (RelativeLayout) bindings[99]
        , (FrameLayout) bindings[105]
        , (TextView) bindings[20]
        , (TextView) bindings[83]
        , (TextView) bindings[17]
        );
    // Marks every bit dirty until invalidateAll narrows the value to 0x1 just below; either way
    // hasPendingBindings reports true from here on.
    this.mDirtyFlags = -1L;
    // Drops the plain tag on contentLayout. The binding itself is kept under the separate
    // R.id.dataBinding key on the next line, which setTag(int, Object) stores apart from the plain
    // tag.
    this.contentLayout.setTag(null);
    // Stores this binding on the root view, so lookups such as DataBindingUtil.getBinding(root)
    // return this instance instead of building another.
    root.setTag(R.id.dataBinding, this);
    // Runs last, so the rebind is scheduled only after all fields and tags are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with the read in hasPendingBindings and the
    // reset in executeBindings.
    synchronized(this) {
        // Only bit 0 is used, since no variable or field has a flag bit of its own.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings for a later frame rather
    // than binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the -1 set at construction, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags. Nothing here writes to a view, so a rebind never changes what the
        // layout shows.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the framework that no field change needs a rebind; there are no
    // observed fields, matching the 0 passed to super.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown, so setVariable calls never change
        // this binding.
        return false;
    }
}
