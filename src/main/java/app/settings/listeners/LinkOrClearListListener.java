/*
 * Mode 0 opens the configured Telegram URL. Mode 1 shows the clear_mylist confirmation dialog. Any
 * other mode opens the rate URL. Both URL branches act only when the value is non-null and not
 * blank, and they have no fallback. The donate dialog reaches the rate branch by passing mode 2.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.browse.ClickDispatcher;
import app.listeners.DialogDismissListener4;
import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;

import java.util.Objects;

public final class LinkOrClearListListener implements View.OnClickListener {
    // Selects which settings action onClick performs.
    public final int mode;

    public final SettingsActivity activity;


    public LinkOrClearListListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SettingsActivity telegram =  activity;
                // A null URL or one that trims to empty, such as "  ", makes the click do nothing.
                if (telegram.appSettings.getSettings().getTelegramUrl()  != null  && !telegram.appSettings.getSettings().getTelegramUrl().trim().isEmpty()) {
                    telegram.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegram.appSettings.getSettings().getTelegramUrl() )));
                }
                return;

            case 1:
                SettingsActivity clear_list =this.activity;
                int i = SettingsActivity.NO_FLAGS;

                Objects.requireNonNull(clear_list);


                Dialog dialog_clear_list = new Dialog(clear_list);
                dialog_clear_list.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_clear_list.setContentView(R.layout.clear_mylist);
                dialog_clear_list.setCancelable(true);
                // The background is fully transparent so the layout's own shape shows through.
                dialog_clear_list.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                WindowManager.LayoutParams lpc_mylist = new WindowManager.LayoutParams();
                lpc_mylist.copyFrom(dialog_clear_list.getWindow().getAttributes());
                lpc_mylist.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lpc_mylist.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // This dialog uses app.browse.ClickDispatcher in mode 8. The similar dialog in
                // BackgroundColorListener uses the ads.ClickDispatcher in mode 2 on the same
                // layout.
                dialog_clear_list.findViewById(R.id.bt_getcode).setOnClickListener(new ClickDispatcher( clear_list, dialog_clear_list, 8 ));
                dialog_clear_list.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener4(dialog_clear_list, 17));

                dialog_clear_list.show();
                // The wrap-content size is applied after show(), when the dialog window exists.
                dialog_clear_list.getWindow().setAttributes(lpc_mylist);
                return;

            default:
                SettingsActivity rate = this.activity;
                // The URL is opened without trimming, after a trimmed emptiness check. A value
                // such as " x " therefore reaches Uri.parse with its spaces.
                if (rate.appSettings.getSettings().getRateUrl() != null && !rate.appSettings.getSettings().getRateUrl().trim().isEmpty()) {
                    rate.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(rate.appSettings.getSettings().getRateUrl() )));
                }
        }
    }
}
