/*
 * Shows a custom toast telling the user they have already rated the app when a Play Core task
 * completes. The task's result is not inspected, so a finished task leads to the same message
 * whether it succeeded or failed. The toast view is built from the activity's inflater and
 * resources, so the listener must be used while that activity is alive.
 */
package app.settings.listeners;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public class AppRatedToastListener implements OnCompleteListener<Void> {
    public final SettingsActivity activity;

    public AppRatedToastListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        android.view.LayoutInflater inflater = activity.getLayoutInflater();
        android.view.ViewGroup container = activity.findViewById(R.id.custom_toast_layout);

        // When custom_toast_layout is found, inflate attaches the new view to it and returns that
        // container, so the lookups below search inside it. When the id is absent, the unattached
        // inflated root is returned instead.
        android.view.View layout = inflater.inflate(R.layout.snackbar_watching, container);

        TextView text = layout.findViewById(R.id.txtvw);
        ImageView image = layout.findViewById(R.id.ic_notificacao);

        image.setImageResource(R.drawable.ic_info);
        text.setText("Você já avaliou nosso aplicativo");

        Toast toast = new Toast(activity.getApplicationContext());
        // The toast sits at the bottom edge and is lifted by 200 pixels.
        toast.setGravity(android.view.Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, Toast.LENGTH_LONG, layout);
    }
}
