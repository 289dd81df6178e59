/*
 * Handles series controls in a MediaAdapter5 row. Mode 0 asks the holder to show its series
 * dialog. Any other mode shares the series as a plain-text ACTION_SEND message built from its
 * name, id, the app name and the app link from the holder's settings repository.
 */
package app.ui.media2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

public final class SeriesShareListener implements View.OnClickListener {
    public final int mode;
    public final MediaAdapter5.MediaViewHolder holder;
    public final Media media;

    public SeriesShareListener(MediaAdapter5.MediaViewHolder mediaViewHolder, Media media, int i) {
        this.mode = i;
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The holder builds and shows the dialog; nothing else happens here.
                this.holder.showSerieDialog(this.media);
                return;
            default:
                MediaAdapter5.MediaViewHolder shareHolder = this.holder;
                Media sharedMedia = this.media;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // For a series with id 7 the link part ends in "/series/7"; the Uri.parse results
                // become text again when concatenated.
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + sharedMedia.getName() + "' na " + shareHolder.adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://media-share.example/series/" + sharedMedia.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(shareHolder.adapter.settingsRepository.get().getAppLink()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                shareHolder.adapter.context.startActivity(intent);
                return;
        }
    }
}
