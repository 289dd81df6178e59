/*
 * Applies LiveData updates for many screens: browser page state, paged genre and cast lists, login
 * and payment results, next-episode countdowns, profile details, streaming genres, and three
 * boolean signals passed to payment sheet classes. The constructor's type picks a branch, which
 * casts target and the emitted value to the types it expects, so a mismatched pair fails with a
 * ClassCastException at the first update. Any type not listed, including negatives and values
 * above 10, falls to the default branch.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.R;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.player.activities.CastersObserver;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.util.DialogHelper;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import app.api.OperationResult;
import app.bookmark.ClickListener;
import app.browse.NetworkSpinnerListener;
import app.browse.SortSelectedListener;
import app.feed.HomeFeed;
import app.player.PlayerController;
import app.player.ads.PlayerCountDownTimer;
import app.ui.listeners.ActionClickListener;

import streaming.GenreSelectionListener;
import streaming.StreamingFragment;

import user.AuthTokens;
import user.UserProfile;

import androidx.paging.PagedList;

import utils.AppConstants;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import imaging.ImageLoader;

/** Observer shared by several screens; {@code type} selects how the emitted value is handled. */
public final class LiveDataObserver implements Observer {
    public final int type;

    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                BrowserActivity activity = (BrowserActivity) target;
                BrowserViewModel.PageState state = (BrowserViewModel.PageState) obj;
                // Every state change first clears the flag and refreshes the menu; only a finished
                // page triggers a new bookmark lookup.
                activity.isBookmarked = false;
                activity.invalidateOptionsMenu();
                if (state == BrowserViewModel.PageState.PAGE_FINISHED) {
                    activity.checkBookmarked();
                }
                break;
            case 1:
                NetworkSpinnerListener listener = (NetworkSpinnerListener) target;
                PagedList page = (PagedList) obj;

