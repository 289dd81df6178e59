/*
 * Handles clicks that play one chosen video, with kind choosing among four branches. Kinds 0 and 1
 * pass the link to an external player app through a VIEW intent and fall back to that app's market
 * page when it is not installed. Kind 2 and the default branch call a PlaybackUtils method.
 * position indexes a video or quality list, and the other fields are cast per branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.animes.AnimeStreamSelector;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import app.media.EpisodeItem;
import app.feed.HomeFeed;
import storage.ConfigPrefs;
import quality.QualityOption;
import util.PlaybackUtils;
import app.episode.MediaLink;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    /**
     * 0 and 1 build external-player intents, 2 plays a movie link, and any other value takes the
     * episode branch.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    /**
     * Index into the first episode's videos for kind 0 and the default branch, into the quality
     * list for kind 1, and into the media's videos for kind 2.
     */
    public final int position;
    public final Object extra;

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.SerieDetailsHost seasonCallback;
        switch (kind) {
            case 0:
                AnimeDetailsActivity.AnimeDetailsHost streamCallback = (AnimeDetailsActivity.AnimeDetailsHost) this.owner;
                HomeFeed homeFeed = (HomeFeed) this.item;
                int i = this.position;
                Dialog dialog = (Dialog) this.extra;
                Objects.requireNonNull(streamCallback);
                Intent intent = new Intent("android.intent.action.VIEW");
                // position must be a valid index into the first episode's video list, or get
                // throws before any intent is sent.
                intent.setDataAndType(Uri.parse(homeFeed.getEpisodes().get(0).getVideos().get(i).getLink()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", homeFeed.getEpisodes().get(0).getName());
                intent.putExtra("poster", homeFeed.getEpisodes().get(0).getPosterPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", streamCallback.activity.settingsStore.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only after the player starts. When the package is absent,
                // its market page is opened instead and the dialog stays.
                try {
                    streamCallback.activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        streamCallback.activity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            case 1:
                AnimeStreamSelector streamSelector = (AnimeStreamSelector) this.owner;
                ArrayList arrayList = (ArrayList) this.item;
                int i2 = this.position;
                // This kind has no dialog: extra is the History that supplies title and poster, so
                // nothing is hidden after launch.
                History history = (History) this.extra;
                Objects.requireNonNull(streamSelector);
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(Uri.parse(((QualityOption) arrayList.get(i2)).url), "video/*");
                intent3.setPackage("com.instantbits.cast.webvideo");
                intent3.putExtra("title", history.getTitle());
                intent3.putExtra("poster", history.getPosterPath());
                Bundle bundle2 = new Bundle();
                // Referer is filled from getUserAgent and User-Agent from getSecondaryUserAgent,
                // and the bundle goes under both header extra keys.
                bundle2.putString("Referer", streamSelector.streamCallback.activity.settingsStore.getSettings().getUserAgent());
                bundle2.putString("User-Agent", streamSelector.streamCallback.activity.settingsStore.getSettings().getSecondaryUserAgent());
                intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                intent3.putExtra("headers", bundle2);
                intent3.putExtra("secure_uri", true);
                try {
                    streamSelector.streamCallback.activity.startActivity(intent3);
                } catch (ActivityNotFoundException unused2) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        streamSelector.streamCallback.activity.startActivity(intent4);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            case 2:
                MovieDetailsActivity movieNotificationLaunchActivity = (MovieDetailsActivity) this.owner;
                // item is the url string that playMovieLink plays, together with the activity's
                // own media and settings store.
                String str = (String) this.item;
                int i3 = this.position;
                Dialog dialog2 = (Dialog) this.extra;
                Media media = movieNotificationLaunchActivity.media;
                ConfigPrefs settingsStore = movieNotificationLaunchActivity.settingsStore;
                MediaLink mediaLink = media.getVideos().get(i3);
                PlaybackUtils.playMovieLink(movieNotificationLaunchActivity, str, media, settingsStore);
                dialog2.hide();
                return;
            default:
                seasonCallback = (SerieDetailsActivity.SerieDetailsHost) this.owner;
                HomeFeed homeFeed2 = (HomeFeed) this.item;
                int i4 = this.position;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.extra;
                // position selects the video in the first episode, and that link is played once
                // for that episode.
                Objects.requireNonNull(seasonCallback);
                // The loop breaks after its first pass, so only the first episode is played. An
                // empty list plays nothing and leaves the sheet open.
                for (EpisodeItem commentItem : homeFeed2.getEpisodes()) {
                    PlaybackUtils.playEpisodeLink(seasonCallback.activity, homeFeed2.getEpisodes().get(0).getVideos().get(i4).getLink(), commentItem, seasonCallback.activity.settingsStore);
                    bottomSheetDialog.hide();
                    break;
                }
                return;
        }
    }

    /**
     * Arguments arrive as owner, item, position, extra, with kind last.
     */
    public ExternalPlayerClickListener(Object owner, Object item, int position, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.extra = extra;
    }
}
