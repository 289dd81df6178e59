/*
 * RxJava Observer that opens a trailer preview for each Media it receives, taking context and
 * preferences from the adapter behind the holder. Subscription, errors and completion run no code,
 * so a failed source shows the user nothing.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import utils.NetworkUtils;
import navigation.ActivityNavigator;

import org.jetbrains.annotations.NotNull;

public class TrailerObserver implements io.reactivex.Observer {
   public final FeaturedCarouselAdapter.AdDismissIdHolder holder;

   public TrailerObserver(FeaturedCarouselAdapter.AdDismissIdHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onError(Throwable error) {
   }

   @Override
   public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
   }

   @Override
   public void onNext(Object value) {
      // The cast assumes the source emits Media, and any other value throws ClassCastException.
      // "wifi_check" defaults to false, so an unset preference always plays.
      Media media = (Media) value;
      // With the Wi-Fi-only setting on, warn instead of playing over a mobile connection
      if (this.holder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileData(this.holder.adapter.context)) {
         DialogHelper.showWifiWarning(this.holder.adapter.context);
      } else {
         // The Media travels under the "movie" extra, and the transition is applied right after
         // the activity starts.
         Intent intent = new Intent(this.holder.adapter.context, TrailerPreviewActivity.class);
         intent.putExtra("movie", media);
         this.holder.adapter.context.startActivity(intent);
         ActivityNavigator.applyTransition(this.holder.adapter.context);
      }
   }

   @Override
   public void onComplete() {
   }
}
