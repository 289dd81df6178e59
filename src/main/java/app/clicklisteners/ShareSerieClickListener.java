/*
 * Reacts to a card click in one of two ways: mode 0 asks the holder to show its series dialog for
 * the media, and any other mode shares the series as plain text. The text names the series, the
 * app name string, a series share link ending in the media id and the install link from user
 * settings. It is sent through an ACTION_SEND intent.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

public final class ShareSerieClickListener
implements View.OnClickListener {
    public final int mode;
    public final MediaCardAdapter.ItemHolder holder;
    public final Media media;

    public ShareSerieClickListener(MediaCardAdapter.ItemHolder itemHolder, Media media, int mode) {
        this.mode = mode;
        this.holder = itemHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // No share intent is built on this path.
                this.holder.showSeriesDialog(this.media);
                return;
            }
        }
        MediaCardAdapter.ItemHolder itemHolder = this.holder;
        Media media = this.media;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Bundle bundle = new Bundle();
        // The series name comes from getName. The share link is the fixed series path followed by
        // the id, so id 7 ends it in "/series/7".
        bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getName() + "' na " + itemHolder.adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://share.example/series/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(itemHolder.adapter.userSettings.get().getAppLink()));
        intent.putExtras(bundle);
        intent.setType("text/plain");
        // The intent is started without a chooser and with no transition.
        itemHolder.adapter.context.startActivity(intent);
    }
}
