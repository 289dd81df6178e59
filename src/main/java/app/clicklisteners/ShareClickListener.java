/*
 * Shares a media item as plain text through an ACTION_SEND intent started on the owner's context.
 * The message holds the media name, the app_name string, a web link built from the media id, and
 * the app URL from the owner's stored config. kind 0 uses getTitle and the /movies/ path, and any
 * other kind uses getName and the /series/ path.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {

    /**
     * Only 0 picks the movie text and link, and every other value picks the series ones.
     */
    public final int kind;

    public final MediaListAdapter owner;
    public final Media media;

    public ShareClickListener(MediaListAdapter owner, Media media, int i3) {

        this.kind = i3;
        this.owner = owner;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {

        switch (this.kind) {
            case 0:

                MediaListAdapter mediaAdapter3 = this.owner;
                Media movie4 = this.media;

                // A null owner fails here with a NullPointerException before any intent is built.
                Objects.requireNonNull(mediaAdapter3);
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // Example: a title "X" with id 42 produces ".../movies/42" inside the text. The
                // Uri values are concatenated through their string form, and the install link
                // comes from the config's appUrl.
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + movie4.getTitle() + "' na " + mediaAdapter3.context.getString(R.string.app_name) + " " + Uri.parse("https://media-app.example/movies/" + movie4.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaAdapter3.userSettings.loadConfig().getAppUrl()));
                intent3.putExtras(bundle);
                // The text/plain type lets apps that accept plain text handle the send. The intent
                // is started directly, without a chooser wrapper.
                intent3.setType("text/plain");
                mediaAdapter3.context.startActivity(intent3);

                break;
            // Non-zero kinds share a series: getName replaces getTitle and the link path becomes
            // /series/.
            default:

                MediaListAdapter mediaAdapter4 = this.owner;
                Media movie5 = this.media;

                Objects.requireNonNull(mediaAdapter4);
                Intent intent4 = new Intent();
                intent4.setAction("android.intent.action.SEND");
                Bundle bundle2 = new Bundle();
                bundle2.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + movie5.getName() + "' na " + mediaAdapter4.context.getString(R.string.app_name) + " " + Uri.parse("https://media-app.example/series/" + movie5.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaAdapter4.userSettings.loadConfig().getAppUrl()));
                intent4.putExtras(bundle2);
                intent4.setType("text/plain");
                mediaAdapter4.context.startActivity(intent4);

                break;
        }
    }

}
