/*
 * Abstract binding for a movie thumbnail. After passing the host, root and field count to
 * ViewDataBinding, it stores final references to an image, a name text and the enclosing linear
 * layout, straight from its constructor in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class MovieThumbBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView imageMovie;
    @NonNull
    public final android.widget.TextView movieName;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public static final int NONE = 0;
    public MovieThumbBinding(Object x, View root, int localFieldCount
        , ImageView imageMovie
        , android.widget.TextView movieName
        , android.widget.LinearLayout rootLayout
        ) {
        super(x, root, localFieldCount);
        this.imageMovie = imageMovie;
        this.movieName = movieName;
        this.rootLayout = rootLayout;
    }
}
