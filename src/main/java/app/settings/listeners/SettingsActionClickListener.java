/*
 * Handles taps on settings screen actions, with the mode given at construction choosing the
 * action. Mode 0 opens the login screen, and mode 1 shows a full-width privacy policy dialog. Mode
 * 2 opens the suggestion bottom sheet, gated on a stored access token when the app settings
 * require login. Any other mode opens the configured support address. All branches act through the
 * activity held in the field, reading app settings, session tokens and the stored user from it.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.browse.ClickDispatcher;
import app.listeners.DialogClickDispatcher;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.MultiActionClickListener3;
import app.ui.dialogs.DismissClickListener2;

import com.garvara.tv.R;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import utils.ViewUtils;

public final class SettingsActionClickListener implements View.OnClickListener {
    /**
     * 0 is login, 1 the privacy dialog, 2 the suggestion sheet, and every other value the support
     * link.
     */
    public final int mode;
    public final SettingsActivity activity;

    public SettingsActionClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SettingsActivity activity = this.activity;
                int NO_FLAGS = SettingsActivity.NO_FLAGS;
                // Fails fast with NullPointerException if the listener holds no activity.
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            case 1:
                SettingsActivity activity2 = this.activity;
                int NO_FLAGS1 = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(activity2);
                // A plain dialog without a title bar; its text comes from the privacy policy in
                // the app settings.
                Dialog dialog = new Dialog(activity2);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                // The current window attributes are copied first, so that only width and height
                // differ from the defaults.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width
                // and is as tall as its content.
                layoutParams.width = -1;
                layoutParams.height = -2;
                ((TextView) dialog.findViewById(R.id.tv_content)).setText(activity2.appSettings.getSettings().getPrivacyPolicy());
                // Both buttons get listeners built from this dialog plus a mode number; the accept
                // or decline choice is not recorded in this method.
                dialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogDismissClickListener(dialog, 19));
                dialog.findViewById(R.id.bt_decline).setOnClickListener(new DismissDialogClickListener(dialog, 26));
                dialog.show();
                // The width and height are applied only after show(), using the attributes copied
                // above.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 2:
                SettingsActivity activity3 = this.activity;
                // When suggestions require login, only signed-in users get the dialog
                if (activity3.appSettings.getSettings().getSuggestLoginRequired() == 1) {
                    // A null access token counts as logged out and leads to the snackbar below
                    // instead of the sheet.
                    if (activity3.sessionManager.loadTokens().getAccessToken() != null) {
                        BottomSheetDialog dialog2 = new BottomSheetDialog(activity3);
                        dialog2.setContentView(R.layout.dialog_suggest);
                        // Forces the sheet fully open at once instead of stopping at its peek
                        // height.
                        BottomSheetBehavior.from(dialog2.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                        dialog2.setCanceledOnTouchOutside(true);
                        dialog2.setCancelable(true);
                        dialog2.show();
                        // Each of these check boxes gets a change listener from this package,
                        // built with the activity.
                        CheckBox netflixCheckBox = dialog2.findViewById(R.id.netflix_switch);
                        CheckBox primeVideoCheckBox = dialog2.findViewById(R.id.primevideo_switch);
                        CheckBox starplusCheckBox = dialog2.findViewById(R.id.starplus_switch);
                        CheckBox viewMoviesCheckBox = dialog2.findViewById(R.id.primevideo_switch);
                        // A later listener on the same view replaces the earlier one
                        netflixCheckBox.setOnCheckedChangeListener(new AdWatchClickListener(activity3));
                        netflixCheckBox.setOnCheckedChangeListener(new AdWatchClickListener(activity3));
                        primeVideoCheckBox.setOnCheckedChangeListener(new PrimeVideoSwitchListener(activity3));
                        starplusCheckBox.setOnCheckedChangeListener(new MovieCardPresenter(activity3));
                        viewMoviesCheckBox.setOnCheckedChangeListener(new PrimeVideoSwitchListener(activity3));
                        EditText postInput = dialog2.findViewById(R.id.et_post);
                        EditText emailInput = dialog2.findViewById(R.id.et_email);
                        TextView userName = dialog2.findViewById(R.id.nomeUser);
                        ImageView userPhoto = dialog2.findViewById(R.id.user_avatar2);
                        TextView userEmail = dialog2.findViewById(R.id.auth_emailText);
                        TextView titleUser = dialog2.findViewById(R.id.titleuser);
                        View submitReport = dialog2.findViewById(R.id.view_report);
                        // Each text is filled from the stored user, which is loaded again for
                        // every read. For example, name N and email E give "N: E" in the name
                        // label, and a null name prints as "null" in the concatenations.
                        userEmail.setText(activity3.trialManager.loadUser().getEmail());
                        emailInput.setText("Email: " + activity3.trialManager.loadUser().getEmail());
                        userName.setText(activity3.trialManager.loadUser().getName() + ": " + activity3.trialManager.loadUser().getEmail());
                        ViewUtils.loadImage(activity3, userPhoto, activity3.trialManager.loadUser().getAvatar());
                        titleUser.setText("Olá " + activity3.trialManager.loadUser().getName() + " Oque você gostaria de ver em nosso app ?");
                        // The report button's listener holds both inputs and this sheet, with mode
                        // 8, so it can read the typed text when tapped.
                        submitReport.setOnClickListener(new MultiActionClickListener3(activity3, postInput, emailInput, dialog2, 8));
                        return;
                    }
                    // Logged-out path: a long snackbar with empty text whose own view is made
                    // transparent and padding-free, so only the inflated login layout added at
                    // index 0 is seen.
                    Snackbar snackbar = Snackbar.make(activity3.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    View customSnackView = activity3.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    TextView tvTitle = customSnackView.findViewById(R.id.desc_snackbar);
                    tvTitle.setText("Você precisa fazer o login para poder solicitar seu pedido!");
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    View tvUndo = customSnackView.findViewById(R.id.tv_undo);
                    // The action view's dispatcher gets the activity and this snackbar, with mode
                    // 7.
                    tvUndo.setOnClickListener(new ClickDispatcher(activity3, snackbar, 7));
                    snackbarLayout.addView(customSnackView, 0);
                    snackbar.show();
                    return;
                }
                // Reached when the login setting is any value other than 1. The same sheet is
                // built without a token check, without the check box listeners, but with a close
                // button.
                BottomSheetDialog dialog3 = new BottomSheetDialog(activity3);
                dialog3.setContentView(R.layout.dialog_suggest);
                BottomSheetBehavior.from(dialog3.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog3.setCanceledOnTouchOutside(true);
                dialog3.setCancelable(true);
                dialog3.show();
                EditText postText = dialog3.findViewById(R.id.et_post);
                EditText emailText = dialog3.findViewById(R.id.et_email);
                ImageView user_photo = dialog3.findViewById(R.id.user_avatar2);
                TextView emailLabel = dialog3.findViewById(R.id.auth_emailText);
                View button2 = dialog3.findViewById(R.id.view_report);
                emailText.setText("Email: " + activity3.trialManager.loadUser().getEmail());
                ViewUtils.loadImage(activity3, user_photo, activity3.trialManager.loadUser().getAvatar());
                TextView nameuser = dialog3.findViewById(R.id.nomeUser);
                TextView titleLabel = dialog3.findViewById(R.id.titleuser);
                emailLabel.setText(activity3.trialManager.loadUser().getEmail());
                nameuser.setText(activity3.trialManager.loadUser().getName() + ": " + activity3.trialManager.loadUser().getEmail());
                titleLabel.setText("Olá " + activity3.trialManager.loadUser().getName() + " Oque você gostaria de ver em nosso app ?");
                // Unlike the logged-in sheet, submission goes to a different dispatcher with mode
                // 4.
                button2.setOnClickListener(new DialogClickDispatcher(activity3, postText, emailText, dialog3, 4));
                // The close button's listener holds this sheet, with mode 5.
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog3, 5));
                return;
            default:
                SettingsActivity activity4 = this.activity;
                // A null, empty or blank support address ends the tap with nothing opened; for
                // example "  " trims to empty and returns here.
                if (activity4.appSettings.getSettings().getSupportUrl() == null || activity4.appSettings.getSettings().getSupportUrl().trim().isEmpty()) {
                    return;
                }
                // The address is parsed as stored, without the trim used in the check, and handed
                // to ACTION_VIEW.
                activity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity4.appSettings.getSettings().getSupportUrl())));
                return;
        }
    }
}
