/*
 * Abstract data binding base for a container layout: a subclass constructor passes the component,
 * root and field count on to ViewDataBinding, then hands over the header view and content
 * container, which are kept as Object-typed final fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {
    
    // Elementos específicos do container
    public final Object headerView;
    public final Object contentContainer;
    
    public AbstractContainerBinding(Object component, View view, int fieldCount,
            View headerView, ViewGroup contentContainer) {
        super(component, view, fieldCount);
        this.headerView = headerView;
        this.contentContainer = contentContainer;
    }
}
