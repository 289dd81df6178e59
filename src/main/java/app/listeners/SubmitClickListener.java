/*
 * Sends a report from a comments dialog when its submit button is clicked. The holder's fragment
 * supplies the repository and the login token, and ReportApi builds the request from the name
 * input, title and item id. ReportResultCallback receives the outcome on the main thread together
 * with the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

import api.ReportApi;

public final class SubmitClickListener implements android.view.View.OnClickListener {
    public final CommentsFragment.CommentsHolder holder;
    public final EditText nameInput;
    public final EditText commentInput;
    public final String title;
    public final String itemId;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        CommentsFragment.CommentsHolder commentsHolder = this.holder;
        EditText nameInput = this.nameInput;
        EditText commentInput = this.commentInput;
        String title = this.title;
        String itemId = this.itemId;
        Dialog dialog = this.dialog;
        // A null holder fails here with NullPointerException before any input is read.
        Objects.requireNonNull(commentsHolder);
        nameInput.getText();
        commentInput.getText();
        // Only a null Editable blocks sending; empty text still goes out.
        if (nameInput.getText() != null) {
            CommentsFragment commentsFragment = commentsHolder.outer;
            // The network work is scheduled on io(), and the result is observed on the main
            // thread.
            ReportApi.sendReport(nameInput, commentsFragment.repository, commentsFragment.settingsManager.getSettings().token, title, itemId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ReportResultCallback(commentsHolder, dialog));
        }
    }

    /**
     * Stores the holder, both inputs, the title, the item id and the dialog. None of them is
     * checked until onClick.
     */
    public SubmitClickListener(CommentsFragment.CommentsHolder commentsHolder, EditText nameInput, EditText commentInput, String title, String itemId, Dialog dialog) {
        super();
        this.holder = commentsHolder;
        this.nameInput = nameInput;
        this.commentInput = commentInput;
        this.title = title;
        this.itemId = itemId;
        this.dialog = dialog;
    }
}
