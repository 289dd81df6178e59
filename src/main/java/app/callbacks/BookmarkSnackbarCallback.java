/*
 * Turns an OK result from the bookmark editor into browser feedback. Failures and deletions show a
 * short snackbar, while saved changes and deletions update whether the current page counts as
 * bookmarked. Results that are not OK, or that lack an intent or an action, are ignored, and so
 * are unknown actions.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.google.android.material.snackbar.Snackbar;

public final class BookmarkSnackbarCallback implements ActivityResultCallback {
    public final BrowserActivity activity;

    public BookmarkSnackbarCallback(BrowserActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onActivityResult(Object activityResult) {
        BrowserActivity activity = this.activity;
        ActivityResult result = (ActivityResult) activityResult;
        Intent intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    BrowserBookmark bookmark = intent.getParcelableExtra("bookmark");
                    // Stays null for the apply-changes case and for unrecognised actions, so those
                    // show no snackbar.
                    String message = null;
                    switch (action) {
                        case "result_action_delete_bookmark_failed":
                            // A quantity of 1 selects the singular plural form, because one
                            // bookmark was involved.
                            message = activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                            break;
                        case "result_action_apply_changes_failed":
                            message = activity.getString(R.string.browser_bookmark_change_failed);
                            break;
                        case "result_action_apply_changes":
                            // Recomputed from scratch: an edited bookmark whose address no longer
                            // matches the page clears the flag, and a missing bookmark also gives
                            // false.
                            activity.isBookmarked = bookmark != null && bookmark.url.equals(activity.viewModel.url.get());
                            break;
                        case "result_action_delete_bookmark":
                            message = activity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                            // Deleting some other bookmark leaves the current page's flag
                            // untouched.
                            if (bookmark != null && bookmark.url.equals(activity.viewModel.url.get())) {
                                activity.isBookmarked = false;
                            }
                            break;
                    }
                    if (message != null) {
                        Snackbar.make(activity.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
