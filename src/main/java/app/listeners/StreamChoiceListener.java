/*
 * Handles a choice from a list dialog, where n is the chosen row, in one of three ways picked by
 * mode. Mode 0 plays an episode's chosen source. External links go to an outside VIEW intent,
 * resolvable links go through a VideoUrlResolver whose result callback depends on the stream mode
 * setting, and other links are loaded or opened directly. Mode 1 plays a video of the first
 * episode in a home feed, and any other mode starts a download of the chosen quality.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.util.DialogHelper;

import adapter.MediaQualityCallback;
import app.ui.dialogs.EpisodeSourceObserver;
import app.ui.dialogs.EpisodeNavigator;
import app.feed.HomeFeed;
import utils.AppConstants;
import app.episode.MediaLink;
import app.media.EpisodeItem;
import app.media.ContentItem;
import app.resolver.VideoUrlResolver;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 and 1 select their own cases; every other value is the download branch.
     */
    public final int mode;
    public final Object owner;
    /**
     * Holds the source list, the LatestEpisodes entry or the MediaLink, depending on mode; extra
     * holds the episode, the HomeFeed or the quality list.
     */
    public final Object items;
    public final Object extra;

    public StreamChoiceListener(Object o, Object o2, Object item, final int mode) {
        this.mode = mode;
        this.owner = o;
        this.items = o2;
        this.extra = item;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.mode) {
            case 0: {
                final CommentsFragment fragment = (CommentsFragment) this.owner;
                final List list = (List) this.items;
                final EpisodeItem item = (EpisodeItem) this.extra;
                Objects.requireNonNull(fragment);
                // An embed value of 1 shows the no-stream dialog instead of playing; n must be a
                // valid index into the list.
                if (((ContentItem) list.get(n)).getEmbed() != 1) {
                    // Stream mode 1 and every other value run the same checks, external before
                    // resolvable, and differ only in the resolver callback and the direct play
                    // method.
                    if (fragment.settingsManager.getSettings().getStreamMode() == 1) {
                        if (((ContentItem) list.get(n)).getExternal() == 1) {
                            fragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ContentItem) list.get(n)).getLink())));
                        }
                        else if (((ContentItem) list.get(n)).getResolvable() == 1) {
                            // A fresh resolver replaces the fragment's previous one on every
                            // resolvable choice.
                            fragment.resolver = new VideoUrlResolver(fragment.context);
                            // The token and base URL are written to static fields, so they apply
                            // to every resolver; a null or empty token setting leaves the earlier
                            // static token in place.
                            if (fragment.settingsManager.getSettings().getResolverToken() != null && !fragment.settingsManager.getSettings().getResolverToken().isEmpty()) {
                                final VideoUrlResolver tokenResolver = fragment.resolver;
                                final String token = fragment.settingsManager.getSettings().getResolverToken();
                                Objects.requireNonNull(tokenResolver);
                                VideoUrlResolver.token = token;
                            }
                            final VideoUrlResolver urlResolver = fragment.resolver;
                            final String baseUrl = AppConstants.easyplexBaseUrl;
                            Objects.requireNonNull(urlResolver);
                            VideoUrlResolver.easyplexBaseUrl = baseUrl;
                            final VideoUrlResolver linkResolver = fragment.resolver;
                            // The listener is set before resolveUrl is called, so whatever the
                            // resolver reports goes to QualityCallback, which also receives the
                            // list and the chosen index.
                            linkResolver.listener = new QualityCallback(fragment, item, list, n);
                            linkResolver.resolveUrl(((ContentItem) list.get(n)).getLink());
                        }
                        else {
                            fragment.loadStream(item, ((ContentItem) list.get(n)).getLink(), (ContentItem) list.get(n));
                        }
                    }
                    else if (((ContentItem) list.get(n)).getExternal() == 1) {
                        fragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ContentItem) list.get(n)).getLink())));
                    }
                    else if (((ContentItem) list.get(n)).getResolvable() == 1) {
                        // Same resolver setup as above, but results go to
                        // QualitySelectionCallback.
                        fragment.resolver = new VideoUrlResolver(fragment.context);
                        if (fragment.settingsManager.getSettings().getResolverToken() != null && !fragment.settingsManager.getSettings().getResolverToken().isEmpty()) {
                            final VideoUrlResolver tokenResolver = fragment.resolver;
                            final String token = fragment.settingsManager.getSettings().getResolverToken();
                            Objects.requireNonNull(tokenResolver);
                            VideoUrlResolver.token = token;
                        }
                        final VideoUrlResolver urlResolver = fragment.resolver;
                        final String baseUrl = AppConstants.easyplexBaseUrl;
                        Objects.requireNonNull(urlResolver);
                        VideoUrlResolver.easyplexBaseUrl = baseUrl;
                        final VideoUrlResolver linkResolver = fragment.resolver;
                        linkResolver.listener = new QualitySelectionCallback(fragment, item, list, n);
                        linkResolver.resolveUrl(((ContentItem) list.get(n)).getLink());
                    }
                    else {
                        fragment.openStream(item, ((ContentItem) list.get(n)).getLink(), (ContentItem) list.get(n));
                    }
                }
                else {
                    final Context w = fragment.context;
                    w.getString(R.string.about_no_stream_download);
                    DialogHelper.showNoStreamAvailable(w);
                }
                break;
            }
            case 1: {
                final EpisodeSourceObserver episodeSourceObserver = (EpisodeSourceObserver) this.owner;
                final LatestEpisodes element = (LatestEpisodes) this.items;
                final HomeFeed homeFeed = (HomeFeed) this.extra;
                Objects.requireNonNull(episodeSourceObserver);
                // Each genre overwrites currentGenre, so the last one's name remains; an empty
                // list leaves the earlier value.
                for (final Genre genre : element.getGenres()) {
                    episodeSourceObserver.owner.host.currentGenre = genre.getName();
                }
                // Only the feed's first episode is used, and n picks its video; embed is checked
                // before resolvable.
                if (homeFeed.getEpisodes().get(0).getVideos().get(n).getEmbed() == 1) {
                    final Intent intent = new Intent(episodeSourceObserver.owner.host.context, EmbedActivity.class);
                    intent.putExtra("link", homeFeed.getEpisodes().get(0).getVideos().get(n).getLink());
                    episodeSourceObserver.owner.host.context.startActivity(intent);
                    // This break leaves the switch right after the embed screen starts, so the
                    // other play paths don't run.
                    break;
                }
                if (homeFeed.getEpisodes().get(0).getVideos().get(n).getResolvable() == 1) {
                    // A resolvable video is handed on with the element only; the chosen link is
                    // not passed.
                    EpisodeNavigator.AdNetworkHandler.playAltSource(episodeSourceObserver.owner, element);
                    break;
                }
                EpisodeNavigator.AdNetworkHandler.playLink(episodeSourceObserver.owner, element, homeFeed.getEpisodes().get(0).getVideos().get(n).getLink());
                break;
            }
            default: {
                final MediaQualityCallback mediaQualityCallback = (MediaQualityCallback) this.owner;
                final MediaLink mediaLink = (MediaLink) this.items;
                final ArrayList qualities = (ArrayList) this.extra;
                // n indexes the quality list shown in the dialog, and that entry's URL is what
                // gets downloaded.
                mediaQualityCallback.viewHolder.startDownload(mediaLink, ((QualityOption) qualities.get(n)).url);
                break;
            }
        }
    }
}
