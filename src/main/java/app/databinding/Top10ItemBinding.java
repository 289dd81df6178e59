/*
 * Abstract binding for a top 10 list item. The constructor accepts twenty-five views from the
 * layout, passes the binding component, root and field count to ViewDataBinding, and keeps sixteen
 * of the views in public final fields. The static inflate builds an instance from
 * R.layout.item_top10.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.MyOutlineTextView;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public abstract class Top10ItemBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final LinearLayout linearContainer;

  public final GridItemImageView posterImage;

  public final LinearLayout infoContainer;

  public final TextView titleText;

  public final MyOutlineTextView rankText;

  public final FrameLayout badgeFrame;

  public final TextView yearText;

  public final TextView genreText;

  public final TextView durationText;

  public final RatingBar ratingBar;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final TextView overviewText;

  public final TextView castText;

  public final TextView voteText;

  /**
   * Parameters are matched by position from the subclass, so reordering them breaks every call.
   * Several of them, such as aboutLayout, posterBg and rankTextExtra, are accepted but not kept.
   */
  public Top10ItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final LinearLayout aboutLayout,
      final FrameLayout frameContainer, final CardView container,
      final LinearLayout info, final LinearLayout linearContainer,
      final GridItemImageView posterBg, final GridItemImageView posterImage,
      final CardView posterView, final LinearLayout infoContainer,
      final CardView layout, final TextView titleText,
      final MyOutlineTextView rankText, final TextView rankTextExtra,
      final FrameLayout badgeFrame, final TextView yearText,
      final TextView genreText, final TextView durationText,
      final RatingBar ratingBar, final ConstraintLayout rootLayout,
      final View divider, final TextView overviewText,
      final TextView overviewTitle, final CardView overviewScroll,
      final TextView castText, final TextView voteText) {
    // The local field count goes to ViewDataBinding unchanged, which uses it to size its tracking
    // of observed fields.
    super(bindingComponent, root, localFieldCount);
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.posterImage = posterImage;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.rankText = rankText;
    this.badgeFrame = badgeFrame;
    this.yearText = yearText;
    this.genreText = genreText;
    this.durationText = durationText;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.overviewText = overviewTitle;
    this.castText = castText;
    this.voteText = voteText;
  }

  public static Top10ItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // the default component is read but inflation passes no component
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Inflates R.layout.item_top10 with a null binding component and casts the result. With
    // attachToRoot false, root only supplies layout parameters and the caller must add the item
    // view itself, as RecyclerView adapters do.
    return (Top10ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_top10, root, attachToRoot, null);
  }
}
