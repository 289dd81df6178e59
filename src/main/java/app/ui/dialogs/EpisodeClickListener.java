/*
 * Dispatches a choice made in a list dialog to one of three playback flows, picked by the kind set
 * at construction. Kind 0 plays or casts the quality option at the chosen index for an episode,
 * and kind 1 opens the chosen item from a HomeFeed's first episode entry. Any other value rebuilds
 * a PlaybackRequest for the running EasyPlexMainPlayer with the chosen quality's URL. The owner,
 * items and episode fields are stored untyped and cast per kind, so each kind must be built with
 * matching types. Kinds 0 and 1 share one order: a connected Cast session wins, else a
 * player-chooser bottom sheet when getPlayerChooserMode() is 1, else direct play.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.view.View;

import app.feed.HomeFeed;
import app.listeners.AdRewardClickListener;
import app.listeners.BottomSheetClickListener;
import app.listeners.EpisodeActionClickListener;
import app.player.PlayerController;
import app.player.action.ActionClickListener;
import app.resolver.VideoUrlResolver;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import utils.AppConstants;

import java.util.ArrayList;
import java.util.Objects;

import ads2.LinkAdapter;
import linkpicker.LinkResolveCallback;

import app.episode.MediaLink;

import playback.PlaybackRequest;

import quality.QualityOption;

public final class EpisodeClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Untyped so one class serves all branches. Depending on kind, owner is a
     * StreamSourcesCallback, EpisodeCallback or LinkResolveCallback, items is an ArrayList of
     * QualityOption or a HomeFeed, and episode is a LatestEpisodes or MediaLink. A mismatch fails
     * with ClassCastException only when the dialog is clicked.
     */
    public final Object owner;
    public final Object items;
    public final Object episode;

    /**
     * General constructor where the caller supplies kind; the argument order here is owner, items,
     * episode, unlike the three-argument form below.
     */
    public EpisodeClickListener(Object owner, Object items, Object episode, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.episode = episode;
    }

    /**
     * which is the index of the tapped dialog row. It indexes the QualityOption list for kind 0
     * and the default branch, and the first episode entry's contents for kind 1.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            case 0: {
                StreamSourcesCallback streamSourcesCallback = (StreamSourcesCallback) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.episode;
                ArrayList arrayList = (ArrayList) this.items;
                // The shared CastContext is looked up from the adapter's context on each click, so
                // the session state is the one current at tap time.
                final Session currentCastSession = CastContext.getSharedInstance(streamSourcesCallback.owner.adapter.context).getSessionManager().getCurrentCastSession();
                // A session that exists but is not connected falls through to the chooser or to
                // local play.
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    LatestEpisodesAdapter.CastMenuHolder.castEpisode(streamSourcesCallback.owner, latestEpisodes, ((QualityOption) arrayList.get(which)).url);
                }
                else if (streamSourcesCallback.owner.adapter.configPrefs.loadConfig().getPlayerChooserMode() == 1) {
                    // Chooser mode 1 builds a fresh bottom sheet per click from
                    // dialog_bottom_stream and expands it fully so all rows show without dragging;
                    // touching outside or pressing back cancels it.
                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(streamSourcesCallback.owner.adapter.context);
                    bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                    BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                    bottomSheetDialog.setCancelable(true);
                    bottomSheetDialog.show();
                    final LinearLayout vlcLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayerLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplexLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout webCastLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                    final LinearLayout moreLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyMoreWith);
                    final LinearLayout downloadLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith);
                    final LinearLayout commentLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCommentWith);
                    final LinearLayout reportLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyReportWith);
                    moreLayout.setVisibility(View.VISIBLE);
                    downloadLayout.setVisibility(View.GONE);
                    commentLayout.setVisibility(View.GONE);
                    reportLayout.setVisibility(View.GONE);
                    // Each row gets its own listener that is handed the sheet, the same quality
                    // list and the which index. The trailing ints here (1, 3, 2, 1, 0) differ from
                    // those case 1 passes to the same classes (2, 4, 3, 2, 1), where the owner and
                    // data types also differ.
                    moreLayout.setOnClickListener(new ActionClickListener(streamSourcesCallback, latestEpisodes, 1));
                    vlcLayout.setOnClickListener(new EpisodeActionClickListener(streamSourcesCallback, arrayList, which, latestEpisodes, bottomSheetDialog, 3));
                    mxPlayerLayout.setOnClickListener(new BottomSheetClickListener(streamSourcesCallback, arrayList, which, latestEpisodes, bottomSheetDialog, 2));
                    webCastLayout.setOnClickListener(new AdRewardClickListener(streamSourcesCallback, arrayList, which, latestEpisodes, bottomSheetDialog, 1));
                    easyplexLayout.setOnClickListener(new OptionClickListener3(streamSourcesCallback, latestEpisodes, arrayList, which, bottomSheetDialog, 0));
                }
                else {
                    // With no connected Cast session and any chooser mode other than 1, playback
                    // starts at once with the selected quality's url.
                    LatestEpisodesAdapter.CastMenuHolder.playEpisode(streamSourcesCallback.owner, latestEpisodes, ((QualityOption) arrayList.get(which)).url);
                }
                return;
            }
            // Here which indexes getContents() of the feed's first episode entry. An empty episode
            // list or an out-of-range index throws IndexOutOfBoundsException on the first access
            // below.
            case 1: {
                final EpisodeCallback homeFeedObserver = (EpisodeCallback) this.owner;
                final HomeFeed homeFeed = (HomeFeed) this.items;
                final LatestEpisodes latestEpisodes = (LatestEpisodes) this.episode;
                // Fails fast with NullPointerException if the owner was null, before any global
                // state is touched.
                Objects.requireNonNull(homeFeedObserver);
                // Poster and backdrop are copied into the AppConstants statics only when non-null
                // and non-empty; otherwise the values left by an earlier selection stay in place.
                if (homeFeed.getEpisodes().get(0).getContents().get(which).getPoster() != null && !homeFeed.getEpisodes().get(0).getContents().get(which).getPoster().isEmpty()) {
                    AppConstants.currentPoster = homeFeed.getEpisodes().get(0).getContents().get(which).getPoster();
                }
                if (homeFeed.getEpisodes().get(0).getContents().get(which).getBackdrop() != null && !homeFeed.getEpisodes().get(0).getContents().get(which).getBackdrop().isEmpty()) {
                    AppConstants.currentBackdrop = homeFeed.getEpisodes().get(0).getContents().get(which).getBackdrop();
                }
                // Each genre overwrites adapter.genre, so only the last name remains; for example,
                // genres [Drama, Action] leave "Action". An empty list leaves the previous value.
                for (final Genre genre : latestEpisodes.getGenres()) {
                    homeFeedObserver.holder.adapter.genre = genre.getName();
                }
                // Type 1 items are handed to EmbedActivity with their link under the "link" extra
                // and never reach the cast or player paths.
                if (homeFeed.getEpisodes().get(0).getContents().get(which).getType() == 1) {
                    final Intent intent = new Intent(homeFeedObserver.holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", homeFeed.getEpisodes().get(0).getContents().get(which).getLink());
                    homeFeedObserver.holder.adapter.context.startActivity(intent);
                }
                else if (homeFeed.getEpisodes().get(0).getContents().get(which).getHostType() == 1) {
                    // Host type 1 links are not played directly: VideoUrlResolver resolves them
                    // and reports to a new StreamSourcesCallback built for this holder and
                    // episode.
                    final LatestEpisodesAdapter.CastMenuHolder holder = homeFeedObserver.holder;
                    final String link = homeFeed.getEpisodes().get(0).getContents().get(which).getLink();
                    Objects.requireNonNull(holder);
                    final VideoUrlResolver videoUrlResolver = new VideoUrlResolver(holder.adapter.context);
                    // The listener is assigned before resolveUrl is called, so it is in place when
                    // resolution starts.
                    videoUrlResolver.listener = new StreamSourcesCallback(holder, latestEpisodes);
                    videoUrlResolver.resolveUrl(link);
                }
                else {
                    // Remaining items use their raw link with the same cast, chooser and
                    // direct-play order as kind 0, but with no quality list involved.
                    final Session currentCastSession = CastContext.getSharedInstance(homeFeedObserver.holder.adapter.context).getSessionManager().getCurrentCastSession();
                    if (currentCastSession != null && currentCastSession.isConnected()) {
                        LatestEpisodesAdapter.CastMenuHolder.castEpisode(homeFeedObserver.holder, latestEpisodes, homeFeed.getEpisodes().get(0).getContents().get(which).getLink());
                    }
                    else if (homeFeedObserver.holder.adapter.configPrefs.loadConfig().getPlayerChooserMode() == 1) {
                        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(homeFeedObserver.holder.adapter.context);
                        bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                        bottomSheetDialog.setCancelable(true);
                        bottomSheetDialog.show();
                        final LinearLayout vlcLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                        final LinearLayout mxPlayerLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                        final LinearLayout easyplexLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        final LinearLayout webCastLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                        final LinearLayout moreLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyMoreWith);
                        final LinearLayout downloadLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith);
                        final LinearLayout commentLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCommentWith);
                        final LinearLayout reportLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyReportWith);
                        moreLayout.setVisibility(View.VISIBLE);
                        downloadLayout.setVisibility(View.GONE);
                        commentLayout.setVisibility(View.GONE);
                        reportLayout.setVisibility(View.GONE);
                        moreLayout.setOnClickListener(new ActionClickListener(homeFeedObserver, latestEpisodes, 2));
                        // Here the listeners receive the HomeFeed instead of a quality list, along
                        // with the same which index and sheet.
                        vlcLayout.setOnClickListener(new EpisodeActionClickListener(homeFeedObserver, homeFeed, which, latestEpisodes, bottomSheetDialog, 4));
                        mxPlayerLayout.setOnClickListener(new BottomSheetClickListener(homeFeedObserver, homeFeed, which, latestEpisodes, bottomSheetDialog, 3));
                        webCastLayout.setOnClickListener(new AdRewardClickListener(homeFeedObserver, homeFeed, which, latestEpisodes, bottomSheetDialog, 2));
                        easyplexLayout.setOnClickListener(new OptionClickListener3(homeFeedObserver, latestEpisodes, homeFeed, which, bottomSheetDialog, 1));
                    }
                    else {
                        LatestEpisodesAdapter.CastMenuHolder.playEpisode(homeFeedObserver.holder, latestEpisodes, homeFeed.getEpisodes().get(0).getContents().get(which).getLink());
                    }
                }
                return;
            }
            // Any kind other than 0 or 1 lands here. The owner's adapter.owner must be an
            // EasyPlexMainPlayer whose getPlayerController() returns a PlayerController, or the
            // casts throw ClassCastException.
            default: {
                final LinkResolveCallback linkResolveCallback = (LinkResolveCallback) this.owner;
                final ArrayList qualityOptions = (ArrayList) this.items;
                final MediaLink mediaLink = (MediaLink) this.episode;
                // Metadata is read from the live controller so the new request keeps its mediaId,
                // dirName, subsText, sourceType and serverName while the URL changes.
                final String mediaId = ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getMediaId();
                final String dirName = ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getDirName();
                final String subsText = ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getSubsText();
                final String sourceType = ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getSourceType();
                // String.valueOf turns a null poster URI into the four-character string "null"
                // rather than passing null on.
                final String posterUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getPosterUri());
                final String serverName = ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getServerName();
                // The chosen QualityOption's url becomes the stream URL, and
                // mediaLink.getQuality() supplies the quality. trackCount, skipPosition, volume
                // and bufferState are read with get() at click time, so the request is a snapshot
                // of the controller state.
                linkResolveCallback.holder.adapter.linkResolver = PlaybackRequest.create(mediaId, dirName, sourceType, subsText, serverName, ((QualityOption) qualityOptions.get(which)).url, posterUri, null, null, null, null, null, null, null, null, null,
                        ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getSpeedIndex(), mediaLink.getQuality(),
                        null, ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getYearText(),
                        ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getNextText(),
                        ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).trackCount.get(),
                        ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).skipPosition.get(),
                        ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getTagline(), null,
                        ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).volume.get(),
                        ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getQualityLabel(),
                        ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).getSubtitleLabel(),
                        ((PlayerController) ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.owner).getPlayerController()).bufferState.get());
                // linkResolver is assigned before playMediaSource, which is handed it from the
                // adapter. Afterwards controlsHost, also cast to EasyPlexMainPlayer, hides its
                // controls view.
                final LinkAdapter linkAdapter = linkResolveCallback.holder.adapter;
                ((EasyPlexMainPlayer) linkAdapter.owner).playMediaSource(linkAdapter.linkResolver);
                ((EasyPlexMainPlayer) linkResolveCallback.holder.adapter.controlsHost).hideControlsView(true);
                return;
            }
        }
    }

    /**
     * Shortcut for kind 0 that takes a StreamSourcesCallback, the episode and its QualityOption
     * list. The episode comes before the list here, the reverse of the general constructor.
     */
    public EpisodeClickListener(StreamSourcesCallback owner, LatestEpisodes episode, ArrayList items) {
        this.kind = 0;
        this.owner = owner;
        this.episode = episode;
        this.items = items;
    }
}
