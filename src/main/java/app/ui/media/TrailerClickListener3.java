/*
 * Click handler with two modes. In mode 0 it opens the movie quick-view dialog on its holder. In
 * any other mode it starts TrailerPreviewActivity for the Media, unless the Wi-Fi check setting is
 * on and the device is on a mobile network. MediaDialogAdapter uses mode 0 on the movie card's
 * type text and mode 1 on the movie dialog's WatchList button.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.ActivityNavigator;
import utils.NetworkUtils;

public final class TrailerClickListener3 implements View.OnClickListener {
    public TrailerClickListener3(MediaDialogAdapter.MediaDialogViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                holder.showMovieDialog(this.media);
                return;
            default:
                {
                    MediaDialogAdapter.MediaDialogViewHolder viewHolder = holder;
                    Media media = this.media;

                    // The "wifi_check" preference defaults to false, so the warning can only
                    // appear after it has been stored as true.
                    if(viewHolder.adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(viewHolder.adapter.context)) {
                        DialogHelper.showWifiWarning(viewHolder.adapter.context);
                    } else{
                        Intent intent = new Intent(viewHolder.adapter.context, TrailerPreviewActivity.class);
                        intent.putExtra("movie", media);
                        viewHolder.adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(viewHolder.adapter.context);
                    }
                    return;
                }
        }
    }

    // Selects which of the two actions this listener performs
    public final int mode;
    public final MediaDialogAdapter.MediaDialogViewHolder holder;
    public final Media media;
}
