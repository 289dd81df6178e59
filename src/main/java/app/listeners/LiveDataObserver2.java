/*
 * Routes each LiveData value to one of fifteen screen-specific handlers. The constructor stores a
 * target object and an int kind, and onChanged switches on kind to cast both the target and the
 * emitted value to the types that branch expects. Most branches load the value into a RecyclerView
 * adapter or into the target's views. One branch copies a fetched remote configuration into
 * SharedPreferences, and three pass both objects to static members of payment and challenge
 * classes. Only the casts tie a kind to its target and value types, so a mismatched pair fails
 * with ClassCastException on the first delivery, not at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.details.AdConstants.HistoryRemover;
import ads.MediaAdapter;
import app.ads.ClickListener;
import app.api.OperationResult;
import app.browse.GenreSpinnerListener;
import app.browse.GenreSpinnerListener2;
import app.browse.GenresFragment;
import app.browse.GenresFragment2;
import app.config.AppConfig;
import app.feed.HomeFeed;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.login.PasswordForget;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.payment.PaymentDetails;
import com.garvara.tv.ui.player.activities.PlayerFragmentHolder;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.quarario.library.SC;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import androidx.paging.PagedList;
import prefs.PrefKeys;
import ui.search.SearchFragment;
import utils.AppConstants;
import app.util.MediaOpener;
import utils.SpacingItemDecoration;
import kotlin.Result;

/**
 * A raw Observer, so onChanged receives Object and each branch casts. Because kind is final, one
 * instance serves a single branch for its whole life.
 */
public final class LiveDataObserver2 implements Observer {
    /**
     * Selects the switch branch in onChanged. Values 0 to 14 each have a case label, and any other
     * value, like 7, ends in the AddPaymentMethodActivity branch.
     */
    public final int kind;
    /**
     * Cast afresh on every change. It is often an Activity or Fragment, and this observer holds it
     * as long as the LiveData holds the observer.
     */
    public final Object target;

