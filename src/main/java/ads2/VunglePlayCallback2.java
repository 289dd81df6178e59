/*
 * Links a Vungle ad's play events to one media row in MediaAdsAdapter. It keeps that row and its
 * media until the ad ends or fails.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Plays the media once the ad ends, whether it was completed or skipped. An error never starts
 * playback; it shows the ad-failed dialog.
 */
public class VunglePlayCallback2 implements PlayAdCallback {
  public final Media media;
  public final MediaAdsAdapter.MediaViewHolder owner;

  public VunglePlayCallback2(MediaAdsAdapter.MediaViewHolder owner, Media media) {
    this.owner = owner;
    this.media = media;
  }

  @Override
  public void onAdEnd(String placementReferenceId, boolean completed, boolean skipped) {
    // Only this three-argument onAdEnd opens the media. The one-argument overload does nothing, so
    // playback relies on the SDK calling this variant.
    this.owner.openMedia(this.media);
  }

  @Override
  public void onAdEnd(String placementId) {
  }

  @Override
  public void creativeId(String creativeId) {
  }

  @Override
  public void onAdStart(String placementId) {
  }

  @Override
  public void onAdClick(String placementId) {
  }

  @Override
  public void onAdLeftApplication(String placementId) {
  }

  @Override
  public void onAdRewarded(String name) {
  }

  @Override
  public void onAdViewed(String placementId) {
  }

  @Override
  public void onError(String placementId, VungleException exception) {
    // The dialog uses the holder's adapter context. The start, click, reward and view events above
    // are all ignored.
    DialogHelper.showAdFailedDialog(owner.adapter.context);
  }
}
