/*
 * Reacts to the result of sending an email by changing which controls are visible and telling the
 * user what happened. The fragment supplies the activity for messages and the stored user whose
 * address is shown on success.
 */
package app.clicks;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.view.View;

import androidx.lifecycle.Observer;

import com.garvara.tv.R;

import app.api.OperationResult;
import utils.ViewUtils;

public final class EmailSentObserver implements Observer {
    public final HomeFragment fragment;
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton imageButton;

    public EmailSentObserver(HomeFragment homeFragment, Button button, LinearLayout linearLayout, ImageButton imageButton) {
        this.fragment = homeFragment;
        this.button = button;
        this.layout = linearLayout;
        this.imageButton = imageButton;
    }

    @Override
    public final void onChanged(Object object) {
        HomeFragment homeFragment = this.fragment;
        Button button = this.button;
        LinearLayout linearLayout = this.layout;
        ImageButton imageButton = this.imageButton;
        OperationResult result = (OperationResult) object;
        int requestCode = HomeFragment.requestCode;
        // On success the button and image button appear and the layout is hidden. The confirmation
        // text is then joined directly to the user's email, with no separator added.
        if (result.status == OperationResult.Status.SUCCESS) {
            button.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            imageButton.setVisibility(View.VISIBLE);
            ViewUtils.showMessage(homeFragment.requireActivity(),
                    homeFragment.requireActivity().getString(R.string.rest_confirmation_mail) + homeFragment.profile.loadUser().getEmail());
        } else {
            // Any status other than SUCCESS shows the text of Status.ERROR, not the result's own
            // status.
            ViewUtils.showMessage(homeFragment.requireActivity(), OperationResult.Status.ERROR.toString());
        }
    }
}
