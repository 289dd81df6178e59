/*
 * Holds four text views (title, subtitle, description and action) that a subclass finds in its
 * layout and passes in, so that callers can fill them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextsBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView actionText;

    public TitleTextsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, 
                                 TextView title, TextView subtitle, TextView description, TextView action) {
        // The local field count is the number of values the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.descriptionText = description;
        this.actionText = action;
    }
}
