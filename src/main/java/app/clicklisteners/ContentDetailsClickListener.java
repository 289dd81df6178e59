/*
 * Handles a tap on a media item by either blocking it with a sign-in toast or opening that item's
 * details screen. The block applies only when the owner's stored config has loginRequired equal to
 * 1 and no access token is saved. Otherwise the Media goes to the details screen under the extra
 * key "movie", followed by ActivityNavigator's transition. The kind value chooses the screen: 0
 * opens MovieDetailsActivity and every other value opens SerieDetailsActivity. Each click reads
 * the owner's userSettings, config and context fields, so these must be set before any click
 * arrives.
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

public final class ContentDetailsClickListener implements View.OnClickListener {

    /**
     * Read only by onClick's switch: 0 takes the movie path, and any other value, negatives
     * included, takes the series path.
     */
    public final int kind;

    public final MediaListAdapter owner;
    public final Media media;

    public ContentDetailsClickListener(MediaListAdapter owner, Media media, int i3) {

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

                // Both parts must hold. A loginRequired of 0 or 2 skips the check even when no
                // token is stored, and with a value of 1 a non-null token lets the user through.
                if (mediaAdapter3.userSettings.loadConfig().getLoginRequired() == 1 && mediaAdapter3.config.loadTokens().getAccessToken() == null) {

                    // With a null root the inflated layout is returned on its own, so the
                    // attachToRoot flag has no effect here.
                    View layout = LayoutInflater.from(mediaAdapter3.context).inflate(R.layout.custom_toast, null, true);
                    TextView text_toast = layout.findViewById(R.id.txtvw);
                    text_toast.setText("Ops, Entre com sua conta para acessar esse conteúdo.");

                    // The toast is built on the application context, while the layout was inflated
                    // from the owner's context.
                    Toast toast = new Toast(mediaAdapter3.context.getApplicationContext());
                    // Gravity.BOTTOM with a y offset of 200 lifts the toast 200 pixels above the
                    // bottom edge.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();

                } else {
                    Intent intent4 = new Intent(mediaAdapter3.context, MovieDetailsActivity.class);
                    intent4.putExtra("movie", movie3);
                    mediaAdapter3.context.startActivity(intent4);
                    ActivityNavigator.applyTransition(mediaAdapter3.context);
                }

                break;
            // Any kind other than 0 lands here, so a listener built with 1, 2 or -1 opens the
            // series screen.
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
                    // The series screen receives the media under the same "movie" key as the movie
                    // screen.
                    intent4.putExtra("movie", movie4);
                    mediaAdapter4.context.startActivity(intent4);
                    ActivityNavigator.applyTransition(mediaAdapter4.context);
                }

                break;
        }
    }

}
