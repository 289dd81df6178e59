/*
 * Mode 0 opens the configured website URL in a viewer, or a fixed address when the URL is null or
 * blank. Any other mode shows a list of font-size labels. The chosen index is handled by
 * FontSizeDialogListener, which receives the same list. Nothing is stored between clicks apart
 * from the mode and the activity.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;

import ads2.FontSizeDialogListener;

import java.util.ArrayList;
import java.util.Objects;

public final class FontSizeOrLinkListener implements View.OnClickListener {
    // Selects which settings action onClick performs.
    public final int mode;

    public final SettingsActivity activity;


    public FontSizeOrLinkListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SettingsActivity siteweb = this.activity;
                // Unlike the official-site branch elsewhere, this branch trims the URL, so " "
                // also selects the fixed fallback address.
                if (siteweb.appSettings.getSettings().getWebsiteUrl() != null && !siteweb.appSettings.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    siteweb.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(siteweb.appSettings.getSettings().getWebsiteUrl() )));
                }

                else {
                    siteweb.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example")));

                }
                 return;

            default:
                SettingsActivity np = this.activity;
                int i = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(np);

                // The labels keep the "f" suffix as written. Because this same list goes to
                // FontSizeDialogListener, a tap on entry i refers to element i; for example, index
                // 3 is "16f".
                ArrayList arrayListle = new ArrayList();
                arrayListle.add("10f");
                arrayListle.add("12f");
                arrayListle.add("14f");
                arrayListle.add("16f");
                arrayListle.add("20f");
                arrayListle.add("24f");
                arrayListle.add("30f");


                // setItems needs an array, so the seven labels are copied in order into indices 0
                // to 6.
                String[] strArr = new String[arrayListle.size()];

                for (int index = 0; index < arrayListle.size(); index = index + 1) {
                    strArr[index] = String.valueOf(arrayListle.get(index));
                }

                // The dialog is cancelable, so dismissing it without a choice leaves the setting
                // unchanged.
                final androidx.appcompat.app.AlertDialog.Builder fontsize = new androidx.appcompat.app.AlertDialog.Builder(np, R.style.MyAlertDialogTheme);
                fontsize.setTitle(R.string.fonts_size);
                fontsize.setCancelable(true);
                FontSizeDialogListener fontSizeListener = new FontSizeDialogListener(np, arrayListle, 1);
                fontsize.setItems(strArr, fontSizeListener);
                fontsize.show();

        }
    }
}
