/*
 * Handles two home clicks by kind: the account picture chooses between profile editing and login
 * by whether an access token is stored, and the custom banner opens its configured link in any app
 * that can view it. Every kind other than 0 takes the banner path.
 */
package app.clicks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.profile.EditProfileActivity;

/**
 * Home clicks; kind 0 (the account picture) opens the profile editor for a signed-in user and the
 * login screen otherwise, 1 (the custom banner) opens the banner's link.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public BannerClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Class<?> screen = fragment.sessionManager.loadTokens().getAccessToken() != null
                    ? EditProfileActivity.class : LoginActivity.class;
            fragment.startActivity(new Intent(fragment.requireActivity(), screen));
            return;
        }
        String link = fragment.remoteConfig.getSettings().getCustomBannerImageLink();
        // A null, empty or whitespace-only link is ignored, so an unset banner link does nothing.
        if (link != null && !link.trim().isEmpty()) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                // No installed app can open the link, so nothing is opened.
            }
        }
    }
}
