/*
 * Hides the home fragment's custom banner on click, using GONE so the banner also gives up its
 * space in the layout.
 */
package app.clicks;

import android.view.View;

/** The custom banner's close button hides the banner. */
public final class CustomBannerButtonListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public CustomBannerButtonListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.customBanner.setVisibility(View.GONE);
    }
}
