/*
 * Click handler for a dialog that lists alternative stream qualities of an episode. It captures
 * everything needed to play that episode when it is built. On click, it combines those values with
 * the chosen QualityOption's url, the feed episode at index, and the current controller state into
 * a new PlaybackRequest, which it stores on the player and then plays as an episode stream.
 */
package app.player.ads;

import android.content.DialogInterface;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import app.player.PlayerController;
import quality.QualityOption;
import app.feed.HomeFeed;

public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer.EpisodeLinkResolverListener owner;
    public final String title;
    public final String link;
    public final String referer;
    /**
     * Must hold QualityOption items in the same order as the dialog rows, since onClick indexes it
     * with the clicked row position.
     */
    public final ArrayList sources;
    public final HomeFeed server;
    /**
     * Position of the episode within the feed's episode list; every episode field in onClick is
     * read at this index.
     */
    public final int index;
    public final String subtitle;
    public final int repeatMode;
    public final int quality;
    public final int position;
    public final String tag;
    public final String extra;
    public final int bufferState;

    public QualityDialogListener(EasyPlexMainPlayer.EpisodeLinkResolverListener owner, String title, String link, String referer,
                                 ArrayList sources, HomeFeed server, int index, String subtitle, int repeatMode, int quality,
                                 int position, String tag, String extra, int bufferState) {
        this.owner = owner;
        this.title = title;
        this.link = link;
        this.referer = referer;
        this.sources = sources;
        this.server = server;
        this.index = index;
        this.subtitle = subtitle;
        this.repeatMode = repeatMode;
        this.quality = quality;
        this.position = position;
        this.tag = tag;
        this.extra = extra;
        this.bufferState = bufferState;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, final int which) {
        EasyPlexMainPlayer.EpisodeLinkResolverListener listener = this.owner;
        String title = this.title;
        String link = this.link;
        String referer = this.referer;
        ArrayList arrayList = this.sources;
        HomeFeed homeFeed = this.server;
        int index = this.index;
        String subtitle = this.subtitle;
        int repeatMode = this.repeatMode;
        int quality = this.quality;
        int position = this.position;
        String tag = this.tag;
        String extra = this.extra;
        int bufferState = this.bufferState;
        EasyPlexMainPlayer easyPlexMainPlayer = listener.owner;
        // which is the clicked row, so choosing the second row takes sources.get(1).url as the
        // stream address. Values are passed by position, and the episode name, episode number and
        // controller episode text each appear twice.
        easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaId(),
                null, title, link, referer, ((QualityOption) arrayList.get(which)).url, homeFeed.getEpisodes().get(index).getName(),
                null, homeFeed.getEpisodes().get(index).getTmdbId(),
                ((PlayerController) listener.owner.getPlayerController()).getEpisodeText(),
                String.valueOf(homeFeed.getEpisodes().get(index).getEpisodeNumber()), subtitle,
                homeFeed.getEpisodes().get(index).getName(),
                ((PlayerController) listener.owner.getPlayerController()).getEpisodeText(), index,
                String.valueOf(homeFeed.getEpisodes().get(index).getEpisodeNumber()),
                ((PlayerController) listener.owner.getPlayerController()).getSpeedIndex(), repeatMode, null,
                ((PlayerController) listener.owner.getPlayerController()).getYearText(),
                ((PlayerController) listener.owner.getPlayerController()).getNextText(), quality, position,
                ((PlayerController) listener.owner.getPlayerController()).getTagline(),
                ((PlayerController) listener.owner.getPlayerController()).getGenreText(),
                Float.parseFloat(homeFeed.getEpisodes().get(index).getRating()), tag,
                extra, bufferState);

        EasyPlexMainPlayer easyPlexMainPlayer2 = listener.owner;
        // Playback reads the request back from the field just written, so the stored request and
        // the played request are the same object.
        easyPlexMainPlayer2.playEpisodeStream(easyPlexMainPlayer2.playbackRequest);
    }
}
