/*
 * Abstract binding for a grid card. It holds final references to a title text, a GridItemImageView
 * image and the enclosing linear layout, stored straight from its constructor, and declares no
 * variables or abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.garvara.tv.util.GridItemImageView;

public abstract class GridCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final GridItemImageView image;
    public static final int NONE = 0;
    @NonNull
    public final android.widget.LinearLayout layout;
    public GridCardBinding(Object x, View root, int localFieldCount
        , android.widget.TextView title
        , GridItemImageView image
        , android.widget.LinearLayout layout
        ) {
        super(x, root, localFieldCount);
        this.title = title;
        this.image = image;
        this.layout = layout;
    }
}
