/*
 * Builds a one-time Cast introductory overlay anchored on the streaming activity's media route
 * menu item and shows it at once. The overlay is stored on the activity's castOverlay field, and
 * kind goes unchanged to the dismissal listener.
 */
package castoverlay;

import com.garvara.tv.R;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

/**
 * Posted once the cast button is laid out: shows the streaming screen's introduction to casting
 * over the button (kind 4). Dismissing it drops the screen's reference to it.
 */
public final class CastOverlayTask implements Runnable {
    public final Object target;
    public final int kind;

    public CastOverlayTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be a StreamingetailsActivity; any other object fails here with
        // ClassCastException.
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        // setSingleTime makes the Cast framework skip this overlay if it has been shown before, so
        // later runs may show nothing.
        activity.castOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
                .setTitleText(activity.getString(R.string.introducing_cast))
                .setSingleTime()
                .setOnOverlayDismissedListener(new com.stripe.android.googlepaylauncher.a_2(activity, kind))
                .build();
        activity.castOverlay.show();
    }
}
