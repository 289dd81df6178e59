/*
 * Handles a tap on the favourite button by choosing where the favourite lives. With online
 * favourites enabled and an access token present, the server favourite is flipped, and the
 * activity's isBlocked flag is taken as the current state. Otherwise the stream DAO says whether
 * the stream is saved, and the stream is inserted or deleted on an io thread. Either way the icon
 * is set from the state before the tap.
 */
package browse;

import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The favourite button of the streaming details screen (kind 9). With online favourites and a
 * signed-in user the server list is changed (isBlocked holds the server's answer); otherwise the
 * stream is kept in or removed from the local database. The icon follows the new state.
 */
public final class FavoriteToggleListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final int kind;

    public FavoriteToggleListener(StreamingetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean saved;
        if (activity.appSettings.getSettings().getEnableOnlineFavorites() == 1 && activity.adsHelper.loadTokens().getAccessToken() != null) {
            saved = activity.isBlocked;
            (saved ? activity.premiumState.removeFromFavorites(media.getId()) : activity.premiumState.addToFavorites(media.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> { }, error -> { });
            // The flag flips as soon as the request is sent, and both handlers are empty, so flag
            // and icon change even when the request fails.
            activity.isBlocked = !saved;
        } else {
            // This lookup runs on the calling thread, the main thread for a click, before the
            // write moves to io.
            saved = activity.adState.streamDao.isStreamSaved(Integer.parseInt(media.getId()));
            Completable.fromAction(() -> {
                if (saved) {
                    activity.adState.streamDao.deleteStream(activity.stream);
                } else {
                    activity.adState.streamDao.insertStream(activity.stream);
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        }
        activity.binding.favoriteButton.setImageResource(saved ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
    }
}
