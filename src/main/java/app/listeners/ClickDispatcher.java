/*
 * Routes view clicks to one of several owners, with kind fixed at construction choosing both the
 * type target is cast to and the action. Actions include back navigation, opening a configured
 * website, finishing or restarting an activity, resetting the search screen, closing a sheet, and
 * forwarding to library handlers. Each branch acts only on target and, in the forwarding cases,
 * the clicked view. A kind that does not match the type of target fails with ClassCastException on
 * the first click.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.payment.PaymentPaypal;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import app.ui.dialogs.MediaAdapter4;
import ui.search.SearchFragment;
import sheets.DetailsSheetFragment;
import views.OverlayView;

/**
 * Shared click listener; {@code kind} selects which owner's click handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Every value above 10 reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    // Back press is issued first, then the navigator's own back step; kind 3
                    // performs only the back press.
                    ComponentActivity activity = (AnimeDetailsActivity) target;
                    activity.onBackPressed();
                    navigation.ActivityNavigator.navigateBack(activity);
                    return;
                }
            case 1:
                {
                    MediaAdapter4 adapter = (MediaAdapter4) target;
                    // Only a non-blank website URL is opened; null or whitespace-only does
                    // nothing. The untrimmed string is what gets parsed.
                    if (adapter.settings.getSettings().getWebsiteUrl() != null
                            && !adapter.settings.getSettings().getWebsiteUrl().trim().isEmpty()) {
                        // Implicit VIEW intent; if no installed app can handle it, startActivity
                        // throws ActivityNotFoundException.
                        adapter.context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(adapter.settings.getSettings().getWebsiteUrl())));
                    }
                    return;
                }
            case 2:
                ((OverlayView) target).binding.actionButton.performClick();
                return;
            case 3:
                {
                    ComponentActivity activity = (MovieDetailsActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 4:
                {
                    Activity activity = (PaymentPaypal) target;
                    // Starts the splash screen and finishes the current activity so back does not
                    // return to it.
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                    return;
                }
            case 5:
                {
                    Activity activity = (EditProfileActivity) target;
                    activity.finish();
                    return;
                }
            case 6:
                {
                    SearchFragment searchFragment = (SearchFragment) target;
                    // The loader is hidden only if it is visible; the other views are set
                    // unconditionally to the empty-query state.
                    if (searchFragment.binding.loader.getVisibility() == View.VISIBLE) {
                        searchFragment.binding.loader.setVisibility(View.GONE);
                    }
                    searchFragment.binding.resultsContainer.setVisibility(View.GONE);
                    searchFragment.binding.searchInput.setText("");
                    searchFragment.binding.emptyQueryView.setVisibility(View.VISIBLE);
                    searchFragment.binding.resultsRecyclerView.setVisibility(View.GONE);
                    searchFragment.binding.suggestionsView.setVisibility(View.VISIBLE);
                    searchFragment.binding.noResultsView.setVisibility(View.GONE);
                    searchFragment.binding.clearButton.setVisibility(View.GONE);
                    // Reloads suggestions and observes them with a LiveDataObserver of kind 8; the
                    // observer is bound to the view lifecycle, so it is removed when the
                    // fragment's view is destroyed.
                    searchFragment.viewModel.loadSuggestions();
                    searchFragment.viewModel.suggestions.observe(searchFragment.getViewLifecycleOwner(),
                            new LiveDataObserver(searchFragment, 8));
                    return;
                }
            case 7:
                {
                    ComponentActivity activity = (SerieDetailsActivity) target;
                    activity.onBackPressed();
                    navigation.ActivityNavigator.navigateBack(activity);
                    return;
                }
            case 8:
                {
                    DetailsSheetFragment sheet = (DetailsSheetFragment) target;
                    // Input is reset before the close button's click handler runs, so closing sees
                    // the cleared state.
                    sheet.resetInput();
                    sheet.binding.closeButton.performClick();
                    return;
                }
            case 9:
                // Library handlers receive the target and the clicked view unchanged.
                DialogMaker.k((DialogMaker) target, v);
                return;
            case 10:
                PaymentSheetActivity.D((PaymentSheetActivity) target, v);
                return;
            default:
                InformationZoneView.b((InformationZoneView) target, v);
                return;
        }
    }
}
