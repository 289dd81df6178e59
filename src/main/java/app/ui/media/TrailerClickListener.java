/*
 * Click handler in SearchMediaAdapter that opens the trailer preview for the stored media. Both
 * kinds behave identically: when the "wifi_check" preference is on and the device is not on Wi-Fi,
 * a warning dialog is shown instead. Otherwise the preview starts with the item under the "movie"
 * extra.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import helpers.NetworkChecker;
import navigation.ActivityNavigator;

public final class TrailerClickListener implements View.OnClickListener {
    public final SearchMediaAdapter host;
    public final Media media;
    /**
     * Stored but without effect, since both branches do the same thing.
     */
    public final int kind;

    public TrailerClickListener(SearchMediaAdapter host, Media media, int kind) {
        this.kind = kind;
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Media item = media;
                // The preference defaults to false, so without it set the trailer always opens
                // whatever the network.
                if (host.prefs.getBoolean("wifi_check", false) && NetworkChecker.isNotOnWifi(host.context)) {
                    DialogHelper.showWifiWarning(host.context);
                } else {
                    Intent intent = new Intent(host.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", item);
                    host.context.startActivity(intent);
                    ActivityNavigator.applyTransition(host.context);
                }
                return;
            }
            // Same behaviour as kind 0.
            default: {
                Media item = media;
                if (host.prefs.getBoolean("wifi_check", false) && NetworkChecker.isNotOnWifi(host.context)) {
                    DialogHelper.showWifiWarning(host.context);
                } else {
                    // The preview activity reads the item from the "movie" extra.
                    Intent intent = new Intent(host.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", item);
                    host.context.startActivity(intent);
                    ActivityNavigator.applyTransition(host.context);
                }
                return;
            }
        }
    }
}
