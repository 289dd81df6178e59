/*
 * Opens the series details activity for the clicked card's media. Mode 0 goes there directly. Any
 * other mode first applies the forced-login check and, on success, also applies the navigator's
 * transition. The holder's adapter supplies the context, user settings and config each time a
 * click happens.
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

public final class SerieOpenClickListener
implements View.OnClickListener {
    /**
     * 0 chooses the unguarded launch; all other values take the checked path.
     */
    public final int mode;
    public final MediaCardAdapter.ItemHolder holder;
    public final Media media;

    public SerieOpenClickListener(MediaCardAdapter.ItemHolder itemHolder, Media media, int mode) {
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
                // Mode 0 launches without checking forceLogin or the user, and it calls no
                // transition afterward.
                Intent intent = new Intent(itemHolder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                itemHolder.adapter.context.startActivity(intent);
                return;
            }
            default: {
                MediaCardAdapter.ItemHolder itemHolder = this.holder;
                Media media = this.media;
                // Login is required but no user is signed in
                if (itemHolder.adapter.userSettings.get().getForceLogin() == 1 && itemHolder.adapter.config.get().getUser() == null) {
                    // With a null root the layout root itself is returned and becomes the toast's
                    // view.
                    view = LayoutInflater.from(itemHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView)view.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                    Toast toast = new Toast(itemHolder.adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    // 1 means Toast.LENGTH_LONG.
                    toast.setDuration(1);
                    toast.setView(view);
                    toast.show();
                    return;
                }
                Intent intent = new Intent(itemHolder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                itemHolder.adapter.context.startActivity(intent);
                // Only this branch calls applyTransition, so the two modes open the same screen
                // with different animation handling.
                ActivityNavigator.applyTransition(itemHolder.adapter.context);
                return;
            }
        }
    }
}
