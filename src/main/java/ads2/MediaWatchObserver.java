/*
 * Decides how media emitted by an RxJava stream is opened. It either shows a no-streams dialog,
 * plays directly, offers a watch-ads-to-unlock dialog or shows a premium-required dialog. The
 * choice rests on the media's premium flag, the watch-ads-to-unlock setting and the value a_2.c
 * returns for the adapter's appConfig. Only onNext does work; subscription, errors and completion
 * are ignored.
 */
package ads2;

import app.clicks.ActionClickListener;

import android.app.Dialog;
import android.view.WindowManager;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MediaWatchObserver implements Observer {

    public final MediaAdapter.MediaViewHolder owner;

    public MediaWatchObserver(MediaAdapter.MediaViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object o) {

        // Each emitted item must be a Media, or the cast throws.
        final Media data = (Media) o;
        final int isPurchased = data.getPremium();
        // Only the first episode of the first group is checked for content items. If it has none,
        // the streams-unavailable dialog shows.
        if (data.getGroups().get(0).getEpisodes().get(0).getContentItems().isEmpty()){
            DialogHelper.showStreamsUnavailable(this.owner.adapter.context);
        } else if (isPurchased == 1 && androidx.appcompat.widget.a_2.c(this.owner.adapter.appConfig) == 1){
            this.owner.adapter.adHelper.loadTokens();
            this.owner.adapter.playEpisode(data);

        } else if (this.owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && isPurchased != 1 && androidx.appcompat.widget.a_2.c(this.owner.adapter.appConfig) == 0) {

            // Reached when ads unlock content, the media is not premium and a_2.c is 0. The dialog
            // offers watching ads (action 10, which gets the media) or going pro (action 5); both
            // listeners hold the dialog.
            MediaAdapter.MediaViewHolder holder = this.owner;
            Objects.requireNonNull(holder);
            Dialog dialog = new Dialog(holder.adapter.context);
            final WindowManager.LayoutParams layoutParams = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
                    com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.watch_to_unlock, false));
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
            // -2 is WRAP_CONTENT, so the dialog sizes itself to its layout.
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener(holder,data,dialog,10));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.moviedetails.listeners.ActionClickListener(holder,dialog,5));
            android.support.v4.media.a_2.f(dialog, 21, dialog.findViewById(R.id.bt_close), layoutParams);

        } else if (this.owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && isPurchased == 0){
            // With ads-to-unlock off, free media (premium 0) plays directly.
            this.owner.adapter.playEpisode(data);
        } else if (androidx.appcompat.widget.a_2.c(this.owner.adapter.appConfig) == 1 && isPurchased == 0){
            // Free media also plays when a_2.c is 1. Other combinations fall to premium-required,
            // for example premium 1 with a_2.c 0 and ads-to-unlock off.
            this.owner.adapter.playEpisode(data);
        } else {
            DialogHelper.showPremiumRequired(this.owner.adapter.context);
        }


    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
