/*
 * Opens TrailerPreviewActivity for a Media from a MediaDetailAdapter. If the user enabled the
 * "wifi_check" preference and the device is on mobile data, a Wi-Fi warning is shown instead. Both
 * switch branches are identical, so the action code does not affect the outcome.
 */
package app.ui.media2;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import utils.NetworkUtils;
import navigation.ActivityNavigator;

public final class TrailerClickListener2 implements View.OnClickListener {
    public final int action;
    public final MediaDetailAdapter adapter;
    public final Media media;

    public TrailerClickListener2(MediaDetailAdapter mediaDetailAdapter, Media media, int i) {
        this.action = i;
        this.adapter = mediaDetailAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and the default branch repeat the same check and launch.
        switch (this.action) {
            case 0:
                MediaDetailAdapter mediaDetailAdapter = this.adapter;
                Media media = this.media;
                // Launches when the preference is off (false when the key is absent) or the device
                // is not on mobile data. For example, wifi_check true on mobile data goes to the
                // warning, while wifi_check true on Wi-Fi opens the trailer.
                if (!mediaDetailAdapter.prefs.getBoolean("wifi_check", false) || !NetworkUtils.isOnMobileData(mediaDetailAdapter.context)) {
                    Intent intent = new Intent(mediaDetailAdapter.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", media);
                    mediaDetailAdapter.context.startActivity(intent);
                    // Follows startActivity so the transition belongs to the trailer launch.
                    ActivityNavigator.applyTransition(mediaDetailAdapter.context);
                    return;
                }
                // Reached only when both conditions hold; no activity is started in this path.
                DialogHelper.showWifiWarning(mediaDetailAdapter.context);
                return;
            default:
                MediaDetailAdapter mediaDetailAdapter2 = this.adapter;
                Media media2 = this.media;
                if (!mediaDetailAdapter2.prefs.getBoolean("wifi_check", false) || !NetworkUtils.isOnMobileData(mediaDetailAdapter2.context)) {
                    Intent intent2 = new Intent(mediaDetailAdapter2.context, TrailerPreviewActivity.class);
                    intent2.putExtra("movie", media2);
                    mediaDetailAdapter2.context.startActivity(intent2);
                    ActivityNavigator.applyTransition(mediaDetailAdapter2.context);
                    return;
                }
                DialogHelper.showWifiWarning(mediaDetailAdapter2.context);
                return;
        }
    }
}
