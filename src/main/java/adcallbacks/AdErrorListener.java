/*
 * Appnext calls this when the streaming screen's rewarded ad fails; the activity is held only as
 * the toast's context.
 */
package adcallbacks;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

/**
 * The streaming screen's Appnext rewarded video failed: its message is shown in a short toast.
 */
public final class AdErrorListener implements OnAdError {
    public final StreamingetailsActivity activity;

    public AdErrorListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null on.
        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
    }
}
