/*
 * Switches playback to a locally extracted SRT subtitle in the language the user picked. run
 * copies the controller's current state (media id, source, server, images, repeat mode, skip
 * position, labels and more) into a new PlaybackRequest whose subtitle points at the extracted
 * 1.srt file. It stores that request on the player, restarts the media source with it, then
 * records the chosen language on the controller.
 */
package app.player.ads;

import app.helpers.DialogUtils;
import app.helpers.ViewHelpers;
import app.player.PlayerController;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;
import app.external.SubtitleTrack;

import java.util.List;
import java.util.Objects;

public final class SrtLoadTask implements Runnable {
   public final SubtitleSelectionCallback callback;
   public final List tracks;
   /**
    * Position of the chosen entry in tracks. Each element must be a SubtitleTrack, or the cast in
    * run throws.
    */
   public final int index;

   @Override
   public final void run() {
      SubtitleSelectionCallback selectionCallback = this.callback;
      List trackList = this.tracks;
      int position = this.index;
      Objects.requireNonNull(selectionCallback);
      StringBuilder pathBuilder = (new StringBuilder()).append("file:///storage/emulated/0/Android/data/");
      // Builds a file: URI under the app's external data directory ending in /files/data/1.srt.
      // That is the fixed name SubtitleSrtUnzipConsumer extracts to, so the latest extraction is
      // what gets loaded.
      String subtitlePath = ViewHelpers.appendPackageName(selectionCallback.player, pathBuilder, "/files/data/", "1.srt");
      String language = ((SubtitleTrack)trackList.get(position)).getLanguage();
      String mediaId = ((PlayerController)selectionCallback.player.getPlayerController()).getMediaId();
      String sourceType = ((PlayerController)selectionCallback.player.getPlayerController()).getSourceType();
      String subsText = ((PlayerController)selectionCallback.player.getPlayerController()).getSubsText();
      String posterUri = String.valueOf(((PlayerController)selectionCallback.player.getPlayerController()).getPosterUri());
      String serverName = ((PlayerController)selectionCallback.player.getPlayerController()).getServerName();
      String backdropUri = String.valueOf(((PlayerController)selectionCallback.player.getPlayerController()).getBackdropUri());
      EasyPlexMainPlayer player = selectionCallback.player;
      // The language comes from the chosen track and the subtitle location from the path above.
      // The other values are read from the controller, the type is fixed to "srt", and the
      // remaining slots are null or 0.0F.
      player.playbackRequest = PlaybackRequest.create(mediaId, language, subsText, sourceType, serverName, backdropUri, posterUri, DialogUtils.parseUriString(subtitlePath, player), null, null, null, null, null, null, null, null, null, ((PlayerController)selectionCallback.player.getPlayerController()).repeatMode.get(), "srt", ((PlayerController)selectionCallback.player.getPlayerController()).getYearText(), ((PlayerController)selectionCallback.player.getPlayerController()).getNextText(), ((PlayerController)selectionCallback.player.getPlayerController()).trackCount.get(), ((PlayerController)selectionCallback.player.getPlayerController()).skipPosition.get(), ((PlayerController)selectionCallback.player.getPlayerController()).getTagline(), null, 0.0F, ((PlayerController)selectionCallback.player.getPlayerController()).getQualityLabel(), ((PlayerController)selectionCallback.player.getPlayerController()).getSubtitleLabel(), ((PlayerController)selectionCallback.player.getPlayerController()).bufferState.get());
      EasyPlexMainPlayer currentPlayer = selectionCallback.player;
      // The request must be stored on the player first, because playMediaSource is given the field
      // just written.
      currentPlayer.playMediaSource(currentPlayer.playbackRequest);
      // Throws NullPointerException if the controller's subtitlesOn field is null. By then
      // playback has already restarted, so the language would not be set.
      Objects.requireNonNull(((PlayerController)selectionCallback.player.getPlayerController()).subtitlesOn);
      ((PlayerController)selectionCallback.player.getPlayerController()).setSubtitleLanguage(language);
   }

   public SrtLoadTask(SubtitleSelectionCallback callback, List tracks, int index) {
      this.callback = callback;
      this.tracks = tracks;
      this.index = index;
   }
}
