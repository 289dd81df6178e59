/*
 * Keeps direct references to a card layout's grid image, card and title views on a
 * ViewDataBinding; a concrete subclass maps the views, passes them to this constructor and
 * supplies executeBindings and the other abstract binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.garvara.tv.util.GridItemImageView;

public abstract class AbstractMovieItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final GridItemImageView gridItem;
    public final TextView titleView;
    public static final int DEFAULT_INDEX = 0;

    public
    AbstractMovieItemBinding(Object bindingComponent, View root
        , int localFieldCount
        , GridItemImageView gridItem
        , CardView cardView
        , MaterialRippleLayout rippleLayout
        , TextView titleView
    ) {
        // The rippleLayout argument is accepted but kept in no field.
        super(bindingComponent, root, localFieldCount);
        this.gridItem = gridItem;
        this.cardView = cardView;
        this.titleView = titleView;
    }
}
