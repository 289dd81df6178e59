/*
 * Sends a click on a media card to a details screen: mode 0 goes to the movie details activity and
 * any other mode goes to the series details activity. The holder, media and mode given to the
 * constructor are stored in final fields. On each click the holder's adapter supplies the context
 * used for the toast, the intent and the transition, and also the user settings and config read by
 * the login check. If forced login is on and no user is present, a long custom toast appears at
 * the bottom and no activity starts.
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

public final class MovieSerieDetailsClickListener
implements View.OnClickListener {
    /**
     * Only the value 0 matters to onClick; any other value is treated as a series.
     */
    public final int mode;
    public final MediaCardAdapter.ItemHolder holder;
    public final Media media;

    public MovieSerieDetailsClickListener(MediaCardAdapter.ItemHolder itemHolder, Media media, int mode) {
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
                    // With a null root the inflater returns the custom toast layout itself, and
                    // that view is what the toast displays.
                    view = LayoutInflater.from(itemHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView)view.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                    Toast toast = new Toast(itemHolder.adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(view);
                    toast.show();
                    return;
                }
                Intent intent = new Intent(itemHolder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                // The transition is applied right after this launch, using the same adapter
                // context.
                itemHolder.adapter.context.startActivity(intent);
                ActivityNavigator.applyTransition(itemHolder.adapter.context);
                return;
            }
        }
        // Every mode except 0 lands here, since the case 0 block returns on every route through
        // it.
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
        // Series use the same "movie" extra key as the movie branch.
        intent.putExtra("movie", media);
        itemHolder.adapter.context.startActivity(intent);
        ActivityNavigator.applyTransition(itemHolder.adapter.context);
    }
}
