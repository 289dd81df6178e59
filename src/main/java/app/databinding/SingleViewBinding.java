/*
 * Base binding that keeps one content view typed as Object, so a subclass such as
 * ToolbarContainerBinding casts it back to its layout class before use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final Object contentView;

    public SingleViewBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

}
