/*
 * Binds one target object and an int kind to RxJava, Cast, swipe-refresh, native-ad, Volley and
 * other SDK listener interfaces. accept and run branch on kind and cast target to the type each
 * branch needs; the remaining callbacks ignore kind. The work covers browser load requests, hash
 * failures, preference changes, cast-device availability, native ads on a series screen, file-list
 * refreshes, and saving resume and history rows. The kind given to the constructor must match the
 * target's class for the interface in use, or the cast throws ClassCastException.
 */
package app.listeners;

import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdUtils;
import io.reactivex.functions.Action;
import repository.MediaRepository;
import app.downloadinfo.DownloadDetails;
import app.downloadinfo.DownloadDetailsDialog;
import app.helpers.ViewHelpers;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import app.download.prefs.BrowserSettingsFragment;
import app.player.action.DownloadListActions;
import app.ui.dialogs.ContinueEpisodesAdapter;
import app.ui.dialogs.EpisodeNavigator;
import app.viewmodel.DetailsViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SearchViewModel;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastStateListener;
import com.my.target.i7_2;
import com.my.target.j7_2;
import com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;

import filemanager.FileManagerViewModel;

import java.util.List;

public final class UiEventDispatcher implements Action, CastStateListener, io.reactivex.functions.Consumer, SwipeRefreshLayout.OnRefreshListener, NativeAd.OnNativeAdLoadedListener, Response.ErrorListener, i7_2.a_2, com.my.tracker.obfuscated.m_2.b_2, UpdateClientConfigListener {
   /**
    * Read only by accept and run; a value not matched by a case goes to that switch's default
    * branch.
    */
   public final int kind;
   public final Object target;

   public UiEventDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      // Kinds 2, 3, 5 and 6 expect specific value types. Kinds 12, 13 and 14, and every unmatched
      // kind, treat the value as a Throwable.
      switch(this.kind) {
      case 2: {
         BrowserActivity activity = (BrowserActivity)this.target;
         BrowserViewModel.LoadRequest request = (BrowserViewModel.LoadRequest)value;
         BrowserViewModel viewModel = activity.viewModel;
         WebView webView = activity.webView;
         // The current load is stopped and the view model is marked stopped with page state
         // UNKNOWN before request.url opens. postValue may be called from any thread and delivers
         // the value on the main thread.
         webView.stopLoading();
         viewModel.loadingStopped = true;
         viewModel.pageState.postValue(BrowserViewModel.PageState.UNKNOWN);
         activity.openUrl(request.url);
         break;
      }
      case 3: {
         DownloadDetailsDialog dialog = (DownloadDetailsDialog)this.target;
         Throwable error = (Throwable)value;
         Log.e("d", "sha256 calculation error: " + Log.getStackTraceString(error));
         // The failure path still passes CALCULATED to setHashFailedStatus; the stack trace goes
         // to the log under tag d.
         dialog.details.setHashFailedStatus(DownloadDetails.SizeStatus.CALCULATED);
         break;
      }
      case 5: {
         Fragment fragment = (BrowserSettingsFragment)this.target;
         String key = (String)value;
         // Only a change to the hide-menu-icon preference invalidates the options menu, which
         // makes the activity rebuild it; other keys are ignored.
         if (key.equals(fragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
            fragment.requireActivity().invalidateOptionsMenu();
         }
         break;
      }
      case 6:
         ((DownloadListActions)this.target).setItems((List)value);
         break;
      case 12:
         MovieViewModel.onError((MovieViewModel)this.target, (Throwable)value);
         break;
      case 13:
         DetailsViewModel.onError((DetailsViewModel)this.target, (Throwable)value);
         break;
      case 14:
         SearchViewModel.onError((SearchViewModel)this.target, (Throwable)value);
         break;
      default:
         MainViewModel.logError((MainViewModel)this.target, (Throwable)value);
      }

   }

   @Override
   public void a() {
      ((j7_2)this.target).a();
   }

   @Override
   public void a(List list) {
      ((com.my.tracker.obfuscated.q0_2)this.target).b(list);
   }

