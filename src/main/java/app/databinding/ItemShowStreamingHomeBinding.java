/*
 * Exposes the views of a home-screen item under several names at once. The constructor stores the
 * cover image as coverImage, posterImage and movieImage, the container as container, itemContainer
 * and rootLayout, and the rating as ratingText and ratingRow. A static inflate creates the binding
 * for R.layout.item_show_streaming_home through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

public abstract class ItemShowStreamingHomeBinding extends ViewDataBinding {

	public final TextView titleText;
    public final TextView subtitleText;
    public final GridItemImageView coverImage;
    public final TextView ratingText;
    public final FrameLayout container;
    /** The names the streaming adapters read: the poster, the clickable item, its name and rating. */
    public final GridItemImageView posterImage;
    public final GridItemImageView movieImage;
    public final FrameLayout itemContainer;
    public final FrameLayout rootLayout;
    public final TextView genresLayout;
    public final TextView ratingRow;



    /**
     * Bind items layout
     */
    public ItemShowStreamingHomeBinding(Object bindingComponent, View root, int localFieldCount,
				TextView titleText,
				LinearLayout layout,
				TextView subtitleText,
				GridItemImageView coverImage,
				TextView textView6,
				TextView textView4,
				TextView ratingText,
				FrameLayout container,
				TextView textView5) {
        // The layout, textView5 and textView6 arguments are not stored; of the extra TextViews
        // only textView4 is kept, as genresLayout.
        super(bindingComponent, root, localFieldCount);

		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.coverImage = coverImage;
		this.ratingText = ratingText;
		this.container = container;
		// The aliases refer to one object, so a change made through posterImage is seen through
		// coverImage and movieImage; the same holds for the three container names.
		this.posterImage = coverImage;
		this.movieImage = coverImage;
		this.itemContainer = container;
		this.rootLayout = container;
		this.genresLayout = textView4;
		this.ratingRow = ratingText;
    }

    /**
     * Inflate items layout
     */
    public static ItemShowStreamingHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachParent) {
        // Uses the default binding component. The cast succeeds only when the data binding mapper
        // returns a subclass of this type for that layout; otherwise it throws ClassCastException.
        return (ItemShowStreamingHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_streaming_home, parent, attachParent, DataBindingUtil.getDefaultComponent());
    }

}
