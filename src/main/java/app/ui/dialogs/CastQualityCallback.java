/*
 * Receives the resolved stream links for an episode and routes them. When showDialog is set, each
 * QualityOption label goes into a chooser whose pick is handled by StreamChoiceListener. Otherwise
 * the first option is used directly: it is cast to a connected CastSession, offered in a bottom
 * sheet of players when the player-chooser setting is 1, or packed into a PlaybackRequest and
 * opened in the player activity. Every media lookup goes through the first group's first episode
 * item, and position picks the content item there. The constructor values are stored and handed on
 * unchanged to the listeners it creates.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.resolver.VideoUrlResolver;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

import app.listeners.MediaActionClickListener;
import app.listeners.DialogClickDispatcher;
import app.listeners.DialogClickListener;

public class CastQualityCallback implements VideoUrlResolver.ResolverListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;
    /**
     * Both holder and owner hold the same controller; the methods here read only owner.
     */
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final CastSession castSession;
    public final Media media;
    public final float rating;
    public final String referer;
    public final String url;
    public final String posterPath;
    public final Integer season;
    public final String overview;
    public final String backdropPath;
    public final int position;
    public final Integer episodeNumber;
    public final Integer seasonNumber;
    public final String headers;
    public final String subtitleUrl;
    public final String languageTag;
    public final String year;

    /**
     * The type argument is not stored; the listeners created below always receive "anime".
     */
    public CastQualityCallback(FeaturedCarouselAdapter.AdDismissIdHolder controller, CastSession castSession, Media media, int position,  String type,  String url,  String referer, Integer season, String posterPath, String overview, String backdropPath, String year, String languageTag, String subtitleUrl, String headers, Integer seasonNumber, Integer episodeNumber, float rating) {
        this.owner = controller;
        this.holder = controller;
        this.castSession = castSession;
        this.media = media;
        this.position = position;
        this.url = url;
        this.referer = referer;
        this.season = season;
        this.posterPath = posterPath;
        this.overview = overview;
        this.backdropPath = backdropPath;
        this.year = year;
        this.languageTag = languageTag;
        this.subtitleUrl = subtitleUrl;
        this.headers = headers;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
    }

    @Override
    public void onLinks( ArrayList<QualityOption> qualityOptions, boolean showDialog) {
        // showDialog chooses between asking the user for a quality and playing the first option
        // straight away.
        if (showDialog) {
            if (qualityOptions != null) {
                // Items are built in the same order as qualityOptions, so the index the dialog
                // reports maps back to the same option. For example, options [720p, 1080p] give
                // items [720p, 1080p], and tapping the second passes index 1.
                final CharSequence[] items = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    items[i] = qualityOptions.get(i).label;
                }
                AlertDialog.Builder alert = new AlertDialog.Builder(this.owner.fragment.activity, R.style.MyAlertDialogTheme);
                alert.setTitle(this.owner.fragment.activity.getString(R.string.select_qualities));
                alert.setCancelable(true);
                CastSession session = this.castSession;
                Media media = this.media;
                int position = this.position;
                String type =  "anime";
                String url = this.url;
                String referer = this.referer;
                Integer season = this.season;
                String posterPath = this.posterPath;
                String overview = this.overview;
                String backdropPath = this.backdropPath;
                String year = this.year;
                String languageTag = this.languageTag;
                // The listener gets the whole option list plus every playback field, so it can
                // build the request for whichever index is tapped.
                StreamChoiceListener streamChoiceListener = new StreamChoiceListener(this, session, media, qualityOptions, position, type, url, referer, season, posterPath, overview, backdropPath, year, languageTag, this.subtitleUrl, this.headers, this.seasonNumber, this.episodeNumber, this.rating);
                alert.setItems(items, streamChoiceListener);
                alert.show();
                return;
            }
            // Reached only when a chooser was requested but no option list came back.
            Toast.makeText(this.owner.fragment.activity, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Casting needs a session that is both non-null and connected; otherwise playback
            // stays on the device.
            if (this.castSession != null && this.castSession.isConnected()) {
                // Casts the first group's first episode item, using the first quality option's
                // url.
                this.owner.castEpisode(this.media.getGroups().get(0).getEpisodeItems().get(0), this.castSession, qualityOptions.get(0).url, this.media);
            } else {
                // A player-chooser value of 1 shows the player picker; any other value goes
                // straight to the built-in player.
                if (this.owner.fragment.settingsManager.getSettings().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(this.owner.fragment.activity);
                    WindowManager.LayoutParams window = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, window);
                    window.gravity = Gravity.BOTTOM;
                    // A value of -1 is MATCH_PARENT, so the bottom sheet fills the window in both
                    // directions.
                    window.width = -1;
                    window.height = -1;
                    LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayerButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                    Media media = this.media;
                    // Each external-player button gets the option list, media and dialog, plus a
                    // numeric code (2, 3 or 4) that selects its action. The built-in player button
                    // instead gets the full field set through PlayerStartListener.
                    vlcButton.setOnClickListener(new MediaActionClickListener(this, qualityOptions,  media, dialog, 2));
                    mxPlayerButton.setOnClickListener(new DialogClickDispatcher(this, qualityOptions, media, dialog , 3));
                    webCastButton.setOnClickListener(new DialogClickListener(this, qualityOptions, media, dialog, 4));
                    easyplexPlayerButton.setOnClickListener(new PlayerStartListener(this, media, this.position, "anime", this.url, qualityOptions, this.referer, this.season, this.posterPath, this.overview, this.backdropPath, this.year, this.languageTag, this.subtitleUrl, this.headers, this.seasonNumber, this.episodeNumber, this.rating, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(window);
                    com.stripe.android.a_2.c(dialog, 2, dialog.findViewById(R.id.bt_close), window);
                } else {
                    Media media2 = this.media;
                    // The content item at position supplies the item id, link type and player
                    // config, and the first quality option supplies the stream url. For example,
                    // position 2 reads the third content item. The request is kept on the fragment
                    // as mediaKey and also sent in the intent.
                    this.owner.fragment.mediaKey = PlaybackRequest.create(media2.getId(), null, media2.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(this.position).getItemId(), "anime", this.url, qualityOptions.get(0).url, this.referer, null, this.season, this.posterPath, this.overview, this.backdropPath, this.year, this.languageTag, null, this.subtitleUrl, this.media.getHighlight(), this.media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(this.position).getLinkType(), null, null, this.headers, this.seasonNumber, this.episodeNumber, this.owner.fragment.profileId, this.media.getName(), this.rating, this.media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(this.position).getPlayerConfig(), this.media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(this.position).getPlayerConfigKey(), this.media.getGroups().get(0).getEpisodeItems().get(0).getContentItems().get(this.position).getPlayerConfigMode());
                    Intent intent = new Intent(this.owner.fragment.activity, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", this.owner.fragment.mediaKey);
                    // The player receives both the request and the media, under the keys
                    // "easyplex_media_key" and "movie".
                    intent.putExtra("movie", this.media);
                    this.owner.fragment.activity.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onError() {
        // A resolver failure shows a generic toast and plays nothing.
        Toast.makeText(this.owner.fragment.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
