/*
 * Binds a detail layout of 27 views that carry no data expressions. The public constructor maps
 * views by id into slots, and the private one casts them in the superclass's parameter order, tags
 * the root and calls invalidateAll. With no variables or observed fields, the binding's only state
 * is mDirtyFlags, cycled by invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvara.tv.R;

public class MovieDetailBinding7 extends FeaturedItemBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // dirty flags, -1 until the first invalidation
    public long mDirtyFlags = -1L;
    static {
        // Each id maps to one slot of the array mapBindings returns. Slot 0 is absent because the
        // constructor reads it as a FrameLayout. A duplicate id would keep only its last slot.
        VIEW_IDS.put(R.id.item_movie_image, 1);
        VIEW_IDS.put(R.id.custom_ad_featured, 2);
        VIEW_IDS.put(R.id.selected_genre, 3);
        VIEW_IDS.put(R.id.miniPoster, 4);
        VIEW_IDS.put(R.id.view_islive, 5);
        VIEW_IDS.put(R.id.btn_premuim, 6);
        VIEW_IDS.put(R.id.hasNewEpisodes, 7);
        VIEW_IDS.put(R.id.movietitle, 8);
        VIEW_IDS.put(R.id.textOverviewLabel, 9);
        VIEW_IDS.put(R.id.featuted_main_info, 10);
        VIEW_IDS.put(R.id.view_movie_rating, 11);
        VIEW_IDS.put(R.id.textMovieRelease, 12);
        VIEW_IDS.put(R.id.mgenres, 13);
        VIEW_IDS.put(R.id.movie_premuim, 14);
        VIEW_IDS.put(R.id.linearAddFavorite, 15);
        VIEW_IDS.put(R.id.addToFavorite, 16);
        VIEW_IDS.put(R.id.adicionado, 17);
        VIEW_IDS.put(R.id.PlayButtonIcon, 18);
        VIEW_IDS.put(R.id.linearInfoTrailer, 19);
        VIEW_IDS.put(R.id.info_trailer, 20);
        VIEW_IDS.put(R.id.miniPlay, 21);
        VIEW_IDS.put(R.id.substitle, 22);
        VIEW_IDS.put(R.id.completo, 23);
        VIEW_IDS.put(R.id.lancando, 24);
        VIEW_IDS.put(R.id.cinema, 25);
        VIEW_IDS.put(R.id.rating_bar, 26);
    }

    public MovieDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the largest slot, 26 (rating_bar), plus one; a larger slot without a larger count
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }
    private MovieDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The order here is the superclass's: first slot 18 (PlayButtonIcon) as a TextView,
            // then slot 16 (addToFavorite) as an ImageView. A wrong type throws
            // ClassCastException, and a missing view passes null.
            super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.ImageView) bindings[20]
        , (com.garvara.tv.util.GridItemImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (com.garvara.tv.util.GridItemImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[26]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
        );
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Traced: a new instance holds -1 and invalidateAll sets 1, both reporting pending.
        // executeBindings sets 0, which reports none until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind so the scheduled pass finds pending work; the lock
        // keeps this write from interleaving with the reset in executeBindings.
        synchronized(this) {
            mDirtyFlags = 1;
        }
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
