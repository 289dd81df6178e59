/*
 * One class reacts to two kinds of source: kind 0 expects a UserProfile and the rest a HomeFeed,
 * with each branch casting the value to match. The kind is fixed at construction.
 */
package app.clicks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.feed.HomeFeed;
import user.UserProfile;

/**
 * kind 0: a premium user gets the drawer's premium badge; 1 to 3 fill home rows from the home feed
 * (kids titles picked for the user, latest movies through HomeListObserver, recommended series).
 */
public final class ProfileObserver implements Observer<Object> {
    public final HomeFragment fragment;
    public final int kind;

    public ProfileObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                UserProfile user = (UserProfile) value;
                // Premium counts only when the flag equals 1; a null user or null flag means not
                // premium, and, for example, a flag of 0 hides the badge.
                boolean premium = user != null && user.getPremium() != null && user.getPremium() == 1;
                // The drawer header binding may be absent, so the badge is touched only when it
                // exists.
                if (fragment.drawerHeaderBinding != null) {
                    fragment.drawerHeaderBinding.premiumBadge.setVisibility(premium ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 1:
                fragment.kidsClassicsAdapter.setItems(((HomeFeed) value).getChoosedInfantil(), fragment.requireActivity());
                return;
            case 2:
                // A new HomeListObserver with kind 4 does this row's work on every update; nothing
                // is kept between calls.
                new HomeListObserver(fragment, 4).onChanged(value);
                return;
            default:
                fragment.recommendedSeriesAdapter.setItems(((HomeFeed) value).getRecommendedSerie(), fragment.requireActivity());
        }
    }
}