   @Override
   public void onErrorResponse(VolleyError failure) {
      // Failures are ignored here.
   }

   @Override
   public void onCastStateChanged(int state) {
      BaseActivity activity = (BaseActivity)this.target;
      // 1 is CastState.NO_DEVICES_AVAILABLE, so any other state, such as connecting or connected,
      // reports that devices are available.
      if (state != 1) {
         activity.onCastDevicesAvailable();
      }

   }

   @Override
   public void onNativeAdLoaded(NativeAd nativeAd) {
      SerieDetailsActivity activity = (SerieDetailsActivity)this.target;
      // An ad that arrives after the activity is destroyed, finishing or changing configuration is
      // destroyed at once instead of being shown.
      if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
         NativeAd previousAd = activity.nativeAd;
         // The previous ad is destroyed before it is replaced, so the activity holds one loaded ad
         // at a time.
         if (previousAd != null) {
            previousAd.destroy();
         }

         activity.nativeAd = nativeAd;
         NativeAdView adView = (NativeAdView)activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
         ViewHelpers.bindNativeAdViews(adView, (MediaView)adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
         AdUtils.bindNativeAdViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
         adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
         ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
         adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
         // Each optional asset is checked for null. A missing body, call to action, price, store,
         // rating or advertiser becomes INVISIBLE and keeps its space, while a missing icon
         // becomes GONE.
         if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
         } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
         }

         if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
         } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
         }

         if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
         } else {
            com.google.android.exoplayer2.audio.NativeAdIconBinder.bind(nativeAd, (ImageView)adView.getIconView(), adView, 0);
         }

         if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
         } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
         }

         if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
         } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
         }

         if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
         } else {
            androidx.activity.result.NativeAdRatingBinder.bind(nativeAd, (RatingBar)adView.getStarRatingView(), adView, 0);
         }

         if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
         } else {
            androidx.appcompat.widget.NativeAdAdvertiserBinder.bind(nativeAd, (TextView)adView.getAdvertiserView(), adView, 0);
         }

         // The container is cleared first so that it holds only the new ad view.
         activity.binding.nativeAdContainer.removeAllViews();
         activity.binding.nativeAdContainer.addView(adView);
      } else {
         nativeAd.destroy();
      }

   }

   @Override
   public void onRefresh() {
      FileManagerDialog dialog = (FileManagerDialog)this.target;
      // The spinner is turned on and a fresh listFiles result is pushed into the files stream;
      // nothing in this method turns the spinner off.
      dialog.binding.swipeRefreshLayout.setRefreshing(true);
      FileManagerViewModel viewModel = dialog.viewModel;
      viewModel.files.onNext(viewModel.listFiles());
   }

   @Override
   public void onUpdateClientConfig() {
      MainPaysheetViewModel.H((MainPaysheetViewModel)this.target);
   }

   @Override
   public void run() {
      // Each branch reads the repository and value from its owner when the action runs, so the
      // value held at that moment is the one saved.
      switch(this.kind) {
      case 0: {
         CommentsFragment adapter = ((CommentsFragment.CommentsHolder)this.target).outer;
         // Kind 0 saves resume info instead of inserting a History row.
         adapter.repository.saveResumeInfo(adapter.resumeInfo);
         break;
      }
      case 7: {
         EpisodeNavigator navigator = ((EpisodeNavigator.AdNetworkHandler)this.target).outer;
         MediaRepository repository = navigator.repository;
         History history = navigator.history;
         repository.historyDao.insertHistory(history);
         break;
      }
      case 8: {
         ContinueEpisodesAdapter adapter = ((ContinueEpisodesAdapter.EpisodeAdOwner)this.target).outer;
         MediaRepository repository = adapter.repository;
         History history = adapter.history;
         repository.historyDao.insertHistory(history);
         break;
      }
      default: {
         // Any kind other than 0, 7 and 8 expects an EasyPlexMainPlayer target.
         EasyPlexMainPlayer player = (EasyPlexMainPlayer)this.target;
         MediaRepository repository = player.mediaRepository;
         History history = player.history;
         repository.historyDao.insertHistory(history);
      }
      }

   }
}
