/*
 * Exposes a list item's frame container and a separate root view as final fields for code that
 * fills the card.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

public abstract class CardListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View rootView;

  /**
   * Only frameContainer and rootView are kept. The card, image, text and rating-bar arguments are
   * accepted and then discarded, so code needing those views must find them from the root itself.
   */
  public CardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearButtons, FrameLayout frameContainer, CardView cardView,
      LinearLayout solidLinear, CardView cardBound, GridItemImageView bannerImage,
      GridItemImageView squareImage, CardView cardSquare, LinearLayout linearLayout8,
      CardView cardShape, TextView textPercent, TextView textStatus, TextView textSub,
      TextView textTitle, TextView textType, RatingBar ratingBar, CardView cardPercent,
      View rootView, TextView textDuration, TextView textRating, CardView cardSmall,
      TextView textPositionSmall, TextView textTitleSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    // rootView comes from its own argument, not from _root, so it need not be the view the base
    // class returns from getRoot().
    this.rootView = rootView;
  }
}
