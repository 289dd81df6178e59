/*
 * Decides what happens to a Media emitted by an RxJava stream: no videos shows the no-stream
 * dialog, otherwise premium flags, the watch-to-unlock setting and a_2.c on the config store
 * choose between playing it, offering a watch-an-ad unlock dialog, or showing premium-required. A
 * stream error also shows the no-stream dialog.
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

import app.clicks.MediaActionListener;
import dialogclicks.DialogClickListener;
import androidx.fragment.app.l_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MediaLoadObserver implements Observer {

    public final MediaAdsAdapter.MediaViewHolder host;

    public MediaLoadObserver(MediaAdsAdapter.MediaViewHolder host) {
        this.host = host;
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showNoStreamAvailable(host.adapter.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object t) {
        // The cast assumes only Media is emitted; anything else throws ClassCastException.
        Media media = (Media) t;
        // Branches run in order and the first match wins; for example premium 1 with a_2.c 0 and
        // watch-to-unlock 1 fails every later test and ends in premium-required.
        if (media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamAvailable(host.adapter.context);
        } else if (media.getPremium() == 1 && a_2.c(host.adapter.configStore) == 1) {
            // Premium media with a_2.c returning 1 reloads tokens before playback.
            host.adapter.adConfigHolder.loadTokens();
            MediaAdsAdapter.playMedia(host.adapter, media);
        } else if (host.adapter.settingsHolder.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && a_2.c(host.adapter.configStore) == 0) {
            // Offer to unlock the media by watching an ad
            Dialog dialog = new Dialog(host.adapter.context);
            WindowManager.LayoutParams params = WindowLabelHelpers.newParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.watch_to_unlock, false));
            WindowAttributeHelpers.copyAttributes(dialog, params);
            // Size is forced to wrap-content after the attributes are copied.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Watching starts the ad-to-play flow for this media with code 12; go-pro passes code
            // 4.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MediaActionListener(host, media, dialog, 12));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogClickListener(host, dialog, 4));
            l_2.c(dialog, 14, dialog.findViewById(R.id.bt_close), params);
        } else if (host.adapter.settingsHolder.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            MediaAdsAdapter.playMedia(host.adapter, media);
        } else if (a_2.c(host.adapter.configStore) == 1 && media.getPremium() == 0) {
            // Reached by free media with watch-to-unlock on when a_2.c returns 1, because the
            // unlock branch needs 0.
            MediaAdsAdapter.playMedia(host.adapter, media);
        } else {
            DialogHelper.showPremiumRequired(host.adapter.context);
        }
    }

    @Override
    public void onComplete() {
    }

}
