/*
 * Two constructor overloads feed the same pair of fields. Each passes the host object, root view
 * and local field count to ViewDataBinding, then stores the root frame and root constraint layout;
 * every other view argument is accepted and not kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Shared base for two item layouts that both expose a root frame and a root constraint layout.
 */
public abstract class MovieItemBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Eleven-view form: the constraint layout comes ninth, after the images, texts and rating bar.
     */
    public MovieItemBinding3(Object x, View root, int localFieldCount
        , android.widget.FrameLayout rootFrame
        , android.widget.LinearLayout layout
        , com.garvara.tv.util.GridItemImageView posterImage
        , com.garvara.tv.util.GridItemImageView thumbImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView yearText
        , android.widget.RatingBar ratingBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView badgeText
        , android.widget.TextView episodeText
        ) {
        super(x, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.rootLayout = rootLayout;
    }
    /**
     * Seven-view form: the constraint layout comes third. The differing parameter lists decide
     * which overload a subclass call reaches.
     */
    public MovieItemBinding3(Object x, View root, int localFieldCount
        , android.widget.FrameLayout rootFrame
        , android.widget.ImageButton deleteButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView thumbImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ProgressBar progressBar
        ) {
        super(x, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.rootLayout = rootLayout;
    }
}
