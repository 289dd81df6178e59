/*
 * Connects 26 views of one layout to the fields of ContentListBinding, using the same pattern as
 * the other bindings here. A static id-to-index table guides a mapBindings pass over the inflated
 * tree, and a private constructor casts each array slot and passes it on by position. No variables
 * are declared, so the dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.garvara.tv.R;
import com.startapp.sdk.ads.banner.Banner;

public class MovieDetailBinding5 extends ContentListBinding {
  /**
   * Indexes run from 1 to 25, leaving 0 for the layout root; for instance R.id.twitter maps to 13,
   * so bindings[13] is the ImageView passed in that position.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
    sViewsWithIds.put(R.id.image_movie_poster, 2);
    sViewsWithIds.put(R.id.item_detail_container, 3);
    sViewsWithIds.put(R.id.resumeLinear, 4);
    sViewsWithIds.put(R.id.epResumeTitle, 5);
    sViewsWithIds.put(R.id.timeRemaning, 6);
    sViewsWithIds.put(R.id.movie_premuim, 7);
    sViewsWithIds.put(R.id.text_movie_title, 8);
    sViewsWithIds.put(R.id.view_movie_views, 9);
    sViewsWithIds.put(R.id.actor_type, 10);
    sViewsWithIds.put(R.id.birthday, 11);
    sViewsWithIds.put(R.id.text_overview_label, 12);
    sViewsWithIds.put(R.id.twitter, 13);
    sViewsWithIds.put(R.id.facebook, 14);
    sViewsWithIds.put(R.id.instagram, 15);
    sViewsWithIds.put(R.id.filmographieTotal, 16);
    sViewsWithIds.put(R.id.recyclerViewCastMovieDetail, 17);
    sViewsWithIds.put(com.garvara.tv.R.id.progress_bar, 18);
    sViewsWithIds.put(com.garvara.tv.R.id.ad_view_container, 19);
    sViewsWithIds.put(R.id.bannerContainerIron, 20);
    sViewsWithIds.put(R.id.banner_container, 21);
    sViewsWithIds.put(R.id.startAppBanner, 22);
    sViewsWithIds.put(R.id.unity_banner_view_container, 23);
    sViewsWithIds.put(R.id.appodealBannerView, 24);
    sViewsWithIds.put(R.id.bottom_sheet, 25);
  }

  public MovieDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 26 is the array length, one more than the highest index, 25, in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private MovieDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matters by position only. bindings[0], the root, goes in as a ConstraintLayout, and an
    // entry left null because the layout lacks that id is passed through as null.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (FrameLayout) bindings[19]
        , (BannerView) bindings[24]
        , (LinearLayout) bindings[21]
        , (FrameLayout) bindings[20]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[25]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (ImageView) bindings[14]
        , (TextView) bindings[16]
        , (ImageView) bindings[2]
        , (ImageView) bindings[15]
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[7]
        , (CoordinatorLayout) bindings[1]
        , (ProgressBar) bindings[18]
        , (RecyclerView) bindings[17]
        , (LinearLayout) bindings[4]
        , (Banner) bindings[22]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (ImageView) bindings[13]
        , (RelativeLayout) bindings[23]
        , (TextView) bindings[9]
        );
    // -1 sets every bit; invalidateAll below replaces it with 0x1, which keeps a rebind pending.
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    // Registers this instance on the root under R.id.dataBinding, so lookups by view find it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view is written during a rebind.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since the layout declares no variables.
        return false;
    }
}
