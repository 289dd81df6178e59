/*
 * Keeps references to the root constraint layout and a frame layout of a card, for layouts that
 * differ in their other views. Two constructors accept different view lists. Each passes the
 * component, root view and field count to ViewDataBinding and stores the same two views, the
 * constraint layout under three names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

public abstract class OverlayCardBinding extends ViewDataBinding {
   public final ConstraintLayout constraintLayout;
   public final FrameLayout frameLayout;
   /** The root (constraintLayout) under the names MovieCardBinding6 and MovieCardBinding8 clear. */
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout containerLayout;

   public OverlayCardBinding(Object bindingComponent, View view, int localFieldCount, TextView textView1, FrameLayout frameLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, GridItemImageView imageView1, GridItemImageView imageView2, CardView cardView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, RatingBar ratingBar, ConstraintLayout constraintLayout, TextView textView6, TextView textView7) {
      super(bindingComponent, view, localFieldCount);
      this.frameLayout = frameLayout;
      this.constraintLayout = constraintLayout;
      // rootLayout and containerLayout alias constraintLayout, so any of the three names reaches
      // the same view. The second constructor repeats this, so either overload leaves the fields
      // in the same state.
      this.rootLayout = constraintLayout;
      this.containerLayout = constraintLayout;
   }

   public OverlayCardBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, GridItemImageView imageView, TextView textView1, TextView textView2, TextView textView3, RatingBar ratingBar, ConstraintLayout constraintLayout, TextView textView4, TextView textView5) {
      super(bindingComponent, view, localFieldCount);
      this.frameLayout = frameLayout;
      this.constraintLayout = constraintLayout;
      this.rootLayout = constraintLayout;
      this.containerLayout = constraintLayout;
   }
}
