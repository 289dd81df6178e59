/*
 * Holds a toolbar and its logo image for subclasses such as ActivityLogoToolbarBinding, which fill
 * both final fields once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final Toolbar toolbar;


    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }

}
