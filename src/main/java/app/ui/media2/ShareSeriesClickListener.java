/*
 * Shares one Media held by a MediaListAdapter as plain text through an ACTION_SEND intent. The
 * action 0 branch and the default branch build the same message and start it with the owner's
 * Context. The message uses the media's name, the app_name string, a /series/ link with the media
 * id and the app URL from the owner's config. The action code therefore does not change the
 * result.
 */
package app.ui.media2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

public final class ShareSeriesClickListener implements View.OnClickListener {
    public final int action;
    public final MediaListAdapter owner;
    public final Media media;
    public ShareSeriesClickListener(MediaListAdapter owner, Media media, int action) {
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
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                // loadConfig() is called on each click rather than at construction, so the app URL
                // is read when the share happens.
                bundle.putString(Intent.EXTRA_TEXT, "Estou assistindo a  '" + media.getName() + "' na " + owner.context.getString(R.string.app_name) + " "+ Uri.parse("https://media.example/series/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(owner.settings.loadConfig().getAppUrl()));
                sendIntent.putExtras(bundle);
                sendIntent.setType("text/plain");
                owner.context.startActivity(sendIntent);
                return;
            // Every non-zero action code builds exactly the same intent as case 0.
            default:
                MediaListAdapter owner2 = this.owner;
                Media media2 = this.media;
                Intent sendIntent2 = new Intent();
                sendIntent2.setAction(Intent.ACTION_SEND);
                Bundle bundle2 = new Bundle();
                bundle2.putString(Intent.EXTRA_TEXT, "Estou assistindo a  '" + media2.getName() + "' na " + owner2.context.getString(R.string.app_name) + " "+ Uri.parse("https://media.example/series/" + media2.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(owner2.settings.loadConfig().getAppUrl()));
                sendIntent2.putExtras(bundle2);
                sendIntent2.setType("text/plain");
                owner2.context.startActivity(sendIntent2);
                return;
        }
    }
}
