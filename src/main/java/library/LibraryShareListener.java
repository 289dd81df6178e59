/*
 * Builds an ACTION_SEND intent of type text/plain. Its text extra names the title, the app's name
 * from resources and the configured app link. The intent is started from the adapter's context.
 */
package library;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import app.clicklisteners.MediaAdapter;

/** Share button of the library's anime dialog: hands the title and the app's link to any app that takes text. */
public final class LibraryShareListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Media media;
    public final int kind;

    public LibraryShareListener(MediaAdapter adapter, Media media, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Bundle bundle = new Bundle();
        // The app link is read from the config on every click, so a changed config is picked up by
        // the next share.
        bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getTitle() + "' na " + adapter.context.getString(R.string.app_name)
                + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter.settingsProvider.loadConfig().getAppLink()));
        intent.putExtras(bundle);
        intent.setType("text/plain");
        // The intent is started without a chooser, so the system either picks the receiving app or
        // asks the user.
        adapter.context.startActivity(intent);
    }
}
