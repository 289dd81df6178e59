/*
 * Click listener for a card in MediaAdapter2. Depending on the int mode fixed at construction, it
 * either opens the trailer preview screen or starts a plain-text share. It reads the context,
 * prefs and appConfig fields of the adapter it holds, so those must already be set when a click
 * arrives.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import navigation.ActivityNavigator;
import utils.NetworkUtils;

import com.garvara.tv.R;

import java.util.Objects;

public final class MediaClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0 is the only value with a branch of its own.
     */
    public final int mode;

    public final MediaAdapter2 holder;
    public final Media media;

    public MediaClickListener(MediaAdapter2 holder1, Media media1, int i) {
        this.mode = i;
        this.holder = holder1;
        this.media = media1;
    }

    // Mode 0 opens the trailer preview, any other mode shares the movie link.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaAdapter2 holder1 = holder;
                Media media1 = media;
                // When the wifi_check preference is on (it defaults to off) and the device is not
                // on Wi-Fi, a warning dialog is shown and no screen is opened.
                if (holder1.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(holder1.context)) {
                    DialogHelper.showWifiWarning(holder1.context);
                    return;
                }
                Intent intent = new Intent(holder1.context, TrailerPreviewActivity.class);
                // The Media object travels as an extra under the key movie, which compiles only
                // because Media is Parcelable or Serializable.
                intent.putExtra("movie", media1);
                holder1.context.startActivity(intent);
                ActivityNavigator.applyTransition(holder1.context);
                return;
            default:
                MediaAdapter2 holder2 = holder;
                Media item = media;
                // Throws NullPointerException if the listener was built with a null adapter.
                Objects.requireNonNull(holder2);
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");

                Bundle bundle = new Bundle();
                // The Portuguese text joins the title, the app name, a movie link built from the
                // item id, and the app link taken from configuration.
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + item.getTitle() + "' na " + holder2.context.getString(R.string.app_name) + " " + Uri.parse("https://app.example/movies/" + item.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(holder2.appConfig.loadConfig().getAppLink()));
                shareIntent.putExtras(bundle);
                shareIntent.setType("text/plain");
                holder2.context.startActivity(shareIntent);
                return;
        }
    }
}
