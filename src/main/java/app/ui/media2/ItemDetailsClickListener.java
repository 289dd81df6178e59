/*
 * Handles a tap on a media item in a MediaAdapter5 row by opening a details screen, or by showing
 * a sign-in toast when the settings demand login and no user is stored. The constructor's int
 * picks the screen: 0 opens the movie details activity, and every other value opens the series
 * details activity. Both paths use the holder's adapter for its context, settings repository and
 * account repository, and both pass the Media as the "movie" extra.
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

public final class ItemDetailsClickListener implements View.OnClickListener {
    /**
     * Set once at construction; only 0 is singled out, so 1, 2 or -1 all take the series path.
     */
    public final int mode;
    public final MediaAdapter5.MediaViewHolder holder;
    public final Media media;

    public ItemDetailsClickListener(MediaAdapter5.MediaViewHolder mediaViewHolder, Media media, int i) {
        this.mode = i;
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MediaAdapter5.MediaViewHolder movieHolder = this.holder;
                Media movie = this.media;
                // Order matters here: the account tokens are loaded only when getForceLogin()
                // returns 1, so any other value, such as 0, opens details without reading the
                // account.
                if (movieHolder.adapter.settingsRepository.get().getForceLogin() != 1 || movieHolder.adapter.accountRepository.loadTokens().getUser() != null) {
                    Intent intent = new Intent(movieHolder.adapter.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    movieHolder.adapter.context.startActivity(intent);
                    // Runs after startActivity returns, with the same adapter context.
                    LaunchHelper.afterLaunch(movieHolder.adapter.context);
                    return;
                }
                // Reached only when login is forced and loadTokens() holds no user; inflating with
                // a null parent makes the layout's own root the toast view.
                View inflate = LayoutInflater.from(movieHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                // Built on the application context; duration 1 is Toast.LENGTH_LONG, shown 200
                // pixels up from the bottom edge.
                Toast toast = new Toast(movieHolder.adapter.context.getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 200);
                toast.setDuration(1);
                toast.setView(inflate);
                toast.show();
                return;
            default:
                MediaAdapter5.MediaViewHolder seriesHolder = this.holder;
                Media series = this.media;
                // Same gate as the movie branch; the series screen is given the Media under the
                // same "movie" key.
                if (seriesHolder.adapter.settingsRepository.get().getForceLogin() != 1 || seriesHolder.adapter.accountRepository.loadTokens().getUser() != null) {
                    Intent intent2 = new Intent(seriesHolder.adapter.context, SerieDetailsActivity.class);
                    intent2.putExtra("movie", series);
                    seriesHolder.adapter.context.startActivity(intent2);
                    LaunchHelper.afterLaunch(seriesHolder.adapter.context);
                    return;
                }
                View inflate2 = LayoutInflater.from(seriesHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                Toast toast2 = new Toast(seriesHolder.adapter.context.getApplicationContext());
                toast2.setGravity(Gravity.BOTTOM, 0, 200);
                toast2.setDuration(1);
                toast2.setView(inflate2);
                toast2.show();
                return;
        }
    }
}
