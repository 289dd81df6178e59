/*
 * Keeps a layout's Toolbar on a ViewDataBinding for a subclass that maps the views and supplies
 * the binding methods; infoIcon is stored nowhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public
    AbstractToolbarBinding(Object bindingComponent, View root
        , int localFieldCount
        , ImageView infoIcon
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
