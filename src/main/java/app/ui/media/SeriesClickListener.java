/*
 * Shows the holder's anime dialog for a media item, or shares it as a series through a plain-text
 * send intent, with the action code fixed at construction.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

public final class SeriesClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionType;
    public final MediaDialogAdapter.MediaDialogViewHolder holder;
    public final Media media;

    private void openDialog(View view) {
        // Delegates to the view holder's showAnimeDialog with this listener's media.
        this.holder.showAnimeDialog(this.media);
    }

    private void shareSerie(View view) {
        MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder = this.holder;
        Media media = this.media;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Bundle bundle = new Bundle();
        // Uses the item's name, not its title, with the series share path and id, followed by the
        // configured install link.
        bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getName() + "' na " + mediaDialogViewHolder.adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://media-share.example/series/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaDialogViewHolder.adapter.settings.loadConfig().getAppUrl()));
        intent.putExtras(bundle);
        intent.setType("text/plain");
        mediaDialogViewHolder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // 0 shows the dialog; any other value shares.
        switch (this.actionType) {
            case 0:
                openDialog(view);
                return;
            default:
                shareSerie(view);
                return;
        }
    }

    public SeriesClickListener(MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder, Media media, int i) {
        this.actionType = i;
        this.holder = mediaDialogViewHolder;
        this.media = media;
    }
}
