/*
 * Reads the "wifi_check" preference and the network state on each click. It then either shows the
 * Wi-Fi warning dialog, or starts the trailer preview with the media under "movie" followed by the
 * shared transition.
 */
package library;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import app.clicklisteners.MediaAdapter;
import navigation.ActivityNavigator;
import utils.NetworkUtils;

/**
 * Trailer button of the library's anime dialog: plays the trailer, unless "wifi_check" is on and
 * the device is on mobile data (then the Wi-Fi warning shows instead).
 */
public final class LibraryTrailerListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Media media;
    public final int kind;

    public LibraryTrailerListener(MediaAdapter adapter, Media media, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The preference defaults to false, so with no stored value the trailer always plays.
        // Because && short-circuits, the network is only checked when the preference is on.
        if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(adapter.context)) {
            DialogHelper.showWifiWarning(adapter.context);
            return;
        }
        Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        ActivityNavigator.animateTransition(adapter.context);
    }
}
