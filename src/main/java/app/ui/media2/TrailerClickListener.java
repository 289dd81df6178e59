/*
 * Opens TrailerPreviewActivity for the Media held by a MediaListAdapter. When the "wifi_check"
 * preference is on and the device is on a mobile connection, it shows a warning dialog instead.
 * Both switch branches run the same logic, so the action code has no effect on the result.
 */
package app.ui.media2;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.ActivityNavigator;
import utils.NetworkUtils;

public final class TrailerClickListener implements View.OnClickListener {
    public final int action;
    public final MediaListAdapter owner;
    public final Media media;
    public TrailerClickListener(MediaListAdapter owner, Media media, int action) {
        this.action = action;
        this.owner = owner;
        this.media = media;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaListAdapter owner = this.owner;
                Media media = this.media;
                // The preference defaults to false when absent. With it off, && skips the
                // connection check and the trailer always opens.
                if (owner.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(owner.context)){
                    DialogHelper.showWifiWarning(owner.context);
                }else {
                    Intent intent = new Intent(owner.context, TrailerPreviewActivity.class);
                    // The Media goes under "movie", the same key the details screens use.
                    intent.putExtra("movie", media);
                    owner.context.startActivity(intent);
                    // This runs after startActivity, so the transition applies to the newly
                    // launched screen.
                    ActivityNavigator.animateTransition(owner.context);
                }

                return;
            default:
                MediaListAdapter owner2 = this.owner;
                Media media2 = this.media;
                if (owner2.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(owner2.context)){
                    DialogHelper.showWifiWarning(owner2.context);
                }else {
                    Intent intent2 = new Intent(owner2.context, TrailerPreviewActivity.class);
                    intent2.putExtra("movie", media2);
                    owner2.context.startActivity(intent2);
                    ActivityNavigator.animateTransition(owner2.context);
                }

                return;
        }
    }
}
