/*
 * Handles a choice in a list dialog. The clicked index i picks a quality option or video, and the
 * stored position identifies the media's video entry. Kind 0 and the movie branch first check for
 * a connected cast session and cast the chosen url when one exists. Otherwise they play it locally
 * or, with external players enabled, offer a player chooser. Kind 1 copies the video's header and
 * user agent into static AppConstants fields and tests the embed and hosted flags before it
 * reaches the cast check.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import app.media.EpisodeItem;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.feed.HomeFeed;
import quality.QualityOption;
import utils.AppConstants;
import util.PlaybackUtils;

public final class MultiActionClickListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 is the episode branch and 1 the latest-episode branch. Any other value, including the 2
     * set by the four-argument constructor, takes the movie branch.
     */
    public final int kind;
    public final Object item;
    public final Object owner;
    /**
     * Index into the media's video list, separate from the clicked index i that onClick receives.
     */
    public final int position;
    public final Object list;

    /**
     * kind 0 expects an EpisodeActionController, a EpisodeItem and an ArrayList of QualityOption.
     * kind 1 expects a StreamLinksCallback, a HomeFeed and a LatestEpisodes. Any other kind takes
     * the movie branch.
     */
    public MultiActionClickListener2(Object owner, Object item, Object list, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        CastQualityCallback controller;
        EpisodeItem commentItem;
        int i2;
        switch (kind) {
            case 0:
                // owner is cast to CastQualityCallback, whose viewHolder supplies the context,
                // settings store and play and cast methods.
                controller = (CastQualityCallback) this.owner;
                commentItem = (EpisodeItem) this.item;
                ArrayList arrayList = (ArrayList) this.list;
                i2 = this.position;
                // The session comes from the shared CastContext, and a null session and a
                // disconnected one both count as no cast.
                CastSession currentCastSession = CastContext.getSharedInstance(controller.viewHolder.outer.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Only the value 1 enables the chooser; any other value plays directly.
                    if (controller.viewHolder.outer.settingsStore.getSettings().getEnableExternalPlayers() == 1) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(controller.viewHolder.outer.context);
                        bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        // 3 is BottomSheetBehavior.STATE_EXPANDED
                        BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                        bottomSheetDialog.setCancelable(true);
                        bottomSheetDialog.show();
                        LinearLayout linearLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                        // Each row gets its own listener with the same quality list, clicked index
                        // and sheet; only the QualityClickListener row also receives position.
                        linearLayout.setOnClickListener(new DialogOptionClickListener(controller, arrayList, i, commentItem, bottomSheetDialog, 1));
                        linearLayout2.setOnClickListener(new EpisodeActionClickListener(controller, arrayList, i, commentItem, bottomSheetDialog, 2));
                        linearLayout4.setOnClickListener(new BottomSheetClickListener(controller, arrayList, i, commentItem, bottomSheetDialog, 1));
                        linearLayout3.setOnClickListener(new QualityClickListener(controller, commentItem, i2, arrayList, i, bottomSheetDialog));
                    } else {
                        // Plays the chosen quality url locally together with the video entry at
                        // position.
                        controller.viewHolder.playEpisode(commentItem, i2, ((QualityOption) arrayList.get(i)).url, commentItem.getVideos().get(i2));
                    }
                } else {
                    controller.viewHolder.castEpisode(commentItem, currentCastSession, ((QualityOption) arrayList.get(i)).url);
                }
                return;
            case 1:
                LatestEpisodesAdapter.ItemViewHolder.StreamLinksCallback linksCallback = (LatestEpisodesAdapter.ItemViewHolder.StreamLinksCallback) this.owner;
                HomeFeed homeFeed = (HomeFeed) this.item;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.list;
                i2 = this.position;
                Objects.requireNonNull(linksCallback);
                // The video is the first episode's entry at the clicked index i, not at position.
                // Its header and user agent replace the static AppConstants values only when
                // non-empty; otherwise earlier values stay in place.
                if (homeFeed.getEpisodes().get(0).getVideos().get(i).getHeader() != null && !homeFeed.getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()) {
                    AppConstants.playerHeader = homeFeed.getEpisodes().get(0).getVideos().get(i).getHeader();
                }
                if (homeFeed.getEpisodes().get(0).getVideos().get(i).getUserAgent() != null && !homeFeed.getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty()) {
                    AppConstants.playerUserAgent = homeFeed.getEpisodes().get(0).getVideos().get(i).getUserAgent();
                }
                // Each genre overwrites mediaGenre, so the last one wins: genres Action then Drama
                // leave Drama. An empty list leaves the previous value.
                for (Genre genre : latestEpisodes.getGenres()) {
                    linksCallback.outer.outer.mediaGenre = genre.getName();
                }
                // embed == 1 is tested first, so a video flagged as both embed and supportedHosts
                // opens as an embed.
                if (homeFeed.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    LatestEpisodesAdapter.ItemViewHolder.openEmbedLink(linksCallback.outer, homeFeed.getEpisodes().get(0).getVideos().get(i).getLink());
                } else if (homeFeed.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    LatestEpisodesAdapter.ItemViewHolder.resolveHostedLink(linksCallback.outer, latestEpisodes, homeFeed.getEpisodes().get(0).getVideos().get(i).getLink());
                } else {
                    CastSession currentCastSession2 = CastContext.getSharedInstance(linksCallback.outer.outer.context).getSessionManager().getCurrentCastSession();
                    if (currentCastSession2 == null || !currentCastSession2.isConnected()) {
                        // position is passed on for local play, while casting uses only the link.
                        LatestEpisodesAdapter.ItemViewHolder.playLink(linksCallback.outer, latestEpisodes, i2, homeFeed.getEpisodes().get(0).getVideos().get(i).getLink());
                    } else {
                        LatestEpisodesAdapter.ItemViewHolder.castLink(linksCallback.outer, latestEpisodes, currentCastSession2, homeFeed.getEpisodes().get(0).getVideos().get(i).getLink());
                    }
                }
                return;
            default:
                MovieDetailsActivity.MovieStreamCallback movieCallback = (MovieDetailsActivity.MovieStreamCallback) this.owner;
                Media media = (Media) this.item;
                i2 = this.position;
                ArrayList arrayList2 = (ArrayList) this.list;
                // Unlike kinds 0 and 1, the session is read from the activity's castSession field
                // rather than from CastContext.
                Session session = movieCallback.activity.castSession;
                if (session == null || !session.isConnected()) {
                    if (movieCallback.activity.settingsStore.getSettings().getEnableExternalPlayers() == 1) {
                        // The chooser receives the media, position, chosen quality url and the
                        // video at position, and the branch then returns.
                        movieCallback.activity.showPlayerChooser(media, i2, ((QualityOption) arrayList2.get(i)).url, media.getVideos().get(i2));
                        return;
                    }
                    MovieDetailsActivity movieNotificationLaunchActivity2 = movieCallback.activity;
                    // Without the chooser, streaming starts at once using the activity's current
                    // mediaGenre.
                    movieNotificationLaunchActivity2.startStreaming(media, i2, movieNotificationLaunchActivity2.mediaGenre, ((QualityOption) arrayList2.get(i)).url, media.getVideos().get(i2));
                    return;
                }
                // The cast path uses the activity's stored genre, as local playback does, and
                // casts the chosen quality URL.
                PlaybackUtils.castMovie(movieCallback.activity, media, movieCallback.activity.mediaGenre, ((QualityOption) arrayList2.get(i)).url, movieCallback.activity.binding.contentLayout);
                return;
        }
    }

    /**
     * Sets kind to 2, so onClick takes the movie branch. Arguments come in the order callback,
     * media, position, quality list.
     */
    public MultiActionClickListener2(MovieDetailsActivity.MovieStreamCallback callback, Media media, int i, ArrayList arrayList) {
        this.owner = callback;
        this.item = media;
        this.position = i;
        this.list = arrayList;
        this.kind = 2;
    }
}
