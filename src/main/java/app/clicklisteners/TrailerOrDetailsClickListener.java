/*
 * Reacts to a card click in one of two ways: mode 0 asks the holder to show its movie dialog for
 * the media, and any other mode opens the trailer preview activity for it. The trailer path is
 * gated by a stored "wifi_check" preference combined with NetworkUtils.isMobileNetwork. When both
 * are true, DialogHelper shows a Wi-Fi warning and nothing is launched.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.ActivityNavigator;
import utils.NetworkUtils;

public final class TrailerOrDetailsClickListener
implements View.OnClickListener {
    /**
     * Only 0 leads to the movie dialog.
     */
    public final int mode;
    public final MediaCardAdapter.ItemHolder holder;
    public final Media media;

    public TrailerOrDetailsClickListener(MediaCardAdapter.ItemHolder itemHolder, Media media, int mode) {
        this.mode = mode;
        this.holder = itemHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.holder.showMovieDialog(this.media);
                return;
            }
        }
        // Any mode other than 0 reaches the trailer path, since case 0 returns.
        MediaCardAdapter.ItemHolder itemHolder = this.holder;
        Media media = this.media;
        // Warn instead of playing when the Wi-Fi check is enabled and the network check fails
        if (itemHolder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(itemHolder.adapter.context)) {
            DialogHelper.showWifiWarning(itemHolder.adapter.context);
            return;
        }
        Intent intent = new Intent(itemHolder.adapter.context, TrailerPreviewActivity.class);
        // The trailer screen receives the media under the key "movie".
        intent.putExtra("movie", media);
        itemHolder.adapter.context.startActivity(intent);
        ActivityNavigator.applyTransition(itemHolder.adapter.context);
    }
}
