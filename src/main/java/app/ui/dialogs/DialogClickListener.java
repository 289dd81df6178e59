/*
 * Routes the index picked in a list dialog to one of three flows, chosen by the action code.
 * Action 0 plays a quality option of a latest-episode entry, either at once or through a
 * player-chooser bottom sheet. Action 1 plays video i of the first episode of a Media's first
 * season through an embed screen, a link resolver, a cast session, a chooser sheet or the built-in
 * player. Any other action downloads or opens item i of a content list. Each case casts the three
 * untyped fields to the types it expects, so mismatched arguments fail with ClassCastException
 * only when the dialog is clicked.
 */
package app.ui.dialogs;

import ads.QualityDialogCallback;
import ads.QualitySelectionCallback;
import ads.SeasonsAdapter;
import app.media.ContentItem;
import app.media.EpisodeItem;
import playback.PlaybackRequest;
import utils.AppConstants;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import app.listeners.ActionItemClickListener;
import app.listeners.DialogOptionClickListener2;
import app.listeners.DismissClickListener;
import app.listeners.DialogCloseListener;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One instance serves one dialog. The constructor captures everything onClick needs, because the
 * dialog callback only supplies the dialog and the clicked index.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the case in onClick: 0, 1, or any other value for the download flow.
     */
    public final int action;
    /**
     * The object the chosen flow acts on: an EpisodeSourceCallback for action 0, a
     * FeaturedCarouselAdapter.AdDismissIdHolder for action 1, and a SeasonsAdapter otherwise.
     */
    public final Object receiver;
    /**
     * For action 0, the list of quality options that i indexes. For action 1, the Media whose
     * first episode's videos i indexes. For other actions, the list of ContentItem sources that i
     * indexes.
     */
    public final Object payload;
    /**
     * The LatestEpisodes entry for action 0, a CastSession that may be null for action 1, or the
     * EpisodeItem being downloaded for other actions.
     */
    public final Object extra;

    public DialogClickListener(Object receiver, Object payload, Object extra, int action) {
        this.action = action;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // action selects which of the captured handlers the dialog choice goes to
        switch (this.action) {
            case 0:
                // Case 0: i indexes qualityOptions, whose elements must be QualityOption
                // instances.
                EpisodeSourceCallback episodeSourceCallback = (EpisodeSourceCallback) this.receiver;
                ArrayList qualityOptions = (ArrayList) this.payload;
                LatestEpisodes episode = (LatestEpisodes) this.extra;
                // A playerChooser setting of 1 shows a bottom sheet where the user picks a player
                // for the selected link; any other value plays it at once through the presenter.
                if (episodeSourceCallback.presenter.owner.configProvider.getSettings().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(episodeSourceCallback.presenter.owner.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    // ColorDrawable(0) makes the window background transparent, so only the sheet
                    // layout is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the sheet spans the whole
                    // window and is anchored at its bottom edge.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each player row gets its own listener carrying the same callback, options,
                    // index, episode and dialog, so each row handler has the chosen link and the
                    // dialog; the trailing numbers select a case inside those listener classes.
                    linearLayout.setOnClickListener(new OptionClickListener3(episodeSourceCallback, qualityOptions, i, episode, dialog, 2));
                    linearLayout2.setOnClickListener(new ActionClickListener(episodeSourceCallback, qualityOptions, i, episode, dialog, 0));
                    linearLayout4.setOnClickListener(new ActionItemClickListener(episodeSourceCallback, qualityOptions, i, episode, dialog, 1));
                    linearLayout3.setOnClickListener(new DialogOptionClickListener2(episodeSourceCallback, episode, qualityOptions, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Passes the link of option i, with a trailing 0, to the presenter; an i outside
                // the list throws IndexOutOfBoundsException.
                episodeSourceCallback.presenter.playEpisode(episode, ((QualityOption) qualityOptions.get(i)).link, 0);
                return;
            case 1:
                // Case 1 reads everything from season 0, episode 0 of the Media and from its video
                // i. A Media without seasons or episodes, or with too few videos, throws
                // IndexOutOfBoundsException.
                FeaturedCarouselAdapter.AdDismissIdHolder detailsController = (FeaturedCarouselAdapter.AdDismissIdHolder) this.receiver;
                Media media = (Media) this.payload;
                CastSession castSession = (CastSession) this.extra;
                int requestCode = FeaturedCarouselAdapter.AdDismissIdHolder.requestCode;
                Objects.requireNonNull(detailsController);
                // The global request header and user agent are replaced only when video i carries
                // a non-empty value; otherwise whatever an earlier playback left in AppConstants
                // stays in force.
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHeader() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()) {
                    AppConstants.header = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHeader();
                }
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getUserAgent() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getUserAgent();
                }
                String seasonId = String.valueOf(media.getSeasons().get(0).getId());
                // Throws NumberFormatException if the episode number is not an integer string. The
                // vote average below has the same rule for floats, though a missing one counts as 0.
                Integer episodeNumber = Integer.parseInt(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                // seasonNumber and currentSeason hold the same value, as do episodeId and
                // currentEpisodeId; both copies are passed on because the callbacks take them as
                // separate arguments.
                String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
                String currentSeason = media.getSeasons().get(0).getSeasonNumber();
                String currentEpisodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                String stillPath = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                float voteAverage = media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage() == null ? 0f : Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                String server = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer();
                // The display title is built from the raw strings: season number "2", episode
                // number "5" and name "Pilot" give "S02E5 : Pilot".
                String title = "S0" + media.getSeasons().get(0).getSeasonNumber() + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getName();
                String posterPath = media.getPosterPath();
                Integer introStart = media.getSeasons().get(0).getEpisodes().get(0).getIntroStart();
                Integer introEnd = media.getSeasons().get(0).getEpisodes().get(0).getIntroEnd();
                int streamType = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getStreamType();
                int licenseType = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLicenseType();
                String licenseId = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLicenseId();
                String licenseUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLicenseUrl();
                // Each genre overwrites owner.genreName, so it ends up holding the last genre's
                // name; with no genres it keeps its previous value. The direct-play branch reads
                // it later.
                Iterator it = media.getGenres().iterator();
                while (it.hasNext()) {
                    detailsController.owner.genreName = ((Genre) it.next()).getName();
                }
                // The branch order sets priority. Embedded links open in EmbedActivity first, then
                // supported-host links go through the resolver, then an active cast session is
                // used, then the chooser setting applies, and only after that the built-in player.
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(detailsController.owner.context, EmbedActivity.class);
                    intent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                    detailsController.owner.context.startActivity(intent);
                    return;
                } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    // A new resolver replaces any previous one on the owner. The token is set only
                    // when it is configured and non-empty, while the base URL is set every time;
                    // both are static, so they apply to every VideoUrlResolver.
                    detailsController.owner.videoResolver = new VideoUrlResolver(detailsController.owner.context);
                    if (detailsController.owner.configProvider.getSettings().getResolverToken() != null && !detailsController.owner.configProvider.getSettings().getResolverToken().isEmpty()) {
                        VideoUrlResolver videoUrlResolver = detailsController.owner.videoResolver;
                        String resolverToken = detailsController.owner.configProvider.getSettings().getResolverToken();
                        Objects.requireNonNull(videoUrlResolver);
                        VideoUrlResolver.token = resolverToken;
                    }
                    VideoUrlResolver videoUrlResolver2 = detailsController.owner.videoResolver;
                    String baseUrl = AppConstants.baseUrl;
                    Objects.requireNonNull(videoUrlResolver2);
                    VideoUrlResolver.easyplexBaseUrl = baseUrl;
                    VideoUrlResolver videoUrlResolver3 = detailsController.owner.videoResolver;
                    // The listener is attached before resolveUrl is called, so the resolved result
                    // reaches StreamSourceCallback together with the episode metadata, license
                    // fields and cast session gathered above.
                    videoUrlResolver3.listener = new StreamSourceCallback(detailsController, castSession, media, server, "1", title, i, stillPath, episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, streamType, posterPath, introStart, introEnd, voteAverage, licenseId, licenseUrl, licenseType);
                    videoUrlResolver3.resolveUrl(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                    return;
                } else if (castSession != null && castSession.isConnected()) {
                    detailsController.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), castSession, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), media);
                    return;
                } else if (detailsController.owner.configProvider.getSettings().getPlayerChooser() == 1) {
                    final Dialog dialog2 = new Dialog(detailsController.owner.context);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams2.gravity = Gravity.BOTTOM;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new PlayOptionClickListener(detailsController, media, i, dialog2, 0));
                    linearLayout6.setOnClickListener(new SeasonPlayClickListener(detailsController, media, i, dialog2, 0));
                    linearLayout8.setOnClickListener(new MediaActionListener(detailsController, media, i, dialog2, 0));
                    linearLayout7.setOnClickListener(new PlayerStartClickListener(detailsController, media, server, "1", title, i, stillPath, episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, streamType, posterPath, introStart, introEnd, voteAverage, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 7));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                } else {
                    // Builds the playback request, stores it on the owner as playbackKey and
                    // passes it, together with the Media, to the player activity. The genre name
                    // comes from the loop above, and the license data comes from video i.
                    detailsController.owner.playbackKey = PlaybackRequest.create(media.getId(), null, server, "1", title, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), stillPath, null, episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeId, media.getPremium(), streamType, null, media.getExternalId(), posterPath, introStart, introEnd, detailsController.owner.genreName, media.getCategoryTag(), voteAverage, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLicenseId(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLicenseUrl(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLicenseType());
                    Intent intent2 = new Intent(detailsController.owner.context, EasyPlexMainPlayer.class);
                    intent2.putExtra("easyplex_media_key", detailsController.owner.playbackKey);
                    intent2.putExtra("movie", media);
                    detailsController.owner.context.startActivity(intent2);
                    return;
                }
            default:
                // Any action other than 0 and 1: i indexes a list of ContentItem sources for the
                // given episode.
                SeasonsAdapter seasonsAdapter = (SeasonsAdapter) this.receiver;
                List list = (List) this.payload;
                EpisodeItem episodeItem = (EpisodeItem) this.extra;
                Objects.requireNonNull(seasonsAdapter);
                // Embedded sources are turned away with the no-download dialog.
                if (((ContentItem) list.get(i)).getEmbed() == 1) {
                    Context context = seasonsAdapter.context;
                    context.getString(R.string.about_no_stream_download);
                    DialogHelper.showNoDownload(context);
                    return;
                } else if (seasonsAdapter.configProvider.getSettings().getDownloadMode() == 1) {
                    if (((ContentItem) list.get(i)).getExternal() == 1) {
                        // Hands the link to whichever app handles ACTION_VIEW for that URI; if
                        // none exists, startActivity throws ActivityNotFoundException.
                        seasonsAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ContentItem) list.get(i)).getLink())));
                        return;
                    } else if (((ContentItem) list.get(i)).getSupportedHosts() == 1) {
                        // As in case 1, the static token is set only when non-empty and the static
                        // base URL always, before QualitySelectionCallback is attached and the
                        // link is resolved.
                        seasonsAdapter.streamResolver = new VideoUrlResolver(seasonsAdapter.context);
                        if (seasonsAdapter.configProvider.getSettings().getResolverToken() != null && !seasonsAdapter.configProvider.getSettings().getResolverToken().isEmpty()) {
                            VideoUrlResolver videoUrlResolver4 = seasonsAdapter.streamResolver;
                            String resolverToken = seasonsAdapter.configProvider.getSettings().getResolverToken();
                            Objects.requireNonNull(videoUrlResolver4);
                            VideoUrlResolver.token = resolverToken;
                        }
                        VideoUrlResolver videoUrlResolver5 = seasonsAdapter.streamResolver;
                        String baseUrl = AppConstants.baseUrl;
                        Objects.requireNonNull(videoUrlResolver5);
                        VideoUrlResolver.easyplexBaseUrl = baseUrl;
                        VideoUrlResolver videoUrlResolver6 = seasonsAdapter.streamResolver;
                        videoUrlResolver6.listener = new QualitySelectionCallback(seasonsAdapter, episodeItem, list, i);
                        videoUrlResolver6.resolveUrl(((ContentItem) list.get(i)).getLink());
                        return;
                    } else {
                        // A direct link in download mode 1 goes to showDownloadOptions with the
                        // episode, the link and the source item.
                        seasonsAdapter.showDownloadOptions(episodeItem, ((ContentItem) list.get(i)).getLink(), (ContentItem) list.get(i));
                        return;
                    }
                } else if (((ContentItem) list.get(i)).getExternal() == 1) {
                    seasonsAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ContentItem) list.get(i)).getLink())));
                    return;
                } else if (((ContentItem) list.get(i)).getSupportedHosts() == 1) {
                    // The resolver path for other download modes is identical, except that
                    // QualityDialogCallback receives the result.
                    seasonsAdapter.streamResolver = new VideoUrlResolver(seasonsAdapter.context);
                    if (seasonsAdapter.configProvider.getSettings().getResolverToken() != null && !seasonsAdapter.configProvider.getSettings().getResolverToken().isEmpty()) {
                        VideoUrlResolver videoUrlResolver7 = seasonsAdapter.streamResolver;
                        String resolverToken = seasonsAdapter.configProvider.getSettings().getResolverToken();
                        Objects.requireNonNull(videoUrlResolver7);
                        VideoUrlResolver.token = resolverToken;
                    }
                    VideoUrlResolver videoUrlResolver8 = seasonsAdapter.streamResolver;
                    String baseUrl = AppConstants.baseUrl;
                    Objects.requireNonNull(videoUrlResolver8);
                    VideoUrlResolver.easyplexBaseUrl = baseUrl;
                    VideoUrlResolver videoUrlResolver9 = seasonsAdapter.streamResolver;
                    videoUrlResolver9.listener = new QualityDialogCallback(seasonsAdapter, episodeItem, list, i);
                    videoUrlResolver9.resolveUrl(((ContentItem) list.get(i)).getLink());
                    return;
                } else {
                    // A direct link outside download mode 1 goes straight to startDownload.
                    seasonsAdapter.startDownload(episodeItem, ((ContentItem) list.get(i)).getLink(), (ContentItem) list.get(i));
                    return;
                }
        }
    }
}
