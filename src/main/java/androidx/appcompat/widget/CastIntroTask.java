/*
 * A Runnable whose kind chooses the action; when it runs it builds and shows the Cast introduction
 * overlay on the movie screen.
 */
package androidx.appcompat.widget;

import com.garvara.tv.R;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

/**
 * A task the app posts to the main thread; kind picks what it does. Kind 1: the movie screen
 * introduces the Cast button once, anchored to its menu item.
 */
public final class CastIntroTask implements Runnable {

    private final Object target;
    private final int kind;

    public CastIntroTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1 is the only one the app posts.
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        // The overlay is anchored to the activity's media route menu item, which must already
        // exist when the task runs; setSingleTime lets the Cast SDK show it only the first time.
        activity.castOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
                .setTitleText(activity.getString(R.string.introducing_cast))
                .setOverlayColor(R.color.primary)
                .setSingleTime()
                .build();
        // The overlay is stored in castOverlay before it is shown.
        activity.castOverlay.show();
    }
}
