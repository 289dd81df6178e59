/*
 * Generic LiveData observer whose target and argument are untyped and cast according to kind. Kind
 * 0 sets up a home-screen casters list from a paged list, and kind 1 refreshes the comments
 * section of a movie details screen. Kinds 2 and above forward the value to static methods of
 * Stripe's payment sheet and 3-D Secure challenge screens. The caller must pair the kind with
 * matching target and argument types, since every cast happens only when a value arrives.
 */
package app.clicks;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.stripe.android.paymentsheet.PaymentSheetListFragment;
import com.stripe.android.paymentsheet.databinding.FragmentPaymentsheetPaymentMethodsListBinding;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.ui.core.Amount;

import androidx.paging.PagedList;
import app.clicklisteners.DetailsClickListener;
import app.feed.HomeFeed;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

/**
 * Observer shared by several LiveData observations; {@code kind} selects which one it handles.
 */
public final class HomeObserver implements Observer {
    public final int kind;
    /**
     * Cast per kind to a HomeFragment with a RecyclerView, a MovieDetailsActivity with a String
     * id, or a Stripe binding or activity with its own argument.
     */
    public final Object target;
    public final Object argument;

    public HomeObserver(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) target;
                RecyclerView castersRecycler = (RecyclerView) argument;
                PagedList castersPage = (PagedList) value;
                // A null page leaves the recycler untouched; each non-null page installs the
                // layout manager and an item decoration before handing the page to the adapter.
                if (castersPage != null) {
                    castersRecycler.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
                    castersRecycler.addItemDecoration(new SpacingItemDecoration(
                            1, ViewUtils.getDividerDrawable(homeFragment.requireActivity(), 0), true));
                    castersRecycler.setHasFixedSize(true);
                    // setCasters runs before setAdapter, so the adapter already holds the page
                    // when the RecyclerView binds it.
                    homeFragment.castersAdapter.setCasters(castersPage);
                    castersRecycler.setAdapter(homeFragment.castersAdapter);
                }
                break;
            }
            case 1: {
                MovieDetailsActivity mdActivity = (MovieDetailsActivity) target;
                String id = (String) argument;
                HomeFeed commentsData = (HomeFeed) value;
                // The adapter is refreshed with the new comments plus the activity's download
                // helper, repository and initial page, and is then attached to the recycler again.
                mdActivity.commentAdapter.update(commentsData.getComments(), mdActivity, mdActivity.downloadHelper, mdActivity.mediaRepository, mdActivity.initialPage);
                mdActivity.binding.commentsRecycler.setAdapter(mdActivity.commentAdapter);
                if (mdActivity.commentAdapter.getItemCount() == 0) {
                    mdActivity.binding.commentsEmpty.setVisibility(View.VISIBLE);
                } else {
                    mdActivity.binding.commentsEmpty.setVisibility(View.GONE);
                }
                // The count text is built from the list size; for example, 3 comments reads 3
                // followed by a space and the comments_size string.
                mdActivity.binding.commentsCount.setText(commentsData.getComments().size() + " " + mdActivity.getString(R.string.comments_size));
                // The button's listener is replaced on each update with one that carries this id
                // and kind 2.
                mdActivity.binding.commentsButton.setOnClickListener(new DetailsClickListener(mdActivity, id, 2));
                break;
            }
            case 2: {
                // The casts must match the Stripe method's parameters; a value of another type
                // throws ClassCastException here.
                PaymentSheetListFragment.o((FragmentPaymentsheetPaymentMethodsListBinding) target, (PaymentSheetListFragment) argument, (Amount) value);
                break;
            }
            default: {
                // Every kind above 2 lands here, so any new kind must get its own case before the
                // default.
                ChallengeActivity.o((ChallengeActivity) target, argument, (Boolean) value);
                break;
            }
        }
    }
}
