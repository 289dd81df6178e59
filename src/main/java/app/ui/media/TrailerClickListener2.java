/*
 * Opens the trailer preview for the captured Media unless the user restricted playback to Wi-Fi
 * and the device is on a cellular connection, in which case a Wi-Fi-only dialog is shown instead.
 * Both switch branches run identical steps, so variant does not change the outcome.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import navigation.ActivityNavigator;
import utils.NetworkUtils;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

/**
 * Opens the preview trailer.
 */
public final class TrailerClickListener2 implements View.OnClickListener {

    /**
     * Selects a switch branch; both branches behave the same.
     */
    public final int variant;
    public final MediaAdapter3 adapter;
    public final Media media;

    public TrailerClickListener2(MediaAdapter3 adapter, Media media, int i) {
        this.variant = i;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MediaAdapter3 adapter = this.adapter;
                Media media = this.media;
                // wifi_check defaults to false when absent. Example: wifi_check true on cellular
                // shows the dialog; wifi_check false, or any non-cellular connection, opens the
                // trailer.
                if (!adapter.prefs.getBoolean("wifi_check", false) || !NetworkUtils.isCellularConnection(adapter.context)) {
                    Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
                    // The Media is passed under "movie", the key the details screens also use.
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.animateTransition(adapter.context);
                    return;
                }
                // Reached only when the Wi-Fi restriction is on and the connection is cellular; no
                // trailer screen opens.
                DialogHelper.showWifiOnlyDialog(adapter.context);
                return;
            default:
                MediaAdapter3 adapter2 = this.adapter;
                Media media2 = this.media;
                if (!adapter2.prefs.getBoolean("wifi_check", false) || !NetworkUtils.isCellularConnection(adapter2.context)) {
                    Intent intent2 = new Intent(adapter2.context, TrailerPreviewActivity.class);
                    intent2.putExtra("movie", media2);
                    adapter2.context.startActivity(intent2);
                    ActivityNavigator.animateTransition(adapter2.context);
                    return;
                }
                DialogHelper.showWifiOnlyDialog(adapter2.context);
                return;
        }
    }
}
