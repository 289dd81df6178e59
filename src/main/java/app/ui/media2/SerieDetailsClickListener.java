/*
 * Handles a click from a preview dialog's play button. It either tells the user to log in or
 * launches the series details screen with the Media it was created for.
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
 * The adapter is held rather than copied, so its config, tokens and context are fetched afresh on
 * each click.
 */
public final class SerieDetailsClickListener implements View.OnClickListener {
    public final MediaDetailAdapter adapter;
    public final Media media;
    /**
     * Only picks the switch branch: 0 goes to the first case, and any other value to the default.
     */
    public final int type;

    public SerieDetailsClickListener(MediaDetailAdapter mediaDetailAdapter, Media media, int i) {
        this.type = i;
        this.adapter = mediaDetailAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Both branches perform the same login check and navigation.
        switch (this.type) {
            case 0:
                {
                    // Login is required before opening the details screen
                    if (this.adapter.settings.loadConfig().getForceLogin() == 1
                            && this.adapter.account.loadTokens().getAccessToken() == null) {
                        // Inflating with a null root ignores the attach flag and returns the toast
                        // layout itself. The toast uses the application context, sits at the
                        // bottom 200 pixels up and stays for the long duration.
                        View toastView = LayoutInflater.from(this.adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast = new Toast(this.adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        // The Media travels under the "movie" extra key. The transition helper
                        // runs only after the activity has been started.
                        Intent intent = new Intent(this.adapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", this.media);
                        this.adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(this.adapter.context);
                    }
                    return;
                }
            default:
                {
                    // The toast appears only when forced login equals 1 and the stored access
                    // token is null. A value other than 1, or any non-null token, opens the
                    // screen.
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
