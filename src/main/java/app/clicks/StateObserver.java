/*
 * One observer class serves six sources picked by the kind fixed at construction: kinds 0 to 2
 * expect a UserProfile and 3 to 5 a HomeFeed, with each branch casting to match. The user branches
 * write to the fragment's userPrefs, its drawer header binding and its main binding, while the
 * feed branches hand lists to row adapters. Header work depends on the drawer header binding
 * existing; everything else writes to the main binding.
 */
package app.clicks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import app.feed.HomeFeed;
import app.ui.home.PosterRowAdapter;
import user.UserProfile;
import utils.AppConstants;

/**
 * kind 0: the signed-in user is stored and fills the drawer header; 1: the user's favourite movies fill "my
 * list"; 2: a premium user no longer sees the premium button; 3 to 5 fill home rows from the home
 * feed (trending series, latest kids titles, the series tab's latest series).
 */
public final class StateObserver implements Observer<Object> {
    public final HomeFragment fragment;
    public final int kind;

    public StateObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                UserProfile user = (UserProfile) value;
                // The signed-in user is stored for the screens that check the user's id.
                if (user != null) {
                    fragment.userPrefs.saveUser(user);
                }
                // A null user draws nothing, and an unbound drawer header draws nothing either,
                // though the user has already been saved in that case.
                if (user == null || fragment.drawerHeaderBinding == null) {
                    return;
                }
                // The header switches to its signed-in look: name, email, profile area, logout and
                // edit buttons shown, login button hidden.
                fragment.drawerHeaderBinding.userName.setText(user.getName());
                fragment.drawerHeaderBinding.userEmail.setText(user.getEmail());
                fragment.drawerHeaderBinding.profileLayout.setVisibility(View.VISIBLE);
                fragment.drawerHeaderBinding.userName.setVisibility(View.VISIBLE);
                fragment.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
                fragment.drawerHeaderBinding.logoutButton.setVisibility(View.VISIBLE);
                fragment.drawerHeaderBinding.editProfileButton.setVisibility(View.VISIBLE);
                // The edit button gets NavigationClickListener kind 3, which opens the profile
                // editor.
                fragment.drawerHeaderBinding.editProfileButton.setOnClickListener(new NavigationClickListener(fragment, 3));
                fragment.drawerHeaderBinding.loginButton.setVisibility(View.GONE);
                fragment.drawerHeaderBinding.userAvatar.setVisibility(View.VISIBLE);
                // The avatar URL is BASE_URL, then avatars/image/, then the user's avatar value,
                // so an avatar of a.png gives BASE_URL + "avatars/image/a.png"; Glide loads it
                // cropped to a circle.
                Glide.with(fragment.requireActivity()).load(AppConstants.BASE_URL + "avatars/image/" + user.getAvatar())
                        .circleCrop().into(fragment.drawerHeaderBinding.userAvatar);
                return;
            }
            case 1: {
                UserProfile user = (UserProfile) value;
                // The user's favourite movies replace the my-list adapter's data, and the adapter
                // is set on the recycler again afterwards.
                fragment.favouriteMoviesAdapter.updateData(user.getFavoritesMovies(), fragment.requireActivity(), fragment, fragment.displayMode);
                fragment.binding.myListRecycler.setAdapter(fragment.favouriteMoviesAdapter);
                return;
            }
            case 2: {
                UserProfile user = (UserProfile) value;
                // Premium means the flag equals 1; a null user or flag leaves the premium button
                // visible.
                boolean premium = user != null && user.getPremium() != null && user.getPremium() == 1;
                fragment.binding.premiumButton.setVisibility(premium ? View.GONE : View.VISIBLE);
                return;
            }
            case 3:
                fragment.trendingSeriesAdapter.setItems(((HomeFeed) value).getTrendingSerie(), fragment.requireActivity());
                return;
            case 4:
                fragment.latestKidsAdapter.setItems(((HomeFeed) value).getLatestInfantil(), fragment.requireActivity());
                return;
            default: {
                // Any kind above 4 lands here; the series tab's latest series go into a new
                // adapter placed on topMoviesRecycler.
                PosterRowAdapter adapter = new PosterRowAdapter();
                adapter.setItems(((HomeFeed) value).getLatestSerie(), fragment.requireActivity());
                fragment.binding.topMoviesRecycler.setAdapter(adapter);
            }
        }
    }
}
