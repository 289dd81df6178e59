/*
 * Observes LiveData and routes each emitted value to one of about a dozen screens by kind, casting
 * both the stored target and the value to the classes that kind expects. Kinds 0 to 10 are handled
 * explicitly, and every other kind treats the target as an AddPaymentMethodFpxView. The handlers
 * refresh spinners and adapters, switch watched-status views, seek the player to a saved position,
 * build a plans dialog, choose a trailer source, or pass the value to Stripe classes. Whoever
 * constructs the observer fixes the pairing of kind, target class and value type, and a mismatch
 * only surfaces as a ClassCastException once a value arrives.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.view.AddPaymentMethodFpxView;

import app.browse.SortSpinnerListener;
import app.browse.SortSpinnerListener2;
import androidx.paging.PagedList;
import app.feed.HomeFeed;
import app.listeners.DialogButtonClickListener;
import app.player.PlayerController;
import app.moviedetails.listeners.CommentSentObserver;
import app.ui.plans.PlansAdapter;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.UserAgentItem;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import app.status.WatchStatus;

import java.util.List;
import java.util.Objects;

// Observer shared by several screens; kind selects which target handles the change.
public final class ChangeObserver implements Observer {
    /**
     * Screen or helper the change is applied to; its class must match the case chosen by kind.
     */
    public final Object target;
    /**
     * Selects the case in onChanged; any value outside 0 to 10 falls to the default case.
     */
    public final int kind;


    public ChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                DownloadNameFragment fragment = (DownloadNameFragment) target;
                // The delivered list is changed in place, so the LiveData's own value also gains
                // any custom entry added below.
                List<UserAgentItem> list = (List<UserAgentItem>)t;
                // Holds the index of the current user agent in the list; it stays -1 when the
                // agent is null or not found.
                int position = -1;
                String ua = fragment.viewModel.params.userAgent;
                if(ua!=null){
                    for (int i = 0; i <list.size() ; i++) {
                        if(ua.equals(list.get(i).userAgent)){
                            position = i;
                            break;
                        }
                    }
                }
                // An unknown user agent is appended as a custom item and selected, so a value
                // typed by the user still shows. Example: a list of three agents with no match
                // gives position 3 after the append. With a null agent nothing is appended and the
                // spinner gets position -1.
                if(position<0 && ua!=null){
                    UserAgentItem item = new UserAgentItem(ua);
                    item.custom =true;
                    list.add(item);
                    position = list.size() -1;
                }
                // Clears and refills the fragment's existing list instead of replacing it, so
                // anything holding that list object sees the new entries.
                fragment.userAgentList.clear();
                fragment.userAgentList.addAll(list);
                fragment.binding.userAgentSpinner.setSelection(position);
                break;
            }
            case 1: {
                SortSpinnerListener listener = (SortSpinnerListener) target;
                PagedList tvShowResults = (PagedList) t;
                listener.f.genresAdapter.submitList(tvShowResults);

                break;
            }
            case 2: {
                SortSpinnerListener2 listener = (SortSpinnerListener2) target;
                PagedList moviesResults = (PagedList) t;
                listener.fragment.genresAdapter.submitList(moviesResults);

                break;
            }
            case 3: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                WatchStatus watchStatus = (WatchStatus) t;
                int val = MovieDetailsActivity.NONE;
                // A status of exactly 1 shows the watched view, icon and indicator; any other
                // status shows the not-watched view. isAdLoaded is set to match in both branches.
                if (watchStatus.getStatus() == 1) {
                    activity.isAdLoaded = true;
                    activity.binding.watchedStatusText.setText("Assistido");
                    activity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                    activity.binding.watchedIndicator.setVisibility(View.VISIBLE);
                    activity.binding.watchedView.setVisibility(View.VISIBLE);
                    activity.binding.notWatchedView.setVisibility(View.GONE);
                } else {
                    activity.isAdLoaded = false;
                    activity.binding.watchedStatusText.setText("N\u00e3o assistido");
                    activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                    activity.binding.watchedIndicator.setVisibility(View.GONE);
                    activity.binding.watchedView.setVisibility(View.GONE);
                    activity.binding.notWatchedView.setVisibility(View.VISIBLE);
                    break;
                }


                break;

            }
            case 4: {
                CommentSentObserver observer = (CommentSentObserver) target;
                HomeFeed feed = (HomeFeed) t;
                // The comment adapter gets the feed's comments first. The list then scrolls to the
                // last item of whichever adapter is attached at that moment, before the comment
                // adapter is attached and told its whole data set changed. requireNonNull throws
                // if no adapter is attached yet.
                observer.activity.commentAdapter.update(feed.getComments(), observer.activity, observer.activity.downloadHelper, observer.activity.mediaRepository, observer.activity.initialPage);
                observer.activity.binding.commentsRecyclerView.scrollToPosition(Objects.requireNonNull(observer.activity.binding.commentsRecyclerView.getAdapter()).getItemCount() - 1);
                observer.activity.binding.commentsRecyclerView.setAdapter(observer.activity.commentAdapter);
                observer.activity.commentAdapter.notifyDataSetChanged();
                break;

            }
            case 5: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                Resume resume = (Resume) t;
                int val = EasyPlexMainPlayer.RESUME_REQUEST_CODE;
                // A null Resume leaves playback untouched. The saved position is used only when
                // its title equals the player's title text and its device id equals this device's.
                // A negative saved position becomes 0, and every other non-null case restarts from
                // 0. Example: matching title and device with position -5 seeks to 0, and with
                // position 90000 seeks to 90000.
                if (resume != null) {
                    if (resume.getTitle() != null) {
                        if (resume.getTitle().equals(((PlayerController) player.getPlayerMedia()).getTitleText()) && ViewUtils.getDeviceId(player).equals(resume.getDeviceId())) {

                            if (resume.getPosition() < 0) {
                                player.videoPlayer.seekTo(0);
                            } else {
                                player.videoPlayer.seekTo(resume.getPosition());
                            }

                        } else {
                            player.videoPlayer.seekTo(0);
                        }
                    } else {
                        player.videoPlayer.seekTo(0);
                    }
                }
                break;
            }
            case 6: {
                final SettingsActivity activity = (SettingsActivity) target;
                final HomeFeed plans = (HomeFeed) t;
                int val = SettingsActivity.NO_FLAGS;
                // Builds a dialog with no title and a transparent background, with the plans shown
                // in a horizontal RecyclerView and the close button wired through
                // DialogButtonClickListener.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // The bottom gravity and full-screen size are set on a copy of the window's
                // attributes, and the copy is only applied to the window after dialog.show().
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(dialog.getWindow().getAttributes());
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;


                RecyclerView rvPlans = (dialog.findViewById(R.id.recycler_view_plans));
                PlansAdapter plansAdapter = new PlansAdapter();
                rvPlans.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                rvPlans.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0), true));
                rvPlans.setAdapter(plansAdapter);

                plansAdapter.setPlans(plans.getPlans(), activity.appSettings);


                (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogButtonClickListener(dialog, 17));


                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                break;
            }
            case 7: {
                final TrailerPreviewActivity activity = ((TrailerPreviewActivity) target);
                final Media media = (Media) t;
                // A trailer source of "All" always calls playYoutubeTrailer with both the trailer
                // url and the preview path. "Youtube" plays the trailer url with true only when it
                // is non-empty. Otherwise a non-empty preview path is played with false, and with
                // neither a no-trailer dialog appears. Example: "Youtube" with an empty trailer
                // url but a preview path plays the preview path.
                if (activity.remoteConfig.getSettings().getTrailerSource().equals("All")) {
                    activity.playYoutubeTrailer(media.getTrailerUrl(), media.getOverview(), media.getId(), media.getPreviewPath());
                } else if (activity.remoteConfig.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    activity.playTrailerOrVideo(media.getTrailerUrl(), media.getOverview(), media.getId(), true);
                } else if (media.getPreviewPath() != null && !media.getPreviewPath().isEmpty()) {
                    activity.playTrailerOrVideo(media.getPreviewPath(), media.getOverview(), media.getId(), false);
                } else {
                    DialogHelper.showNoTrailerAvailable(activity);
                }

                // Poster, overview, genres, title, buttons and toolbar are set up whichever branch
                // ran, including when no trailer was available.
                activity.loadPoster(media.getPosterPath());
                activity.setOverview(media.getOverview());
                activity.showGenres(media.getGenres());
                activity.setTitleText(media.getTitle());
                activity.setupPlayButton();
                activity.setupToolbar();
                activity.showMediaType(media);
                break;
            }
            case 8: {

                GooglePayLauncherActivity activit = (GooglePayLauncherActivity) target;
                final GooglePayLauncher.Result result = (GooglePayLauncher.Result) t;


                // Kinds 8 to 10 and the default pass the target and the value unchanged to static
                // methods on Stripe classes.
                GooglePayLauncherActivity.n(activit,result);
                break;
            }
            case 9: {

                PaymentSheetActivity host = (PaymentSheetActivity) target;
                final PaymentSheetViewState state = (PaymentSheetViewState) t;


                PaymentSheetActivity.B(host,state);
                break;
            }
            case 10: {

                PaymentSheetActivity activit = (PaymentSheetActivity) target;
                final Boolean dismiss = (Boolean) t;


                PaymentSheetActivity.v(activit,dismiss);
                break;
            }

            default: {
                AddPaymentMethodFpxView activit = (AddPaymentMethodFpxView) target;
                final BankStatuses banks = (BankStatuses) t;


                AddPaymentMethodFpxView.a(activit,banks);

                break;
            }

        }
    }

}
