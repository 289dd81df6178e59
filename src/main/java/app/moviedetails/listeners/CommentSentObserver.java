/*
 * Handles a successful comment post on the movie details screen. Each emitted item hides the soft
 * keyboard if a view has focus, shows a confirmation toast, clears the comment box and asks the
 * view model to reload comments for the stored id. It then attaches a ChangeObserver to
 * genresLiveData, tied to the activity's lifecycle. Subscribe, complete and error events do
 * nothing.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.listeners.ChangeObserver;

import com.garvara.tv.R;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import utils.ViewUtils;

public class CommentSentObserver implements Observer {
    public final String commentId;
    public  final MovieDetailsActivity activity;
    public CommentSentObserver(MovieDetailsActivity movieDetailsActivity, String commentId) {
      activity=movieDetailsActivity;
      this.commentId=commentId;
    }
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object y) {
        Activity activity = this.activity;
        View view = activity.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and then there is no window token
        // to hide the keyboard from.
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        ViewUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.comment_sent));

        this.activity.binding.commentInput.setText(null);
        // commentId must be a decimal integer string, or parseInt throws NumberFormatException
        // inside onNext.
        this.activity.viewModel.loadComments(Integer.parseInt(commentId));
        // Passing the activity as lifecycle owner makes LiveData remove this observer when the
        // activity is destroyed.
        this.activity.viewModel.genresLiveData.observe(this.activity, new ChangeObserver(this, 4));

    }
    @Override
    public void onComplete() {

    }
    @Override
    public void onError(@NotNull Throwable e) {

    }

}
