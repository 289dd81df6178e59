/*
 * A Butter Knife style binding. The constructor looks up each EditProfileActivity view by id in
 * the source view and stores it in the matching field of the activity. It also attaches debounced
 * click handlers that call pickProfilePhoto, pickProfileImage and register. The three clickable
 * views are kept here, so unbind can remove their listeners after it has nulled the activity's
 * fields. Calling unbind a second time is an error.
 */
package com.garvara.tv.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the EditProfileActivity views by the ids of their @BindView fields and wires the upload
 * button and the avatar to the image pickers and the update button to register().
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
  public EditProfileActivity target;

  public View uploadView;

  public View avatarView;

  public View updateView;

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // the message, when the id is missing from the layout or the view has another type.
    target.closeProfileActivity = Utils.findRequiredViewAsType(source, R.id.closeProfileActivity, "field 'closeProfileActivity'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'formContainer'", LinearLayout.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.splashImage = Utils.findRequiredViewAsType(source, R.id.splash_image, "field 'splashImage'", ImageView.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editText_email, "field 'editTextEmail'", TextInputEditText.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'editTextName'", TextInputEditText.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    // The avatar is looked up once and used twice: cast into the activity's field and given the
    // click handler.
    view = Utils.findRequiredView(source, R.id.userImaveAvatar, "field 'userImaveAvatar' and method 'pickProfilePhoto'");
    target.userImaveAvatar = Utils.castView(view, R.id.userImaveAvatar, "field 'userImaveAvatar'", GridItemImageView.class);
    avatarView = view;
    // The debouncing listener drops a second tap that arrives before the main thread's next pass,
    // so a double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.pickProfilePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_avatar, "method 'pickProfileImage'");
    // Only the click handler needs this view, but it is kept so unbind can remove the listener.
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.pickProfileImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'register'");
    updateView = view;
    // A double tap on the update button sends register() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer keeps the views.
    target.closeProfileActivity = null;
    target.container = null;
    target.formContainer = null;
    target.tilName = null;
    target.tilEmail = null;
    target.tilPassword = null;
    target.userImaveAvatar = null;
    target.splashImage = null;
    target.editTextEmail = null;
    target.editTextName = null;
    target.loader = null;

    // The listeners are removed so the views no longer reach the activity through the anonymous
    // handlers.
    avatarView.setOnClickListener(null);
    avatarView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
