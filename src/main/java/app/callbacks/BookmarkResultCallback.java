/*
 * Handles the result from the bookmarks screen: a returned open-bookmark action loads that
 * bookmark in the browser, and any other outcome rechecks whether the current page is bookmarked.
 */
package app.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;

/** Opens the bookmark picked on the bookmarks screen, otherwise rechecks the bookmark state of the page. */
public final class BookmarkResultCallback implements ActivityResultCallback {
    public final BrowserActivity activity;

    public BookmarkResultCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        BrowserActivity activity = this.activity;
        ActivityResult result = (ActivityResult) activityResult;

        Intent intent = result.getData();
        // The constant is the receiver of equals, so a missing intent or action yields false and
        // falls to the recheck; the result code is never consulted.
        if ("action_open_bookmark".equals(intent == null ? null : intent.getAction())) {
            BrowserBookmark bookmark = intent.getParcelableExtra("bookmark");
            // A missing bookmark extra does nothing here, not even a recheck.
            if (bookmark != null) {
                activity.viewModel.url.set(bookmark.url);
                activity.viewModel.loadUrl(activity.webView);
            }
        } else {
            activity.checkBookmarked();
        }
    }
}
