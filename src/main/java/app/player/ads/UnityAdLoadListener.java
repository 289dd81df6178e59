/*
 * Unity Ads load listener for the player activity. A successful load passes the configured ad unit
 * and placement ids, along with the settings store, to ViewUtils.showUnityAd. A failure acts only
 * when the forceAds setting equals 1.
 */
package app.player.ads;

import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import utils.ViewUtils;

/**
 * Shows the Unity ad once it is loaded; if loading fails while ads are enforced,
 * tells the user and closes the app.
 */
public class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final EasyPlexMainPlayer player;

    public UnityAdLoadListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placementId argument is not used; both ids come from the current settings.
        ViewUtils.showUnityAd
                (player, player.configPrefs.getSettings().getUnityAdUnitId(),
                        player.configPrefs.getSettings().getUnityPlacementId(),
                        player.configPrefs);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Any value other than 1 makes a failed load silent.
        if (player.configPrefs.getSettings().getForceAds() == 1) {
            LayoutInflater li = player.getLayoutInflater();
            // Inflates the custom toast layout with a fixed message and shows it at the bottom
            // with a 200 px vertical offset. finishAffinity then closes this activity and those
            // below it in the same task.
            final View view = li.inflate(R.layout.custom_toast, (ViewGroup) player.findViewById(R.id.custom_toast_layout));
            TextView textView = view.findViewById(R.id.txtvw);
            textView.setText("Não conseguimos identificar o anúncio em nosso aplicativo.");
            Toast toast = new Toast(player.getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            b_2.f(toast, Toast.LENGTH_LONG, view);
            player.finishAffinity();
        }
    }
}
