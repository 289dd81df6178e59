/*
 * Builds a share message for a Media item and sends it as plain text through an ACTION_SEND intent
 * started from the adapter's context.
 */
package app.ui.media2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

import java.util.Objects;

/**
 * The adapter is held so that its context and settings are read when the share button is pressed.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final MediaDetailAdapter adapter;
    public final Media media;
    public final int type;

    public ShareClickListener(MediaDetailAdapter mediaDetailAdapter, Media media, int i) {
        this.type = i;
        this.adapter = mediaDetailAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and every other type value build and send the same message.
        switch (this.type) {
            case 0:
                Objects.requireNonNull(this.adapter);
                // The text joins a fixed phrase with the media name, the app_name string resource,
                // a series link built from a fixed base plus the media id, and the configured app
                // URL. Uri.parse throws NullPointerException when the configured app URL is null.
                String shareText = "Estou assistindo a  '" + this.media.getName() + "' na "
                        + this.adapter.context.getString(R.string.app_name) + " "
                        + Uri.parse("https://media.example/series/" + this.media.getId())
                        + " -  Instale o aplicativo pelo link: " + Uri.parse(this.adapter.settings.loadConfig().getAppUrl());
                // The message goes in a Bundle under EXTRA_TEXT with MIME type text/plain, and the
                // intent is started directly with no chooser wrapped around it.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                bundle.putString("android.intent.extra.TEXT", shareText);
                intent.putExtras(bundle);
                intent.setType("text/plain");
                this.adapter.context.startActivity(intent);
                return;
            default:
                Objects.requireNonNull(this.adapter);
                // Same composition as case 0: name, app name, id-based link and configured app
                // URL.
                String shareText2 = "Estou assistindo a  '" + this.media.getName() + "' na "
                        + this.adapter.context.getString(R.string.app_name) + " "
                        + Uri.parse("https://media.example/series/" + this.media.getId())
                        + " -  Instale o aplicativo pelo link: " + Uri.parse(this.adapter.settings.loadConfig().getAppUrl());
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                Bundle bundle2 = new Bundle();
                bundle2.putString("android.intent.extra.TEXT", shareText2);
                intent2.putExtras(bundle2);
                intent2.setType("text/plain");
                this.adapter.context.startActivity(intent2);
                return;
        }
    }
}
