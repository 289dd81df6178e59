/*
 * Opens TrailerPreviewActivity with the Media as the "movie" extra and then applies
 * ActivityNavigator's transition. If the owner's "wifi_check" preference is true and the device is
 * on a mobile network, a Wi-Fi-only dialog appears instead. Both kind branches run the same steps
 * on the owner's preferences and context, so kind does not change the outcome.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.ActivityNavigator;

import utils.NetworkUtils;

public final class TrailerClickListener implements View.OnClickListener {

    /**
     * Chooses between two branches that do the same thing, so any value gives the same result.
     */
    public final int kind;

    public final MediaListAdapter owner;
    public final Media media;

    public TrailerClickListener(MediaListAdapter owner, Media media, int i3) {

        this.kind = i3;
        this.owner = owner;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {

        switch (this.kind) {
            case 0:

                MediaListAdapter mediaAdapter2 = this.owner;
                Media movie3 = this.media;

                // Escolheu reproduzir com o WIFI ?
                if (mediaAdapter2.preferences.getBoolean("wifi_check", false) && ((NetworkUtils.isMobileNetwork(mediaAdapter2.context)))) {
                    // The preference defaults to false when absent, so with no stored value the
                    // trailer always opens. Because && short-circuits, the network check runs only
                    // when the preference is on.
                    DialogHelper.showWifiOnlyDialog(mediaAdapter2.context);
                } else {
                    // The preview screen receives the media under the "movie" key, and the
                    // transition is applied right after the launch.
                    Intent intent4 = new Intent(mediaAdapter2.context, TrailerPreviewActivity.class);
                    intent4.putExtra("movie", movie3);
                    mediaAdapter2.context.startActivity(intent4);
                    ActivityNavigator.applyTransition(mediaAdapter2.context);
                }

                break;
            // Every kind other than 0 runs this copy, which matches case 0 step for step.
            default:

                MediaListAdapter mediaAdapter3 = this.owner;
                Media movie4 = this.media;

                // Escolheu reproduzir com o WIFI ?
                if (mediaAdapter3.preferences.getBoolean("wifi_check", false) && ((NetworkUtils.isMobileNetwork(mediaAdapter3.context)))) {
                    DialogHelper.showWifiOnlyDialog(mediaAdapter3.context);
                } else {
                    Intent intent4 = new Intent(mediaAdapter3.context, TrailerPreviewActivity.class);
                    intent4.putExtra("movie", movie4);
                    mediaAdapter3.context.startActivity(intent4);
                    ActivityNavigator.applyTransition(mediaAdapter3.context);
                }

                break;
        }
    }

}
