/*
 * Binds a movie card layout whose views, found by id, go to the MovieItemBinding6 constructor; it
 * has no variables or observed fields of its own. The static table maps fifteen ids to indexes 1
 * to 15, and mapBindings fills a sixteen-slot array whose slot 0 is passed as the
 * ConstraintLayout. After the superclass stores the views, the constructor clears rootLayout's
 * tag, registers the binding on the view and marks it dirty. executeBindings only resets the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public class MovieItemBinding7 extends MovieItemBinding6 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   // Maps each view id to its index in the bindings array
   static {
      sViewsWithIds.put(R.id.cardView, 1);
      sViewsWithIds.put(R.id.releaseShowCard, 2);
      sViewsWithIds.put(R.id.url_trailer, 3);
      sViewsWithIds.put(R.id.posterImg, 4);
      sViewsWithIds.put(R.id.resumePlay2, 5);
      sViewsWithIds.put(R.id.rating_bar, 6);
      sViewsWithIds.put(R.id.movietitle, 7);
      sViewsWithIds.put(R.id.titleUpcoming, 8);
      sViewsWithIds.put(R.id.mgenres, 9);
      sViewsWithIds.put(R.id.overviewlabel, 10);
      sViewsWithIds.put(R.id.mesupcoming, 11);
      sViewsWithIds.put(R.id.itemMovieImage, 12);
      sViewsWithIds.put(R.id.miniPoster, 13);
      sViewsWithIds.put(R.id.verBreve, 14);
      sViewsWithIds.put(R.id.dataupcoming, 15);
   }

   public MovieItemBinding7(androidx.databinding.DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
   }

   private MovieItemBinding7(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
      // The superclass takes the views in its own parameter order, not index order. For example,
      // slot 1 (cardView) goes first as a FrameLayout and slot 15 (dataupcoming) second as a
      // TextView, so the index table and this argument list must change together.
      super(component, view, 0, (FrameLayout) views[1], (TextView) views[15], (ImageView) views[12], (TextView) views[11], (TextView) views[9], (GridItemImageView) views[13], (TextView) views[7], (ReadMoreTextView) views[10], (GridItemImageView) views[4], (AppCompatRatingBar) views[6], (TextView) views[2], (ImageView) views[5], (ConstraintLayout) views[0], (TextView) views[8], (CardView) views[3], (ImageView) views[14]);
      rootLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
