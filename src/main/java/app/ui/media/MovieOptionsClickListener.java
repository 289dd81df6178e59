/*
 * Handles three actions for a media item in the dialog list: showing the holder's movie dialog,
 * sharing the item as a series, or opening movie details behind a login gate. Sharing reads the
 * holder adapter's context and config store; the details path also reads its session store for the
 * access token.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import navigation.ActivityNavigator;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import com.garvara.tv.R;

public final class MovieOptionsClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionType;
    public final MediaDialogAdapter.MediaDialogViewHolder holder;
    public final Media media;

    private void openDialog(View view) {
        // Delegates to the view holder's showMovieDialog with this listener's media.
        this.holder.showMovieDialog(this.media);
    }

    private void shareSerie(View view) {
        MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder = this.holder;
        Media media = this.media;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Bundle bundle = new Bundle();
        // Builds the text from getName and the series share path, so it carries the item's name
        // and id, followed by the install link from the config's app URL.
        bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getName() + "' na " + mediaDialogViewHolder.adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://media-share.example/series/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaDialogViewHolder.adapter.settings.loadConfig().getAppUrl()));
        intent.putExtras(bundle);
        intent.setType("text/plain");
        mediaDialogViewHolder.adapter.context.startActivity(intent);
    }

    private void openDetails(View view) {
        MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder = this.holder;
        Media media = this.media;
        // Guests are asked to sign in when the config requires a login.
        if (mediaDialogViewHolder.adapter.settings.loadConfig().getLoginRequired() != 1 || mediaDialogViewHolder.adapter.session.loadTokens().getAccessToken() != null) {
            Intent intent = new Intent(mediaDialogViewHolder.adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            mediaDialogViewHolder.adapter.context.startActivity(intent);
            ActivityNavigator.applyTransition(mediaDialogViewHolder.adapter.context);
            return;
        }
        View inflate = LayoutInflater.from(mediaDialogViewHolder.adapter.context).inflate(com.garvara.tv.R.layout.custom_toast, null, true);
        ((TextView) inflate.findViewById(com.garvara.tv.R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
        // Duration 1 is Toast.LENGTH_LONG; the custom view shows 200 pixels up from the bottom of
        // the screen.
        Toast toast = new Toast(mediaDialogViewHolder.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(1);
        toast.setView(inflate);
        toast.show();
    }

    @Override
    public final void onClick(View view) {
        // 0 shows the dialog, 1 shares, and any other value opens details.
        switch (this.actionType) {
            case 0:
                openDialog(view);
                return;
            case 1:
                shareSerie(view);
                return;
            default:
                openDetails(view);
                return;
        }
    }

    public MovieOptionsClickListener(MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder, Media media, int i) {
        this.actionType = i;
        this.holder = mediaDialogViewHolder;
        this.media = media;
    }
}
