/*
 * Handles a click from a preview dialog button. It either shows a login-required toast or opens
 * the series details screen for the Media it was built with.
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
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import navigation.ActivityNavigator;

/**
 * The adapter is held, not copied, so its settings, account and context are read at click time
 * rather than when the listener is created.
 */
public final class SerieDetailsAltClickListener implements View.OnClickListener {
    public final MediaDetailAdapter adapter;
    public final Media media;
    /**
     * Chooses the switch branch in onClick: 0 takes the first case, and every other value takes
     * the default.
     */
    public final int type;

    public SerieDetailsAltClickListener(MediaDetailAdapter mediaDetailAdapter, Media media, int i) {
        this.type = i;
        this.adapter = mediaDetailAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and every other value run the same steps.
        switch (this.type) {
            case 0:
                {
                    // Login is required before opening the details screen
                    if (this.adapter.settings.loadConfig().getForceLogin() == 1
                            && this.adapter.account.loadTokens().getAccessToken() == null) {
                        // With a null root the attachToRoot flag has no effect, and the inflated
                        // custom toast view itself is returned. The toast is built on the
                        // application context, anchored at the bottom with a 200 pixel vertical
                        // offset, and shown for the long duration.
                        View toastView = LayoutInflater.from(this.adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast = new Toast(this.adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        // The Media is carried under the "movie" extra key. The navigator's
                        // transition is applied after startActivity has been called.
                        Intent intent = new Intent(this.adapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", this.media);
                        this.adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(this.adapter.context);
                    }
                    return;
                }
            default:
                {
                    // The same gate applies: forced login equal to 1 with no access token shows
                    // the toast, and any other combination opens the details screen.
                    if (this.adapter.settings.loadConfig().getForceLogin() == 1
                            && this.adapter.account.loadTokens().getAccessToken() == null) {
                        View toastView = LayoutInflater.from(this.adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast = new Toast(this.adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        Intent intent = new Intent(this.adapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", this.media);
                        this.adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(this.adapter.context);
                    }
                    return;
                }
        }
    }
}
