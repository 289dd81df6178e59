/*
 * Click handler with two modes. In mode 0 it asks the holder to build and show the serie
 * quick-view dialog. In any other mode it opens SerieDetailsActivity behind the same login check
 * as SerieClickListener. MediaDialogAdapter attaches mode 0 to the serie card's type text and mode
 * 1 to the anime dialog's Trailer button.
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

public final class SerieDialogClickListener implements View.OnClickListener {
    public SerieDialogClickListener(MediaDialogAdapter.MediaDialogViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                // showSerieDialog creates its Dialog on the adapter's context, reached through the
                // holder.
                holder.showSerieDialog(this.media);
                return;
            default:
                {
                    MediaDialogAdapter.MediaDialogViewHolder viewHolder = holder;
                    Media media = this.media;
                    // Navigation is blocked only when login is required (value 1) and no access
                    // token is stored. In that case the toast replaces navigation rather than
                    // coming before it.
                    if (viewHolder.adapter.settings.loadConfig().getLoginRequired() == 1 && viewHolder.adapter.session.loadTokens().getAccessToken() == null) {
                        View Layout = LayoutInflater.from(viewHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                        TextView toast = (TextView) Layout.findViewById(R.id.txtvw);
                        toast.setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast1 = new Toast(viewHolder.adapter.context.getApplicationContext());
                        toast1.setGravity(Gravity.BOTTOM, 0, 200);
                        // Duration 1 is Toast.LENGTH_LONG, and the offset lifts the toast 200
                        // pixels above the bottom.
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
