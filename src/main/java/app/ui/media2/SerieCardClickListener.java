/*
 * Opens SerieDetailsActivity for one Media clicked in a MediaListAdapter. If login is forced and
 * no access token is stored, a custom toast asks the user to sign in instead. Both switch branches
 * run the same steps against the adapter's settings, account and context fields, so the action
 * code passed to the constructor does not change the result.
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

public final class SerieCardClickListener implements View.OnClickListener {
    public final int action;
    public final MediaListAdapter adapter;
    public final Media media;

    public SerieCardClickListener(MediaListAdapter mediaListAdapter, Media media, int i) {
        this.action = i;
        this.adapter = mediaListAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and the default branch are identical. For example, action 0 and action 5 both end
        // at SerieDetailsActivity or at the toast.
        switch (this.action) {
            case 0:
                MediaListAdapter mediaListAdapter = this.adapter;
                Media media = this.media;
                // The toast path needs forceLogin to equal 1 and the access token to be null; if
                // either condition fails, the series screen opens.
                if (mediaListAdapter.settings.loadConfig().getForceLogin() == 1 && mediaListAdapter.account.loadTokens().getAccessToken() == null) {
                    View inflate = LayoutInflater.from(mediaListAdapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    // Duration 1 is Toast.LENGTH_LONG. Gravity BOTTOM with a y offset of 200 lifts
                    // the toast above the bottom edge.
                    Toast toast = new Toast(mediaListAdapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(inflate);
                    toast.show();
                    return;
                }
                Intent intent = new Intent(mediaListAdapter.context, SerieDetailsActivity.class);
                // The extra key is "movie" even though a series screen is opened, matching what
                // MediaOpenClickListener sends.
                intent.putExtra("movie", media);
                mediaListAdapter.context.startActivity(intent);
                // Runs after startActivity so the transition applies to the screen just launched.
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
