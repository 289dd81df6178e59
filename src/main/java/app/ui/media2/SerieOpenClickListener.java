/*
 * Launches SerieDetailsActivity for a Media from a MediaListAdapter when the login gate passes,
 * and otherwise shows a custom toast with a sign-in message. Both switch branches use the same
 * gate and the same launch. Whatever action code the caller supplies, the outcome depends only on
 * the forceLogin setting and the stored access token.
 */
package app.ui.media2;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import navigation.ActivityNavigator;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

public final class SerieOpenClickListener implements View.OnClickListener {
    public final int action;
    public final MediaListAdapter adapter;
    public final Media media;

    public SerieOpenClickListener(MediaListAdapter mediaListAdapter, Media media, int i) {
        this.action = i;
        this.adapter = mediaListAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Both cases run identical code, so the action field has no effect on which screen opens.
        switch (this.action) {
            case 0:
                MediaListAdapter mediaListAdapter = this.adapter;
                Media media = this.media;
                // A forceLogin of 0, or any stored token, skips the toast. Only the pairing of 1
                // with a null token stops navigation.
                if (mediaListAdapter.settings.loadConfig().getForceLogin() == 1 && mediaListAdapter.account.loadTokens().getAccessToken() == null) {
                    View inflate = LayoutInflater.from(mediaListAdapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    // Application context is used for the Toast. The view comes from custom_toast,
                    // with its message set on the txtvw text view.
                    Toast toast = new Toast(mediaListAdapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(inflate);
                    toast.show();
                    return;
                }
                Intent intent = new Intent(mediaListAdapter.context, SerieDetailsActivity.class);
                // The Media is passed whole under the "movie" key; SerieDetailsActivity reads it
                // from there.
                intent.putExtra("movie", media);
                mediaListAdapter.context.startActivity(intent);
                // Applied after the activity starts so the transition matches that launch.
                ActivityNavigator.applyTransition(mediaListAdapter.context);
                return;
            default:
                MediaListAdapter mediaListAdapter2 = this.adapter;
                Media media2 = this.media;
                if (mediaListAdapter2.settings.loadConfig().getForceLogin() == 1 && mediaListAdapter2.account.loadTokens().getAccessToken() == null) {
                    View inflate2 = LayoutInflater.from(mediaListAdapter2.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast2 = new Toast(mediaListAdapter2.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(1);
                    toast2.setView(inflate2);
                    toast2.show();
                    return;
                }
                Intent intent2 = new Intent(mediaListAdapter2.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", media2);
                mediaListAdapter2.context.startActivity(intent2);
                ActivityNavigator.applyTransition(mediaListAdapter2.context);
                return;
        }
    }
}
