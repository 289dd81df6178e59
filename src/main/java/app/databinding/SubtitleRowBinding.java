/*
 * Abstract binding for a subtitle row with a title text and a subtitle text; the constructor keeps
 * those two views and does not store the trackChecked image.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public abstract class SubtitleRowBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public SubtitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView trackChecked, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static SubtitleRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // the default component is read but inflation passes no component
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Inflates R.layout.row_substitle through ViewDataBinding.inflateInternal with a null binding
    // component. The cast succeeds only if that layout's binding extends this type, and with
    // attachToRoot true the row is also added to root.
    return (SubtitleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, root, attachToRoot, null);
  }
}
