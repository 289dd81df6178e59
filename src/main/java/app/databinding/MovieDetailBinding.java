/*
 * Binds the movie detail card: the constructor maps the inflated layout into a 24-slot array, with
 * the root CardView in slot 0 and 23 view IDs in slots 1 to 23, and passes every slot to
 * DetailsBinding. No variables or observed fields exist, so dirtyFlags only switches between 1,
 * set by invalidateAll, and 0, set by executeBindings, while onFieldChange and setVariable always
 * return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieDetailBinding extends DetailsBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Each ID may appear once, because SparseIntArray.put overwrites a repeated key, and slot
        // numbers must stay below the 24 passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.item_movie_image, 1);
        VIEW_IDS.put(R.id.custom_ad_featured, 2);
        VIEW_IDS.put(R.id.selected_genre, 3);
        // Slot 4, type, is cast to a CardView in the constructor, not a TextView.
        VIEW_IDS.put(R.id.type, 4);
        VIEW_IDS.put(R.id.nameType, 5);
        VIEW_IDS.put(R.id.miniPoster, 6);
        VIEW_IDS.put(R.id.view_islive, 7);
        VIEW_IDS.put(R.id.btn_premuim, 8);
        VIEW_IDS.put(R.id.hasNewEpisodes, 9);
        VIEW_IDS.put(R.id.userAvatar, 10);
        VIEW_IDS.put(R.id.blur, 11);
        VIEW_IDS.put(R.id.movietitle, 12);
        // Example: textOverviewLabel maps to slot 13, and the constructor casts bindings[13] to
        // ReadMoreTextView, so that layout view must be of that type.
        VIEW_IDS.put(R.id.textOverviewLabel, 13);
        VIEW_IDS.put(R.id.PlayButtonIcon, 14);
        VIEW_IDS.put(R.id.linearAddFavorite, 15);
        VIEW_IDS.put(R.id.addToFavorite, 16);
        VIEW_IDS.put(R.id.adicionado, 17);
        VIEW_IDS.put(R.id.linearInfoTrailer, 18);
        VIEW_IDS.put(R.id.info_trailer, 19);
        VIEW_IDS.put(R.id.view_movie_rating, 20);
        VIEW_IDS.put(R.id.mgenres, 21);
        VIEW_IDS.put(R.id.textMovieRelease, 22);
        VIEW_IDS.put(R.id.movie_premuim, 23);
    }

    public MovieDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, VIEW_IDS));
    }

    private MovieDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in DetailsBinding's parameter order, not by number: slot 14 comes first
        // and slot 20 last, and each position must keep the type that parameter expects.
        super(bindingComponent, view, 0, (TextView) bindings[14], (ImageView) bindings[16],
                (TextView) bindings[17], (LinearLayout) bindings[11], (Button) bindings[8],
                (RelativeLayout) bindings[2], (LinearLayout) bindings[9], (ImageView) bindings[19],
                (GridItemImageView) bindings[1], (LinearLayout) bindings[15], (LinearLayout) bindings[18],
                (TextView) bindings[21], (GridItemImageView) bindings[6], (TextView) bindings[23],
                (TextView) bindings[12], (TextView) bindings[5], (CardView) bindings[0],
                (TextView) bindings[3], (TextView) bindings[22], (ReadMoreTextView) bindings[13],
                (CardView) bindings[4], (GridItemImageView) bindings[10], (TextView) bindings[7],
                (TextView) bindings[20]);
        // A nonzero value reports pending bindings; invalidateAll replaces -1 with 1 before the
        // constructor returns.
        this.dirtyFlags = -1L;
        // ratingCard is a field of DetailsBinding; its tag is cleared here, and the binding is
        // then stored under R.id.dataBinding on the root view.
        this.ratingCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
