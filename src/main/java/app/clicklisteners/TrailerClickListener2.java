/*
 * Handles a card click in one of two ways: mode 0 asks the holder to show its anime dialog for the
 * media, and any other mode opens the trailer preview activity. Before opening the trailer, a
 * stored "wifi_check" flag is read. If that flag is set and NetworkUtils reports a mobile network,
 * a warning dialog appears instead and no activity starts.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.ActivityNavigator;
import utils.NetworkUtils;

public final class TrailerClickListener2
implements View.OnClickListener {
    /**
     * 0 selects the dialog; all other values take the trailer path.
     */
    public final int mode;
    public final MediaCardAdapter.ItemHolder holder;
    public final Media media;

    public TrailerClickListener2(MediaCardAdapter.ItemHolder itemHolder, Media media, int mode) {
        this.mode = mode;
        this.holder = itemHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Neither the Wi-Fi preference nor the network is checked on this path.
                this.holder.showAnimeDialog(this.media);
                return;
            }
            default: {
                MediaCardAdapter.ItemHolder itemHolder = this.holder;
                Media media = this.media;
                // Warn instead of playing when the Wi-Fi check is enabled and the network check fails
                if (itemHolder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(itemHolder.adapter.context)) {
                    DialogHelper.showWifiWarning(itemHolder.adapter.context);
                    return;
                }
                Intent intent = new Intent(itemHolder.adapter.context, TrailerPreviewActivity.class);
                // The media is passed under the key "movie" to the trailer screen.
                intent.putExtra("movie", media);
                itemHolder.adapter.context.startActivity(intent);
                // Applied only when the trailer activity was actually started, never after the
                // warning return.
                ActivityNavigator.applyTransition(itemHolder.adapter.context);
                return;
            }
        }
    }
}
