/*
 * Reacts to LiveData emissions with one observer class whose behaviour is picked by caseId, which
 * is fixed at construction. Each onChanged call casts the target and the emitted value to the
 * types that case expects, then updates that screen. The cases cover the genres grid's paged list,
 * the outcome of a card payment, the watchlist icon on two details screens, an upcoming title that
 * opens its trailer, and a movie's resume progress. Two more cases pass Stripe values on
 * unchanged. A target of the wrong type for its caseId throws ClassCastException on the first
 * emission, so callers must pair them as the switch does.
 */
package app.browse;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.garvara.tv.R;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.data.model.upcoming.Upcoming;
import com.garvara.tv.ui.payment.PaymentStripe;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.garvara.tv.ui.upcoming.UpcomingTitlesActivity;
import com.garvara.tv.util.DialogHelper;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import app.status.ExpiryResponse;

import app.details.AdConstants;

import utils.ViewUtils;

import app.api.OperationResult;

import app.listeners.ActionClickListener;

import java.util.Objects;


import androidx.paging.PagedList;

public final class FragmentObserver implements Observer {
    /**
     * Selects the branch of onChanged; 0 to 6 have their own cases, and every other value goes to
     * the default branch.
     */
    public final int caseId;
    /**
     * The object the chosen branch updates; its type must match caseId, e.g. 1 needs a
     * PaymentStripe and 5 an AdConstants.HistoryRemover.
     */
    public final Object target;

    public FragmentObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                SortSelectedListener queryEditor = (SortSelectedListener) this.target;
                // Case 0 hands the list straight to the fragment's adapter with no null check.
                PagedList mediaList = (PagedList) obj;

                queryEditor.fragment.adapter.submitList(mediaList);

                break;

            case 1:

                PaymentStripe paymentStripe = (PaymentStripe) this.target;
                OperationResult paymentResult = (OperationResult) obj;

                Objects.requireNonNull(paymentStripe);
                // Case 1 treats any status other than SUCCESS as a failure: it brings the form
                // back so the user can retry and shows the shared error dialog.
                if (paymentResult.status == OperationResult.Status.SUCCESS) {


                    paymentStripe.formContainer.setVisibility(View.GONE);
                    paymentStripe.loader.setVisibility(View.GONE);

                    // The dialog is not cancelable, so it closes only through its start-watching
                    // button, whose listener is ActionClickListener case 6 on the payment screen.
                    final Dialog dialogSuccess = new Dialog(paymentStripe);
                    dialogSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogSuccess.setContentView(R.layout.dialog_success_payment);
                    dialogSuccess.setCancelable(false);
                    // A colour of 0 is fully transparent, so only the layout's own background
                    // shows.
                    dialogSuccess.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialogSuccess.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT, so the window sizes to the dialog layout in both
                    // directions.
                    layoutParams.width = -2;
                    layoutParams.height = -2;





                    dialogSuccess.findViewById(R.id.btn_start_watching)
                            .setOnClickListener(new ActionClickListener(paymentStripe, 6));

                    dialogSuccess.show();
                    // The copied and resized attributes are applied only after show(), once the
                    // dialog's window is on screen.
                    dialogSuccess.getWindow().setAttributes(layoutParams);

                } else {
                    paymentStripe.formContainer.setVisibility(View.VISIBLE);
                    paymentStripe.loader.setVisibility(View.GONE);

                    DialogHelper.showErrorDialog(paymentStripe);
                }
                break;

            case 2:

                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                ExpiryResponse favoriteVerifyResponse = (ExpiryResponse) obj;

                Objects.requireNonNull(serieDetailsActivity);

                // Case 2: status "1" means the series is on the watchlist; any other value resets
                // the flag, label and icon to the not-added state. getStatus() must not return
                // null.
                if (favoriteVerifyResponse.getStatus().equals("1")) {

                    serieDetailsActivity.watchlistAdded = true;
                    serieDetailsActivity.binding.favoriteText.setText("Adicionado");
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    serieDetailsActivity.watchlistAdded = false;
                    serieDetailsActivity.binding.favoriteText.setText("Minha lista");
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }

                break;

            case 3:

                StreamingetailsActivity videoDetailsActivity = (StreamingetailsActivity) this.target;
                ExpiryResponse isBlockedVerifyResponse = (ExpiryResponse) obj;

