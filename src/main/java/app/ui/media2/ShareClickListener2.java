/*
 * Builds a plain-text share intent for a movie or series item from the MediaAdapter3 dialogs. The
 * kind picks the wording: 0 uses the title and a movies link, any other value uses the name and a
 * series link. Both add the app name and the install URL from the adapter's settingsStore and
 * start the intent from the adapter's context.
 */
package app.ui.media2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

import java.util.Objects;

public final class ShareClickListener2 implements View.OnClickListener {
    /**
     * showMovieDialog passes 0; showAnimeDialog passes 1, which takes the series branch.
     */
    public final int kind;
    public final MediaAdapter3 adapter;
    public final Media media;

    public ShareClickListener2(MediaAdapter3 adapter, Media media, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MediaAdapter3 adapter = this.adapter;
                Media media = this.media;
                // Throws right away when no adapter was given, before the intent is assembled.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // Uri.parse is used only for its string form here: each parsed link is appended
                // back into the message text.
                bundle.putString("android.intent.extra.TEXT",
                        "Estou assistindo a  '" + media.getTitle() + "' na " + adapter.context.getString(
                                R.string.app_name) + " " + Uri.parse(
                                "https://app.example/movies/" + media.getId()) + " - " + " Instale o aplicativo pelo link: " + Uri.parse(
                                adapter.settingsStore.loadConfig().getAppUrl())
                );
                // The text travels in a Bundle under EXTRA_TEXT, the key receivers of ACTION_SEND
                // read.
                intent.putExtras(bundle);
                intent.setType("text/plain");
                adapter.context.startActivity(intent);
                break;
            }
            default: {
                MediaAdapter3 adapter = this.adapter;
                Media media = this.media;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                bundle.putString("android.intent.extra.TEXT",
                        "Estou assistindo a  '" + media.getName() + "' na " + adapter.context.getString(
                                R.string.app_name) + " " + Uri.parse(
                                "https://app.example/series/" + media.getId()) + " - " + " Instale o aplicativo pelo link: " + Uri.parse(
                                adapter.settingsStore.loadConfig().getAppUrl())
                );
                intent.putExtras(bundle);
                intent.setType("text/plain");
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
