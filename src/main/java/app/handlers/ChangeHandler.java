/*
 * Runs one of five LiveData reactions, chosen by mode, with receiver and argument cast to the
 * types that mode expects. Mode 0 forwards download rows into a DownloadRepository, 1 lays out a
 * paged genre grid for HomeFragment, 2 reports a profile update in EditProfileActivity, 3 fills
 * the comments section of SerieDetailsActivity, and any other mode shows a suggestion confirmation
 * in SettingsActivity. A mode paired with the wrong receiver fails with ClassCastException on the
 * first change.
 */
package app.handlers;

import ads.MultiClickListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OperationResult;
import app.clicks.HomeFragment;
import app.feed.HomeFeed;

import com.garvara.tv.R;
import com.garvara.tv.data.model.suggestions.Suggest;
import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import logging.Logger;

import androidx.paging.PagedList;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class ChangeHandler implements Observer {
  public final int mode;
  public final Object receiver;
  public final Object argument;
  @Override
  public final void onChanged(final Object object) {
    switch (mode) {
      case 0: {
        DownloadRepository repository = (DownloadRepository) receiver;
        AppDatabase database = (AppDatabase) argument;
        List list = (List) object;
        // Rows are forwarded only once databaseCreated holds a value, which DatabaseResetTask
        // posts after its setup transaction; earlier emissions are dropped, not queued.
        if (database.databaseCreated.getValue() != null) {
          // postValue hands the list to the main thread asynchronously rather than setting it in
          // place.
          repository.downloads.postValue(list);
        }
        return;
      }
      case 1: {
        HomeFragment fragment = (HomeFragment) receiver;
        RecyclerView recyclerView = (RecyclerView) argument;
        PagedList page = (PagedList) object;
        // A null page leaves the RecyclerView untouched.
        if (page != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
          fragment.genreAdapter.submitList(page);
          recyclerView.setAdapter(fragment.genreAdapter);
        }
        return;
      }
      case 2: {
        Activity activity = (EditProfileActivity) receiver;
        Uri uri = (Uri) argument;
        OperationResult result = (OperationResult) object;
        // result must be non-null here; on SUCCESS the profile screen restarts through
        // SplashActivity, otherwise only a failure toast appears.
        if (result.status == OperationResult.Status.SUCCESS) {
          String message = "Image Url is : " + uri;
          Object[] args = new Object[0];
          Logger.tree.debug(message, args);
          Toast.makeText(activity, "Seu perfil foi atualizado com sucesso! ", Toast.LENGTH_SHORT).show();
          activity.startActivity(new Intent(activity, SplashActivity.class));
        } else {
          Toast.makeText(activity, "Seu perfil n\u00e3o est\u00e1 atualizado! ", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 3: {
        SerieDetailsActivity activity = (SerieDetailsActivity) receiver;
        String id = (String) argument;
        HomeFeed feed = (HomeFeed) object;
        activity.commentsAdapter.update(feed.getComments(), activity, activity.subscriptionManager, activity.mediaRepository, activity.commentsHelper);
        activity.binding.recyclerViewComments.setAdapter(activity.commentsAdapter);
        // Checked after update so the empty-state view reflects the new comment list.
        if (activity.commentsAdapter.getItemCount() == 0) {
          activity.binding.noCommentsFound.setVisibility(View.VISIBLE);
        } else {
          activity.binding.noCommentsFound.setVisibility(View.GONE);
        }
        // The count text uses the feed's list size, e.g. 5 comments gives "5 " followed by the
        // comments_size string.
        activity.binding.commentsSize.setText(feed.getComments().size() + " " + activity.getString(R.string.comments_size));
        // Mode 1 of MultiClickListener receives the activity and the id for the add-comment
        // action.
        activity.binding.addCommentBtn.setOnClickListener(new MultiClickListener(activity, id, 1));
        return;
      }
      // Covers every mode other than 0 to 3; a null Suggest does nothing and leaves the dialog
      // open.
      default: {
        SettingsActivity activity = (SettingsActivity) receiver;
        BottomSheetDialog dialog = (BottomSheetDialog) argument;
        Suggest suggest = (Suggest) object;
        if (suggest != null) {
          dialog.dismiss();
          View view = activity.getLayoutInflater()
                  .inflate(R.layout.snackbar_watching,
                  (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
          TextView text = (TextView) view.findViewById(R.id.txtvw);
          ((ImageView) view.findViewById(R.id.ic_notificacao))
                  .setImageResource(R.drawable.ic_notificacao);
          text.setText(R.string.suggest_success);
          Toast toast = new Toast(activity.getApplicationContext());
          // Anchored at the bottom, 200 pixels up.
          toast.setGravity(Gravity.BOTTOM, 0, 200);
          // 1 is the value of Toast.LENGTH_LONG.
          toast.setDuration(1);
          toast.setView(view);
          toast.show();
        }
        return;
      }
    }
  }
  public ChangeHandler(Object receiver, Object argument, int mode) {
    this.mode = mode;
    this.receiver = receiver;
    this.argument = argument;
  }
}
