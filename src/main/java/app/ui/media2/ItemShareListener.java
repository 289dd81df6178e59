/*
 * Handles trailer and share taps in a MediaAdapter5 row. Mode 0 asks the holder to show its
 * trailer dialog. Mode 1 shares a movie, and any other mode shares a series, each through a
 * plain-text ACTION_SEND intent. The text joins the title or name, the app name from resources, a
 * per-item web link and the app link from the settings repository.
 */
package app.ui.media2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

public final class ItemShareListener implements View.OnClickListener {
    public final int mode;
    public final MediaAdapter5.MediaViewHolder holder;
    public final Media media;

    public ItemShareListener(MediaAdapter5.MediaViewHolder mediaViewHolder, Media media, int i) {
        this.mode = i;
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Hands the whole job to the holder; no intent is built on this path.
                this.holder.showTrailerDialog(this.media);
                return;
            case 1:
                MediaAdapter5.MediaViewHolder movieHolder = this.holder;
                Media movie = this.media;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // Movies use getTitle() and a "/movies/" path, so for a Media with id 42 the link
                // part ends in "/movies/42". The Uri objects become text again when concatenated.
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + movie.getTitle() + "' na " + movieHolder.adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://media-share.example/movies/" + movie.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(movieHolder.adapter.settingsRepository.get().getAppLink()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                movieHolder.adapter.context.startActivity(intent);
                return;
            default:
                MediaAdapter5.MediaViewHolder seriesHolder = this.holder;
                Media series = this.media;
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                Bundle bundle2 = new Bundle();
                // Series use getName() and a "/series/" path, so a movie title field plays no part
                // here.
                bundle2.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + series.getName() + "' na " + seriesHolder.adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://media-share.example/series/" + series.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(seriesHolder.adapter.settingsRepository.get().getAppLink()));
                intent2.putExtras(bundle2);
                intent2.setType("text/plain");
                seriesHolder.adapter.context.startActivity(intent2);
                return;
        }
    }
}
