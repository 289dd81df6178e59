/*
 * Reacts to LiveData emissions like FragmentObserver, but each instance also carries an extra
 * argument fixed at construction, so the chosen caseId gets the target, the argument and the
 * emitted value. The branches fill the genres grid with a paged list and a no-results message,
 * unlock login when an access code matches, or load the upcoming list into its adapter. The
 * remaining branches pass values to Stripe helpers unchanged. A target or argument of the wrong
 * type for its caseId throws ClassCastException on the first emission.
 */
package app.browse;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvara.tv.R;
import com.garvara.tv.data.model.upcoming.Upcoming;
import com.garvara.tv.ui.login.LoginActivity;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.model.ShippingInformation;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import app.status.ExpiryResponse;

import upcoming.UpcomingAdapter;
import upcoming.UpcomingFragment;

import utils.AppConstants;
import utils.SpacingItemDecoration;
import utils.ViewUtils;


import app.feed.HomeFeed;


import storage.ConfigPrefs;

import java.util.List;
import java.util.Objects;

import androidx.paging.PagedList;

public final class SwitchObserver implements Observer {
    public final int caseId;
    public final Object target;
    /**
     * The extra value for the branch: the genre name for case 0, the entered code for 1, the
     * adapter for 2.
     */
    public final Object argument;

    public SwitchObserver(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {

            case 0:
                GenreSelectedListener listener = (GenreSelectedListener) this.target;
                String name = (String) this.argument;
                PagedList mediaList = (PagedList) obj;

                Objects.requireNonNull(listener);

                // Case 0 skips a null list; otherwise the grid gets a fresh three-column layout,
                // the list is submitted, and the adapter is attached.
                if (mediaList != null) {
                    listener.fragment.binding.listRecycler.setLayoutManager(new GridLayoutManager(
                            listener.fragment.getActivity(), 3));
                    listener.fragment.binding.listRecycler.addItemDecoration(
                            new SpacingItemDecoration(3, ViewUtils.dpToPx(listener.fragment.requireActivity(), 0), true));
                    listener.fragment.adapter.submitList(mediaList);
                    listener.fragment.binding.listRecycler.setAdapter(listener.fragment.adapter);

                    // Checks the list just submitted: an empty one shows the message with the
                    // genre name, e.g. "Drama" gives "No Results found for Drama", and a non-empty
                    // one hides it.
                    if(listener.fragment.adapter.getCurrentList().isEmpty()){
                        listener.fragment.binding.thirdLayout.setVisibility(View.VISIBLE);
                        listener.fragment.binding.thirdText.setText(String.format("No Results found for %s", name));
                    } else {
                        listener.fragment.binding.thirdLayout.setVisibility(View.GONE);
                    }

                }

                break;

            case 1:
                LoginActivity loginActivity = (LoginActivity) this.target;
                String codeValue = (String) this.argument;
                ExpiryResponse codeResponse = (ExpiryResponse) obj;

                Objects.requireNonNull(loginActivity);

                // Case 1 accepts the code only for a message of exactly "match". The code is saved
                // under PREF_ACCESS_CODE, apply() writes it without blocking, and the login form
                // replaces the code prompt. A null response or any other message shows the
                // access-code toast.
                if (codeResponse != null && codeResponse.getMessage().equals("match")) {

                    loginActivity.editor = loginActivity.sharedPreferences.edit();
                    loginActivity.editor.putString(AppConstants.PREF_ACCESS_CODE, codeValue);
                    loginActivity.editor.apply();
                    loginActivity.code_access_enable.setVisibility(View.GONE);
                    loginActivity.formContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(loginActivity, R.string.access_code, Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                UpcomingFragment upcomingFragment = (UpcomingFragment) this.target;
                UpcomingAdapter upcomingAdapter = (UpcomingAdapter) this.argument;
                HomeFeed homeFeed = (HomeFeed) obj;

                Objects.requireNonNull(upcomingFragment);

                // Case 2 needs a non-null homeFeed; its upcoming list and the fragment's listener
                // replace the adapter's fields before the full redraw.
                List<Upcoming> upcomingList = homeFeed.getUpcoming();

                ConfigPrefs adapterCallbacks = upcomingFragment.listener;


                     upcomingAdapter.upcoming = upcomingList;
                     upcomingAdapter.listener = adapterCallbacks;
                upcomingAdapter.notifyDataSetChanged();


                // The check uses the adapter's count after the swap, so it reflects the list just
                // delivered.
                if (upcomingAdapter.getItemCount() == 0) {
                    upcomingFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                } else {
                    upcomingFragment.binding.noResultsLayout.setVisibility(View.GONE);
                }

                // The fragment is marked initialized and the progress bar hidden on every
                // delivery, empty or not.
                upcomingFragment.initialized = true;
                upcomingFragment.binding.progressBar.setVisibility(View.GONE);

                break;

            case 3:
                StripeGooglePayActivity googlePayActivity = (StripeGooglePayActivity) this.target;
                ShippingInformation shippingInfo = (ShippingInformation) this.argument;
                Object paymentParams = obj;

                // Case 3 passes the activity, shipping information and emitted value to
                // StripeGooglePayActivity.p unchanged.
                StripeGooglePayActivity.p(googlePayActivity, shippingInfo, paymentParams);
                break;

            case 4:
        com.stripe.android.paymentsheet.PaymentOptionsActivity paymentOptionsActivity = (com.stripe.android.paymentsheet.PaymentOptionsActivity) this.target;
        PaymentOptionContract.Args args = (PaymentOptionContract.Args) this.argument;
        BaseSheetViewModel.Event event = (BaseSheetViewModel.Event) obj;
        // Case 4 passes the activity, args and event to PaymentOptionsActivity.y unchanged.
        PaymentOptionsActivity.y(paymentOptionsActivity, args, event);
        break;

            default:
        // Any caseId other than 0 to 4 lands here, passing the activity, argument and response
        // data to ChallengeActivity.p.
        ChallengeActivity challengeActivity = (ChallengeActivity) this.target;
        Object challengeState = this.argument;
        ChallengeResponseData challengeResponseData = (ChallengeResponseData) obj;

        ChallengeActivity.p(challengeActivity, challengeState, challengeResponseData);
    }
    }



}