                // A null page leaves the list untouched.
                if (page != null) {
                    // A three-column grid with zero-dp spacing and twelve cached item views is
                    // configured each time a non-null page arrives, before the adapter is
                    // attached.
                    listener.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(listener.fragment.getActivity(),  3));
                    listener.fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(listener.fragment.requireActivity(), 0), true));
                    listener.fragment.binding.recyclerView.setItemViewCacheSize(12);
                    // The paged data goes to the fragment's adapter before that adapter is set on
                    // the recycler view.
                    listener.fragment.genresAdapter.submitList(page);
                    listener.fragment.binding.recyclerView.setAdapter(listener.fragment.genresAdapter);
                }
                break;
            case 2:
                SortSelectedListener genreSelectedListener = (SortSelectedListener) target;
                PagedList page1 = (PagedList) obj;
                // The value is passed straight through, so a null page also reaches submitList.
                genreSelectedListener.fragment.adapter.submitList(page1);
                break;
            case 3:
                LoginActivity loginActivity = (LoginActivity) target;
                OperationResult authTokensOperationResult = (OperationResult) obj;
                // The form is hidden and the loader is shown before the result is examined, so the
                // failure branch has to restore all five views.
                loginActivity.hideKeyboard();
                loginActivity.formContainer.setVisibility(View.GONE);
                loginActivity.logoimagetop.setVisibility(View.GONE);
                loginActivity.backbutton.setVisibility(View.GONE);
                loginActivity.loader.setVisibility(View.VISIBLE);
                loginActivity.loadingtext.setVisibility(View.VISIBLE);
                // On success the tokens are saved before the next screen starts, and finish
                // removes the login screen from the back stack.
                if (authTokensOperationResult.status == OperationResult.Status.SUCCESS) {
                    loginActivity.tokenManager.saveTokens((AuthTokens) authTokensOperationResult.data);
                    // BaseActivity is started with a plain intent that carries no extras.
                    loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                    loginActivity.finish();
                } else {
                    loginActivity.formContainer.setVisibility(View.VISIBLE);
                    loginActivity.logoimagetop.setVisibility(View.VISIBLE);
                    loginActivity.backbutton.setVisibility(View.VISIBLE);
                    loginActivity.loader.setVisibility(View.GONE);
                    loginActivity.loadingtext.setVisibility(View.GONE);
                    DialogHelper.showLoginErrorDialog(loginActivity);
                }
                break;
            case 4:
                final Payment payment = (Payment) target;
                OperationResult operationResult = (OperationResult) obj;
                // Success hides the form and the loader and shows a non-cancelable success dialog
                // at the bottom of the window; any other status restores the form and shows an
                // error dialog.
                if (operationResult.status == OperationResult.Status.SUCCESS) {
                    payment.formContainer.setVisibility(View.GONE);
                    payment.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Copying the current attributes keeps the existing window settings, and then
                    // only gravity, width and height are changed.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;

                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickListener(payment, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(payment, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    payment.formContainer.setVisibility(View.VISIBLE);
                    payment.loader.setVisibility(View.GONE);
                    DialogHelper.showPaymentErrorDialog(payment);
                }
                break;
            case 5:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                HomeFeed homeFeed = (HomeFeed) obj;
                // Compares the controller's progress state with the last episode index: with 5
                // episodes, a state of 4 closes the player, and any other state searches for a
                // countdown target.
                if (((PlayerController) easyPlexMainPlayer.getPlayerController()).progressState.get() != homeFeed.getEpisodes().size() - 1) {
                    // A match on the last episode has no episode after it to count down to.
                    for (int i = 0; i < homeFeed.getEpisodes().size() - 1; i++) {
                        // Each episode except the last whose stream quality matches the player's
                        // restarts the countdown toward index i + 1 and cancels any running one,
                        // so when several episodes match, the last match wins.
                        if (((PlayerController) easyPlexMainPlayer.getPlayerController()).getStreamQuality().equals(homeFeed.getEpisodes().get(i).getStreamQuality())) {
                            if (easyPlexMainPlayer.countDownTimer != null) {
                                easyPlexMainPlayer.countDownTimer.cancel();
                            }
                            // The delay setting is multiplied by 1000L into long milliseconds with
                            // one-second ticks; a setting of 10 gives a 10000 ms countdown.
                            easyPlexMainPlayer.countDownTimer = new PlayerCountDownTimer(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getNextEpisodeDelay() * 1000L, 1000L, homeFeed, i + 1).start();
                        }
                    }
                } else {
                    CountDownTimer countDownTimer = easyPlexMainPlayer.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        // The timer is cancelled and cleared before the player is left through
                        // onBackPressed.
                        easyPlexMainPlayer.countDownTimer = null;
                    }
                    easyPlexMainPlayer.onBackPressed();
                }
                break;
            case 6:
                CastersObserver castersObserver = (CastersObserver) target;
                PagedList page2 = (PagedList) obj;
                if (page2 != null) {
                    // A horizontal list with a one-column spacing decoration is set up each time a
                    // non-null page arrives.
                    castersObserver.parent.outer.host.player.binding.castersRecyclerView.setLayoutManager(new LinearLayoutManager(castersObserver.parent.outer.host.player, LinearLayoutManager.HORIZONTAL, false));
                    castersObserver.parent.outer.host.player.binding.castersRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(castersObserver.parent.outer.host.player, 0), true));
                    castersObserver.parent.outer.host.player.castersAdapter.submitList(page2);
                }
                // Unlike the list contents, the adapter is set even when the page is null.
                castersObserver.parent.outer.host.player.binding.castersRecyclerView.setAdapter(castersObserver.parent.outer.host.player.castersAdapter);
                break;
            case 7:
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                UserProfile profile = (UserProfile) obj;
                if (profile != null) {
                    // The avatar URL is BASE_URL followed by the avatars/image/ path and the
                    // avatar name; caching uses the disk only and skips the memory cache.
                    ImageLoader.with(editProfileActivity.getApplicationContext()).asBitmap().load(AppConstants.BASE_URL + "avatars/image/" + profile.getAvatar()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(editProfileActivity.userImaveAvatar);
                    editProfileActivity.editTextName.setText(profile.getName());
                    editProfileActivity.editTextEmail.setText(profile.getEmail());
                    // The email is shown but cannot take focus, so it stays uneditable here while
                    // the name remains editable.
                    editProfileActivity.editTextEmail.setFocusable(false);
                    ViewUtils.bindAvatar(editProfileActivity, editProfileActivity.userImaveAvatar, profile.getAvatar());
                }
                break;
            case 8:
                StreamingFragment streamingFragment = (StreamingFragment) target;
                GenresByID genresByID = (GenresByID) obj;
                // getGenres must be non-null; an empty list shows the empty layout and hides the
                // scroll view instead of showing the filter row.
                if (!genresByID.getGenres().isEmpty()) {
                    streamingFragment.binding.filterRow.setVisibility(View.VISIBLE);
                    streamingFragment.binding.genreSpinner.setItem(genresByID.getGenres());
                    // The list was just confirmed non-empty, so index 0 exists; the selection is
                    // made before the listener is attached.
                    streamingFragment.binding.genreSpinner.setSelection(0);
                    streamingFragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectionListener(streamingFragment));
                } else {
                    streamingFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                    streamingFragment.binding.scrollView.setVisibility(View.GONE);
                }
                break;
            case 9:
                // Cases 9, 10 and the default cast the emitted value to Boolean and hand it, with
                // the target, to a static method on the target's class.
                PaymentSheetActivity.E((PaymentSheetActivity) target, (Boolean) obj);
                break;
            case 10:
                BaseSheetActivity.t((BaseSheetActivity) target, (Boolean) obj);
                break;
            default:
                PaymentMethodsActivity.r((PaymentMethodsActivity) target, (Boolean) obj);
                break;
        }
    }
}
