/*
 * Handles two buttons that act on one Media held by a MediaAdapter2. Action 0 builds a plain-text
 * ACTION_SEND share message and starts it through the owner's Context. Any other action opens
 * MovieDetailsActivity, unless login is enforced and no access token is stored; then a long custom
 * toast is shown at the bottom instead. The owner supplies the Context, the config provider and
 * the token provider, so all three must be set before a click.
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

import navigation.ActivityNavigator;

public final class ShareDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final MediaAdapter2 owner;
    public final Media media;
    public ShareDetailsClickListener(MediaAdapter2 owner, Media media, int action) {
        this.action = action;
        this.owner = owner;
        this.media = media;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaAdapter2 owner = this.owner;
                Media media = this.media;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                // The message joins media.getName(), the app_name string, a link under the
                // /series/ path ending in the media id, and the app URL from config. For id 42,
                // the link ends in /series/42. Each parsed Uri is turned back into text by the
                // string concatenation.
                bundle.putString(Intent.EXTRA_TEXT, "Estou assistindo a  '" + media.getName() + "' na " + owner.context.getString(R.string.app_name) + " "+ Uri.parse("https://media.example/series/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(owner.settingsManager.loadConfig().getAppUrl()));
                sendIntent.putExtras(bundle);
                // The text/plain type matches the EXTRA_TEXT payload, so apps that accept plain
                // text can receive it.
                sendIntent.setType("text/plain");
                // The intent is started directly, not wrapped in Intent.createChooser.
                owner.context.startActivity(sendIntent);

                return;
            default:
                MediaAdapter2 owner2 = this.owner;
                Media media2 = this.media;
                // This is the same gate as in the card listeners: navigation is blocked only by a
                // force-login value of exactly 1 together with a null access token.
                if (owner2.settingsManager.loadConfig().getForceLogin()==1 && owner2.accountManager.loadTokens().getAccessToken()==null){
                    LayoutInflater inflater = LayoutInflater.from(owner2.context);
                    View layout = inflater.inflate(com.garvara.tv.R.layout.custom_toast, null, true);
                    CharSequence charSequence =  "Ops, Entre com sua conta para acessar esse conteúdo.";
                    TextView txt = layout.findViewById(com.garvara.tv.R.id.txtvw);
                    txt.setText(charSequence);
                    Toast toast = new Toast(owner2.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();

                }else {
                    Intent intent2 = new Intent(owner2.context, MovieDetailsActivity.class);
                    // The details screen reads the Media from the "movie" extra key.
                    intent2.putExtra("movie", media2);
                    owner2.context.startActivity(intent2);
                    ActivityNavigator.animateTransition(owner2.context);
                }

                return;
        }
    }
}
