/*
 * Acts as an RxJava observer for a comment submission. On each emitted response it shows a success
 * toast, empties the input field, and reloads the comments for the episode. It then binds the view
 * model's comments LiveData to the list through a ChangeObserver. Errors, subscription and
 * completion are accepted and ignored.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * The response value itself is never read; only the fact that it arrived matters.
 */
public class CommentSubmitHandler implements Observer {

    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String episodeId;

    public final RecyclerView commentList;

    public CommentSubmitHandler(AnimeDetailsActivity activity, EditText commentInput, String episodeId, RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.commentList = commentList;

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object response) {

        // Show a toast message for successful comment submission
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        // Clear the input field after submission
        commentInput.setText("");

        // Refresh the comments list
        int id = Integer.parseInt(episodeId);
        // episodeId must be a decimal integer string, for example "42" becomes 42; any other text
        // throws NumberFormatException here, after the toast and the input clear have already
        // happened.
        activity.viewModel.loadComments(id);
        // Every onNext adds another observer to the same LiveData, tied to the activity's
        // lifecycle, so they stay registered until the activity is destroyed.
        activity.viewModel.comments.observe(activity, new ChangeObserver(this,
                commentList,
                0));

    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
