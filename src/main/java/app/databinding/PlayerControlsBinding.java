/*
 * Abstract base for a player controls binding. The constructor accepts ten layout views and hands
 * the binding component, root and field count to ViewDataBinding. It keeps only one reference,
 * controlsLayout, which it fills from the topControls argument; the other nine views are accepted
 * but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  public final RelativeLayout controlsLayout;

  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout controlsLayout, LinearLayout exoBasicControls, ImageView exoCcButton,
      NetworkImageView exoHd, ImageView exoNext, ImageButton exoPause, ImageButton exoPlay,
      TextView episodeTitle, TextView exoDuration, RelativeLayout topControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLayout = topControls;
  }
}
