/*
 * A LiveData observer whose reaction to each emission depends on the type given at construction.
 * target holds the owning object, extra holds a view or value captured at registration, and each
 * case casts the emitted value to its own class. Type 0 refreshes the comments list from a
 * HomeFeed, type 1 sets up a three-column grid and submits a paged list, and type 2 handles an
 * access-code check on the login screen. Every other type treats the emission as a report
 * submission.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import app.status.ExpiryResponse;
import app.feed.HomeFeed;
import app.browse.NetworkAdapter;
import androidx.paging.PagedList;
import utils.AppConstants;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class ChangeObserver implements Observer {
    public final int type;
    public final Object target;
    public final Object extra;

    public ChangeObserver(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object param1Object) {
        // Types 0 to 2 return inside their case; any other value leaves the switch and reaches the
        // report handling below.
        switch (type) {
            case 0:
                CommentSubmitHandler commentSubmitHandler = (CommentSubmitHandler) target;
                RecyclerView recyclerView = (RecyclerView) extra;
                HomeFeed HomeFeed = (HomeFeed) param1Object;
                commentSubmitHandler.activity.commentsAdapter.update(HomeFeed.getComments(), commentSubmitHandler.activity, commentSubmitHandler.activity.authManager, commentSubmitHandler.activity.mediaRepository, commentSubmitHandler.activity.commentsHelper);
                // The count comes from the adapter attached at this moment, before setAdapter
                // runs; with 5 items this scrolls to position 4.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(commentSubmitHandler.activity.commentsAdapter);
                commentSubmitHandler.activity.commentsAdapter.notifyDataSetChanged();
                return;
            case 1:
                NetworkAdapter.NetworkViewHolder NetworkViewHolder = (NetworkAdapter.NetworkViewHolder) target;
                RecyclerView recyclerView2 = (RecyclerView) extra;
                PagedList PagedList = (PagedList) param1Object;
                // Three columns; the spacing is 0 dp converted to pixels, and true is passed as
                // the decoration's last argument.
                recyclerView2.setLayoutManager(new GridLayoutManager(NetworkViewHolder.outer.context, 3));
                recyclerView2.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(NetworkViewHolder.outer.context, 0), true));
                NetworkViewHolder.outer.listener.submitList(PagedList);
                recyclerView2.setAdapter(NetworkViewHolder.outer.listener);
                return;
            case 2:
                LoginActivity LoginActivity = (LoginActivity) target;
                String string = (String) extra;
                ExpiryResponse ExpiryResponse = (ExpiryResponse) param1Object;
                // A null response, or any status other than "match", takes the failure branch
                // below.
                if (ExpiryResponse != null && ExpiryResponse.getStatus().equals("match")) {
                    // With a stored access token, the user goes straight to the splash screen and
                    // this activity finishes. The code is not saved on this path.
                    if (LoginActivity.tokenManager.loadTokens().getAccessToken() != null) {
                        LoginActivity.code_access_enable.setVisibility(View.GONE);
                        LoginActivity.startActivity(new Intent(LoginActivity, SplashActivity.class));
                        LoginActivity.finish();
                        return;
                    }
                    // Without a token, the verified code is saved under CODE_ACCESS. apply()
                    // writes asynchronously, and the login form is then revealed.
                    LoginActivity.sharedPreferencesEditor = LoginActivity.sharedPreferences.edit();
                    LoginActivity.sharedPreferencesEditor.putString(AppConstants.CODE_ACCESS, string);
                    LoginActivity.sharedPreferencesEditor.apply();
                    LoginActivity.code_access_enable.setVisibility(View.GONE);
                    LoginActivity.formContainer.setVisibility(View.VISIBLE);
                    return;
                }
                // On failure the loader is hidden, the code-entry view is shown again and the form
                // is hidden.
                LoginActivity.loader.setVisibility(View.GONE);
                LoginActivity.code_access_enable.setVisibility(View.VISIBLE);
                LoginActivity.formContainer.setVisibility(View.GONE);
                return;
        }
        StreamingetailsActivity StreamingetailsActivity = (StreamingetailsActivity) target;
        Dialog dialog = (Dialog) extra;
        Report report = (Report) param1Object;
        // A null report leaves the dialog open and shows no toast.
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(StreamingetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
