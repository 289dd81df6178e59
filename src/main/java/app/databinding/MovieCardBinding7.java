/*
 * Abstract data binding base for a movie card layout. It keeps typed references to the card's
 * poster frame, cards, text views, rating bar and divider. The constructor takes the binding
 * component, root and local field count plus the card's views in a fixed positional order, hands
 * the first three to ViewDataBinding, and copies views into public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

public abstract class MovieCardBinding7 extends ViewDataBinding {
  public static final int DEFAULT_TAG = 0;

  public final FrameLayout posterFrame;

  public final LinearLayout infoLayout;

  public final CardView ratingCard;

  public final ImageView posterImage;

  public final CardView detailsCard;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView yearText;

  public final TextView genreText;

  public final RatingBar ratingBar;

  public final CardView actionCard;

  public final View dividerView;

  public final TextView durationText;
  /** The type label (movie, series, anime) the list adapter writes: the same view. */
  public final TextView typeText;

  public final TextView castText;

  public final TextView directorText;

  public final TextView synopsisText;

  /**
   * The CardView parameters spareCard, ratingCard, detailsCard, actionCard, sponsoredCard and
   * converText all share one type, so the compiler cannot tell them apart. Their position alone
   * decides which card each field receives.
   */
  public MovieCardBinding7(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout spareLayout, FrameLayout posterFrame,
      CardView spareCard, LinearLayout infoLayout, CardView ratingCard,
      GridItemImageView thumbnailRound, ImageView posterImage, ImageView episodeThumb,
      CardView detailsCard, LinearLayout contentLayout, CardView actionCard, TextView overlayText,
      TextView timeAgoText, TextView titleText, TextView yearText, TextView genreText,
      RatingBar ratingBar, CardView sponsoredCard, View dividerView, TextView durationText,
      TextView castText, TextView statusText, CardView converText, TextView directorText,
      TextView synopsisText) {
    // The super call must come first. The base class keeps the component and root and sizes its
    // observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.posterFrame = posterFrame;
    this.infoLayout = infoLayout;
    this.ratingCard = ratingCard;
    this.posterImage = posterImage;
    this.detailsCard = detailsCard;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.yearText = yearText;
    this.genreText = genreText;
    this.ratingBar = ratingBar;
    // actionCard takes the sponsoredCard argument, not the parameter named actionCard, so code
    // that uses actionCard reaches the view passed in that later slot.
    this.actionCard = sponsoredCard;
    this.dividerView = dividerView;
    this.durationText = durationText;
    // Text set through typeText replaces text set through durationText, and the reverse. For
    // example, writing a duration and then a type leaves only the type shown.
    this.typeText = durationText;
    this.castText = castText;
    this.directorText = directorText;
    this.synopsisText = synopsisText;
  }
}
