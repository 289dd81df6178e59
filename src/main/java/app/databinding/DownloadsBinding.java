/*
 * Holds the views of the downloads screen (an EmptyRecyclerView list, its root CoordinatorLayout,
 * a text view and a toolbar) as public final fields that a concrete data-binding subclass sets
 * once; localFieldCount is passed on unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class DownloadsBinding extends ViewDataBinding {

    public final EmptyRecyclerView listVideo;
    public final CoordinatorLayout rootView;
    public final TextView textview;
    public final Toolbar toolbar;

    public DownloadsBinding(Object bindingComponent, View view, int localFieldCount, EmptyRecyclerView emptyRecyclerView,
                            CoordinatorLayout coordinatorLayout, TextView textView, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.listVideo = emptyRecyclerView;
        this.rootView = coordinatorLayout;
        this.textview = textView;
        this.toolbar = toolbar;
    }
}
