/*
 * The kind fixed at construction decides the value's type: kind 0 expects a UserProfile and the
 * other kinds a HomeFeed. The user branch draws the toolbar avatar; the feed branches fill rows
 * through setItems.
 */
package app.clicks;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import app.feed.HomeFeed;
import user.UserProfile;
import utils.AppConstants;

/**
 * kind 0: the signed-in user's avatar on the toolbar; 2 and 3 fill home rows from the home feed
 * (top rated titles, this week's new movies).
 */
public final class UserObserver implements Observer<Object> {
    public final HomeFragment fragment;
    public final int kind;

    public UserObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                UserProfile user = (UserProfile) value;
                // No user or no avatar leaves the account button as it was; otherwise the image at
                // BASE_URL + "avatars/image/" + avatar is loaded cropped to a circle.
                if (user != null && user.getAvatar() != null) {
                    Glide.with(fragment.requireActivity()).load(AppConstants.BASE_URL + "avatars/image/" + user.getAvatar())
                            .circleCrop().into(fragment.binding.accountButton);
                }
                return;
            }
            case 2:
                fragment.mediaRowAdapter.setItems(((HomeFeed) value).getTopRated(), fragment.requireActivity());
                return;
            // Every kind other than 0 and 2 fills the new-movies row, kind 1 included.
            default:
                fragment.newMoviesAdapter.setItems(((HomeFeed) value).getThisweekMovie(), fragment.requireActivity());
        }
    }
}
