/*
 * In mode 0 the click requests the external storage read and write permissions. Any other mode
 * builds the about dialog. That dialog shows the app version, taken from settings or else from
 * AppVersionProvider, and loads the logo. It wires its site button to DonateOrBackListener mode 2,
 * its link to ShareOrOpenSiteClickListener mode 1, and its close button to a dismiss listener.
 */
package app.settings.listeners;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.DialogDismissClickListener;
import utils.AppVersionProvider;
import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;
import androidx.core.app.ActivityCompat;
import utils.ViewUtils;

import java.util.Objects;

public final class PermissionOrAboutListener implements View.OnClickListener {
    // Selects which settings action onClick performs.
    public final int mode;

    public final SettingsActivity activity;


    public PermissionOrAboutListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SettingsActivity g = this.activity;
                int i = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(g);
                // The system reports the user's answer through the activity's
                // onRequestPermissionsResult with request code 199. Permissions already granted
                // are reported without a prompt.
                ActivityCompat.requestPermissions(g, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 199);
                return;
            default:


                SettingsActivity about = this.activity;

                int k = SettingsActivity.NO_FLAGS;

                Objects.requireNonNull(about);
                Dialog dialog_about = new Dialog(about);
                dialog_about.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_about.setContentView(R.layout.dialog_about);
                dialog_about.setCancelable(true);
                dialog_about.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                ImageView logo = dialog_about.findViewById(R.id.logo_aboutus);
                TextView titleTextt = dialog_about.findViewById(R.id.app_version);




                // The version from settings wins when it is non-null and non-empty; whitespace
                // counts as present. For example, "2.1" produces the app_versions string followed
                // by "2.1". A null or "" value falls back to the installed package's version name.
                if (activity.appSettings.getSettings().getAppVersion() != null && !activity.appSettings.getSettings().getAppVersion().isEmpty()) {
                    titleTextt.setText(about.getString(R.string.app_versions) + activity.appSettings.getSettings().getAppVersion() +"");
                } else {
                    String version = AppVersionProvider.getVersionName(about);
                    titleTextt.setText(about.getString(R.string.app_versions) + version);
                }
              ViewUtils.loadLogo(about,logo);

                WindowManager.LayoutParams la = new WindowManager.LayoutParams();
                la.copyFrom(dialog_about.getWindow().getAttributes());
                la.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                la.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // DonateOrBackListener mode 2 takes its default branch, which opens the official
                // URL or the fixed fallback address.
                dialog_about.findViewById(R.id.bt_getcode).setOnClickListener(new DonateOrBackListener(about, 2));
                dialog_about.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog_about, 20));
                dialog_about.findViewById(R.id.app_url).setOnClickListener(new ShareOrOpenSiteClickListener(about, 1));

                dialog_about.show();
                // The wrap-content size is applied after show(), when the dialog window exists.
                dialog_about.getWindow().setAttributes(la);
                return;
        }

    }
}
