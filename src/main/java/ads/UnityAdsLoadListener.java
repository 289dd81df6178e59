/*
 * Unity Ads load listener for the series screen. A successful load shows the ad through
 * ViewUtils.showUnityAd, using the placement and game ids read from the settings. A failed load,
 * when the settings mark an ad as required, builds a custom toast layout and then ends the screen
 * with finishAffinity.
 */
package ads;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final SerieDetailsActivity activity;

    public UnityAdsLoadListener(SerieDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

        utils.ViewUtils.showUnityAd(activity, activity.settingsManager.getSettings().getUnityPlacementId(), activity.settingsManager.getSettings().getUnityGameId(), activity.settingsManager);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        // With getAdRequired other than 1, a load failure is ignored and the screen stays open
        // without an ad.
        if (activity.settingsManager.getSettings().getAdRequired() == 1) {

            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View layout = layoutInflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
            TextView text = layout.findViewById(R.id.txtvw);
            text.setText("Não conseguimos identificar o anúncio em nosso aplicativo.");

            Toast toast = new Toast(activity.getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            android.support.v4.media.b_2.f(toast, 1, layout);
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity, not just this screen.
            activity.finishAffinity();
        }
    }
}
