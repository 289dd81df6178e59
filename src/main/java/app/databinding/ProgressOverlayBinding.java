/*
 * Abstract overlay binding that keeps a relative-layout root, an icon and two texts. The
 * constructor names the ViewDataBinding root rootView because the field name root is taken:
 * rootView goes to super, while the RelativeLayout argument becomes this.root. A linear layout and
 * a subtitle text are also accepted and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public abstract class ProgressOverlayBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    public static final int NONE = 0;
    public ProgressOverlayBinding(Object x, View rootView, int localFieldCount
        , RelativeLayout root
        , android.widget.ImageView icon
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.LinearLayout layout
        , android.widget.TextView subtitle
        ) {
        super(x, rootView, localFieldCount);
        this.root = root;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
