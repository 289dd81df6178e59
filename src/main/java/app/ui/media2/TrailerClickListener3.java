/*
 * Opens the trailer preview for an item in a MediaAdapter3 dialog, after checking network
 * conditions. If the "wifi_check" preference is on and the device is on mobile data, a warning
 * dialog appears instead; otherwise TrailerPreviewActivity starts with the Media under "movie" and
 * the adapter's transition runs. Both kinds give the same result.
 */
package app.ui.media2;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.ActivityNavigator;
import utils.NetworkUtils;

public final class TrailerClickListener3 implements View.OnClickListener {
    /**
     * Set to 0 by showMovieDialog and 1 by showAnimeDialog; either value leads to the same trailer
     * flow.
     */
    public final int kind;
    public final MediaAdapter3 adapter;
    public final Media media;

    public TrailerClickListener3(MediaAdapter3 adapter, Media media, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MediaAdapter3 adapter = this.adapter;
                Media media = this.media;
                // The preference defaults to false and the network check runs only when it is
                // true, so an unset preference never blocks the trailer.
                if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(
                        adapter.context)) {
                    DialogHelper.showWifiWarning(adapter.context);
                } else {
                    Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
                    // TrailerPreviewActivity reads the item from the "movie" key.
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    // Applied after startActivity so it animates this launch.
                    ActivityNavigator.applyTransition(adapter.context);
                }
                break;
            }
            default: {
                MediaAdapter3 adapter = this.adapter;
                Media media = this.media;
                if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(
                        adapter.context)) {
                    DialogHelper.showWifiWarning(adapter.context);
                } else {
                    Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.applyTransition(adapter.context);
                }
                break;
            }
        }
    }
}
