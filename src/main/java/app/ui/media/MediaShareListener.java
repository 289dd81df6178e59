/*
 * Click handler in SearchMediaAdapter that shares a media item as plain text through an
 * ACTION_SEND intent. Kind 0 shares a movie, using the title and a movie link; any other kind
 * shares a series, using the name and a series link. Both append the app name and the install link
 * from the configuration.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

public final class MediaShareListener implements View.OnClickListener {
    public final SearchMediaAdapter host;
    public final Media media;
    /**
     * 0 means a movie share; every other value means a series share.
     */
    public final int kind;

    public MediaShareListener(SearchMediaAdapter host, Media media, int kind) {
        this.kind = kind;
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Media item = media;
                // Launched directly, without a chooser; startActivity throws
                // ActivityNotFoundException if no app accepts plain-text SEND.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // The movie text uses getTitle and the movies path followed by the item id.
                bundle.putString("android.intent.extra.TEXT",
                        "Estou assistindo a  '" + item.getTitle() + "' na " + host.context.getString(R.string.app_name) + " "
                        + Uri.parse("https://media-share.example/movies/" + item.getId())
                        + " -  Instale o aplicativo pelo link: " + Uri.parse(host.config.loadConfig().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                host.context.startActivity(intent);
                return;
            }
            // The series variant uses getName and the series path instead.
            default: {
                Media item = media;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // The item id ends the link; the install link comes from the configuration's app
                // URL on every click.
                bundle.putString("android.intent.extra.TEXT",
                        "Estou assistindo a  '" + item.getName() + "' na " + host.context.getString(R.string.app_name) + " "
                        + Uri.parse("https://media-share.example/series/" + item.getId())
                        + " -  Instale o aplicativo pelo link: " + Uri.parse(host.config.loadConfig().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                host.context.startActivity(intent);
                return;
            }
        }
    }
}
