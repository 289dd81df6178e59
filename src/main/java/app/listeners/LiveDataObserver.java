/*
 * One LiveData observer class shared by several screens: the type code given at construction
 * decides how the target and each emitted value are cast and which views they update. Each case
 * expects a specific target and value class, so pairing a type with the wrong target throws
 * ClassCastException on the first emission. The cases cover watch status, paged episode and movie
 * lists, genres, password reset results, stream links, related media, search results, streaming
 * lists and resume progress. They also forward a few payment-screen events to Stripe classes.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.R;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.login.PasswordForget;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.garvara.tv.ui.player.activities.PlayerSession;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.garvara.tv.util.DialogHelper;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsActivity;

import app.actions.ButtonClickListener;
import ads2.ItemSelectionListener;
import ads2.QualityListAdapter2;
import app.api.OperationResult;
import app.browse.GenreMoviesLoader;
import app.browse.GenreSpinnerListener;
import app.browse.GenresFragment;
import playbackctl.PlaybackController;
import app.feed.HomeFeed;
import app.episode.MediaLink;
import app.login.CloseListener;
import androidx.paging.PagedList;
import app.details.AdConstants;
import ui.search.SearchFragment;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import app.status.WatchStatus;
import streaming.StreamingAdapter;

import java.util.List;

public final class LiveDataObserver implements Observer {
   /**
    * Branch selector for onChanged. Values without their own case, such as 7 or anything above 13,
    * take the default branch.
    */
   public final int type;
   /**
    * Owner object that each branch casts to the screen or holder type it expects.
    */
   public final Object target;

   public LiveDataObserver(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   public final void onChanged(Object value) {
      switch(this.type) {
      case 0: {
         AnimeDetailsActivity activity = (AnimeDetailsActivity)this.target;
         WatchStatus status = (WatchStatus)value;
         // Status 1 counts as watched. Any other value shows the not-watched state, and the
         // activity's watched flag is kept in step with the views.
         if (status.getStatus() == 1) {
            activity.watched = true;
            activity.binding.watchStatusText.setText("Assistido!");
            activity.binding.watchStatusIcon.setImageResource(R.drawable.watching_yes);
            activity.binding.watchedBadge.setVisibility(View.VISIBLE);
            activity.binding.watchedLabel.setVisibility(View.VISIBLE);
            activity.binding.notWatchedLabel.setVisibility(View.GONE);
         } else {
            activity.watched = false;
            activity.binding.watchStatusText.setText("N\u00e3o assistido");
            activity.binding.watchStatusIcon.setImageResource(R.drawable.watching_no);
            activity.binding.watchedBadge.setVisibility(View.GONE);
            activity.binding.watchedLabel.setVisibility(View.GONE);
            activity.binding.notWatchedLabel.setVisibility(View.VISIBLE);
         }
         break;
      }
      case 1: {
         EpisodeSpinnerListener listener = (EpisodeSpinnerListener)this.target;
         PagedList page = (PagedList)value;
         // Hands the new page to the activity's episode adapter, which is reached through the
         // listener.
         listener.activity.episodesAdapter.submitList(page);
         break;
      }
      case 2: {
         GenresFragment fragment = (GenresFragment)this.target;
         GenresByID genres = (GenresByID)value;
         // An empty genre list only reveals the no-results view. The spinner keeps its earlier
         // items and listener.
         if (!genres.getGenres().isEmpty()) {
            fragment.binding.noResultsView.setVisibility(View.GONE);
            fragment.binding.genreSpinner.setItem(genres.getGenres());
            fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener(fragment));
         } else {
            fragment.binding.noResultsView.setVisibility(View.VISIBLE);
         }
         break;
      }
      case 3: {
         GenreMoviesLoader loader = (GenreMoviesLoader)this.target;
         PagedList page = (PagedList)value;
         loader.owner.moviesAdapter.submitList(page);
         break;
      }
      case 4: {
         PasswordForget activity = (PasswordForget)this.target;
         OperationResult result = (OperationResult)value;
         // Only SUCCESS opens the confirmation dialog. Every other status hides the loader, shows
         // the token entry again and shows the shared error dialog.
         if (result.status == OperationResult.Status.SUCCESS) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_password_updated);
            dialog.setCancelable(true);
            // A ColorDrawable of 0 is fully transparent, so only the layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // -2 is WRAP_CONTENT for both sides. The copied params are applied to the window only
            // after show().
            params.width = -2;
            params.height = -2;
            // Both buttons get listeners that hold the activity, with type codes 6 and 1 selecting
            // their behaviour.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ButtonClickListener(activity, 6));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseListener(activity, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            activity.loader.setVisibility(View.GONE);
            activity.tokenEnter.setVisibility(View.VISIBLE);
            DialogHelper.showErrorDialog(activity);
         }
         break;
      }
      case 5: {
         EasyPlexMainPlayer player = (EasyPlexMainPlayer)this.target;
         MediaLink link = (MediaLink)value;
         // A fresh adapter is built on each emission and replaces player.linksAdapter.
         List<MediaLink> links = link.getLinks();
         player.binding.linksList.setLayoutManager(new LinearLayoutManager(player));
         player.binding.linksList.setHasFixedSize(true);
         QualityListAdapter2 adapter = new QualityListAdapter2();
         player.linksAdapter = adapter;
         ItemSelectionListener listener = player.itemSelectionListener;
         PlaybackController controller = player.playerController;
         adapter.items = links;
         adapter.context = player;
         adapter.controller = controller;
         // Items, context and controller are set before the refresh. The selection listener is set
         // after it but before setAdapter attaches the adapter.
         adapter.notifyDataSetChanged();
         adapter.listener = listener;
         player.binding.linksList.setAdapter(player.linksAdapter);
         break;
      }
      case 6: {
         PlayerSession.PlayerResultHolder holder = (PlayerSession.PlayerResultHolder)this.target;
         PagedList page = (PagedList)value;
         // A null page skips the layout, decoration and submit steps, but the adapter is still
         // attached below.
         if (page != null) {
            EasyPlexPlayerActivity activity = holder.outer.activity;
            activity.binding.relatedList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            EasyPlexPlayerActivity decorated = holder.outer.activity;
            // Adds another spacing decoration on each non-null emission, with 0 dp converted to
            // pixels as the spacing.
            decorated.binding.relatedList.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(decorated, 0), true));
            holder.outer.activity.relatedAdapter.submitList(page);
         }
         EasyPlexMainPlayer player = holder.outer.activity;
         player.binding.relatedList.setAdapter(player.relatedAdapter);
         break;
      }
      case 8: {
         SearchFragment fragment = (SearchFragment)this.target;
         HomeFeed feed = (HomeFeed)value;
         // Replaces the results adapter data with the feed's media list, together with the
         // fragment's context and collaborators.
         fragment.resultsAdapter.setData(feed.getMediaList(), fragment.getContext(), fragment.repository, fragment.settingsManager, fragment.authManager, fragment.tokenManager, fragment.downloadRepository, fragment.menuHandler);
         break;
      }
      case 9: {
         StreamingetailsActivity activity = (StreamingetailsActivity)this.target;
         HomeFeed feed = (HomeFeed)value;
         StreamingAdapter adapter = new StreamingAdapter();
         // Finishes the task while the stored check value is still the default one.
         if (activity.preferences.getString(activity.checkKey, activity.checkDefault).equals(activity.checkDefault)) {
            // finishAffinity does not return from this method, so the list below is still filled
            // after it is called.
            activity.finishAffinity();
         }
         adapter.items = feed.getStreamingList();
         adapter.context = activity;
         adapter.notifyDataSetChanged();
         activity.binding.relatedList.setAdapter(adapter);
         activity.binding.relatedList.setHasFixedSize(true);
         activity.binding.relatedList.setNestedScrollingEnabled(false);
         activity.binding.relatedList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
         activity.binding.relatedList.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0), true));
         // The count comes from the newly filled adapter, so an empty streaming list shows the
         // no-related view.
         if (adapter.getItemCount() == 0) {
            activity.binding.noRelatedView.setVisibility(View.VISIBLE);
         } else {
            activity.binding.noRelatedView.setVisibility(View.GONE);
         }
         break;
      }
      case 10: {
         AdConstants.HistoryRemover holder = (AdConstants.HistoryRemover)this.target;
         Resume resume = (Resume)value;
         // The type label is set on every emission, before the resume check.
         holder.binding.typeText.setText("Tv");
         // Progress shows only when position and duration are present, the signed-in user has an
         // id equal to the resume's user id, and the resume's device id matches this device.
         // Otherwise both progress views are hidden.
         if (resume != null && resume.getPosition() != null && resume.getDuration() != null && holder.outer.authManager.getUser().getId() != null
               && holder.outer.authManager.getUser().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(ViewUtils.getDeviceId(holder.outer.context))) {
            // The division is done in double. Position 600 and duration 1200 give 50.0, which is
            // drawn as progress 50, and the remaining 600 goes to formatTime.
            double percent = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
            holder.binding.progressLayout.setVisibility(View.VISIBLE);
            holder.binding.remainingText.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int)percent);
            holder.binding.remainingText.setText(ViewUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue()));
         } else {
            holder.binding.progressLayout.setVisibility(View.GONE);
            holder.binding.remainingText.setVisibility(View.GONE);
         }
         break;
      }
      // Cases 11 to 13 and the default pass the value straight to static helpers on Stripe screen
      // classes, cast to the types those helpers take.
      case 11:
         PaymentSheetActivity.G((PaymentSheetActivity)this.target, (BaseSheetViewModel.Event)value);
         break;
      case 12:
         BaseSheetActivity.n((BaseSheetActivity)this.target, (Boolean)value);
         break;
      case 13:
         ChallengeFragment.k((ChallengeFragment)this.target, (ChallengeRequestResult)value);
         break;
      default:
         PaymentMethodsActivity.p((PaymentMethodsActivity)this.target, (kotlin.Result)value);
      }

   }
}
