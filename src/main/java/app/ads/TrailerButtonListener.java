/*
 * Opens the trailer preview for the media bound to its row, passing it as the "movie" extra. When
 * the user has limited streaming to Wi-Fi and the device is on mobile data, it shows the Wi-Fi
 * warning instead.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import app.ui.media.MediaAdapter2;
import navigation.ActivityNavigator;

/**
 * The trailer button of MediaAdapter2's movie sheet (kind 9): opens the trailer preview, or the
 * Wi-Fi warning when streaming is limited to Wi-Fi and the device is on mobile data.
 */
public final class TrailerButtonListener implements View.OnClickListener {
    public final MediaAdapter2 adapter;
    public final Media media;
    public final int kind;

    public TrailerButtonListener(MediaAdapter2 adapter, Media media, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // wifi_check defaults to false, so when the setting was never saved the network type is
        // not checked and the trailer opens on any connection.
        if (adapter.prefs.getBoolean("wifi_check", false) && utils.NetworkUtils.isMobileData(adapter.context)) {
            DialogHelper.showWifiWarning(adapter.context);
        } else {
            Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
            ActivityNavigator.afterStart(adapter.context);
        }
    }
}
