/*
 * Click handler that opens SerieDetailsActivity for its Media, passing the Media under the "movie"
 * extra. Mode 0 opens the screen at once. Any other mode first requires a stored access token when
 * the configuration demands login. MediaDialogAdapter uses mode 0 on serie cards and mode 1 on the
 * anime dialog's Play button, and the holder gives access to the adapter's context, settings and
 * session.
 */
package app.ui.media;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import navigation.ActivityNavigator;

public final class SerieClickListener implements View.OnClickListener {
    public SerieClickListener(MediaDialogAdapter.MediaDialogViewHolder holder,Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                {
                    MediaDialogAdapter.MediaDialogViewHolder holder = this.holder;
                    Media media = this.media;
                    // This branch has no login check and no transition call.
                    Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                    return;
                }
            default:
                {
                    MediaDialogAdapter.MediaDialogViewHolder viewHolder = holder;
                    Media media = this.media;
                    // Navigation is blocked only when getLoginRequired() is exactly 1 and the
                    // stored access token is null. Otherwise the details screen opens, followed by
                    // the navigator's transition.
                    if (viewHolder.adapter.settings.loadConfig().getLoginRequired() == 1 && viewHolder.adapter.session.loadTokens().getAccessToken() == null) {
                        // With a null root, inflate returns the custom toast layout itself without
                        // attaching it, so the true flag has no effect.
                        View Layout = LayoutInflater.from(viewHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                        TextView toast = (TextView) Layout.findViewById(R.id.txtvw);
                        toast.setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast1 = new Toast(viewHolder.adapter.context.getApplicationContext());
                        // The toast sits at the bottom, raised 200 pixels, and duration 1 equals
                        // Toast.LENGTH_LONG.
                        toast1.setGravity(Gravity.BOTTOM, 0, 200);
                        toast1.setDuration(1);
                        toast1.setView(Layout);
                        toast1.show();
                    } else {
                        Intent intent = new Intent(viewHolder.adapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        viewHolder.adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(viewHolder.adapter.context);
                    }
                    return;
                }
        }
    }

    // Selects which of the two actions this listener performs
    public final int mode;
    public final MediaDialogAdapter.MediaDialogViewHolder holder;
    public final Media media;
}
