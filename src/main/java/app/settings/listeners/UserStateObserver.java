/*
 * Receives LiveData values for the settings screen and renders them, with the mode given at
 * construction telling how to read the value. Mode 0 takes a user profile and fills the account
 * area: the logged-out state on null, basic details otherwise, and for premium users the plan,
 * expiry date and premium button, while storing the premium flag in preferences. Mode 1 takes a
 * list of language options and shows them in a picker dialog. Any other mode shows a toast when a
 * non-null user arrives.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.clicklisteners.MediaActionListener;
import app.player.ads.DialogOptionClickListener;

import app.external.LanguageOption;
import logging.Logger;
import user.UserProfile;
import utils.ViewUtils;

public final class UserStateObserver implements Observer {
    /**
     * 0 expects a user profile, 1 a list of language options, and anything else a profile for the
     * ended notice. The value passed to onChanged must have the matching type, or the cast throws.
     */
    public final int mode;
    public final SettingsActivity activity;

    public UserStateObserver(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                UserProfile user = (UserProfile) obj;
                int NO_FLAGS = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(settingsActivity);
                if (user != null) {
                    // Only a premium value of exactly 1 counts as premium; 0 or any other number
                    // skips the payment handling and takes the non-premium path below.
                    if (user.getPremium().intValue() == 1) {
                        try {
                            // A ParseException from the payment handling is only printed, and
                            // rendering continues below.
                            settingsActivity.handlePaymentMethod(user);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    ImageView userPhotoImageView = settingsActivity.binding.userAvatar;
                    ViewUtils.loadImage(settingsActivity, userPhotoImageView, user.getAvatar());
                    TextView userNameTextView = settingsActivity.binding.userName;
                    TextView userEmailTextView = settingsActivity.binding.userEmail;
                    userNameTextView.setVisibility(View.VISIBLE);
                    settingsActivity.binding.userInfo.setVisibility(View.VISIBLE);
                    // For example, a user named N shows "Olá, N", and a null name shows "Olá,
                    // null".
                    userNameTextView.setText("Olá, " + user.getName());
                    userEmailTextView.setText(user.getEmail());
                    settingsActivity.binding.loginPrompt.setVisibility(View.GONE);
                    if (user.getPremium().intValue() == 1) {
                        settingsActivity.binding.userPlan.setVisibility(View.VISIBLE);
                        settingsActivity.binding.nonPremiumSection.setVisibility(View.GONE);
                        settingsActivity.binding.premiumButton.setVisibility(View.VISIBLE);
                        // The premium state is persisted under this key as 1 here and as 0 on the
                        // non-premium path.
                        settingsActivity.prefsEditor.putInt("premuim", 1).apply();
                        TextView userPlanTextView = settingsActivity.binding.userPlan;
                        userPlanTextView.setVisibility(View.VISIBLE);
                        userPlanTextView.setText(user.getPackName());
                        TextView planExpirationTextView = settingsActivity.binding.planExpiration;
                        planExpirationTextView.setVisibility(View.VISIBLE);
                        // A null or blank expiry leaves the label empty rather than attempting a
                        // parse.
                        if (user.getExpiredIn() == null || user.getExpiredIn().trim().isEmpty()) {
                            planExpirationTextView.setText("");
                        } else {
                            // Show the expiry date as day-month-year
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                // Input in year-month-day order comes out in day-month-year order
                                // after the label text. On a ParseException the label keeps
                                // whatever text it had before.
                                planExpirationTextView.setText("válido até : " + simpleDateFormat2.format(simpleDateFormat.parse(user.getExpiredIn())));
                            } catch (ParseException e2) {
                                Object[] objArr = {Arrays.toString(e2.getStackTrace())};
                                // The stack trace is logged as one text argument for the single %s
                                // placeholder.
                                Logger.INSTANCE.log("%s", objArr);
                            }
                        }
                        settingsActivity.binding.premiumSection.setVisibility(View.VISIBLE);
                        settingsActivity.binding.premiumDetails.setVisibility(View.VISIBLE);
                        // The premium button's listener captures this profile with mode 14, so a
                        // tap acts on the user as of this update.
                        settingsActivity.binding.premiumButton.setOnClickListener(new MediaActionListener(settingsActivity, user, 14));
                    } else {
                        settingsActivity.binding.userPlan.setVisibility(View.GONE);
                        settingsActivity.prefsEditor.putInt("premuim", 0).apply();
                        settingsActivity.binding.subscriptionInfo.setVisibility(View.GONE);
                        settingsActivity.binding.subscriptionOptions.setVisibility(View.GONE);
                    }
                } else {
                    // A null profile means logged out: the user details are hidden and the login
                    // prompt shown, while the premium views are left as they were.
                    settingsActivity.binding.userInfo.setVisibility(View.GONE);
                    settingsActivity.binding.userInfo.setVisibility(View.GONE);
                    settingsActivity.binding.loginPrompt.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                SettingsActivity settingsActivity2 = this.activity;
                List list = (List) obj;
                int NO_FLAGS1 = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(settingsActivity2);
                // Names are copied in list order, so item i in the dialog matches element i of the
                // same list handed to the click listener.
                String[] strArr = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    strArr[i] = String.valueOf(((LanguageOption) list.get(i)).getName());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity2, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.default_lang_substitles);
                androidx.appcompat.app.AlertDialog.Builder params = builder;
                params.setCancelable(true);
                // The click listener gets the activity, the full list and mode 2.
                DialogOptionClickListener dialogOptionClickListener = new DialogOptionClickListener(settingsActivity2, list, 2);
                params.setItems(strArr, dialogOptionClickListener);
                // An empty list still shows the dialog, with its title and no items.
                builder.show();
                return;
            default:
                SettingsActivity settingsActivity3 = this.activity;
                UserProfile user2 = (UserProfile) obj;
                int NO_FLAGS2 = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(settingsActivity3);
                // A null profile is ignored; a non-null one only shows the toast, with no
                // navigation, unlike the RxJava observer in this package.
                if (user2 != null) {
                    Toast.makeText(settingsActivity3, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
