/*
 * Holds the root ConstraintLayout of a profile form as rootLayout, taken from the fourth
 * constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileLayoutBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * A subclass must pass all fourteen views in this order. The fourth argument is the one kept
     * as rootLayout, so whatever is passed there is what callers get back through that field.
     */
    public ProfileLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnUpdate, LinearLayout btnUploadAvatar, ImageView closeProfileFragment
        , ConstraintLayout rootLayout, TextInputEditText editTextEmail, TextInputEditText editTextName
        , LinearLayout formContainer, ProgressBar loader, ImageView logoImageTop, ImageView splashImage
        , TextInputLayout tilEmail, TextInputLayout tilName, TextInputLayout tilPassword, GridItemImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
