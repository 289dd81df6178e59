/*
 * Shows an ad error message to the user as a toast. The kind code set at construction decides what
 * type the source object must be and how a Context is reached from it.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import utils.ViewUtils;

public final class AdErrorListener2 implements OnAdError {
    public final int kind;
    public final Object source;

    @Override
    public final void adError(String message) {
        // Kind 0 expects an AdDismissIdHolder and every other kind expects a MovieDetailsActivity.
        // A source of the wrong type fails with ClassCastException.
        switch (kind) {
            case 0:
                // Concatenating with "" turns a null message into the text "null" instead of
                // failing.
                Toast.makeText(((FeaturedCarouselAdapter.AdDismissIdHolder) this.source).adapter.context, "" + message, Toast.LENGTH_SHORT).show();
                return;
            default:
                Activity activity = (MovieDetailsActivity) this.source;
                int flags = MovieDetailsActivity.NONE;
                ViewUtils.showToast(activity.getApplicationContext(), message);
                return;
        }
    }

    public AdErrorListener2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

}
