/*
 * Runnable with two unrelated jobs selected by kind. With kind 0 it switches playback to a local
 * VTT subtitle, following the same steps as SrtLoadTask but pointing at 1.vtt. There owner is a
 * SubtitleSelectionCallback, items the track list and index the chosen track. Any other kind
 * forwards a DRM-session-acquired event: items is the listener, owner the event dispatcher
 * supplying window index and media period, and index is passed as the session state.
 */
package app.player.ads;

import android.net.Uri;

import app.player.PlayerController;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import playback.PlaybackRequest;
import app.external.SubtitleTrack;
import utils.ViewUtils;

import java.util.List;
import java.util.Objects;

public final class SubtitleLoadTask implements Runnable {
   public final int kind;
   public final Object owner;
   /**
    * A List of SubtitleTrack for kind 0, a DrmSessionEventListener otherwise.
    */
   public final Object items;
   /**
    * Track position for kind 0. For other kinds it is the int handed to onDrmSessionAcquired as
    * its state argument.
    */
   public final int index;

   public SubtitleLoadTask(Object owner, Object items, int index, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.items = items;
      this.index = index;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         SubtitleSelectionCallback callback = (SubtitleSelectionCallback)this.owner;
         List tracks = (List)this.items;
         int position = this.index;
         Objects.requireNonNull(callback);
         String subtitlePath = "file:///storage/emulated/0/Android/data/" + callback.player.getPackageName() + "/files/data/" + "1" + ".vtt";
         String language = ((SubtitleTrack)tracks.get(position)).getLanguage();
         String mediaId = ((PlayerController)callback.player.getPlayerController()).getMediaId();
         String sourceType = ((PlayerController)callback.player.getPlayerController()).getSourceType();
         String subsText = ((PlayerController)callback.player.getPlayerController()).getSubsText();
         String posterUri = String.valueOf(((PlayerController)callback.player.getPlayerController()).getPosterUri());
         String serverName = ((PlayerController)callback.player.getPlayerController()).getServerName();
         String backdropUri = String.valueOf(((PlayerController)callback.player.getPlayerController()).getBackdropUri());
         EasyPlexMainPlayer player = callback.player;
         // The subtitle location passes through ViewUtils.getPathFromUri and String.valueOf, so a
         // null result becomes the text "null". The type argument passed is "srt", as in
         // SrtLoadTask.
         player.playbackRequest = PlaybackRequest.create(mediaId, language, subsText, sourceType, serverName, backdropUri, posterUri, String.valueOf(ViewUtils.getPathFromUri(player, Uri.parse(subtitlePath))), null, null, null, null, null, null, null, null, null, ((PlayerController)callback.player.getPlayerController()).repeatMode.get(), "srt", ((PlayerController)callback.player.getPlayerController()).getYearText(), ((PlayerController)callback.player.getPlayerController()).getNextText(), ((PlayerController)callback.player.getPlayerController()).trackCount.get(), ((PlayerController)callback.player.getPlayerController()).skipPosition.get(), ((PlayerController)callback.player.getPlayerController()).getTagline(), null, 0.0F, ((PlayerController)callback.player.getPlayerController()).getQualityLabel(), ((PlayerController)callback.player.getPlayerController()).getSubtitleLabel(), ((PlayerController)callback.player.getPlayerController()).bufferState.get());
         EasyPlexMainPlayer currentPlayer = callback.player;
         currentPlayer.playMediaSource(currentPlayer.playbackRequest);
         // Throws if subtitlesOn is null, after the new media source has already been started.
         Objects.requireNonNull(((PlayerController)callback.player.getPlayerController()).subtitlesOn);
         ((PlayerController)callback.player.getPlayerController()).setSubtitleLanguage(language);
         return;
      default:
         ((DrmSessionEventListener)this.items).onDrmSessionAcquired(((DrmSessionEventListener.EventDispatcher)this.owner).windowIndex, ((DrmSessionEventListener.EventDispatcher)this.owner).mediaPeriodId, this.index);
         return;
      }
   }
}
