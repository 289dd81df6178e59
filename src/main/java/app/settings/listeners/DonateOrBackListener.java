/*
 * Performs one of three settings actions, chosen by the mode given at construction. Mode 0 builds
 * a donation dialog that shows the configured Pix key with a copy action and a site card. Mode 1
 * runs the activity's back handling and then ActivityNavigator's follow-up. Any other mode opens
 * the official URL, or a fixed address when none is configured. Other listeners rely on this
 * dispatch: the about dialog uses mode 2 to reach the site branch.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.clicks.DialogDismissListener;
import app.listeners.DialogDismissClickListener;
import navigation.ActivityNavigator;
import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;

import java.util.Objects;

public final class DonateOrBackListener implements View.OnClickListener {
    // Selects which settings action onClick performs.
    public final int mode;

    public final SettingsActivity activity;


    public DonateOrBackListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SettingsActivity donate = this.activity;
                int h = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(donate);

                // The dialog is cancelable and has no title bar. It gets a transparent background
                // and is sized to full width and wrapped height once shown.
                Dialog donatedialog = new Dialog(donate);
                donatedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                donatedialog.setContentView(R.layout.dialog_about_donate);

                donatedialog.setCancelable(true);
                donatedialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                TextView titledoate = donatedialog.findViewById(R.id.suporteConsumidor);
                TextView description = donatedialog.findViewById(R.id.description_dialog);
                CardView acessarsitee = donatedialog.findViewById(R.id.acessarsite);
                // The description is hidden before its text is set, and nothing later in this
                // branch makes it visible again.
                description.setVisibility(View.GONE);

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(donatedialog.getWindow().getAttributes());
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // The key is read here for the copy listener and read again for the label. Both
                // reads come from the same settings getter.
                String chave = donate.appSettings.getSettings().getPixKey();
                LinearLayout copiar = donatedialog.findViewById(R.id.copiarText);
                TextView chavepix = donatedialog.findViewById(R.id.chavepixText);
                ImageView chavepixImg = donatedialog.findViewById(R.id.chavepixImg);

                chavepix.setText(donate.appSettings.getSettings().getPixKey());
                // The copy listener receives the label and icon views so it can restyle them after
                // copying.
                copiar.setOnClickListener(new PixKeyCopyListener(donate,chave,chavepix,chavepixImg));

                titledoate.setText("ACESSAR SITE PARA DONATE");

                // Mode 2 of LinkOrClearListListener falls to its default branch, so the card opens
                // the rate URL, and only when that URL is non-blank.
                acessarsitee.setOnClickListener(new LinkOrClearListListener(donate, 2));



                // The title is visible only when the flag equals exactly 1. Any other value, such
                // as 0 or 2, hides it.
                if (donate.appSettings.getSettings().getDonateSiteVisibility() == 1) {
                    titledoate.setVisibility(View.VISIBLE);
                } else {
                    titledoate.setVisibility(View.GONE);
                }

                description.setText(donate.appSettings.getSettings().getDonateDescription());


                donatedialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(donatedialog, 17));
                donatedialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(donatedialog, 18));


                donatedialog.show();
                // The layout parameters copied above are applied after show(), so the size change
                // acts on the window that now exists.
                donatedialog.getWindow().setAttributes(lp);
                return;

            case 1:
                SettingsActivity back = this.activity;
                int g = SettingsActivity.NO_FLAGS;
                // The activity's own back handling runs first, and
                // ActivityNavigator.afterBackPressed then receives the same activity.
                back.onBackPressed();
                ActivityNavigator.afterBackPressed(back);
                return;

            default:
                SettingsActivity siteoficial = activity;

                // Only null or empty selects the fixed address. A whitespace-only URL such as " "
                // is not trimmed and goes straight to Uri.parse.
                if (siteoficial.appSettings.getSettings().getOfficialUrl() == null || siteoficial.appSettings.getSettings().getOfficialUrl().isEmpty()) {
                    siteoficial.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example")));
                } else {
                    siteoficial.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(siteoficial.appSettings.getSettings().getOfficialUrl() )));
                }


        }
    }
}
