/*
 * Abstract data binding base for a header layout with a title TextView and two LinearLayouts. Note
 * that the constructor assigns the rootLayout argument to contentLayout and the contentLayout
 * argument to footerLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_TAG = 0;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final LinearLayout footerLayout;

  public ListHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout rootLayout, TextView title,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = rootLayout;
    this.titleText = title;
    this.footerLayout = contentLayout;
  }
}
