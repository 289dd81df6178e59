/*
 * Unity Ads show listener that resumes the player after an ad. onUnityAdsShowComplete calls
 * playMovie with the stored media whatever the completion state, so a skipped ad resumes just like
 * a finished one. A show failure does nothing, so playback does not start through this listener.
 */
package app.player.ads;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdShowListener implements IUnityAdsShowListener {

   public final EasyPlexMainPlayer player;

    public final Media media;

    public UnityAdShowListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {



    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

        int flag = EasyPlexMainPlayer.PLAYER_FLAG;
        player.playMovie(media);


    }
}
