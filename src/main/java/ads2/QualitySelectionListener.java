/*
 * Receives the result of resolving a link into quality options for the quality list. For a
 * playlist it shows a dialog of quality labels and leaves the choice to QualityChoiceListener,
 * passing the list and the source link. A null playlist only shows a short toast. Otherwise it
 * builds a PlaybackRequest from the player controller's current values and stores it as the
 * adapter's selectedMedia. Then it plays it and hides the player controls. The adapter's context
 * and provider must both be an EasyPlexMainPlayer, because each is cast to it.
 */
package ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import app.episode.MediaLink;

import java.util.ArrayList;

public class QualitySelectionListener implements VideoUrlResolver.ResolverListener {
  public final MediaLink sourceItem;
  public final QualityListAdapter2.QualityViewHolder owner;

  public QualitySelectionListener(QualityListAdapter2.QualityViewHolder owner, MediaLink sourceItem) {
    this.owner = owner;
    this.sourceItem = sourceItem;
  }

  @Override
  public void onLinks(ArrayList<QualityOption> linkList, boolean isPlayList) {
    if (isPlayList) {
      // A non-null but empty list still opens the dialog, with no entries.
      if (linkList != null) {
        // Labels follow list order, so a dialog index is also a linkList index. For example,
        // options 720p and 1080p give index 1 for 1080p.
        CharSequence[] items = new CharSequence[linkList.size()];

        for (int i = 0; i < linkList.size(); i++) {
          items[i] = (linkList.get(i)).quality;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(this.owner.adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        MediaLink link = this.sourceItem;
        QualityChoiceListener choiceListener = new QualityChoiceListener(this, linkList, link);
        builder.setItems(items, choiceListener);
        builder.show();

      } else {

        // The toast text is the literal "NULL".
        Toast.makeText(this.owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
      }
    } else {
      if (linkList == null || linkList.isEmpty()) { onError(); return; }
      // The non-playlist path reads linkList.get(0); a null or empty list shows the error. Every
      // other field is copied from the current player controller, so only the URL and the HLS
      // value differ from what is playing.
      String id = ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getMediaId();
      String parentId = ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getSourceName();
      String posterPath = ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getSourceType();
      String title = ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getSubsText();
      // String.valueOf turns a null poster URI into the text "null", not a null argument.
      String posterUrl = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getPosterUri());
      String episodeTitle = ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getServerName();
      // getTitleText supplies two of the arguments. Values read with get() are snapshots taken
      // when the links arrive.
      PlaybackRequest request = PlaybackRequest.create(id, parentId, title, posterPath, episodeTitle, (linkList.get(0)).url, posterUrl, null, null, null, ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getTitleText(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getEpisodeText(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getStreamQuality(), null, ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).currentMediaType.get(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getTitleText(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getSpeedIndex(), this.sourceItem.getHls(), null, ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getYearText(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getNextText(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).trackCount.get(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).skipPosition.get(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getTagline(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getGenreText(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).volume.get(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getQualityLabel(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).getSubtitleLabel(), ((PlayerController) ((EasyPlexMainPlayer) this.owner.adapter.context).getPlayerController()).bufferState.get());
      // Stored before playing, so the adapter holds the request that is now playing.
      this.owner.adapter.selectedMedia = request;
      ((EasyPlexMainPlayer) this.owner.adapter.context).playMediaSource(this.owner.adapter.selectedMedia);
      ((EasyPlexMainPlayer) this.owner.adapter.provider).hideControlsView(true);
    }

  }

  @Override
  public void onError() {
    // Also reached from onLinks when a non-playlist result is null or empty.
    Toast.makeText(this.owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
