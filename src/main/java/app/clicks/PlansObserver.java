/*
 * Refreshes home rows and opens a plans picker from LiveData emissions. kind picks a switch branch
 * in onChanged, and every branch casts the value to HomeFeed. Kinds 0 to 4 copy one feed list and
 * the fragment's prefs, repository, mode and activity into a row adapter before calling
 * notifyDataSetChanged. Any other kind builds a bottom dialog listing the feed's plans in a
 * horizontal list. All branches share the adapters and settings held on one HomeFragment.
 */
package app.clicks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.upcoming.Upcoming;

import java.util.List;

import app.feed.HomeFeed;
import app.listeners.DialogDismissListener4;
import app.ui.plans.PlansAdapter;
import storage.ConfigPrefs;
import upcoming.UpcomingAdapter;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class PlansObserver implements Observer {
    /**
     * 0 upcoming, 1 popular, 2 kids, 3 and 4 new releases, any other value the plans dialog; the
     * observed value must be a HomeFeed or the cast fails.
     */
    public final int kind;
    public final HomeFragment fragment;

    public PlansObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                UpcomingAdapter upcomingAdapter = homeFragment.upcomingAdapter;
                List<Upcoming> upcomingList = homeFeed.getUpcoming();
                ConfigPrefs configPrefs = homeFragment.configPrefs;

                upcomingAdapter.upcoming = upcomingList;
                // The upcoming adapter's listener field receives the config prefs object, not a
                // callback from the fragment.
                upcomingAdapter.listener = configPrefs;
                upcomingAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getPopular();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.popularAdapter.mediaList = list;
                homeFragment.popularAdapter.context = fragmentActivity;
                homeFragment.popularAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.popularAdapter.userPrefs = homeFragment.userPrefs;
                homeFragment.popularAdapter.mediaRepository = homeFragment.mediaRepository;
                homeFragment.popularAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.popularAdapter.mode = homeFragment.mode;
                homeFragment.popularAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getKids();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.kidsAdapter.mediaList = list;
                homeFragment.kidsAdapter.context = fragmentActivity;
                homeFragment.kidsAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.kidsAdapter.userPrefs = homeFragment.userPrefs;
                homeFragment.kidsAdapter.mediaRepository = homeFragment.mediaRepository;
                homeFragment.kidsAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.kidsAdapter.mode = homeFragment.mode;
                homeFragment.kidsAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getNewReleases();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.newReleasesAdapter.mediaList = list;
                homeFragment.newReleasesAdapter.context = fragmentActivity;
                homeFragment.newReleasesAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.newReleasesAdapter.userPrefs = homeFragment.userPrefs;
                homeFragment.newReleasesAdapter.mediaRepository = homeFragment.mediaRepository;
                homeFragment.newReleasesAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.newReleasesAdapter.mode = homeFragment.mode;
                homeFragment.newReleasesAdapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getNewReleases();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.newReleasesAdapter.mediaList = list;
                homeFragment.newReleasesAdapter.context = fragmentActivity;
                homeFragment.newReleasesAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.newReleasesAdapter.userPrefs = homeFragment.userPrefs;
                homeFragment.newReleasesAdapter.mediaRepository = homeFragment.mediaRepository;
                homeFragment.newReleasesAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.newReleasesAdapter.mode = homeFragment.mode;
                homeFragment.newReleasesAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                int requestCode = HomeFragment.REQUEST_CODE;


                    // A fresh dialog is built and shown for every emission that reaches this
                    // branch.
                    Dialog dialog = new Dialog(homeFragment.requireActivity());
                    // The title feature must be requested before setContentView, or the platform
                    // throws an AndroidRuntimeException.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_plans_display);
                    // Cancelable, so the back key dismisses it as well as the close button.
                    dialog.setCancelable(true);
                    // Color 0 gives the window a fully transparent background, so only the
                    // layout's own drawing is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Starts from a copy of the current window attributes so only gravity, width
                    // and height change when they are applied.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    // -1 is MATCH_PARENT, so the window fills the screen in both directions,
                    // anchored to the bottom.
                    params.width = -1;
                    params.height = -1;

                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                    PlansAdapter plansAdapter = new PlansAdapter();
                    // The recycler scrolls horizontally, with the adapter attached before any
                    // plans are set.
                    recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(homeFragment.requireActivity(), 0), true));
                    recyclerView.setAdapter(plansAdapter);
                    // Plans and config prefs reach the adapter only after it is attached to the
                    // recycler.
                    plansAdapter.setPlans(homeFeed.getPlans(), homeFragment.configPrefs);
                    // The close button's listener gets this dialog instance, so each dialog is
                    // closed by its own button.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener4(dialog, 4));
                    dialog.show();
                    // The copied parameters are applied after show(), replacing the window
                    // attributes the dialog was shown with.
                    dialog.getWindow().setAttributes(params);

                return;
            }
        }
    }
}
