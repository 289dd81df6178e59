/*
 * Turns the two parts of an ad response into player events. onHeaders treats a response as
 * carrying no preroll: it clears the current ad, dispatches NO_PREROLL_AD and blanks the ad text
 * in the player. onBody builds a one-item playlist from a request made of constants and stores it
 * on the load callback. It then gives each item a media source from the player activity and
 * reports PRE_ROLL_AD_RECEIVED or AD_RECEIVED, depending on the type of the pending request.
 */
package app.di2;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adparams.BodyRequest;
import app.adparams.HeadersRequest;
import app.adrequest.PrerollAdRequest;
import app.adrequest.RegularAdRequest;
import app.adstate.AdEvent;
import app.adstate.AdRequest;
import playback.PlaybackRequest;
import app.network.BodyCallback;
import app.network.HeadersCallback;
import app.network.ResponseListener;
import app.player.AdLoadCallback;
import app.player.AdPlaybackCallback;
import app.playlist.AdPlaylist;

public class AdEventHandler implements ResponseListener {
    public final AppModule appModule;

    public AdEventHandler(AppModule appModule) {
        this.appModule = appModule;
    }



    @Override
    public void onHeaders(HeadersRequest request, HeadersCallback headers) {

        // The headers callback must be an AdPlaybackCallback, and its controller's player must be
        // the main player activity, or these casts throw ClassCastException.
        AdPlaybackCallback listener = (AdPlaybackCallback) headers;
        listener.updateAd(null, false);
        listener.dispatchEvent(AdEvent.NO_PREROLL_AD);
        ((EasyPlexMainPlayer) listener.controller.player).binding.adText.setText(null);
    }

    @Override
    public void onBody(BodyRequest request, BodyCallback body) {
        AppModule module = appModule;
        Objects.requireNonNull(module);

        // Every body response yields this same request; none of its fields are read from the body
        // or from the request argument.
        PlaybackRequest adRequest = new PlaybackRequest(0, null, null, null, null, null,
                "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null,
                "https://marketplace.example/user/vendor", true, false, null, null, null, null, null, null, null, null,
                null, null, null, null, 0, 0, null, null, 0.0F, null, null, 0);

        ArrayList adRequests = new ArrayList<>();
        adRequests.add(adRequest);

        // The same list is passed as both items and adPlaylist, so getCurrentItem returns this one
        // request.
        AdPlaylist holder = new AdPlaylistHolder(module, adRequests, adRequests);
        AdLoadCallback listener = (AdLoadCallback) body;
        listener.playlist = holder;

        EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) listener.session.playerActivity;
        Objects.requireNonNull(activity);
        // Media sources are attached before any received event is dispatched.
        for (PlaybackRequest item : (List<PlaybackRequest>) holder.items) {
            item.mediaSource = activity.createMediaSource(item);
        }


        // Report the received playlist according to the kind of pending request
        AdRequest currentRequest = listener.currentRequest;
        // With no pending request, or one of another type, the playlist is still stored but no
        // event is sent.
        if (currentRequest != null) {
            if (currentRequest instanceof PrerollAdRequest) {
                listener.dispatchEvent(AdEvent.PRE_ROLL_AD_RECEIVED);
            } else if (currentRequest instanceof RegularAdRequest) {
                listener.dispatchEvent(AdEvent.AD_RECEIVED);
            }
        }
    }
}
