/*
 * Opens a details screen for a media item tapped in a MediaAdapter row, behind the same
 * forced-login gate as the other details listeners. Mode 0 opens the series details activity, and
 * any other mode opens the movie details activity. This is the reverse of the mode order in
 * ItemDetailsClickListener. The adapter's settingsProvider and accountProvider decide the gate,
 * and its context either launches the activity or shows the sign-in toast.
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

import navigation.LaunchHelper;

public final class LoginGatedDetailsListener implements View.OnClickListener {
    /**
     * 0 selects the series screen; every other value selects the movie screen.
     */
    public final int mode;
    public final MediaAdapter adapter;
    public final Media media;

    public LoginGatedDetailsListener(MediaAdapter mediaAdapter, Media media, int i) {
        this.mode = i;
        this.adapter = mediaAdapter;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaAdapter mediaAdapter = this.adapter;
                Media seriesMedia = this.media;
                // accountProvider.loadTokens() runs only when getForceLogin() returns 1, so no
                // token lookup happens while forcing is off.
                if (mediaAdapter.settingsProvider.get().getForceLogin() != 1 || mediaAdapter.accountProvider.loadTokens().getUser() != null) {
                    Intent intent = new Intent(mediaAdapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", seriesMedia);
                    mediaAdapter.context.startActivity(intent);
                    // Runs after the activity is started, with the adapter context.
                    LaunchHelper.afterLaunch(mediaAdapter.context);
                    return;
                }
                // Reached when login is forced and the stored tokens carry no user; no activity is
                // started in this case.
                View inflate = LayoutInflater.from(mediaAdapter.context).inflate(R.layout.custom_toast, null, true);
                ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                // Built on the application context rather than the adapter's; duration 1 means
                // Toast.LENGTH_LONG, shown 200 pixels up from the bottom.
                Toast toast = new Toast(mediaAdapter.context.getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 200);
                toast.setDuration(1);
                toast.setView(inflate);
                toast.show();
                return;
            default:
                MediaAdapter mediaAdapter2 = this.adapter;
                Media media2 = this.media;
                if (mediaAdapter2.settingsProvider.get().getForceLogin() != 1 || mediaAdapter2.accountProvider.loadTokens().getUser() != null) {
                    Intent intent2 = new Intent(mediaAdapter2.context, MovieDetailsActivity.class);
                    // The movie screen receives the Media under the "movie" key, the same key the
                    // series branch uses.
                    intent2.putExtra("movie", media2);
                    mediaAdapter2.context.startActivity(intent2);
                    LaunchHelper.afterLaunch(mediaAdapter2.context);
                    return;
                }
                View inflate2 = LayoutInflater.from(mediaAdapter2.context).inflate(R.layout.custom_toast, null, true);
                ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                Toast toast2 = new Toast(mediaAdapter2.context.getApplicationContext());
                toast2.setGravity(Gravity.BOTTOM, 0, 200);
                toast2.setDuration(1);
                toast2.setView(inflate2);
                toast2.show();
                return;
        }
    }
}
