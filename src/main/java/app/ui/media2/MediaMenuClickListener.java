/*
 * Handles trailer and share taps for items shown by MediaAdapter4. The kind chosen at construction
 * selects the action: 0 opens the trailer preview unless the Wi-Fi-only setting is on and the
 * device is on mobile data, in which case a warning dialog appears; any other value sends a
 * plain-text share message. Both paths read context, prefs or configStore straight from the owning
 * adapter.
 */
package app.ui.media2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import com.garvara.tv.R;

import java.util.Objects;

import navigation.ActivityNavigator;
import utils.NetworkUtils;

public final class MediaMenuClickListener implements View.OnClickListener {
    /**
     * 0 means trailer; every other value means share.
     */
    public final int kind;
    public final MediaAdapter4 owner;
    public final Media media;

    public MediaMenuClickListener(MediaAdapter4 owner, Media media, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MediaAdapter4 adapter = this.owner;
                Media media = this.media;
                // The "wifi_check" flag defaults to false, so without a stored value the trailer
                // opens on any network.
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
            default: {
                MediaAdapter4 adapter = this.owner;
                Media media = this.media;
                // Fails fast with NullPointerException when the owner is missing, before any
                // intent is built.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // The message joins the movie title, app name, a movies link ending in the media
                // id, and the app URL from configStore; each Uri.parse result is concatenated
                // through its string form.
                bundle.putString("android.intent.extra.TEXT",
                        "Estou assistindo a  '" + media.getTitle() + "' na " + adapter.context.getString(
                                R.string.app_name) + " " + Uri.parse(
                                "https://app.example/movies/" + media.getId()) + " - " + " Instale o aplicativo pelo link: " + Uri.parse(
                                adapter.configStore.loadConfig().getAppUrl())
                );
                intent.putExtras(bundle);
                // With ACTION_SEND and text/plain, the system offers apps that accept shared text.
                intent.setType("text/plain");
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
