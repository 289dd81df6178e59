/*
 * Applies home-feed and expiry updates from LiveData to a HomeFragment, with the action chosen by
 * the kind given at construction. Kinds 0 to 5 take a HomeFeed. Kind 0 opens a bottom dialog
 * listing plans, and kinds 1, 2, 3 and 5 fill a carousel adapter's fields and notify it. Kind 4
 * attaches the this-week infantil row and registers a kind-5 instance on the fragment's
 * homeContent to fill that row. Any other kind takes an ExpiryResponse and, for an expired status,
 * starts an expiry lookup watched by a SubscriptionObserver.
 */
package app.clicks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.featureds.Featured;

import java.util.List;

import app.status.ExpiryResponse;
import app.feed.HomeFeed;
import app.listeners.DialogDismissListener3;
import app.ui.dialogs.MediaAdapter;
import app.ui.media.MediaDialogAdapter;
import app.ui.plans.PlansAdapter;

// Home screen LiveData observer; kind selects which update is handled.
public final class HomeUpdateObserver implements androidx.lifecycle.Observer {
        /**
         * Decides both the branch and the type arg is cast to. A value delivered to the wrong kind
         * throws ClassCastException.
         */
        public final int kind;

        public final HomeFragment fragment;
        public HomeUpdateObserver(HomeFragment fragment, int kind) {
            this.kind = kind;
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(Object arg) {
            switch (kind) {
                case 0: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    // Each emission builds and shows its own plans dialog from the feed's plan
                    // list.
                    Dialog dialog = new Dialog(home.requireActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_plans_display);
                    dialog.setCancelable(true);
                    // A ColorDrawable of color 0 is fully transparent, so only the layout's own
                    // background shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // The window attributes are copied, then set to bottom gravity with -1 for
                    // width and height, which is MATCH_PARENT. The dialog fills the screen,
                    // anchored at the bottom.
                    android.view.WindowManager.LayoutParams layoutParams2 = new android.view.WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams2.gravity = Gravity.BOTTOM;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    RecyclerView plansRecycler = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                    PlansAdapter plansAdapter = new PlansAdapter();
                    // Plans scroll horizontally in a single row.
                    androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(home.requireActivity(), androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false);
                    plansRecycler.setLayoutManager(layoutManager);
                    // The spacing passed in is 0 dp converted to pixels for the current display.
                    utils.SpacingItemDecoration spacingDecoration = new utils.SpacingItemDecoration(1, utils.ViewUtils.dpToPx(home.requireActivity(), 0), true);
                    plansRecycler.addItemDecoration(spacingDecoration);
                    plansRecycler.setAdapter(plansAdapter);
                    // Plans and the remote config are handed to the adapter after it is attached
                    // to the recycler.
                    plansAdapter.setPlans(homeFeed.getPlans(), home.remoteConfig);
                    View closeButton = dialog.findViewById(R.id.bt_close);
                    // The close button dismisses this dialog through DialogDismissListener3 of
                    // kind 3. setCancelable(true) also lets the back key close it.
                    DialogDismissListener3 dismissListener = new DialogDismissListener3(dialog, 3);
                    closeButton.setOnClickListener(dismissListener);
                    dialog.show();
                    // Attributes are applied after show(), so the modified layout params are the
                    // last ones set on the shown window.
                    dialog.getWindow().setAttributes(layoutParams2);
                    break;
                }
                case 1: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    app.ui.home.TrendingAdapter adapter = home.trendingAdapter;
                    List<Media> mediaList = homeFeed.getTrending();
                    FragmentActivity activity = home.requireActivity();
                    storage.TokenPrefs tokenPrefs = home.tokenPrefs;
                    storage.ConfigPrefs configPrefs = home.remoteConfig;
                    storage.UserPrefs userPrefs = home.userPrefs;
                    repository.MediaRepository mediaRepository = home.mediaRepository;
                    int columnCount = home.columnCount;
                    // Fields are set first and notifyDataSetChanged is called last, so the rebind
                    // sees the whole new state at once.
                    adapter.mediaList = mediaList;
                    adapter.context = activity;
                    adapter.tokenPrefs = tokenPrefs;
                    adapter.userPrefs = userPrefs;
                    adapter.mediaRepository = mediaRepository;
                    adapter.configPrefs = configPrefs;
                    adapter.spanCount = columnCount;
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 2: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    MediaAdapter adapter = home.latestAdapter;
                    List<Media> mediaList = homeFeed.getLatest();
                    FragmentActivity activity = home.requireActivity();
                    storage.TokenPrefs tokenPrefs = home.tokenPrefs;
                    storage.ConfigPrefs configPrefs = home.remoteConfig;
                    storage.UserPrefs userPrefs = home.userPrefs;
                    repository.MediaRepository mediaRepository = home.mediaRepository;
                    int columnCount = home.columnCount;
                    adapter.mediaList = mediaList;
                    adapter.context = activity;
                    // Here tokenPrefs is stored in config, userPrefs in repository,
                    // mediaRepository in dataSource and configPrefs in settingsRepo.
                    adapter.config = tokenPrefs;
                    adapter.repository = userPrefs;
                    adapter.dataSource = mediaRepository;
                    adapter.settingsRepo = configPrefs;
                    adapter.columns = columnCount;
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 3: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    app.ui.dialogs.FeaturedCarouselAdapter adapter = home.featuredAdapter;
                    List<Featured> featuredList = homeFeed.getFeatured();
                    FragmentActivity activity = home.requireActivity();
                    SharedPreferences preferences = home.sharedPreferences;
                    repository.MediaRepository mediaRepository = home.mediaRepository;
                    storage.UserPrefs userPrefs = home.userPrefs;
                    storage.ConfigPrefs configPrefs = home.remoteConfig;
                    storage.TokenPrefs tokenPrefs = home.tokenPrefs;
                    // The featured carousel also receives the ad and layout configs, which the
                    // other rows in this class do not get.
                    repository.AdConfig2 adConfig = home.adConfig;
                    repository.LayoutConfig layoutConfig = home.layoutConfig;
                    adapter.featuredList = featuredList;
                    adapter.context = activity;
                    adapter.preferences = preferences;
                    adapter.mediaRepository = mediaRepository;
                    adapter.userPrefs = userPrefs;
                    adapter.configPrefs = configPrefs;
                    adapter.tokenPrefs = tokenPrefs;
                    adapter.adConfig = adConfig;
                    adapter.layoutConfig = layoutConfig;
                    adapter.notifyDataSetChanged();
                    // Only this branch sets hasLoadedAds and calls showContent. It does so after
                    // the carousel has been notified, so the content is revealed with featured
                    // items already bound.
                    home.hasLoadedAds = true;
                    home.showContent();
                    break;
                }
                case 4: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    home.binding.thisWeekInfantilRecycler.setAdapter(home.thisWeekInfantilAdapter);
                    // A new kind-5 observer is added to homeContent on every kind-4 update. It is
                    // tied to the view lifecycle owner.
                    HomeUpdateObserver homeUpdateObserver = new HomeUpdateObserver(home, 5);
                    home.homeViewModel.homeContent.observe(home.getViewLifecycleOwner(), homeUpdateObserver);
                    // The count is whatever the adapter holds at this point, and the kind-5
                    // observer supplies that list. If it is 0, the recycler and title are hidden,
                    // and this class does not show them again.
                    if (home.thisWeekInfantilAdapter.getItemCount() == 0) {
                        home.binding.thisWeekInfantilRecycler.setVisibility(View.GONE);
                        home.binding.thisWeekInfantilTitle.setVisibility(View.GONE);
                    }
                    break;
                }
                case 5: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    MediaDialogAdapter adapter = home.thisWeekInfantilAdapter;
                    List<Media> mediaList = homeFeed.getThisweekInfantil();
                    FragmentActivity activity = home.requireActivity();
                    storage.TokenPrefs tokenPrefs = home.tokenPrefs;
                    storage.ConfigPrefs configPrefs = home.remoteConfig;
                    SharedPreferences preferences = home.sharedPreferences;
                    int columnCount = home.columnCount;
                    // Same copy-then-notify order as the other rows, with the column count stored
                    // in columnCount.
                    adapter.mediaList = mediaList;
                    adapter.context = activity;
                    adapter.session = tokenPrefs;
                    adapter.prefs = preferences;
                    adapter.settings = configPrefs;
                    adapter.columnCount = columnCount;
                    adapter.notifyDataSetChanged();
                    break;
                }
                default: {
                HomeFragment home = fragment;
                    ExpiryResponse expiryResponse = (ExpiryResponse) arg;
                    // The comparison is exact and case-sensitive, so only the string expired
                    // triggers the lookup. A null status throws NullPointerException.
                    if (expiryResponse.getStatus().equals("expired")) {
                        home.playbackViewModel.fetchExpiredStatus();
                        // Each expired response registers another SubscriptionObserver of kind 4
                        // on expiredStatusData, scoped to the view lifecycle.
                        SubscriptionObserver subscriptionObserver = new SubscriptionObserver(home, 4);
                        home.playbackViewModel.expiredStatusData.observe(home.getViewLifecycleOwner(), subscriptionObserver);
                    }
                    break;
                }
            }
        }
    }
