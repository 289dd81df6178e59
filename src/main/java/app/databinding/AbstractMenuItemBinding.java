/*
 * Base binding for a menu row that exposes its options button and two text views, the name and the
 * URL; a concrete subclass maps the inflated row and passes those three views to the constructor,
 * which stores each one under the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMenuItemBinding extends ViewDataBinding {

    public final ImageButton menuButton;

    public final TextView nameText;
    public final TextView urlText;

    public AbstractMenuItemBinding(Object component, View root, int localFieldCount,

    ImageButton menuButton, TextView nameText, TextView urlText) {

        super(component, root, localFieldCount);

        this.menuButton = menuButton;

        this.nameText = nameText;
        this.urlText = urlText;
    }
}
