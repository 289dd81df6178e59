/*
 * Holds final references to one layout's buttons, image buttons, image view and text views, so
 * callers reach them as fields instead of looking each up by id. The constructor receives thirteen
 * views and stores each under its own name. It then stores the same objects a second time under
 * the profile-header names. Each of those names is another handle on one of the thirteen views, so
 * a change made through either name shows in both.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageButton playImageButton;

  @NonNull
  public final ImageButton pauseImageButton;

  @NonNull
  public final ImageButton nextImageButton;

  @NonNull
  public final ImageButton previousImageButton;

  @NonNull
  public final ImageButton stopImageButton;

  @NonNull
  public final GridItemImageView imageView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView statusText;

  // The home screen's names for the profile header views (layout profile).
  public final TextView nameText;
  public final TextView emailText;
  public final GridItemImageView avatarImage;
  public final TextView verifiedText;
  public final ImageButton logoutButton;
  public final Button premiumButton;
  public final Button premiumLayout;
  public final Button contentLayout;
  public final Button guestLayout;
  public final Button freeLayout;
  public final Button infoLayout;

  /**
   * The view arguments are positional and several share a type, so passing two Buttons or two
   * TextViews in the wrong order still compiles but wires the wrong views. _localFieldCount goes
   * straight to the base class, which sizes its table of observed local fields from it.
   */
  public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ImageButton playImageButton,
      ImageButton pauseImageButton, ImageButton nextImageButton, ImageButton previousImageButton,
      ImageButton stopImageButton, GridItemImageView imageView, Button actionButton,
      TextView titleText, TextView subtitleText, Button retryButton,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.playImageButton = playImageButton;
    this.pauseImageButton = pauseImageButton;
    this.nextImageButton = nextImageButton;
    this.previousImageButton = previousImageButton;
    this.stopImageButton = stopImageButton;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.retryButton = retryButton;
    this.statusText = statusText;
    // None of these names adds a view. nameText is the subtitle view, emailText the title view,
    // avatarImage the image view, verifiedText the status view and logoutButton the stop image
    // button.
    this.nameText = subtitleText;
    this.emailText = titleText;
    this.avatarImage = imageView;
    this.verifiedText = statusText;
    this.logoutButton = stopImageButton;
    this.premiumButton = retryButton;
    // retryButton backs both premiumButton and premiumLayout, and primaryButton backs both
    // contentLayout and guestLayout. Hiding or relabelling one of these names therefore also
    // changes its twin and the original field.
    this.premiumLayout = retryButton;
    this.contentLayout = primaryButton;
    this.guestLayout = primaryButton;
    this.freeLayout = secondaryButton;
    this.infoLayout = actionButton;
  }
}
