/*
 * Abstract base for a detail-screen binding that hands the binding component, root view and
 * observable-field count to ViewDataBinding and exposes the container FrameLayout as a public
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentDetailBaseBinding extends ViewDataBinding {

    public final FrameLayout
        container;

    public ContentDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, android.widget.ImageButton favoriteButton, androidx.constraintlayout.widget.ConstraintLayout favorites_layout, com.garvara.tv.util.GridItemImageView posterImage, com.borjabravo.readmoretextview.ReadMoreTextView readMoreTextView, android.widget.TextView resumeEpisodeName, android.widget.ProgressBar resumeProgressBar, android.widget.TextView resumeTitle) {
        super(bindingComponent, root, localFieldCount
            );
        // Set exactly once here, so the field stays on the same view for the binding's whole life.
        this.container = container;
    }

}
