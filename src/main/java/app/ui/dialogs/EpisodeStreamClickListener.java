/*
 * Handles a pick from a stream server list and sends the chosen video to an embedded page, a
 * host-link resolver, a player chooser dialog, the built-in player or a cast session. Mode 0
 * serves a Media whose first season's first episode holds the videos, and any other mode serves a
 * HomeFeed whose first episode holds them, with a History record carried along. In both paths the
 * chosen video's user agent and referer are written to shared static fields before anything is
 * launched, so whichever resolver or player runs next reads them. The dialog's index selects the
 * video from that episode's list.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.PlayerDialogActionListener;
import app.listeners.PlayerDialogClickListener;
import listeners.PlayerOptionListener;
import app.details.QualityListCallback;
import app.resolver.VideoUrlResolver;
import app.ui.actions.DismissClickListener;
import utils.AppConstants;
import app.details.AdConstants;
import playback.PlaybackRequest;
import app.feed.HomeFeed;
import ads.MultiClickListener;
import ads.StreamOptionClickListener;

import java.util.Objects;

public final class EpisodeStreamClickListener implements DialogInterface.OnClickListener {
    /**
     * Mode picks the branch in onClick and fixes the runtime types of the three Object fields: for
     * 0 they are the carousel holder, a Media and a CastSession, which may be null; for any other
     * value they are a history callback, a HomeFeed and a History.
     */
    public final int mode;
    public final Object owner;
    public final Object media;
    public final Object extra;

    public EpisodeStreamClickListener(Object owner, Object media, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = media;
        this.extra = extra;
    }

    /**
     * The index is the position tapped in the dialog and must be valid for the episode's video
     * list, otherwise every get(index) below throws IndexOutOfBoundsException.
     */
    @Override
    public final void onClick(DialogInterface dialog, int index) {
        Genre o;
        switch (mode) {
            case 0:
                FeaturedCarouselAdapter.AdDismissIdHolder c1 = (FeaturedCarouselAdapter.AdDismissIdHolder) owner;
                Media mediaItem = (Media) media;
                CastSession session = (CastSession) extra;
                // Fails with NullPointerException when the holder is null, before any shared
                // static field or adapter state is changed.
                Objects.requireNonNull(c1);


                // Every value here is read from season 0, episode 0, so the media needs at least
                // one season holding at least one episode, or these gets throw.
                String s_cast_id = String.valueOf(mediaItem.getSeasons().get(0).getId());
                // parseInt throws NumberFormatException when the episode number is not numeric,
                // which aborts the whole click before anything is launched.
                Integer i_episode = Integer.parseInt(mediaItem.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String s_episode_name = mediaItem.getSeasons().get(0).getEpisodes().get(0).getName();
                String s_episode_release_date = String.valueOf(mediaItem.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                String s_season_number = mediaItem.getSeasons().get(0).getSeasonNumber();
                String s_episode_parent       = mediaItem.getSeasons().get(0).getSeasonNumber();

                String s_episode_id = String.valueOf(mediaItem.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                String s_episode_image = mediaItem.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                // For season number "1", episode number "3" and name "Pilot" this yields "S01E3 :
                // Pilot"; the same label goes to the resolver callback, the chooser's built-in
                // player option and the direct player request.
                String s_episode_number  =  "S0"+s_season_number+"E"+mediaItem.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()+" : "+mediaItem.getSeasons().get(0).getEpisodes().get(0).getName();

                String sMediaType = String.valueOf(mediaItem.getMediaType());
                Integer itmdbSeasonId = mediaItem.getSeasons().get(0).getEpisodes().get(0).getSeasonTmdbId();
                Integer itmdbEpisodeId = mediaItem.getSeasons().get(0).getEpisodes().get(0).getEpisodeTmdbId();
                // A vote average that is null or not numeric gives a rating of 0.
                float imdbRating = parseRating(mediaItem.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                // Each genre overwrites the adapter's shared genreName, so the last genre in the
                // list wins; an empty list leaves the previous value, which is later passed into
                // PlaybackRequest.
                for (Object o1:mediaItem.getGenres() ) {
                    o =(Genre) o1;
                    c1.outer.genreName = o.getName();
                }

                // User agent and referer are replaced only when the video supplies a non-empty
                // value; a null or empty value keeps whatever an earlier selection stored in
                // AppConstants.
                if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent() != null
                        && !mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent();
                }
                if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getReferer() != null
                        && !mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getReferer().isEmpty()) {
                    AppConstants.referer = mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getReferer();
                }
                // Embed flag 1 wins over every other route: the link opens in EmbedActivity even
                // when a cast session is connected, and no resolver or chooser is used.
                if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getEmbed() == 1) {
                    Intent intent = new Intent(c1.outer.context, EmbedActivity.class);
                    intent.putExtra("link", mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
                    c1.outer.context.startActivity(intent);
                } else if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getSupportedHosts() == 1) {
                    c1.outer.urlResolver = new VideoUrlResolver(c1.outer.context);
                    // The static token is only replaced by a non-empty configured token; otherwise
                    // the value already held in the static field stays in use.
                    if (!(c1.outer.settingsManager.getSettings().getResolverToken() == null || c1.outer.settingsManager.getSettings().getResolverToken().isEmpty())) {
                        VideoUrlResolver.token = c1.outer.settingsManager.getSettings().getResolverToken();
                    }
                    VideoUrlResolver.easyplexBaseUrl = AppConstants.resolverBaseUrl;
                    // The listener has to be attached before resolveUrl runs, because the resolver
                    // reports its results to it; it receives the cast session and the same episode
                    // metadata the direct path uses.
                    c1.outer.urlResolver.listener = new MovieStreamCallback(c1, session,mediaItem, index,
                            "anime", s_episode_number, s_episode_image, i_episode, s_season_number, s_episode_id, s_cast_id,s_episode_name, s_episode_parent,s_episode_release_date,
            sMediaType,itmdbSeasonId,itmdbEpisodeId,imdbRating);
                    c1.outer.urlResolver.resolveUrl(mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
                } else if (session == null || !session.isConnected()) {
                    // Setting value 1 shows a chooser among external players, web cast and the
                    // built-in player; any other value starts the built-in player at once.
                    if (c1.outer.settingsManager.getSettings().getExternalPlayerChooser() == 1) {
                        final Dialog dialog1 = new Dialog(c1.outer.context);
                        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog1.setContentView(R.layout.dialog_bottom_stream);
                        // Not cancelable, so the dialog closes only through a chooser button
                        // listener or the close button wired below.
                        dialog1.setCancelable(false);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        android.view.WindowManager.LayoutParams WMLP = new android.view.WindowManager.LayoutParams();
                        WMLP.copyFrom(dialog1.getWindow().getAttributes());
                        WMLP.gravity = Gravity.BOTTOM;
                        // -1 is MATCH_PARENT, so the bottom-anchored window fills the screen;
                        // these attributes take effect once setAttributes is called after show().
                        WMLP.width = -1;
                        WMLP.height = -1;
                        LinearLayout btn_vlc = (LinearLayout) dialog1.findViewById(R.id.vlc);
                        LinearLayout btn_mx_player = (LinearLayout) dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout btn_easyplex_player = (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);
                        LinearLayout btn_web_cast_player = (LinearLayout) dialog1.findViewById(R.id.webCast);
                        FeaturedCarouselAdapter.AdDismissIdHolder a_ = c1;
                        Media mediaSel = mediaItem;
                        Dialog dialog2 = dialog1;
                        // Each option listener gets the holder, the media, the chosen index and
                        // the dialog, so it can start its player and close the dialog itself; the
                        // trailing 1 selects that listener's mode.
                        btn_vlc.setOnClickListener(new PlayOptionClickListener(a_, mediaSel, index, dialog2, 1));
                        btn_mx_player.setOnClickListener(new SeasonPlayClickListener(a_, mediaSel, index, dialog2, 1));
                        btn_web_cast_player.setOnClickListener(new MediaActionListener(a_, mediaSel, index, dialog2, 1));
                        // The built-in player option carries the full episode metadata, matching
                        // the request assembled in the direct-launch branch below.
                        btn_easyplex_player.setOnClickListener(new PlayMediaClickListener2(c1, mediaItem, index, "anime", s_episode_number, s_episode_image, i_episode, s_season_number, s_episode_id,s_cast_id,s_episode_name,
                                s_episode_parent,s_episode_release_date,
                                sMediaType,itmdbSeasonId,itmdbEpisodeId
                                ,imdbRating,dialog1));
                        dialog1.show();
                        dialog1.getWindow().setAttributes(WMLP);
                        dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog1, 8));
                        dialog1.show();
                        dialog1.getWindow().setAttributes(WMLP);
                    } else {
                        // The request is built from the chosen video's server, link, HLS flag and
                        // DRM fields plus the shared genreName, and stored on the outer adapter
                        // before being put in the intent.
                        c1.outer.mediaStream = PlaybackRequest.create(mediaItem.getId(), null,
                                mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getServer(),
                                "anime", s_episode_number, mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), s_episode_image,
                                (String) null, i_episode, s_season_number, s_episode_id,
                                s_cast_id, s_episode_name,s_episode_parent,(Integer) null, s_episode_release_date,mediaItem.getPremium(),
                                mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHls(), null,null
                               , sMediaType,itmdbSeasonId,itmdbEpisodeId
                                , c1.outer.genreName, mediaItem.getBackdropPath(),
                                imdbRating
                                , mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrmUuid(),
                                mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrmLicenseUri()
                                ,mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrm());
                        Intent intent2 = new Intent(c1.outer.context, EasyPlexMainPlayer.class);
                        // EasyPlexMainPlayer receives both the playback request under
                        // easyplex_media_key and the whole Media under movie.
                        intent2.putExtra("easyplex_media_key", c1.outer.mediaStream);
                        intent2.putExtra("movie", mediaItem);
                        c1.outer.context.startActivity(intent2);
                    }
                } else {
                    // Casting uses the first episode of the first season together with the chosen
                    // video's link and the full media.
                    c1.castEpisode(mediaItem.getSeasons().get(0).getEpisodes().get(0), session, mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), mediaItem);
                }
                return;
            default:
                // The default mode reaches the adapter that owns context, settings and resolver
                // through observer.outer.outer, and the History record travels with every route so
                // playback can be tied back to it.
                AdConstants.HistoryRemover.Callback observer = (AdConstants.HistoryRemover.Callback) owner;
                HomeFeed response = (HomeFeed) media;
                History history = (History) extra;
                Objects.requireNonNull(observer);
                // Only the HomeFeed's first episode is read, so its episode list must not be
                // empty.
                if (response.getEpisodes().get(0).getVideos().get(index).getUserAgent() != null
                        && !response.getEpisodes().get(0).getVideos().get(index).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = response.getEpisodes().get(0).getVideos().get(index).getUserAgent();
                }
                if (response.getEpisodes().get(0).getVideos().get(index).getReferer() != null
                        && !response.getEpisodes().get(0).getVideos().get(index).getReferer().isEmpty()) {
                    AppConstants.referer = response.getEpisodes().get(0).getVideos().get(index).getReferer();
                }
                // As in mode 0, an embed video opens directly and skips the resolver and chooser.
                if (response.getEpisodes().get(0).getVideos().get(index).getEmbed() == 1) {
                    AdConstants.HistoryRemover.openEmbed(observer.outer, response.getEpisodes().get(0).getVideos().get(index).getLink());
                } else if (response.getEpisodes().get(0).getVideos().get(index).getSupportedHosts() == 1) {
                    observer.outer.outer.urlResolver = new VideoUrlResolver(observer.outer.outer.context);
                    if (observer.outer.outer.settingsManager.getSettings().getResolverToken() != null && !observer.outer.outer.settingsManager.getSettings().getResolverToken().isEmpty()) {
                        VideoUrlResolver.token = observer.outer.outer.settingsManager.getSettings().getResolverToken();
                    }
                    VideoUrlResolver.easyplexBaseUrl = AppConstants.resolverBaseUrl;
                    // QualityListCallback receives the history, the feed and the index so the
                    // resolved qualities can be matched back to this entry.
                    observer.outer.outer.urlResolver.listener = new QualityListCallback(observer, history, response, index);
                    observer.outer.outer.urlResolver.resolveUrl(response.getEpisodes().get(0).getVideos().get(index).getLink());
                } else if (observer.outer.outer.settingsManager.getSettings().getExternalPlayerChooser() == 1) {
                    // Unlike the mode 0 dialog this is a cancelable bottom sheet forced to the
                    // expanded state, and it is shown before its buttons are wired.
                    BottomSheetDialog bottomSheet = new BottomSheetDialog(observer.outer.outer.context);
                    bottomSheet.setContentView(R.layout.dialog_bottom_stream);
                    BottomSheetBehavior.from(bottomSheet.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheet.setCanceledOnTouchOutside(true);
                    bottomSheet.setCancelable(true);
                    bottomSheet.show();
                    LinearLayout btn_vlc = (LinearLayout) bottomSheet.findViewById(R.id.vlc);
                    LinearLayout btn_mx_player = (LinearLayout) bottomSheet.findViewById(R.id.mxPlayer);
                    LinearLayout btn_easyplex_player = (LinearLayout) bottomSheet.findViewById(R.id.easyplexPlayer);
                    LinearLayout btn_web_cast_player = (LinearLayout) bottomSheet.findViewById(R.id.webCast);
                    LinearLayout btn_download = (LinearLayout) bottomSheet.findViewById(R.id.lyDownWith);
                    LinearLayout btn_share = (LinearLayout) bottomSheet.findViewById(R.id.lyShareWith);
                    LinearLayout btn_report = (LinearLayout) bottomSheet.findViewById(R.id.lyReportWith);
                    LinearLayout btn_comment = (LinearLayout) bottomSheet.findViewById(R.id.lyCommentWith);
                    LinearLayout btn_more = (LinearLayout) bottomSheet.findViewById(R.id.lyMoreWith);
                    // Of the extra rows only More stays visible; share, download, report and
                    // comment are hidden for a history entry.
                    btn_more.setVisibility(View.VISIBLE);
                    btn_share.setVisibility(View.GONE);
                    btn_download.setVisibility(View.GONE);
                    btn_report.setVisibility(View.GONE);
                    btn_comment.setVisibility(View.GONE);
                    btn_more.setOnClickListener(new MultiClickListener(observer, history, 3));
                    btn_vlc.setOnClickListener(new PlayerDialogClickListener(observer, response, index, bottomSheet, 3));
                    btn_mx_player.setOnClickListener(new PlayerDialogActionListener(observer, response, index, bottomSheet, 3));
                    // The web cast option receives the chosen link itself rather than the index,
                    // along with the history and the sheet.
                    btn_web_cast_player.setOnClickListener(new PlayerOptionListener(observer, response.getEpisodes().get(0).getVideos().get(index).getLink(), history, bottomSheet, PlayerOptionListener.WEB_CAST));
                    btn_easyplex_player.setOnClickListener(new EpisodeDialogClickListener(observer, response, history, index, bottomSheet, 10));
                } else {
                    AdConstants.HistoryRemover.playStream(observer.outer, response, history, index, response.getEpisodes().get(0).getVideos().get(index).getLink());
                }
                return;
        }
    }

    /**
     * Catches both exceptions Float.parseFloat raises for bad input, so a malformed rating never
     * aborts the click; "7.5" gives 7.5f and "N/A" gives 0.
     */
    private static float parseRating(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }
}
