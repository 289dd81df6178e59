/*
 * Same gate as the plain media observer, but for media whose streams sit in groups: the first item
 * of the first group decides the no-stream case, and allowed media is opened through the view
 * holder. Errors, subscription and completion are all ignored, so a failed request shows no
 * dialog.
 */
package ads2;

import android.app.Dialog;
import android.support.v4.media.WindowAttributeHelpers;
import android.view.WindowManager;

import androidx.appcompat.widget.a_2;

import com.adcolony.sdk.WindowLabelHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;

import org.jetbrains.annotations.NotNull;

import dialogclicks.DialogClickListener;
import app.clicks.MediaActionListener;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MediaResultObserver implements Observer {
    public final MediaAdsAdapter.MediaViewHolder host;
    public final Media media;

    public MediaResultObserver(MediaAdsAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        Media val = (Media) t;
        // Needs at least one group holding at least one item, or get(0) throws; null videos count
        // as available and fall through to the premium checks.
        if (val.getGroups().get(0).getItems().get(0).getVideos() != null
                && val.getGroups().get(0).getItems().get(0).getVideos().isEmpty()) {
            DialogHelper.showNoStreamAvailable(host.adManager.context);
        } else if (val.getPremium() == 1 && a_2.c(host.adManager.configStore) == 1) {
            // Tokens are reloaded before premium media opens when a_2.c returns 1.
            host.adManager.adConfigHolder.loadTokens();
            host.openMedia(val);
        } else if (host.adManager.settingsHolder.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && a_2.c(host.adManager.configStore) == 0) {
            // Offer to unlock the media by watching an ad
            Dialog dialog = new Dialog(host.adManager.context);
            WindowManager.LayoutParams params = WindowLabelHelpers.newParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.watch_to_unlock, false));
            WindowAttributeHelpers.copyAttributes(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Watching starts the ad-to-play flow with code 12, while go-pro here passes code 8.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MediaActionListener(host, val, dialog, 12));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogClickListener(host, dialog, 8));
            com.stripe.android.a_2.c(dialog, 14, dialog.findViewById(R.id.bt_close), params);
        } else if (host.adManager.settingsHolder.getSettings().getWatchAdsToUnlock() == 0 && val.getPremium() == 0) {
            host.openMedia(val);
        } else if (a_2.c(host.adManager.configStore) == 1 && val.getPremium() == 0) {
            // For example watch-to-unlock 1, premium 0 and a_2.c 1 skip the unlock dialog, which
            // needs a_2.c 0, and land here.
            host.openMedia(val);
        } else {
            // Reached for example by watch-to-unlock 0, premium 1 and a_2.c 0.
            DialogHelper.showPremiumRequired(host.adManager.context);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
