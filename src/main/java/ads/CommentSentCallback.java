/*
 * Handles the result of posting a comment on the series screen. Each emitted item shows a
 * confirmation toast, hides the soft keyboard, clears the input field and reloads the comments.
 * The stored text is parsed as an integer and passed to loadComments. Subscription, error and
 * completion events are ignored.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garvara.tv.R;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentItem;
import app.browse.LiveDataObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import utils.ViewUtils;

public class CommentSentCallback implements Observer {

    public final SerieDetailsActivity activity;
    public final String text;

    public CommentSentCallback(SerieDetailsActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onSubscribe(@NotNull Disposable handle) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        CommentItem model = (CommentItem) o;
        ViewUtils.showToast(activity.getApplicationContext(),
                activity.getString(R.string.comment_sent));
        // Hide the soft keyboard after sending
        Activity current = activity;
        // getCurrentFocus returns null when no view has focus, so the keyboard is hidden only when
        // a focused view's window token is available.
        View currentFocus = current.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) current.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        activity.binding.commentMessage.setText("");
        // Integer.parseInt throws NumberFormatException when text is not a decimal integer, so the
        // constructor argument must be numeric.
        activity.commentsViewModel.loadComments(Integer.parseInt(text));
        // Each emission registers another observer bound to the activity's lifecycle, passing this
        // callback and case 7 to LiveDataObserver.
        activity.commentsViewModel.genresLiveData.observe(activity, new LiveDataObserver(this, 7));
    }

    /**
     * An error shows no message, and the typed comment stays in the input field.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
