/*
 * Reacts to LiveData updates for the home screen, with the kind given at construction choosing one
 * of several unrelated handlers that cast the value to OrderEntry, UserProfile or HomeFeed. Each
 * handler reads and writes fields of the owning HomeFragment directly, including its bindings,
 * adapters, preferences editor, playback view model and remote config, so those must be set before
 * observation starts. Profile updates can register further observers on the playback view model
 * and can open a verify-email dialog. The default kind ends the screen by starting the splash
 * activity and finishing the host activity.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.splash.SplashActivity;

import java.util.List;
import java.util.Objects;

import app.scraper.OrderEntry;
import app.feed.HomeFeed;
import app.listeners.ClickHandler2;
import app.listeners.DismissClickListener;
import app.ui.dialogs.MediaListAdapter;
import app.ui.media.MediaAdapter;
import repository.MediaRepository;
import utils.ViewUtils;
import me.drakeet.support.toast.BadTokenListener;
import me.drakeet.support.toast.ToastCompat;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import user.UserProfile;

public final class FragmentStateObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 order, 1 favourites, 2 profile, 3 latest series, 4
     * infantil recommendations, 5 this-week row, and any other value the subscription-ended path.
     */
    public final int kind;
    public final HomeFragment owner;

    public FragmentStateObserver(HomeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void onChanged(Object t) {
        HomeFragment homeFragment = this.owner;
        switch (kind) {
            case 0:

                OrderEntry ords = (OrderEntry) t;

                Objects.requireNonNull(homeFragment);
                // requireNonNull throws if no owner was given. expectedCode must hold a decimal
                // integer, because parseInt throws NumberFormatException otherwise.
                int item = Integer.parseInt(homeFragment.expectedCode);

                // The stored key/value and the buyer under "brx" are written only when the order's
                // item id equals that code, and a mismatch leaves preferences untouched. Each put
                // is applied separately, so the two edits are committed asynchronously, one after
                // the other.
                if (ords.getItem().getId() == item) {
                    homeFragment.prefsEditor.putString(homeFragment.prefKey, homeFragment.prefValue).apply();
                    homeFragment.prefsEditor.putString("brx", ords.getBuyer()).apply();
                }
                return;
            case 1:


                UserProfile user5 = (UserProfile) t;



                // Refills the favourites adapter with the profile's favourite movies and the span
                // count, reattaches it to the my-list recycler, and then sets the row title.
                homeFragment.favouritesAdapter.updateData(user5.getFavoritesMovies(), homeFragment.requireActivity(), homeFragment, homeFragment.spanCount);
                homeFragment.binding.myListRecycler.setAdapter(homeFragment.favouritesAdapter);
                homeFragment.binding.myListTitle.setText( homeFragment.getString(R.string.mylist));
                // With no favourites, both the recycler and its empty view are hidden. With items,
                // their visibility is left as it was.
                if (homeFragment.favouritesAdapter.getItemCount() == 0) {

                    homeFragment.binding.myListRecycler.setVisibility(View.GONE);
                    homeFragment.binding.myListEmpty.setVisibility(View.GONE);
                }
                return;
            case 2:
                UserProfile user2 = (UserProfile) t;
                Objects.requireNonNull(homeFragment);

                // A null profile takes the signed-out layout: the content layout is shown, and the
                // name, email, info, avatar, verified label and logout button are hidden.
                if (user2 == null) {

                    homeFragment.profileBinding.freeLayout.setVisibility(View.GONE);
                    homeFragment.profileBinding.contentLayout.setVisibility(View.VISIBLE);

                    homeFragment.profileBinding.nameText.setVisibility(View.GONE);
                    homeFragment.profileBinding.emailText.setVisibility(View.GONE);

                    homeFragment.profileBinding.emailText.setVisibility(View.GONE);
                    homeFragment.profileBinding.infoLayout.setVisibility(View.GONE);
                    homeFragment.profileBinding.avatarImage.setVisibility(View.GONE);
                    homeFragment.profileBinding.nameText.setText("");
                    homeFragment.profileBinding.nameText.setText("");
                    homeFragment.profileBinding.verifiedText.setVisibility(View.GONE);
                    homeFragment.profileBinding.logoutButton.setVisibility(View.GONE);

                    // Although the button is hidden, it gets a HomeClickListener2 of kind 1, not
                    // the NavClickListener that signed-in profiles get.
                    homeFragment.profileBinding.logoutButton.setOnClickListener(new HomeClickListener2(
                            homeFragment, 1));
                } else {


                    // For premium == 1, the payment type picks the state to observe. "paypal"
                    // resets payment and uses HomeContentObserver kind 5. "stripe" starts a Stripe
                    // session and uses PlaySerieListener kind 7. Any other non-empty type uses
                    // kind 6, and a null or empty type uses kind 3. The match is case-sensitive,
                    // so "PayPal" gets kind 6. The observers are bound to the view lifecycle
                    // owner, so they stop when the fragment's view is destroyed.
                    if(user2.getPremium() == 1) {
                        if(user2.getType() != null && !user2.getType().isEmpty()){
                            String upperCase = user2.getType();
                            if("paypal".equals(upperCase)) {
                                homeFragment.playbackViewModel.resetPayment();
                                homeFragment.playbackViewModel.paypalState.observe(homeFragment.getViewLifecycleOwner(), new HomeContentObserver(homeFragment, 5));

                            }else if("stripe".equals(upperCase)){
                                homeFragment.playbackViewModel.initStripe();
                                homeFragment.playbackViewModel.loadStripeSession();
                                homeFragment.playbackViewModel.stripeState.observe(homeFragment.getViewLifecycleOwner(), new PlaySerieListener(homeFragment, 7));

                            }else{
                                homeFragment.playbackViewModel.resetPayment();
                                homeFragment.playbackViewModel.paypalState.observe(homeFragment.getViewLifecycleOwner(), new HomeContentObserver(homeFragment, 6));

                            }
                        }else {
                            homeFragment.playbackViewModel.resetPayment();
                            homeFragment.playbackViewModel.paypalState.observe(homeFragment.getViewLifecycleOwner(), new HomeContentObserver(homeFragment, 3));

                        }

                        homeFragment.profileBinding.premiumButton.setVisibility(View.VISIBLE);



                    }



                    // The avatar is bound and the profile saved to UserPrefs first. Then the
                    // content layout is hidden and the account details are shown.
                    ViewUtils.bindAvatar(homeFragment.requireActivity(), homeFragment.profileBinding.avatarImage, user2.getAvatar());
                    homeFragment.userPrefs.saveUser(user2);

                    homeFragment.profileBinding.contentLayout.setVisibility(View.GONE);
                    homeFragment.profileBinding.nameText.setVisibility(View.VISIBLE);
                    homeFragment.profileBinding.emailText.setVisibility(View.VISIBLE);
                    homeFragment.profileBinding.emailText.setVisibility(View.VISIBLE);
                    homeFragment.profileBinding.infoLayout.setVisibility(View.VISIBLE);
                    homeFragment.profileBinding.logoutButton.setVisibility(View.VISIBLE);

                    homeFragment.profileBinding.nameText.setText(user2.getName());
                    homeFragment.profileBinding.emailText.setText(user2.getEmail());

                    // A null verification time shows the email as unverified in red. Any non-null
                    // value shows it as verified in light green.
                    if (user2.getEmailVerifiedAt() == null) {
                        homeFragment.profileBinding.verifiedText.setText(R.string.non_verified);
                        homeFragment.profileBinding.verifiedText.setTextColor(ContextCompat.getColor(homeFragment.requireActivity(), R.color.red_A700));
                    } else {
                        homeFragment.profileBinding.verifiedText.setText(R.string.verified);
                        homeFragment.profileBinding.verifiedText.setTextColor(ContextCompat.getColor(homeFragment.requireActivity(), R.color.light_green_400));
                    }



                    // The notice opens only when all three conditions hold: the config's
                    // email-verify level is not 1, verification is required (flag 1), and the
                    // email is unverified. Example: level 0, required 1 and verifiedAt null opens
                    // it, while level 1 never does.
                    if( homeFragment.remoteConfig.loadConfig().getEmailVerifyLevel() != 1
                            && homeFragment.remoteConfig.loadConfig().getVerifyRequired() == 1
                            && user2.getEmailVerifiedAt() == null) {
                        Dialog dialog = new Dialog(homeFragment.requireActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_email_verify_notice);
                        // Not cancelable, so back presses and taps outside do not close the
                        // dialog.
                        dialog.setCancelable(false);
                        // ColorDrawable(0) gives a transparent window background. The copied
                        // params are then set to bottom gravity, with width and height of -1
                        // (MATCH_PARENT), so the dialog covers the screen.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = -1;
                        layoutParams.height = -1;

                        TextView title = (TextView) dialog.findViewById(R.id.mailTitle);

                        LinearLayout resendButton = (LinearLayout) dialog.findViewById(R.id.resendTokenButton);

                        ImageButton closeButton = (ImageButton) dialog.findViewById(R.id.bt_close);

                        Button exitButton = (Button) dialog.findViewById(R.id.btnRestart);
                        // One DialogSetupClickListener receives the dialog, its title, buttons and
                        // layout params, and serves as the resend button's handler. The exit
                        // button gets ProfileMenuClickListener kind 5.
                        DialogSetupClickListener settingsSetupListener = new DialogSetupClickListener(homeFragment, exitButton, resendButton, closeButton, dialog, title, layoutParams);

                        resendButton.setOnClickListener(settingsSetupListener);
                        exitButton.setOnClickListener(
                                new ProfileMenuClickListener( homeFragment, 5)
                        );


                        dialog.show();
                        // The params are set on the window after show(), so they apply to the
                        // displayed dialog. The close button is then wired to DismissClickListener
                        // kind 3.
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(
                                new DismissClickListener(dialog, 3)
                        );
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                    // premium 0 shows the free layout and hides the premium button. Every other
                    // value, not only 1, hides the free layout and shows the button.
                    if (user2.getPremium() == 0) {
                        homeFragment.profileBinding.freeLayout.setVisibility(View.VISIBLE);
                        homeFragment.profileBinding.premiumButton.setVisibility(View.GONE);
                    } else {
                        homeFragment.profileBinding.freeLayout.setVisibility(View.GONE);
                        homeFragment.profileBinding.premiumButton.setVisibility(View.VISIBLE);
                    }
                    // setOnClickListener replaces any earlier listener, so each profile update
                    // rebinds both buttons, including the logout listener set in the signed-out
                    // branch.
                    homeFragment.profileBinding.premiumButton.setOnClickListener(new ClickHandler2(
                            homeFragment, user2, 3));
                    homeFragment.profileBinding.logoutButton.setOnClickListener(new NavClickListener(
                            homeFragment, 3));
                }
                return;

            case 3:
                HomeFeed home5 = (HomeFeed) t;
                // Fills the latest-series adapter by assigning its fields directly, then
                // notifyDataSetChanged redraws every row. This branch never calls setAdapter, so
                // the change shows only where the adapter is already attached.
                MediaListAdapter latestSerieAdapter = homeFragment.mediaListAdapter;
                List<Media> latestSerie = home5.getLatestSerie();
                FragmentActivity latestSerieActivity = homeFragment.requireActivity();
                TokenPrefs latestSerieTokenPrefs = homeFragment.sessionManager;
                ConfigPrefs latestSerieConfigPrefs = homeFragment.remoteConfig;
                SharedPreferences latestSeriePrefs = homeFragment.prefs;
                int latestSerieSpanCount = homeFragment.spanCount;
                latestSerieAdapter.mediaList = latestSerie;
                latestSerieAdapter.activity = latestSerieActivity;
                latestSerieAdapter.tokenPrefs = latestSerieTokenPrefs;
                latestSerieAdapter.preferences = latestSeriePrefs;
                latestSerieAdapter.configPrefs = latestSerieConfigPrefs;
                latestSerieAdapter.spanCount = latestSerieSpanCount;
                latestSerieAdapter.notifyDataSetChanged();
                return;
            case 4:
                HomeFeed home4 = (HomeFeed) t;
                // Follows the same pattern for the infantil recommendations, through MediaAdapter,
                // whose fields have different names.
                MediaAdapter infantilAdapter = homeFragment.mediaAdapter;
                List<Media> infantil = home4.getRecommendedInfantil();
                FragmentActivity infantilActivity = homeFragment.requireActivity();
                TokenPrefs infantilTokenPrefs = homeFragment.sessionManager;
                ConfigPrefs infantilConfigPrefs = homeFragment.remoteConfig;
                SharedPreferences infantilPrefs = homeFragment.prefs;
                int infantilSpanCount = homeFragment.spanCount;
                infantilAdapter.items = infantil;
                infantilAdapter.context = infantilActivity;
                infantilAdapter.account = infantilTokenPrefs;
                infantilAdapter.prefs = infantilPrefs;
                infantilAdapter.settings = infantilConfigPrefs;
                infantilAdapter.spanCount = infantilSpanCount;
                infantilAdapter.notifyDataSetChanged();
                return;

            case 5:
                HomeFeed home = (HomeFeed) t;
                // The this-week list goes to PosterRowAdapter, which also receives UserPrefs and
                // MediaRepository. The adapter is attached before and after the update.
                homeFragment.binding.latestRecycler.setAdapter(homeFragment.itemAdapter);
                app.ui.home.PosterRowAdapter thisWeekAdapter = homeFragment.itemAdapter;
                List<Media> thisWeek = home.getThisweek();
                FragmentActivity thisWeekActivity = homeFragment.requireActivity();
                TokenPrefs thisWeekTokenPrefs = homeFragment.sessionManager;
                ConfigPrefs thisWeekConfigPrefs = homeFragment.remoteConfig;
                UserPrefs thisWeekUserPrefs = homeFragment.userPrefs;
                MediaRepository thisWeekRepository = homeFragment.mediaRepository;
                int thisWeekSpanCount = homeFragment.spanCount;
                thisWeekAdapter.mediaList = thisWeek;
                thisWeekAdapter.context = thisWeekActivity;
                thisWeekAdapter.tokenPrefs = thisWeekTokenPrefs;
                thisWeekAdapter.userPrefs = thisWeekUserPrefs;
                thisWeekAdapter.mediaRepository = thisWeekRepository;
                thisWeekAdapter.configPrefs = thisWeekConfigPrefs;
                thisWeekAdapter.spanCount = thisWeekSpanCount;
                thisWeekAdapter.notifyDataSetChanged();
                homeFragment.binding.latestRecycler.setAdapter(homeFragment.itemAdapter);
                // An empty list hides the title, recycler and empty view together. With items,
                // their visibility is left unchanged.
                if (homeFragment.itemAdapter.getItemCount() == 0) {
                    homeFragment.binding.latestRecycler.setVisibility(View.GONE);
                    homeFragment.binding.latestTitle.setVisibility(View.GONE);
                    homeFragment.binding.latestEmpty.setVisibility(View.GONE);
                }
                return;
            default:

                UserProfile user3 = (UserProfile) t;
                // On API level 25, the message goes through ToastCompat with an empty
                // BadTokenListener, so a bad-token failure it reports is ignored. Other levels use
                // a plain Toast. Duration 0 is Toast.LENGTH_SHORT.
                if (Build.VERSION.SDK_INT != 25) {
                    Toast.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0).show();
                } else {
                    ToastCompat snackbarCompat = ToastCompat.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0);
                    snackbarCompat.setBadTokenListener((BadTokenListener) toast -> { });
                    snackbarCompat.show();
                }
                // Starts SplashActivity and finishes the host activity, so back navigation does
                // not return to this screen.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
        }
    }
}