    /**
     * The arguments come target first and kind second, the reverse of the field order. Nothing
     * here checks that the target's type suits the kind.
     */
    public LiveDataObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * LiveData delivers observer callbacks on the main thread, which is why every branch can
     * change views directly.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each case ends with its own return, so no branch falls through into the next. Case 7 and
        // default share a single body.
        switch (kind) {
            case 0:
                // Kind 0 shows related titles on an anime detail screen. A new MediaAdapter is
                // built on every delivery, so the shown list is replaced rather than merged.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                // The value must be non-null here, because getRelateds is called on it with no
                // check, unlike kinds 1, 2 and 6.
                HomeFeed homeFeed = (HomeFeed) obj;
                MediaAdapter adapter = new MediaAdapter();
                // items and layoutMode are plain field assignments made before setAdapter further
                // down, so the list binds with these values when it is attached.
                adapter.items = homeFeed.getRelateds();
                adapter.layoutMode = animeDetailsActivity.relatedMode;
                adapter.notifyDataSetChanged();
                // A false verified flag calls finishAffinity, which finishes this activity and
                // those below it in its task. No return follows, so the remaining steps still run
                // on the finishing activity.
                if (!animeDetailsActivity.verified) {
                    animeDetailsActivity.finishAffinity();
                }
                // A three-column grid. The decoration gets the same 3 and a pixel size from dpToPx
                // of 0.
                animeDetailsActivity.binding.recyclerViewRelateds.setLayoutManager(new GridLayoutManager(animeDetailsActivity, 3));
                animeDetailsActivity.binding.recyclerViewRelateds.addItemDecoration(new SpacingItemDecoration(3, MediaOpener.dpToPx(animeDetailsActivity, 0), true));
                RecyclerView recyclerView = animeDetailsActivity.binding.recyclerViewRelateds;
                recyclerView.setAdapter(adapter);
                // The second exit check. If the preference under PrefKeys.key() equals
                // PrefKeys.defaultValue(), the task is finished the same way. This includes a key
                // that was never written, since getString then returns that default.
                if (animeDetailsActivity.sharedPreferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                    animeDetailsActivity.finishAffinity();
                }
                // The count comes from the adapter built above. A count of 0 shows the
                // noRelatedsLayout placeholder, and any count above 0 hides it.
                if (adapter.getItemCount() == 0) {
                    animeDetailsActivity.binding.noRelatedsLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    animeDetailsActivity.binding.noRelatedsLayout.setVisibility(View.GONE);
                    return;
                }
            case 1:
                // Kind 1 shows a paged genre list in the GenresFragment held by the spinner
                // listener. A null list returns without touching the grid.
                GenreSpinnerListener binding = (GenreSpinnerListener) target;
                PagedList genresResponse = (PagedList) obj;
                if (genresResponse != null) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the page arrives.
                    binding.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.fragment.requireActivity(), 3));
                    binding.fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, MediaOpener.dpToPx(binding.fragment.requireActivity(), 0), true));
                    // The list is submitted before the adapter is attached. The adapter keeps it
                    // and renders it once setAdapter links it to the RecyclerView.
                    binding.fragment.genresAdapter.submitList(genresResponse);
                    GenresFragment genresFragment = binding.fragment;
                    genresFragment.binding.recyclerView.setAdapter(genresFragment.genresAdapter);
                    return;
                }
                return;
            case 2:
                // Kind 2 follows the flow of kind 1 for GenresFragment2, and also widens the
                // off-screen view cache.
                GenreSpinnerListener2 binding2 = (GenreSpinnerListener2) target;
                PagedList genresResponse2 = (PagedList) obj;
                if (genresResponse2 != null) {
                    binding2.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(binding2.fragment.getActivity(), 3));
                    binding2.fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, MediaOpener.dpToPx(binding2.fragment.requireActivity(), 0), true));
                    // Keeps 12 scrolled-off item views bound for reuse without rebinding. In this
                    // 3-column grid that is 4 full rows.
                    binding2.fragment.binding.recyclerView.setItemViewCacheSize(12);
                    binding2.fragment.genresAdapter.submitList(genresResponse2);
                    GenresFragment2 genresFragment2 = binding2.fragment;
                    genresFragment2.binding.recyclerView.setAdapter(genresFragment2.genresAdapter);
                    return;
                }
                return;
            case 3:
                // Kind 3 handles the result of the password-reset email request. On SUCCESS the
                // email form is swapped for the token entry form.
                PasswordForget passForget = (PasswordForget) target;
                // The result must be non-null, because its status field is read directly.
                OperationResult response = (OperationResult) obj;
                if (response.status == OperationResult.Status.SUCCESS) {
                    passForget.emailForget.setVisibility(View.GONE);
                    passForget.tokenEnter.setVisibility(View.VISIBLE);
                    passForget.loader.setVisibility(View.GONE);
                    return;
                }
                // Any status other than SUCCESS shows a short toast and brings the email form
                // back. The loader is hidden on this path as well, so the screen does not stay
                // busy after a failed lookup.
                Toast.makeText(passForget, "No Email Match was found", Toast.LENGTH_SHORT).show();
                passForget.loader.setVisibility(View.GONE);
                passForget.emailForget.setVisibility(View.VISIBLE);
                return;
            case 4:
                // Kind 4 refreshes the comment list on a movie detail screen. The activity's
                // download helper, repository and initial page are passed with the comments, then
                // notifyDataSetChanged redraws every row.
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                HomeFeed homeFeed3 = (HomeFeed) obj;
                movieDetailsActivity.commentAdapter.update(homeFeed3.getComments(), movieDetailsActivity, movieDetailsActivity.downloadHelper, movieDetailsActivity.mediaRepository, movieDetailsActivity.initialPage);
                movieDetailsActivity.commentAdapter.notifyDataSetChanged();
                return;
            case 5:
                // Kind 5 reports the payment outcome. SUCCESS opens a custom dialog, and every
                // other status goes to DialogHelper.showPaymentFailed.
                PaymentDetails paymentDetails = (PaymentDetails) target;
                OperationResult response2 = (OperationResult) obj;
                if (response2.status == OperationResult.Status.SUCCESS) {
                    final Dialog dialog = new Dialog(paymentDetails);
                    // Android requires FEATURE_NO_TITLE to be requested before setContentView, so
                    // this call must stay above the next line.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back presses and outside touches do not dismiss the dialog, so the
                    // start-watching button wired below is its only exit shown here.
                    dialog.setCancelable(false);
                    // Color 0 is fully transparent, so the window adds no background behind the
                    // layout's own shape.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so together with the height
                    // below the window sizes to its content in both directions.
                    lp.width = -2;
                    lp.height = -2;
                    // The button's handler is a ClickListener built with this payment screen and
                    // kind 7, and its action is defined in that class.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickListener(paymentDetails, 7));
                    dialog.show();
                    // The params were copied from the window before show() and are written back
                    // after it, so the wrap-content size replaces the size the window had when it
                    // was shown.
                    dialog.getWindow().setAttributes(lp);
                    return;
                }
                DialogHelper.showPaymentFailed(paymentDetails);
                return;
            case 6:
                // Kind 6 shows similar titles under the player. They are reached through
                // inner.outer.host.player, and every link in that chain must be non-null at
                // delivery time.
                PlayerFragmentHolder playerFragmentHolder = (PlayerFragmentHolder) target;
                PagedList similarsResult = (PagedList) obj;
                if (similarsResult != null) {
                    // A single horizontal row that is not reversed. The decoration gets 1 where
                    // the grids pass 3.
                    playerFragmentHolder.inner.outer.host.player.binding.recyclerViewSimilars.setLayoutManager(new LinearLayoutManager(playerFragmentHolder.inner.outer.host.player, LinearLayoutManager.HORIZONTAL, false));
                    playerFragmentHolder.inner.outer.host.player.binding.recyclerViewSimilars.addItemDecoration(new SpacingItemDecoration(1, MediaOpener.dpToPx(playerFragmentHolder.inner.outer.host.player, 0), true));
                    // Here the adapter is attached first and the list is submitted after, the
                    // reverse of kinds 1 and 2. Both orders end with the list displayed.
                    playerFragmentHolder.inner.outer.host.player.binding.recyclerViewSimilars.setAdapter(playerFragmentHolder.inner.outer.host.player.similarsAdapter);
                    playerFragmentHolder.inner.outer.host.player.similarsAdapter.submitList(similarsResult);
                    return;
                }
                return;
            case 7:
            default:
                // Kind 7 and every kind without its own label arrive here. Both objects are cast
                // and passed to a static member of AddPaymentMethodActivity, so an unlisted kind
                // paired with another target type throws ClassCastException.
                AddPaymentMethodActivity.n((AddPaymentMethodActivity) target, (Result) obj);
                return;
            case 8:
                // Kind 8 loads suggested titles into the search screen. The fragment's config,
                // helpers, loaders, presenter and view mode travel with the items, and
                // requireActivity throws if the fragment is detached.
                SearchFragment searchFragment = (SearchFragment) target;
                HomeFeed unionItem = (HomeFeed) obj;
                searchFragment.adapter.updateItems(unionItem.getSuggested(), searchFragment.requireActivity(), searchFragment.config, searchFragment.helper, searchFragment.sourceLoader, searchFragment.mediaLoader, searchFragment.presenter, searchFragment.viewMode);
                return;
            case 9:
                // Kind 9 repeats the steps of kind 0 for a series detail screen. It has the same
                // verified and preference exit checks, and shows the same placeholder when the
                // count is 0.
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                HomeFeed homeFeed4 = (HomeFeed) obj;
                MediaAdapter adapter4 = new MediaAdapter();
                adapter4.items = homeFeed4.getRelateds();
                adapter4.layoutMode = serieDetailsActivity.relatedMode;
                adapter4.notifyDataSetChanged();
                if (!serieDetailsActivity.verified) {
                    serieDetailsActivity.finishAffinity();
                }
                serieDetailsActivity.binding.recyclerViewRelateds.setLayoutManager(new GridLayoutManager(serieDetailsActivity, 3));
                serieDetailsActivity.binding.recyclerViewRelateds.addItemDecoration(new SpacingItemDecoration(3, MediaOpener.dpToPx(serieDetailsActivity, 0), true));
                RecyclerView recyclerView4 = serieDetailsActivity.binding.recyclerViewRelateds;
                recyclerView4.setAdapter(adapter4);
                if (serieDetailsActivity.sharedPreferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                    serieDetailsActivity.finishAffinity();
                }
                if (adapter4.getItemCount() == 0) {
                    serieDetailsActivity.binding.noRelatedsLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    serieDetailsActivity.binding.noRelatedsLayout.setVisibility(View.GONE);
                    return;
                }
            case 10:
                // Kind 10 copies the fetched remote config into the splash screen's
                // SharedPreferences editor. Each put is followed by its own commit, which writes
                // synchronously on the main thread. A commit's boolean result is not checked, and
                // keys committed before a failure stay stored.
                SplashActivity splashActivity = (SplashActivity) target;
                AppConfig remoteConfig = (AppConfig) obj;
                // Other code reads these values by the key strings written here, not by getter
                // names, and several keys below differ from their getters.
                splashActivity.remoteConfig.editor.putString("version_garvara", remoteConfig.getLatestVersion()).commit();
                splashActivity.remoteConfig.editor.putString("app_name", remoteConfig.getAppName()).commit();
                splashActivity.remoteConfig.editor.putInt("facebook_show_interstitial", remoteConfig.getFacebookShowInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("ad_show_interstitial", remoteConfig.getAdShowInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("ad_interstitial", remoteConfig.getAdInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("ad_interstitial_player", remoteConfig.getAdInterstitialPlayer()).commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id_interstitial", remoteConfig.getAdUnitIdInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("ad_banner", remoteConfig.getAdBanner()).commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id_banner", remoteConfig.getAdUnitIdBanner()).commit();
                // Both the key and the value of this entry come from SC.b applied to AppConstants
                // constants, not from the fetched config.
                splashActivity.remoteConfig.editor.putString(SC.b(AppConstants.CONCEALED_KEY), SC.b(AppConstants.CONCEALED_VALUE)).commit();
                splashActivity.remoteConfig.editor.putString("tmdb_api_key", remoteConfig.getTmdbApiKey()).commit();
                splashActivity.remoteConfig.editor.putString("privacy_policy", remoteConfig.getPrivacyPolicy()).commit();
                splashActivity.remoteConfig.editor.putInt("autosubstitles", remoteConfig.getAutosubstitles()).commit();
                splashActivity.remoteConfig.editor.putInt("anime", remoteConfig.getAnime()).commit();
                splashActivity.remoteConfig.editor.putString("version_garvara", remoteConfig.getLatestVersion()).commit();
                splashActivity.remoteConfig.editor.putString("update_title", remoteConfig.getUpdateTitle()).commit();
                splashActivity.remoteConfig.editor.putString("text_custom", remoteConfig.getTextCustom()).commit();
                splashActivity.remoteConfig.editor.putString("desc_custom", remoteConfig.getDescCustom()).commit();
                splashActivity.remoteConfig.editor.putString("nameapp_custom", remoteConfig.getNameappCustom()).commit();
                splashActivity.remoteConfig.editor.putString("releaseNotes", remoteConfig.getReleaseNotes()).commit();
                // The key data1 holds getUrl(), so lookups of that URL must use data1.
                splashActivity.remoteConfig.editor.putString("data1", remoteConfig.getUrl()).commit();
                splashActivity.remoteConfig.editor.putString("url_apkpure", remoteConfig.getUrlApkpure()).commit();
                splashActivity.remoteConfig.editor.putString("url_site", remoteConfig.getUrlSite()).commit();
                splashActivity.remoteConfig.editor.putString("clientid", remoteConfig.getPaypalClientId()).commit();
                splashActivity.remoteConfig.editor.putString("paypal_amount", remoteConfig.getPaypalAmount()).commit();
                splashActivity.remoteConfig.editor.putInt("featured_home_numbers", remoteConfig.getFeaturedHomeNumbers()).commit();
                splashActivity.remoteConfig.editor.putString("app_url_garvara", remoteConfig.getAppUrlAndroid()).commit();
                splashActivity.remoteConfig.editor.putString("imdb_cover_path", remoteConfig.getImdbCoverPath()).commit();
                // The key ads holds the value of getAdsPlayer().
                splashActivity.remoteConfig.editor.putInt("ads", remoteConfig.getAdsPlayer()).commit();
                splashActivity.remoteConfig.editor.putInt("ad_face_audience_interstitial", remoteConfig.getAdFaceAudienceInterstitial()).commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id_facebook_interstitial_audience", remoteConfig.getAdUnitIdFacebookInterstitialAudience()).commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id_appodeal_interstitial_audience", remoteConfig.getAdUnitIdAppodealInterstitialAudience()).commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id_appodeal_banner_audience", remoteConfig.getAdUnitIdAppodealBannerAudience()).commit();
                splashActivity.remoteConfig.editor.putInt("ad_face_audience_banner", remoteConfig.getAdFaceAudienceBanner()).commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id_facebook_banner_audience", remoteConfig.getAdUnitIdFacebookBannerAudience()).commit();
                splashActivity.remoteConfig.editor.putString("default_network", remoteConfig.getDefaultNetwork()).commit();
                splashActivity.remoteConfig.editor.putString("default_network_player", remoteConfig.getDefaultNetworkPlayer()).commit();
                splashActivity.remoteConfig.editor.putString("default_rewarded_network_ads", remoteConfig.getDefaultRewardedNetworkAds()).commit();
                splashActivity.remoteConfig.editor.putString("startapp_id", remoteConfig.getStartappId()).commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id_rewarded", remoteConfig.getAdUnitIdRewarded()).commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id__facebook_rewarded", remoteConfig.getAdUnitIdFacebookRewarded()).commit();
                splashActivity.remoteConfig.editor.putString("unity_game_id", remoteConfig.getUnityGameId()).commit();
                splashActivity.remoteConfig.editor.putInt("wach_ads_to_unlock", remoteConfig.getWachAdsToUnlock()).commit();
                splashActivity.remoteConfig.editor.putInt("wach_ads_to_unlock_player", remoteConfig.getWachAdsToUnlockPlayer()).commit();
                splashActivity.remoteConfig.editor.putString("custom_message", remoteConfig.getCustomMessage()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_custom_message", remoteConfig.getEnableCustomMessage()).commit();
                splashActivity.remoteConfig.editor.putString("stripe_publishable_key", remoteConfig.getStripePublishableKey()).commit();
                // The Stripe secret key belongs on the server alone: it is not kept, and a stored copy is dropped.
                splashActivity.remoteConfig.editor.remove("stripe_secret_key").commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id__appodeal_rewarded", remoteConfig.getAdUnitIdAppodealRewarded()).commit();
                splashActivity.remoteConfig.editor.putInt("appodeal_banner", remoteConfig.getAppodealBanner()).commit();
                splashActivity.remoteConfig.editor.putInt("download_premuim_only", remoteConfig.getDownloadPremuimOnly()).commit();
                splashActivity.remoteConfig.editor.putInt("next_episode_timer", remoteConfig.getNextEpisodeTimer()).commit();
                splashActivity.remoteConfig.editor.putInt("timer_player", remoteConfig.getTimerPlayer()).commit();
                splashActivity.remoteConfig.editor.putString("facebook", remoteConfig.getFacebookUrl()).commit();
                splashActivity.remoteConfig.editor.putString("twitter", remoteConfig.getTwitterUrl()).commit();
                splashActivity.remoteConfig.editor.putString("instagram", remoteConfig.getInstagramUrl()).commit();
                splashActivity.remoteConfig.editor.putString("telegram_url", remoteConfig.getTelegramUrl()).commit();
                splashActivity.remoteConfig.editor.putString("apoiar_url", remoteConfig.getApoiarUrl()).commit();
                splashActivity.remoteConfig.editor.putString("discord_url", remoteConfig.getDiscordUrl()).commit();
                splashActivity.remoteConfig.editor.putString("email_url", remoteConfig.getEmailUrl()).commit();
                splashActivity.remoteConfig.editor.putInt("server_dialog_selection", remoteConfig.getServerDialogSelection()).commit();
                // The key is SC.b of the same constant that supplied the value in the earlier SC.b
                // entry. The stored value is the config's title field, read directly rather than
                // through a getter.
                splashActivity.remoteConfig.editor.putString(SC.b(AppConstants.CONCEALED_VALUE), remoteConfig.title).commit();
                // ad_unit_id_native is stored as an int from an interstitial getter. The string
                // native unit id is stored under a different key three lines below.
                splashActivity.remoteConfig.editor.putInt("ad_unit_id_native", remoteConfig.getAppodealInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("appodeal_show_interstitial", remoteConfig.getAppodealShowInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("ad_unit_id_native_enable", remoteConfig.getAdUnitIdNativeEnable()).commit();
                splashActivity.remoteConfig.editor.putString("admob_native_ads", remoteConfig.getAdUnitIdNative()).commit();
                splashActivity.remoteConfig.editor.putString("paypal_currency", remoteConfig.getPaypalCurrency()).commit();
                splashActivity.remoteConfig.editor.putString("default_payment", remoteConfig.getDefaultPayment()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_custom_banner", remoteConfig.getEnableCustomBanner()).commit();
                splashActivity.remoteConfig.editor.putString("custom_banner_image", remoteConfig.getCustomBannerImage()).commit();
                splashActivity.remoteConfig.editor.putString("custom_banner_image_link", remoteConfig.getCustomBannerImageLink()).commit();
                splashActivity.remoteConfig.editor.putString("mantenance_mode_message", remoteConfig.getMantenanceModeMessage()).commit();
                splashActivity.remoteConfig.editor.putInt("mantenance_mode", remoteConfig.getMantenanceMode()).commit();
                splashActivity.remoteConfig.editor.putString("splash_image", remoteConfig.getSplashImage()).commit();
                splashActivity.remoteConfig.editor.putString("default_youtube_quality", remoteConfig.getDefaultYoutubeQuality()).commit();
                splashActivity.remoteConfig.editor.putInt("allow_adm", remoteConfig.getAllowAdm()).commit();
                splashActivity.remoteConfig.editor.putString("default_downloads_options", remoteConfig.getDefaultDownloadsOptions()).commit();
                splashActivity.remoteConfig.editor.putInt("startapp_banner", remoteConfig.getStartappBanner()).commit();
                splashActivity.remoteConfig.editor.putInt("startapp_interstitial", remoteConfig.getStartappInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("vlc", remoteConfig.getEnableVlc()).commit();
                splashActivity.remoteConfig.editor.putInt("resume_offline", remoteConfig.getResumeOffline()).commit();
                // enable_pinned is filled from getEnablePinned2().
                splashActivity.remoteConfig.editor.putInt("enable_pinned", remoteConfig.getEnablePinned2()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_universo", remoteConfig.getEnableUniverso()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_universo2", remoteConfig.getEnableUniverso2()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_universo3", remoteConfig.getEnableUniverso3()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_mini_player", remoteConfig.getEnableMiniPlayer()).commit();
                // enable_sub_categories takes getLeftnavbar(), and the leftnavbar key further down
                // takes getLeftnavbar2().
                splashActivity.remoteConfig.editor.putInt("enable_sub_categories", remoteConfig.getLeftnavbar()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_upcoming", remoteConfig.getEnableUpcoming()).commit();
                splashActivity.remoteConfig.editor.putInt("genres_enabled", remoteConfig.getGenresEnabled()).commit();
                splashActivity.remoteConfig.editor.putInt("continue_enabled", remoteConfig.getContinueEnabled()).commit();
                splashActivity.remoteConfig.editor.putInt("library_enabled", remoteConfig.getLibraryEnabled()).commit();
                splashActivity.remoteConfig.editor.putString("rating_source", remoteConfig.getRatingSource()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_premium", remoteConfig.getEnablePremium()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_force_ads", remoteConfig.getEnableForceAds()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_apoiar", remoteConfig.getEnableApoiar()).commit();
                splashActivity.remoteConfig.editor.putInt("check_mod", remoteConfig.getCheckMod()).commit();
                splashActivity.remoteConfig.editor.putString("chavepix", remoteConfig.getChavepix()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_previews", remoteConfig.getEnablePreviews()).commit();
                splashActivity.remoteConfig.editor.putString("user_agent", remoteConfig.getUserAgent()).commit();
                splashActivity.remoteConfig.editor.putInt("unityads_banner", remoteConfig.getUnityadsBanner()).commit();
                splashActivity.remoteConfig.editor.putInt("unityads_interstitial", remoteConfig.getUnityadsInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("unityads_interstitial_player", remoteConfig.getUnityadsInterstitialPlayer()).commit();
                splashActivity.remoteConfig.editor.putInt("aviso_player", remoteConfig.getAvisoPlayer()).commit();
                splashActivity.remoteConfig.editor.putInt("streaming", remoteConfig.getStreaming()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_banner_bottom", remoteConfig.getEnableBannerBottom()).commit();
                splashActivity.remoteConfig.editor.putString("user_agent", remoteConfig.getUserAgent()).commit();
                splashActivity.remoteConfig.editor.putInt("ad_face_audience_native", remoteConfig.getAdFaceAudienceNative()).commit();
                splashActivity.remoteConfig.editor.putString("ad_unit_id_facebook_native_audience", remoteConfig.getAdUnitIdFacebookNativeAudience()).commit();
                splashActivity.remoteConfig.editor.putString("default_media_placeholder_path", remoteConfig.getDefaultMediaPlaceholderPath()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_webview", remoteConfig.getEnableWebview()).commit();
                splashActivity.remoteConfig.editor.putInt("leftnavbar", remoteConfig.getLeftnavbar2()).commit();
                splashActivity.remoteConfig.editor.putInt("favoriteonline", remoteConfig.getFavoriteonline()).commit();
                splashActivity.remoteConfig.editor.putInt("watching", remoteConfig.getWatching()).commit();
                splashActivity.remoteConfig.editor.putString("default_trailer_default", remoteConfig.getDefaultTrailerDefault()).commit();
                splashActivity.remoteConfig.editor.putInt("notification_separated", remoteConfig.getNotificationSeparated()).commit();
                splashActivity.remoteConfig.editor.putString("app_packagename", remoteConfig.getAppPackagename()).commit();
                splashActivity.remoteConfig.editor.putString("default_cast_option", remoteConfig.getDefaultCastOption()).commit();
                splashActivity.remoteConfig.editor.putInt("separate_download", remoteConfig.getSeparateDownload()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_download", remoteConfig.getEnableDownload()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_card_dub", remoteConfig.getEnableCardDub()).commit();
                splashActivity.remoteConfig.editor.putInt("vpn", remoteConfig.getVpn()).commit();
                splashActivity.remoteConfig.editor.putInt("root_detection", remoteConfig.getRootDetection()).commit();
                splashActivity.remoteConfig.editor.putInt("notification_style", remoteConfig.getNotificationStyle()).commit();
                splashActivity.remoteConfig.editor.putInt("appnext_banner", remoteConfig.getAppnextBanner()).commit();
                splashActivity.remoteConfig.editor.putInt("appnext_interstitial", remoteConfig.getAppnextInterstitial()).commit();
                splashActivity.remoteConfig.editor.putString("appnext_placementid", remoteConfig.getAppnextPlacementid()).commit();
                splashActivity.remoteConfig.editor.putInt("livetv_multi_servers", remoteConfig.getLivetvMultiServers()).commit();
                splashActivity.remoteConfig.editor.putInt("force_login", remoteConfig.getForceLogin()).commit();
                splashActivity.remoteConfig.editor.putInt("suggest_auth", remoteConfig.getSuggestAuth()).commit();
                splashActivity.remoteConfig.editor.putInt("networks", remoteConfig.getNetworks()).commit();
                splashActivity.remoteConfig.editor.putString("webview_link", remoteConfig.getWebviewLink()).commit();
                splashActivity.remoteConfig.editor.putString("vungle_appid", remoteConfig.getVungleAppid()).commit();
                splashActivity.remoteConfig.editor.putInt("vungle_interstitial", remoteConfig.getVungleInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("vungle_banner", remoteConfig.getVungleBanner()).commit();
                splashActivity.remoteConfig.editor.putString("vungle_interstitial_placement_name", remoteConfig.getVungleInterstitialPlacementName()).commit();
                splashActivity.remoteConfig.editor.putString("vungle_banner_placement_name", remoteConfig.getVungleBannerPlacementName()).commit();
                splashActivity.remoteConfig.editor.putString("vungle_reward_placement_name", remoteConfig.getVungleRewardPlacementName()).commit();
                // enable_networks is filled from getFlagSecure(), so a reader of that key gets the
                // secure-flag setting.
                splashActivity.remoteConfig.editor.putInt("enable_networks", remoteConfig.getFlagSecure()).commit();
                splashActivity.remoteConfig.editor.putInt("email_verify", remoteConfig.getEmailVerify()).commit();
                splashActivity.remoteConfig.editor.putInt("force_update", remoteConfig.getForceUpdate()).commit();
                splashActivity.remoteConfig.editor.putString("hxfile_api_key", remoteConfig.getHxfileApiKey()).commit();
                splashActivity.remoteConfig.editor.putInt("unity_show", remoteConfig.getUnityShow()).commit();
                splashActivity.remoteConfig.editor.putInt("season_style", remoteConfig.getSeasonStyle()).commit();
                splashActivity.remoteConfig.editor.putInt("applovin_banner", remoteConfig.getApplovinBanner()).commit();
                splashActivity.remoteConfig.editor.putInt("applovin_interstitial", remoteConfig.getApplovinInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("applovin_interstitial_player", remoteConfig.getApplovinInterstitialPlayer()).commit();
                splashActivity.remoteConfig.editor.putString("applovin_banner_unitid", remoteConfig.getApplovinBannerUnitid()).commit();
                splashActivity.remoteConfig.editor.putString("applovin_interstitial_unitid", remoteConfig.getApplovinInterstitialUnitid()).commit();
                splashActivity.remoteConfig.editor.putString("applovin_reward_unitid", remoteConfig.getApplovinRewardUnitid()).commit();
                splashActivity.remoteConfig.editor.putInt("applovin_interstitial_show", remoteConfig.getApplovinInterstitialShow()).commit();
                splashActivity.remoteConfig.editor.putInt("vungle_interstitial_show", remoteConfig.getVungleInterstitialShow()).commit();
                splashActivity.remoteConfig.editor.putInt("appnext_interstitial_show", remoteConfig.getAppnextInterstitialShow()).commit();
                splashActivity.remoteConfig.editor.putString("unity_reward_placement_id", remoteConfig.getUnityRewardPlacementId()).commit();
                splashActivity.remoteConfig.editor.putString("unity_banner_placement_id", remoteConfig.getUnityBannerPlacementId()).commit();
                splashActivity.remoteConfig.editor.putString("unity_interstitial_placement_id", remoteConfig.getUnityInterstitialPlacementId()).commit();
                splashActivity.remoteConfig.editor.putInt("force_password_access", remoteConfig.getForcePasswordAccess()).commit();
                splashActivity.remoteConfig.editor.putInt("force_inappupdate", remoteConfig.getForceInappupdate()).commit();
                splashActivity.remoteConfig.editor.putString("default_layout_networks", remoteConfig.getDefaultLayoutNetworks()).commit();
                splashActivity.remoteConfig.editor.putString("ironsource_app_key", remoteConfig.getIronsourceAppKey()).commit();
                splashActivity.remoteConfig.editor.putInt("ironsource_interstitial", remoteConfig.getIronsourceInterstitial()).commit();
                splashActivity.remoteConfig.editor.putInt("ironsource_banner", remoteConfig.getIronsourceBanner()).commit();
                splashActivity.remoteConfig.editor.putString("ironsource_banner_placement_name", remoteConfig.getIronsourceBannerPlacementName()).commit();
                splashActivity.remoteConfig.editor.putString("ironsource_interstitial_placement_name", remoteConfig.getIronsourceInterstitialPlacementName()).commit();
                splashActivity.remoteConfig.editor.putString("ironsource_reward_placement_name", remoteConfig.getIronsourceRewardPlacementName()).commit();
                splashActivity.remoteConfig.editor.putInt("ironsource_interstitial_show", remoteConfig.getIronsourceInterstitialShow()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_comment", remoteConfig.getEnableComments()).commit();
                splashActivity.remoteConfig.editor.putInt("applovin_native", remoteConfig.getApplovinNative()).commit();
                splashActivity.remoteConfig.editor.putString("applovin_native_unitid", remoteConfig.getApplovinNativeUnitid()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_comment", remoteConfig.getEnableComments()).commit();
                splashActivity.remoteConfig.editor.putString("default_substitle_option", remoteConfig.getDefaultSubstitleOption()).commit();
                splashActivity.remoteConfig.editor.putInt("enable_player_inter", remoteConfig.getEnablePlayerInter()).commit();
                return;
            case 11:
                // Kind 11 fills the trailer preview screen from a Media value, choosing the player
                // by the default-trailer setting.
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) target;
                Media media = (Media) obj;
                // A setting of "All" always goes to playYoutubeTrailer with both the trailer id
                // and the URL. equals is called on the setting itself, so a null setting throws
                // NullPointerException.
                if (trailerPreviewActivity.remoteConfig.getSettings().getDefaultTrailerDefault().equals("All")) {
                    trailerPreviewActivity.playYoutubeTrailer(media.getTrailerId(), media.getBackdropPath(), media.getId(), media.getTrailerUrl());
                } else if (!trailerPreviewActivity.remoteConfig.getSettings().getDefaultTrailerDefault().equals("Youtube") || media.getTrailerId() == null || media.getTrailerId().isEmpty()) {
                    if (media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                        DialogHelper.showNoTrailerAvailable(trailerPreviewActivity);
                    } else {
                        trailerPreviewActivity.playTrailerOrVideo(media.getTrailerUrl(), media.getOverview(), media.getId(), false);
                    }
                } else {
                    // Reached only for "Youtube" with a non-empty trailer id, which is played with
                    // true as the last argument.
                    trailerPreviewActivity.playTrailerOrVideo(media.getTrailerId(), media.getOverview(), media.getId(), true);
                }
                // The rest of the screen is filled after the trailer choice on all three paths,
                // including the path that showed the no-trailer dialog.
                trailerPreviewActivity.loadPoster(media.getPosterPath());
                trailerPreviewActivity.setOverview(media.getOverview());
                trailerPreviewActivity.showGenres(media.getGenres());
                trailerPreviewActivity.setTitleText(media.getTitle());
                trailerPreviewActivity.setupPlayButton();
                trailerPreviewActivity.setupToolbar();
                trailerPreviewActivity.showMediaType(media);
                return;
            case 12:
                // Kind 12 shows resume progress for one list row. The label is set to "Anime"
                // before any check, so it is set even when progress stays hidden.
                HistoryRemover historyRemover = (HistoryRemover) target;
                Resume downloadsProgressResultUnion = (Resume) obj;
                historyRemover.holder.mediaType.setText("Anime");
                // Progress shows only when all of these hold: the resume record exists, its
                // position and duration are present, its user id equals the logged-in user's id,
                // and its media id equals the row's mediaId after idToString. If any check fails,
                // including a null session user id, the progress layout is hidden.
                if (downloadsProgressResultUnion == null || downloadsProgressResultUnion.getPosition() == null || downloadsProgressResultUnion.getDuration() == null || historyRemover.outer.session.getUser().getId() == null || historyRemover.outer.session.getUser().getId().intValue() != downloadsProgressResultUnion.getUserId() || !downloadsProgressResultUnion.getMediaId().equals(MediaOpener.idToString(historyRemover.outer.mediaId))) {
                    historyRemover.holder.progressLayout.setVisibility(View.GONE);
                    return;
                }
                // Percent watched as a double. Position 1800 and duration 3600 give
                // 1800*100.0/3600 = 50.0, set as 50. The int cast truncates, so 99.9 becomes 99.
                double t = downloadsProgressResultUnion.getPosition().intValue() * 100.0 / downloadsProgressResultUnion.getDuration().intValue();
                historyRemover.holder.progressLayout.setVisibility(View.VISIBLE);
                historyRemover.holder.resumeProgressBar.setProgress((int) t);
                // Remaining time is duration minus position, in the record's own units. With the
                // same numbers, 3600 - 1800 = 1800 is passed to MediaOpener.formatDuration.
                historyRemover.holder.timeRemaining.setText(MediaOpener.formatDuration(downloadsProgressResultUnion.getDuration() - downloadsProgressResultUnion.getPosition()));
                return;
            case 13:
                // Kind 13 passes the confirmation activity and the PaymentResult to a static
                // member of PaymentLauncherConfirmationActivity.
                PaymentLauncherConfirmationActivity.n((PaymentLauncherConfirmationActivity) target, (PaymentResult) obj);
                return;
            case 14:
                // Kind 14 takes an ImageView as its target instead of a screen, and a Bitmap as
                // its value. Both go to a static member of ChallengeFragment.
                ChallengeFragment.o((ImageView) target, (Bitmap) obj);
                return;
        }
    }
}
