/*
 * Opens a details screen for the Media on a tapped card, unless login is enforced and no access
 * token is stored. The listener keeps its view holder, the Media and an action code from
 * construction. The holder's fragment supplies the config provider, the token provider and the
 * Context. Action 0 opens MovieDetailsActivity, and every other code opens SerieDetailsActivity.
 * Both paths check the same login gate first; when it blocks, they show a long custom toast near
 * the bottom and do not navigate.
 */
package app.ui.media2;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import navigation.ActivityNavigator;

public final class ContentDetailsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens movie details, and any other value opens series
     * details.
     */
    public final int action;
    public final MediaAdapter5.MediaViewHolder owner;
    public final Media media;
    public ContentDetailsClickListener(MediaAdapter5.MediaViewHolder owner, Media media, int action) {
        this.action = action;
        this.owner = owner;
        this.media = media;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaAdapter5.MediaViewHolder owner = this.owner;
                Media media = this.media;
                // The gate blocks only when the config's force-login value is exactly 1 and the
                // token store has no access token. With any other force-login value, &&
                // short-circuits and the token is never read.
                if (owner.fragment.settingsProvider.loadConfig().getForceLogin()==1 && owner.fragment.accountProvider.loadTokens().getAccessToken()==null){
                    LayoutInflater inflater = LayoutInflater.from(owner.fragment.context);
                    // The layout is inflated with a null root, so the layout's own root view
                    // becomes the toast's view.
                    View layout = inflater.inflate(R.layout.custom_toast, null, true);
                    CharSequence charSequence =  "Ops, Entre com sua conta para acessar esse conteúdo.";
                    TextView txt = layout.findViewById(R.id.txtvw);
                    txt.setText(charSequence);
                    Toast toast = new Toast(owner.fragment.context.getApplicationContext());
                    // Bottom gravity with a y offset of 200 pixels lifts the toast above the
                    // bottom edge of the screen.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                }else {
                    Intent intent = new Intent(owner.fragment.context, MovieDetailsActivity.class);
                    // The details screen receives the Media under the "movie" extra key, and the
                    // series branch below reuses the same key.
                    intent.putExtra("movie", media);
                    owner.fragment.context.startActivity(intent);
                    // This runs after startActivity, so the transition applies to the launch that
                    // was just requested.
                    ActivityNavigator.animateTransition(owner.fragment.context);

                }

                return;
            // Every action code other than 0 ends up here, negative values included.
            default:
                MediaAdapter5.MediaViewHolder owner2 = this.owner;
                Media media2 = this.media;
                if (owner2.fragment.settingsProvider.loadConfig().getForceLogin()==1 && owner2.fragment.accountProvider.loadTokens().getAccessToken()==null) {
                    LayoutInflater inflater = LayoutInflater.from(owner2.fragment.context);
                    View layout = inflater.inflate(R.layout.custom_toast, null, true);
                    CharSequence charSequence =  "Ops, Entre com sua conta para acessar esse conteúdo.";
                    TextView txt = layout.findViewById(R.id.txtvw);
                    txt.setText(charSequence);
                    Toast toast = new Toast(owner2.fragment.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();

                }else {
                    Intent intent2 = new Intent(owner2.fragment.context, SerieDetailsActivity.class);
                    intent2.putExtra("movie", media2);
                    owner2.fragment.context.startActivity(intent2);
                    ActivityNavigator.animateTransition(owner2.fragment.context);
                }

                return;
        }
    }
}
