/*
 * Click handler that hides the fragment's notice banner by setting it to GONE, which also frees
 * the space it took in the layout.
 */
package app.clicks;

import android.view.View;

public class HideNoticeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HideNoticeClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.binding.noticeBanner.setVisibility(View.GONE);
    }
}
