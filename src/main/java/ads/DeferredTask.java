/*
 * Holds an untyped target and a mode, and run casts the target to the type that mode expects. A
 * mismatched pair fails with ClassCastException. Mode 0 builds and shows a cast introduction
 * overlay on the series details screen. Modes 1, 2, 3 and every higher mode each pass the target
 * to a single library call.
 */
package ads;

import android.content.Context;

import com.garvara.tv.R;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.firebase.installations.FirebaseInstallations;
import com.my.target.common.MyTargetManager;
import com.my.tracker.recsys.OfferRequest;

// Runs one of several unrelated deferred actions, chosen by mode.
public final class DeferredTask implements Runnable {
  public final int mode;
  public final Object target;

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
        // The overlay is stored in the activity's field and anchored to its castMenuItem, which
        // must already be set; setSingleTime lets the Cast framework show it only once.
        serieDetailsActivity.introductoryOverlay = new IntroductoryOverlay.Builder(
            serieDetailsActivity,
            serieDetailsActivity.castMenuItem
        ).setTitleText(serieDetailsActivity.getString(R.string.introducing_cast))
            .setOverlayColor(R.color.main_color)
            .setSingleTime()
            .setOnOverlayDismissedListener(new com.stripe.android.googlepaylauncher.a_2(serieDetailsActivity, 9)).build();
        serieDetailsActivity.introductoryOverlay.show();
        return;
      case 1:
        ((FirebaseInstallations) target).b(false);
        return;
      case 2:
        MyTargetManager.a((Context) target);
        return;
      case 3:
        com.my.tracker.obfuscated.a_2.d((com.my.tracker.obfuscated.a_2) target);
        return;
      default:
        OfferRequest.c((OfferRequest) target);
    }
  }

  public DeferredTask(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

}
