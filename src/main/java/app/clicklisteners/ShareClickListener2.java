/*
 * Shares a media item as plain text through an ACTION_SEND intent: mode 0 shares it as a movie and
 * any other mode as a series. The message is built from the media's title or name, the app name
 * string resource, a share link made of a fixed movies or series path plus the media id, and the
 * install link from user settings. It goes under EXTRA_TEXT in a bundle.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

public final class ShareClickListener2
implements View.OnClickListener {
    public final int mode;
    public final MediaCardAdapter.ItemHolder holder;
    public final Media media;

    public ShareClickListener2(MediaCardAdapter.ItemHolder itemHolder, Media media, int mode) {
        this.mode = mode;
        this.holder = itemHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MediaCardAdapter.ItemHolder itemHolder = this.holder;
                Media media = this.media;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // Movies use getTitle, while the series branch below uses getName. Each Uri.parse
                // result turns back into its string during concatenation, so the links appear as
                // given. For example, id 42 makes the share link end in "/movies/42".
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getTitle() + "' na " + itemHolder.adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://share.example/movies/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(itemHolder.adapter.userSettings.get().getAppLink()));
                // putExtras copies the bundle's entries into the intent's extras, so EXTRA_TEXT is
                // readable by the receiving app.
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // The intent is started directly without Intent.createChooser, so the system
                // decides which app receives the text.
                itemHolder.adapter.context.startActivity(intent);
                return;
            }
        }
        // Every mode other than 0 shares as a series, using the series path and the media's name.
        MediaCardAdapter.ItemHolder itemHolder = this.holder;
        Media media = this.media;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Bundle bundle = new Bundle();
        bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getName() + "' na " + itemHolder.adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://share.example/series/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(itemHolder.adapter.userSettings.get().getAppLink()));
        intent.putExtras(bundle);
        intent.setType("text/plain");
        itemHolder.adapter.context.startActivity(intent);
    }
}
