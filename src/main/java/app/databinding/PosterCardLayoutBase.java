/*
 * Keeps the card and poster image of a poster card layout in public final fields set by a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.garvara.tv.util.GridItemImageView;

public abstract class PosterCardLayoutBase extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;

    public final CardView cardView;

    public final GridItemImageView posterImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public PosterCardLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , GridItemImageView posterImage, CardView cardView
        , MaterialRippleLayout itemContainer
    ) {
        // posterImage comes before cardView in the argument list.
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.cardView = cardView;
    }

}