                Objects.requireNonNull(videoDetailsActivity);

                // Case 3 uses the same "1" rule but stores it in isBlocked and changes only the
                // icon, leaving the label as it is.
                if (isBlockedVerifyResponse.getStatus().equals("1")) {

                    videoDetailsActivity.isBlocked = true;

                  videoDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    videoDetailsActivity.isBlocked = false;

                    videoDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }

                break;

            case 4:

                UpcomingTitlesActivity upcomingTitlesActivity = (UpcomingTitlesActivity) this.target;
                Upcoming upcomingItem = (Upcoming) obj;

                Objects.requireNonNull(upcomingTitlesActivity);

                // Case 4: a null item does nothing. Otherwise the views are filled, the trailer
                // URL is passed twice to ViewUtils.openUpcoming, and the activity finishes right
                // after.
                if (upcomingItem != null) {


                    String posterUrl = upcomingItem.getPosterPath();


                    String title = upcomingItem.getTitle();


                    String playDate = upcomingItem.getReleaseDate();
                    String description = upcomingItem.getOverview();

                    upcomingTitlesActivity.binding.titleText.setText(title);







                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(upcomingTitlesActivity.getApplicationContext())
                            .asBitmap().load(posterUrl).centerCrop()).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(upcomingTitlesActivity.binding.posterImage);

                    upcomingTitlesActivity.binding.dateText.setText(playDate);
                    upcomingTitlesActivity.binding.overviewText.setText(description);
                    ViewUtils
                            .openUpcoming(upcomingTitlesActivity, upcomingItem.getTrailerUrl(),
                                    upcomingItem.getTitle(), upcomingItem.getId(), upcomingTitlesActivity.settingsManager
                                    , upcomingItem.getTrailerUrl());
                    upcomingTitlesActivity.finish();
                }

                break;

            case 5:

                AdConstants.HistoryRemover historyRemover = (AdConstants.HistoryRemover) this.target;
                Resume resume = (Resume) obj;

                // Case 5 shows progress only when all of these hold: position and duration are
                // present, the current media id equals the resume's media id, and the resume's
                // profile key equals this device's id. getProfileKey() must be non-null once the
                // earlier checks pass.
                if (resume != null && resume.getPosition() != null && resume.getDuration() != null
                        && historyRemover.constants.currentItem.getMedia().getId() != null
                        && historyRemover.constants.currentItem.getMedia().getId() == resume.getMediaId()
                        && resume.getProfileKey().equals(ViewUtils.getDeviceId(historyRemover.constants.context))) {

                        // Percent watched, which the int cast below truncates: position 1800 of
                        // duration 3600 gives 50.0 and a bar at 50, while 1000 of 3000 gives 33.33
                        // and a bar at 33.
                        double percentage = (resume.getPosition() * 100.0) / resume.getDuration();

                      historyRemover.binding.typeText.setText("Filme");
                      historyRemover.binding.resumeLayout.setVisibility(View.VISIBLE);
                      historyRemover.binding.resumeProgress.setProgress((int)percentage);

                        // Remaining time is duration minus position (1800 in the example above),
                        // formatted by ViewUtils.formatDuration.
                        historyRemover.binding.timeRemaining.setText(ViewUtils.formatDuration(resume.getDuration() - resume.getPosition()));

                } else {
                  // Only the remaining-time text is hidden; the resume layout keeps whatever
                  // visibility it already had.
                  historyRemover.binding.timeRemaining.setVisibility(View.GONE);
                }
                break;

            case 6:

                ChallengeFragment challengeFragment = (ChallengeFragment) this.target;
                Object completionStatus = obj;

                // Case 6 passes the fragment and the emitted value to ChallengeFragment.n
                // unchanged.
                ChallengeFragment.n(challengeFragment, completionStatus);
                break;

            default:
                // Any caseId other than 0 to 6 lands here; it expects an ActivityResultLauncher
                // target and an AddPaymentMethodActivityStarter.Args value, both passed to
                // PaymentMethodsActivity.n.
                androidx.activity.result.ActivityResultLauncher callbackManager = (androidx.activity.result.ActivityResultLauncher) this.target;
                AddPaymentMethodActivityStarter.Args paymentMethodArgs = (AddPaymentMethodActivityStarter.Args) obj;

                PaymentMethodsActivity.n(callbackManager, paymentMethodArgs);
                break;
        }
    }



}
