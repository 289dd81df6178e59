/*
 * Click handler that opens either the anime details screen or a trailer preview for one Media. It
 * passes the Media under the "movie" extra and gets context and preferences from the owning
 * MediaDialogAdapter through the holder. Mode 0 opens the details screen, and any other mode opens
 * the trailer preview. MediaDialogAdapter creates it with mode 0 on an anime card and mode 1 on
 * the anime dialog's WatchList button.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.ActivityNavigator;
import utils.NetworkUtils;

public final class AnimeClickListener implements View.OnClickListener {
    public AnimeClickListener(MediaDialogAdapter.MediaDialogViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                {
                    MediaDialogAdapter.MediaDialogViewHolder holder = this.holder;
                    Media media = this.media;
                    // Mode 0 starts the details screen at once, with no network check and no
                    // transition call, unlike the default branch.
                    Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                    return;
                }
            default:
                {
                    MediaDialogAdapter.MediaDialogViewHolder viewHolder = holder;
                    Media media = this.media;
                    // If the stored "wifi_check" flag is true (false when absent) and the context
                    // is on a mobile network, a warning replaces the trailer. Otherwise the
                    // preview starts and the navigator's transition is applied after it.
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
