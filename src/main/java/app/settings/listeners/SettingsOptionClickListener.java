/*
 * Handles a second set of settings screen taps, with the mode given at construction picking the
 * action. Mode 0 asks for external storage permissions, and mode 1 logs the user out. Mode 2 shows
 * a contact dialog whose link reuses this class with mode 4. Mode 3 subscribes an observer to a
 * view model's live data, and any other mode opens the support address. Each branch works only
 * through the activity held in the field.
 */
package app.settings.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.DialogDismissListener2;
import app.ui.listeners.ChangeObserver;

import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;

import java.util.Objects;

import androidx.core.app.ActivityCompat;

public final class SettingsOptionClickListener implements View.OnClickListener {
    /**
     * Modes 0 to 3 have their own branches; every other value, including the 4 used for the dialog
     * link, opens the support address.
     */
    public final int mode;
    public final SettingsActivity activity;

    public SettingsOptionClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SettingsActivity settingsActivity2 = this.activity;
                int NO_FLAGS2 = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(settingsActivity2);
                // 199 is the request code returned with the result to the activity's
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(settingsActivity2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 199);
                return;
            case 1:
                // Log out: clear all stored state and restart from the splash screen
                SettingsActivity settingsActivity3 = this.activity;
                // All stores and the cache are cleared before the splash screen starts, so the
                // next screen begins without tokens, user data or config. finish() then removes
                // this screen, so going back does not return to it.
                settingsActivity3.sessionManager.clearTokens();
                settingsActivity3.trialManager.clearUserData();
                settingsActivity3.appSettings.clearConfig();
                settingsActivity3.analytics.clearTokens();
                settingsActivity3.configViewModel.clearHistory();
                SettingsActivity.clearCache(settingsActivity3);
                settingsActivity3.configViewModel.clearMyList();
                settingsActivity3.startActivity(new Intent(settingsActivity3, SplashActivity.class));
                settingsActivity3.finish();
                return;
            case 2:
                SettingsActivity settingsActivity4 = this.activity;
                int NO_FLAGS4 = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(settingsActivity4);
                Dialog dialog = new Dialog(settingsActivity4);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_email);
                dialog.setCancelable(true);
                // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own
                // background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                TextView suporteConsumidor = dialog.findViewById(R.id.suporteConsumidor);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // -2 is WRAP_CONTENT for both sizes, so this dialog only takes the room its
                // content needs, unlike the full-width privacy dialog.
                layoutParams.width = -2;
                layoutParams.height = -2;
                // A new instance with mode 4 falls to the default branch, so tapping this text
                // opens the support address.
                suporteConsumidor.setOnClickListener(new SettingsOptionClickListener(settingsActivity4, 4));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 16));
                dialog.show();
                // The size is applied after show(), from the attributes copied above.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 3:
                SettingsActivity settingsActivity6 = this.activity;
                // The observer is bound to the activity's lifecycle, so LiveData delivers values
                // only while the activity is started and removes it on destroy.
                settingsActivity6.donationViewModel.trendingMovies.observe(settingsActivity6, new ChangeObserver(settingsActivity6, 6));
                return;
            default:
                SettingsActivity settingsActivity7 = this.activity;
                // A null, empty or blank address returns without opening anything; otherwise the
                // untrimmed text is opened with ACTION_VIEW.
                if (settingsActivity7.appSettings.getSettings().getSupportUrl() == null || settingsActivity7.appSettings.getSettings().getSupportUrl().trim().isEmpty()) {
                    return;
                }
                settingsActivity7.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingsActivity7.appSettings.getSettings().getSupportUrl())));
                return;
        }
    }
}
