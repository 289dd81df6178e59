/*
 * Decides what a tap on a media item does: it either shows a sign-in toast or opens that item's
 * details screen. The toast appears when the owner's config has loginRequired equal to 1 and its
 * token store has no access token. Otherwise the Media is passed as the "movie" extra to
 * MovieDetailsActivity when kind is 0, or to SerieDetailsActivity for any other kind, and
 * ActivityNavigator then applies its transition on the same context. The owner's userSettings,
 * config and context fields are read on every click and must be set beforehand.
 */
package app.clicklisteners;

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

public final class ContentDetailsClickListener2 implements View.OnClickListener {

    /**
     * Only 0 selects the movie branch; every other value falls to default and opens the series
     * screen.
     */
    public final int kind;

    public final MediaListAdapter owner;
    public final Media media;

    public ContentDetailsClickListener2(MediaListAdapter owner, Media media, int i3) {

        this.kind = i3;
        this.owner = owner;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {

        switch (this.kind) {
            case 0:

                MediaListAdapter mediaAdapter3 = this.owner;
                Media movie3 = this.media;

                // Login is enforced only for a loginRequired of exactly 1 combined with a null
                // access token, so any other config value lets the click through without a token.
                if (mediaAdapter3.userSettings.loadConfig().getLoginRequired() == 1 && mediaAdapter3.config.loadTokens().getAccessToken() == null) {

                    // Inflating with a null root returns the custom toast layout detached, so the
                    // true attach flag is ignored.
                    View layout = LayoutInflater.from(mediaAdapter3.context).inflate(R.layout.custom_toast, null, true);
                    TextView text_toast = layout.findViewById(R.id.txtvw);
                    text_toast.setText("Ops, Entre com sua conta para acessar esse conteúdo.");

                    Toast toast = new Toast(mediaAdapter3.context.getApplicationContext());
                    // The toast sits at the bottom of the screen, 200 pixels above the edge, and
                    // stays for LENGTH_LONG.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();

                } else {
                    // The Media is passed as a parcelable or serializable extra named "movie", and
                    // the details screen reads it from there.
                    Intent intent4 = new Intent(mediaAdapter3.context, MovieDetailsActivity.class);
                    intent4.putExtra("movie", movie3);
                    mediaAdapter3.context.startActivity(intent4);
                    ActivityNavigator.applyTransition(mediaAdapter3.context);
                }

                break;
            // Any kind other than 0, for example 1 or -1, runs this series branch.
            default:

                MediaListAdapter mediaAdapter4 = this.owner;
                Media movie4 = this.media;

                if (mediaAdapter4.userSettings.loadConfig().getLoginRequired() == 1 && mediaAdapter4.config.loadTokens().getAccessToken() == null) {

                    View layout = LayoutInflater.from(mediaAdapter4.context).inflate(R.layout.custom_toast, null, true);
                    TextView text_toast = layout.findViewById(R.id.txtvw);
                    text_toast.setText("Ops, Entre com sua conta para acessar esse conteúdo.");

                    Toast toast = new Toast(mediaAdapter4.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();

                } else {

                    Intent intent4 = new Intent(mediaAdapter4.context, SerieDetailsActivity.class);
                    // The same "movie" key is used for series, so the receiving screen reads one
                    // key for both kinds.
                    intent4.putExtra("movie", movie4);
                    mediaAdapter4.context.startActivity(intent4);
                    ActivityNavigator.applyTransition(mediaAdapter4.context);
                }

                break;
        }
    }

}
