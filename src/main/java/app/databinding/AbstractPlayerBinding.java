/*
 * Keeps a player layout's background and grid images on a ViewDataBinding; a concrete subclass
 * maps the views, passes them in and supplies the abstract binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

public abstract class AbstractPlayerBinding extends ViewDataBinding {
    public final GridItemImageView gridImage;
    public final ImageView imageView;

    public
    AbstractPlayerBinding(Object bindingComponent, View root
        , int localFieldCount
        , ImageView bg, ProgressBar progressBar
        , GridItemImageView gridImage
        , Guideline tubiTvControllerGuidelineBottom, Guideline tubiTvControllerGuidelineLeft, Guideline tubiTvControllerGuidelineRight, Guideline tubiTvControllerGuidelineSeekLeft, Guideline tubiTvControllerGuidelineSeekRight, Guideline tubiTvControllerGuidelineTop
    ) {
        super(bindingComponent, root, localFieldCount);
        // The view passed as bg is exposed as imageView; progressBar and the six guideline
        // arguments are kept in no field.
        this.imageView = bg;
        this.gridImage = gridImage;
    }
}
