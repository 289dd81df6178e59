/*
 * Performs one of three settings actions, chosen by the mode given at construction. Mode 0
 * observes the donation view model's content list with a UserStateObserver in mode 1. Mode 1 shows
 * a list of five screen-ratio options handled by OptionDialogClickListener. Any other mode opens
 * LoginActivity and finishes the settings screen. The login dialog in
 * LoginOrFavoritesClickListener uses mode 2 to reach that last branch.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.settings.SettingsActivity;

import app.player.ads.OptionDialogClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class ScreenRatioOrLoginListener implements View.OnClickListener {
    // Selects which settings action onClick performs.
    public final int mode;

    public final SettingsActivity activity;


    public ScreenRatioOrLoginListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SettingsActivity removeads = activity;

                // The observer is tied to the activity's lifecycle. When it becomes active,
                // LiveData delivers the latest value if one is set. Each click registers another
                // observer instance.
                removeads.donationViewModel.contentList.observe(removeads, new UserStateObserver(removeads, 1));

                return;
            case 1:
                SettingsActivity referral = this.activity;
                int a223 = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(referral);
                // The same list is passed to OptionDialogClickListener, so a tap on entry i refers
                // to element i; for example, index 2 is the player_169 string.
                ArrayList arrayList = new ArrayList();
                arrayList.add(referral.getString(R.string.player_default));
                arrayList.add(referral.getString(R.string.player_43));
                arrayList.add(referral.getString(R.string.player_169));
                arrayList.add(referral.getString(R.string.player_fullscreen));
                arrayList.add(referral.getString(R.string.player_room));
                // setItems needs an array, so the five labels are copied in order into indices 0
                // to 4.
                String[] entries = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    entries[i] = String.valueOf(arrayList.get(i));
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(referral, R.style.MyAlertDialogTheme);
                builder.setTitle("Proporção da tela..");
                builder.setCancelable(true);
                OptionDialogClickListener optionListener = new OptionDialogClickListener(referral, arrayList, 1);
                builder.setItems(entries, optionListener);
                builder.show();
                return;
            default:
                SettingsActivity cancel_sar = this.activity;
                int a22 = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(cancel_sar);
                Intent intent_cancel_sar = new Intent(cancel_sar, LoginActivity.class);
                cancel_sar.startActivity(intent_cancel_sar);
                // The settings activity is finished after the login screen starts, so going back
                // from login does not return here.
                cancel_sar.finish();
                return;
        }
    }
}
