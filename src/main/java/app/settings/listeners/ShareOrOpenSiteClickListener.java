/*
 * Shares or opens the app's link from the settings screen, with the mode given at construction
 * choosing which. Mode 0 builds a plain-text share intent whose text is a fixed message followed
 * by the configured app address. Any other mode opens that address with ACTION_VIEW. Both fall
 * back to a built-in default address when none is configured.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.ui.settings.SettingsActivity;

import java.util.Objects;

public final class ShareOrOpenSiteClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public ShareOrOpenSiteClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SettingsActivity activity = this.activity;
                int NO_FLAGS = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(activity);
                // This is the default address; it is replaced below only when the settings hold a
                // non-blank one.
                String str = "https://site.example";
                String mensagemPersonalizada = "Que tal o app Cinepix? Você assiste aos melhores filmes séries e + sem pagar nada. Baixe agora:";
                // Keep the default site when no app link is configured
                if (activity.appSettings.getSettings().getAppUrl() != null && !activity.appSettings.getSettings().getAppUrl().trim().isEmpty()) {
                    // The configured text is used as given; the null check and trim only decide
                    // whether it replaces the default.
                    str = Uri.parse(activity.appSettings.getSettings().getAppUrl()).toString();
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                // The message and the address are joined by a single space.
                bundle.putString(Intent.EXTRA_TEXT, mensagemPersonalizada + " " + str);
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // The send intent is started directly, so the system resolves ACTION_SEND for
                // plain text without a chooser wrapped around it.
                activity.startActivity(intent);
                return;
            default:
                SettingsActivity activity2 = this.activity;
                // A null or blank app address opens the default one; otherwise the configured text
                // is parsed untrimmed.
                if (activity2.appSettings.getSettings().getAppUrl() == null || activity2.appSettings.getSettings().getAppUrl().trim().isEmpty()) {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example")));
                    return;
                } else {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity2.appSettings.getSettings().getAppUrl())));
                    return;
                }
        }
    }
}
