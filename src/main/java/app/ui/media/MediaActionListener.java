/*
 * Click handler for a media card in MediaAdapter. Kind 0 shares the item as plain text through an
 * ACTION_SEND intent, built from the item name, the app name, a series link ending in the item id
 * and the install link from the configuration. Any other kind applies the login gate and either
 * shows a custom toast or opens movie details with the item under the "movie" extra.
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

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import com.garvara.tv.R;

import navigation.ActivityNavigator;

public final class MediaActionListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Media media;
    /**
     * 0 means share; every other value means open movie details.
     */
    public final int kind;

    public MediaActionListener(MediaAdapter adapter, Media media, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Media item = media;
                Intent intent = new Intent();
                // Plain-text SEND is launched directly, without a chooser; if no app handles it,
                // startActivity throws ActivityNotFoundException.
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // The text uses getName and the series path, so a movie shared here still gets a
                // series link; each Uri is turned back into a string as written.
                bundle.putString("android.intent.extra.TEXT",
                        "Estou assistindo a  '" + item.getName() + "' na " + adapter.context.getString(R.string.app_name) + " "
                        + Uri.parse("https://media-share.example/series/" + item.getId())
                        + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter.settings.loadConfig().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                adapter.context.startActivity(intent);
                return;
            }
            default: {
                Media item = media;
                // Blocked only when forceLogin is exactly 1 and no access token is stored;
                // otherwise navigation proceeds.
                if (adapter.settings.loadConfig().getForceLogin() == 1 && adapter.account.loadTokens().getAccessToken() == null) {
                    View customToast = LayoutInflater.from(adapter.context)
                            .inflate(com.garvara.tv.R.layout.custom_toast, null, true);
                    TextView toastTextView = customToast.findViewById(com.garvara.tv.R.id.txtvw);
                    String message = "Ops, Entre com sua conta para acessar esse conteúdo.";
                    toastTextView.setText(message);
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(customToast);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    // Details screen reads the item from the "movie" extra.
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.applyTransition(adapter.context);
                }
                return;
            }
        }
    }
}
