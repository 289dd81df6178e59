/*
 * Handles a card click in one of two ways: mode 0 asks the holder to show its series dialog for
 * the media, and any other mode opens the series details activity. Only the second path checks for
 * forced login. When the user settings require login and the config holds no user, it shows a long
 * custom toast and launches nothing.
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
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import navigation.ActivityNavigator;

public final class SerieDetailsClickListener
implements View.OnClickListener {
    /**
     * 0 selects the dialog; every other value goes to the default branch.
     */
    public final int mode;
    public final MediaCardAdapter.ItemHolder holder;
    public final Media media;

    public SerieDetailsClickListener(MediaCardAdapter.ItemHolder itemHolder, Media media, int mode) {
        this.mode = mode;
        this.holder = itemHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // No login check runs on this path before the dialog is requested.
                this.holder.showSeriesDialog(this.media);
                return;
            }
            default: {
                MediaCardAdapter.ItemHolder itemHolder = this.holder;
                Media media = this.media;
                // Login is required but no user is signed in
                if (itemHolder.adapter.userSettings.get().getForceLogin() == 1 && itemHolder.adapter.config.get().getUser() == null) {
                    view = LayoutInflater.from(itemHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView)view.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                    // The toast is built on the application context but shows a view inflated from
                    // the adapter's context.
                    Toast toast = new Toast(itemHolder.adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(view);
                    toast.show();
                    return;
                }
                Intent intent = new Intent(itemHolder.adapter.context, SerieDetailsActivity.class);
                // The media goes under the key "movie", even though the target is the series
                // screen.
                intent.putExtra("movie", media);
                itemHolder.adapter.context.startActivity(intent);
                // Runs only after a successful launch, never after the toast return.
                ActivityNavigator.applyTransition(itemHolder.adapter.context);
                return;
            }
        }
    }
}
