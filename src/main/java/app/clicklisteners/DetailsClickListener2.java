/*
 * Opens a details screen for the media on a card when the card is clicked, and `mode` picks the
 * screen: 0 opens the movie details activity and any other value opens the series details
 * activity. The holder, media and mode are fixed when the listener is built. Each click reads the
 * holder's adapter again for its context, user settings and config, so a login made between clicks
 * is seen. Both paths first check for forced login and show a custom toast instead of navigating
 * when that check blocks.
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

public final class DetailsClickListener2
implements View.OnClickListener {
    /**
     * Only 0 selects the movie screen; every other value, negative or large, ends up on the series
     * path after the switch.
     */
    public final int mode;
    public final MediaCardAdapter.ItemHolder holder;
    public final Media media;

    public DetailsClickListener2(MediaCardAdapter.ItemHolder itemHolder, Media media, int mode) {
        this.mode = mode;
        this.holder = itemHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MediaCardAdapter.ItemHolder itemHolder = this.holder;
                Media media = this.media;
                // Login is required but no user is signed in
                if (itemHolder.adapter.userSettings.get().getForceLogin() == 1 && itemHolder.adapter.config.get().getUser() == null) {
                    // Inflating with a null root returns the layout's own root view, which
                    // replaces the clicked view in this local variable; the clicked view is not
                    // needed afterward.
                    view = LayoutInflater.from(itemHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView)view.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                    Toast toast = new Toast(itemHolder.adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    // 1 is Toast.LENGTH_LONG; together with the gravity above, the toast sits at
                    // the bottom of the screen, raised 200 pixels.
                    toast.setDuration(1);
                    toast.setView(view);
                    toast.show();
                    return;
                }
                Intent intent = new Intent(itemHolder.adapter.context, MovieDetailsActivity.class);
                // The Media is passed under the key "movie" on both paths, including the series
                // path below.
                intent.putExtra("movie", media);
                itemHolder.adapter.context.startActivity(intent);
                ActivityNavigator.applyTransition(itemHolder.adapter.context);
                return;
            }
        }
        // Reached for every mode other than 0, because case 0 always returns before leaving the
        // switch.
        MediaCardAdapter.ItemHolder itemHolder = this.holder;
        Media media = this.media;
        // Login is required but no user is signed in
        if (itemHolder.adapter.userSettings.get().getForceLogin() == 1 && itemHolder.adapter.config.get().getUser() == null) {
            view = LayoutInflater.from(itemHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
            ((TextView)view.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
            Toast toast = new Toast(itemHolder.adapter.context.getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(1);
            toast.setView(view);
            toast.show();
            return;
        }
        Intent intent = new Intent(itemHolder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        itemHolder.adapter.context.startActivity(intent);
        ActivityNavigator.applyTransition(itemHolder.adapter.context);
    }
}
