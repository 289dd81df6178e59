/*
 * Builds a plain-text ACTION_SEND intent announcing what the user is watching and starts it on the
 * adapter's context. Variant 0 uses the movie title and the movies share path; any other variant
 * uses the series name and the series path, each ending in the media id. The text also carries the
 * app name from resources and the app URL from the adapter's settings, read at click time.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

import java.util.Objects;

/**
 * Does the media sharing.
 */
public final class ShareClickListener implements View.OnClickListener {

    // 0 shares a movie, any other value a series
    public final int variant;
    public final MediaAdapter3 adapter;
    public final Media media;

    public ShareClickListener(MediaAdapter3 adapter, Media media, int i) {
        this.variant = i;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MediaAdapter3 adapter = this.adapter;
                Media media = this.media;
                // Throws before any intent is built when the adapter is null.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                // The parsed Uri objects are concatenated as strings, so media id 42 yields the
                // movies path ending in 42; a null title prints as "null".
                bundle.putString(Intent.EXTRA_TEXT, "Estou assistindo a " + " '" + media.getTitle() + "' " + "na" + " " + adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://media.example/movies/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter.settings.loadConfig().getAppUrl()));
                intent.putExtras(bundle);
                // The text/plain type lets text-sharing apps match the ACTION_SEND intent.
                intent.setType("text/plain");
                adapter.context.startActivity(intent);
                return;
            default:
                MediaAdapter3 adapter2 = this.adapter;
                Media media2 = this.media;
                Objects.requireNonNull(adapter2);
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_SEND);
                Bundle bundle2 = new Bundle();
                // Series use getName and the series path instead of getTitle and the movies path.
                bundle2.putString(Intent.EXTRA_TEXT, "Estou assistindo a " + " '" + media2.getName() + "' " + "na" + " " + adapter2.context.getString(R.string.app_name) + " " + Uri.parse("https://media.example/series/" + media2.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter2.settings.loadConfig().getAppUrl()));
                intent2.putExtras(bundle2);
                intent2.setType("text/plain");
                adapter2.context.startActivity(intent2);
                return;
        }
    }
}
