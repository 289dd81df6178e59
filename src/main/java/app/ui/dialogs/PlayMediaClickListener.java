/*
 * Click handler that launches the player for one chosen stream. All playback details are captured
 * at construction. On click they are packed into a PlaybackRequest, together with values read from
 * the media and from the outer object reached through host.host. The request is stored on that
 * outer object and sent with the media to the EasyPlexMainPlayer activity, and then the source
 * dialog is hidden.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final StreamSourceCallback host;
    public final Media media;
    public final String title;
    public final String overview;
    public final String imageUrl;
    public final ArrayList sources;
    public final String language;
    public final Integer year;
    public final String subtitle;
    public final String label;
    public final String streamUrl;
    public final String referer;
    public final String cookie;
    public final String quality;
    public final int duration;
    public final String playerType;
    public final Integer season;
    public final Integer episode;
    public final float rating;
    public final String genre;
    public final String profile;
    public final int position;
    public final Dialog dialog;

    /**
     * Arguments are stored unchanged and nothing is checked until onClick, which needs sources to
     * hold at least one QualityOption.
     */
    public PlayMediaClickListener(StreamSourceCallback host, Media media, String title, String overview, String imageUrl, ArrayList sources, String language, Integer year, String subtitle,
                                  String label, String streamUrl, String referer, String cookie, String quality, int duration, String playerType, Integer season, Integer episode, float rating,
                                  String genre, String profile, int position, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.imageUrl = imageUrl;
        this.sources = sources;
        this.language = language;
        this.year = year;
        this.subtitle = subtitle;
        this.label = label;
        this.streamUrl = streamUrl;
        this.referer = referer;
        this.cookie = cookie;
        this.quality = quality;
        this.duration = duration;
        this.playerType = playerType;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.genre = genre;
        this.profile = profile;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSourceCallback i = host;
        Media m = media;


        String n = title;
        String o = overview;
        String img = imageUrl;
        ArrayList s = sources;
        String l = language;
        Integer y = year;
        String su = subtitle;
        String str = label;
        String df = streamUrl;
        String dr = referer;
        String dc = cookie;
        String q = quality;
        int ds = duration;
        String vi = playerType;
        Integer se = season;
        Integer ep = episode;
        float mr = rating;
        String g = genre;
        String pr = profile;
        int psa = position;
        final Dialog d = dialog;
        // The stream url is always taken from the first entry of sources, so an empty list throws
        // IndexOutOfBoundsException here. Premium, IMDb id and backdrop come from the media, and
        // the selected server is read from the outer object at click time, not at construction.
        i.host.outer.playbackRequest = PlaybackRequest.create(m.getId(),null,n,o,img,((QualityOption)s.get(0)).url,l,null,y,su,str,df,dr,dc,null,q,m.getPremium(),ds,null,m.getImdbId(),vi,se,ep,i.host.outer.selectedServer,m.getBackdropPath(), mr, g,pr,psa);
        Intent intent = new Intent(i.host.outer.context, EasyPlexMainPlayer.class);
        // Request and media travel as intent extras keyed easyplex_media_key and movie.
        intent.putExtra("easyplex_media_key", i.host.outer.playbackRequest);
        intent.putExtra("movie", m);
        i.host.outer.context.startActivity(intent);
        // hide() keeps the dialog alive rather than dismissing it, and it runs only after
        // startActivity returns.
        d.hide();
    }
}
