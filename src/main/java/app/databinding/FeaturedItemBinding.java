/*
 * Holds references to the views of a featured item card and inflates that card from
 * R.layout.item_destaque. The constructor takes the card's views by position, keeps some under
 * numbered names and stores several again under descriptive names. One view can therefore be
 * reachable through two or three fields. inflate is the entry point: it lets DataBindingUtil build
 * the layout and returns the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public abstract class FeaturedItemBinding extends ViewDataBinding {
   public final ReadMoreTextView readMoreTextView;
   public final LinearLayout linearLayout1;
   public final LinearLayout linearLayout2;
   public final CardView cardView1;
   public final GridItemImageView gridItemImageView;
   public final CardView cardView2;
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final RatingBar ratingBar;
   public final FrameLayout frameLayout;
   public final TextView textView5;
   public final TextView textView6;
   /** The root frame (frameLayout), the name MovieDetailBinding7 clears. */
   public final FrameLayout rootFrame;
   // Names the other versions of the featured adapters use for the same views.
   public final View root;
   /**
    * titleText and genreText both refer to textView1, so setting one overwrites what the other
    * shows.
    */
   public final TextView titleText;
   public final TextView genreText;
   public final TextView overviewText;
   public final TextView badgeFrame;
   /**
    * Holds a LinearLayout, unboundLinearLayout3, which has no numbered field; descriptionText,
    * favoriteIcon and favoriteLabel/favoriteText likewise take parameters stored nowhere else.
    */
   public final LinearLayout yearText;
   public final TextView runtimeText;
   public final TextView descriptionText;
   public final CardView cardView;
   public final LinearLayout infoLayout;
   public final CardView secondaryCardView;
   public final LinearLayout rootLayout;
   public final TextView extraText;
   public final GridItemImageView posterImage;
   // The "my list" toggle of the card.
   public final ImageView favoriteIcon;
   public final TextView favoriteLabel;
   public final TextView favoriteText;

   /**
    * Parameters are positional and many share a type, so reordering them at a call site still
    * compiles but points fields at the wrong views.
    */
   public FeaturedItemBinding(Object bindingComponent, View view, int localFieldCount, TextView unboundTextView1, ImageView unboundImageView1, TextView unboundTextView2, Button button, LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout unboundLinearLayout1, CardView cardView1, ImageView unboundImageView2, GridItemImageView gridItemImageView, CardView cardView2, LinearLayout unboundLinearLayout2, LinearLayout unboundLinearLayout3, TextView textView1, TextView textView2, GridItemImageView unboundGridItemImageView, TextView textView3, TextView textView4, RatingBar ratingBar, FrameLayout frameLayout, TextView unboundTextView3, TextView textView5, TextView unboundTextView4, ReadMoreTextView readMoreTextView, TextView unboundTextView5, TextView textView6) {
      super(bindingComponent, view, localFieldCount);
      this.linearLayout1 = linearLayout1;
      this.linearLayout2 = linearLayout2;
      this.cardView1 = cardView1;
      this.gridItemImageView = gridItemImageView;
      this.cardView2 = cardView2;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.ratingBar = ratingBar;
      this.frameLayout = frameLayout;
      this.rootFrame = frameLayout;
      this.textView5 = textView5;
      this.readMoreTextView = readMoreTextView;
      this.textView6 = textView6;
      this.root = view;
      this.titleText = textView1;
      this.genreText = textView1;
      this.overviewText = readMoreTextView;
      this.badgeFrame = textView2;
      this.yearText = unboundLinearLayout3;
      this.runtimeText = textView4;
      this.descriptionText = unboundTextView4;
      this.cardView = cardView1;
      this.infoLayout = linearLayout2;
      this.secondaryCardView = cardView2;
      this.rootLayout = linearLayout1;
      this.extraText = textView6;
      this.posterImage = gridItemImageView;
      this.favoriteIcon = unboundImageView1;
      // The chained assignment gives both fields the same unboundTextView2 reference.
      this.favoriteLabel = this.favoriteText = unboundTextView2;
   }

   public static FeaturedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
      // The result is cast to FeaturedItemBinding, so if the layout's binding is not a subtype the
      // cast throws ClassCastException. attachToParent is passed through, so with true the new
      // view is added to parent.
      return (FeaturedItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_destaque, parent, attachToParent, (androidx.databinding.DataBindingComponent) null);
   }
}
