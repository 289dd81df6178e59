/*
 * Declares a cast item's photo, name and title views and its root layout for
 * CastItemBaseBindingImpl, which finds them in the inflated layout and passes them in. The
 * constructor stores each one unchanged, so adapters fill the item through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a cast member item (item_popular_casters): the photo, the actor/actress label, the
 * name and the clickable root layout.
 */
public abstract class CastItemBaseBinding extends ViewDataBinding {
    public final ImageView castImage;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public CastItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView castImage,
                               TextView nameText, ConstraintLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.castImage = castImage;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
