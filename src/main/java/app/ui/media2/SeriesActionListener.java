/*
 * Handles share and details taps in a MediaAdapter row. Mode 0 shares a series as plain text
 * through ACTION_SEND. Any other mode opens the movie details activity behind the forced-login
 * gate, and shows a custom sign-in toast when login is enforced and no user is stored. Both paths
 * take the context and settings from the adapter, and the gate also reads its accountProvider.
 */
package app.ui.media2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import com.garvara.tv.R;

import navigation.LaunchHelper;

public final class SeriesActionListener implements View.OnClickListener {
    public final int mode;
    public final MediaAdapter adapter;
    public final Media media;

    public SeriesActionListener(MediaAdapter mediaAdapter, Media media, int i) {
        this.mode = i;
        this.adapter = mediaAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaAdapter mediaAdapter = this.adapter;
                Media sharedMedia = this.media;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // Series text uses getName() and a "/series/" link, so with id 7 the link ends in
                // "/series/7"; the app link from settings follows it.
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + sharedMedia.getName() + "' na " + mediaAdapter.context.getString(R.string.app_name) + " " + Uri.parse("https://media-share.example/series/" + sharedMedia.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaAdapter.settingsProvider.get().getAppLink()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                mediaAdapter.context.startActivity(intent);
                return;
            default:
                MediaAdapter mediaAdapter2 = this.adapter;
                Media media2 = this.media;
                // Content requires a signed-in user when login is enforced
                if (mediaAdapter2.settingsProvider.get().getForceLogin() != 1 || mediaAdapter2.accountProvider.loadTokens().getUser() != null) {
                    // The Media goes to the movie details screen under the "movie" key.
                    Intent intent2 = new Intent(mediaAdapter2.context, MovieDetailsActivity.class);
                    intent2.putExtra("movie", media2);
                    mediaAdapter2.context.startActivity(intent2);
                    LaunchHelper.afterLaunch(mediaAdapter2.context);
                    return;
                }
                // The fully qualified resource ids resolve to the same R class imported above.
                View inflate = LayoutInflater.from(mediaAdapter2.context).inflate(com.garvara.tv.R.layout.custom_toast, null, true);
                ((TextView) inflate.findViewById(com.garvara.tv.R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                // Built on the application context; duration 1 is Toast.LENGTH_LONG, placed 200
                // pixels up from the bottom.
                Toast toast = new Toast(mediaAdapter2.context.getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 200);
                toast.setDuration(1);
                toast.setView(inflate);
                toast.show();
                return;
        }
    }
}
