/*
 * Routes the outcome of a bookmark lookup to the browser activity, and the constructor's type
 * chooses which branch runs.
 */
package app.callbacks;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;

import io.reactivex.functions.Consumer;

/** Handles the bookmark lookup result ({@code type} 0) or its failure. */
public final class BrowserBookmarkConsumer implements Consumer {
    public final int type;
    public final BrowserActivity activity;

    public BrowserBookmarkConsumer(BrowserActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 hands the emitted bookmark to the activity; every other type ignores the object
        // and marks the page as not bookmarked.
        switch (type) {
            case 0:
                BrowserActivity activity = this.activity;
                BrowserBookmark bookmark = (BrowserBookmark) obj;
                activity.onBookmarkLoaded(bookmark);
                break;
            default:
                BrowserActivity activity1 = this.activity;
                // The flag is cleared first, and then the options menu is invalidated, which asks
                // Android to rebuild it.
                activity1.isBookmarked = false;
                activity1.invalidateOptionsMenu();
                break;
        }
    }

}
