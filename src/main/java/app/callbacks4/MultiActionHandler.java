/*
 * Serves several unrelated callbacks from one class, reading the owner and payload fields as
 * whatever types each callback needs. When a subtitle download completes, it unpacks a zipped
 * subtitle archive according to the first track's type. As a popup-menu listener it acts on a
 * bookmark for kind 1 and passes the click to a download-list callback for other kinds. As a
 * ListenerSet event it forwards one of three analytics events, chosen by kind. The remaining
 * callbacks start streaming playback, insert a Media through a DAO, or pass an iterable to the
 * owner's uploader; only invoke and onMenuItemClick read kind.
 */
package app.callbacks4;

import io.reactivex.functions.Action;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.player.action.DownloadListActions;
import app.viewmodel.DetailsViewModel;

import net.lingala.zip4j.model.FileHeader;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BookmarkMenuSupport;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import download.SubtitleDownloadTask;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.external.SubtitleTrack;

import app.player.ads.AssUnzipCallback;
import app.player.ads.SrtUnzipCallback;
import app.player.ads.SubtitleVttConsumer;

import utils.AppVersionProvider;

import net.lingala.zip4j.ZipFile;

public final class MultiActionHandler implements PopupMenu.OnMenuItemClickListener, SubtitleDownloadTask.DownloadCallback, VideoListener, Action, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    // Selects which of the shared behaviours this instance provides.
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MultiActionHandler(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onComplete(File file) throws ZipException {
        // Here owner is the player's SubtitleZipObserver and payload is the list of subtitle
        // tracks. Only the first track is read, so the list must not be empty.
        EasyPlexMainPlayer.SubtitleZipObserver loader = (EasyPlexMainPlayer.SubtitleZipObserver) this.owner;
        List list = (List) this.payload;
        Objects.requireNonNull(loader);
        Log.i("TAG", "file download completed");
        ZipFile zipExtractor = new ZipFile("subs.zip");
        StringBuilder sb = new StringBuilder();
        // A non-null entry from WindowAttributeHelpers.archiveEntry is removed from the archive,
        // and the callback ends without loading any subtitles.
        FileHeader entry = android.support.v4.media.WindowAttributeHelpers.archiveEntry(loader.player, sb, "/subs.zip", zipExtractor);
        if (entry != null) {
            zipExtractor.removeFile(entry);
            return;
        }
        // Each test amounts to an exact, case-sensitive type match. "vtt" is tried first, then
        // "ass", then "srt"; any other value, null or empty shows the cannot-load toast.
        if (((SubtitleTrack) list.get(0)).getType() == null || ((SubtitleTrack) list.get(0)).getType().isEmpty() || !((SubtitleTrack) list.get(0)).getType().equals("vtt")) {
            if (((SubtitleTrack) list.get(0)).getType() == null || ((SubtitleTrack) list.get(0)).getType().isEmpty() || !((SubtitleTrack) list.get(0)).getType().equals("ass")) {
                if (((SubtitleTrack) list.get(0)).getType() == null || ((SubtitleTrack) list.get(0)).getType().isEmpty() || !((SubtitleTrack) list.get(0)).getType().equals("srt")) {
                    Toast.makeText(loader.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuilder sb2 = new StringBuilder();
                // Each format reopens the archive at the path that
                // SubtitlePathDialogHelpers.subtitleArchivePath builds. It then hands every entry
                // header, together with the downloaded file, to that format's callback.
                new ZipFile(android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(loader.player, sb2, "/subs.zip")).getFileHeaders().forEach(new SrtUnzipCallback(loader, file));
                return;
            }
            StringBuilder sb3 = new StringBuilder();
            new ZipFile(android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(loader.player, sb3, "/subs.zip")).getFileHeaders().forEach(new AssUnzipCallback(loader, file));
            return;
        }
        StringBuilder sb4 = new StringBuilder();
        new ZipFile(android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(loader.player, sb4, "/subs.zip")).getFileHeaders().forEach(new SubtitleVttConsumer(loader, file));
    }

    @Override
    public Object execute() {
        // As a critical section it passes the payload to uploader.c.E and returns null, since it
        // has no result.
        Uploader uploader = (Uploader) this.owner;
        uploader.c.E((Iterable) this.payload);
        return null;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 7 reports a released video decoder and kind 8 reports changed audio attributes.
        // Every other kind reports a player error, so the payload must match the type of the
        // chosen event.
        int i = this.kind;
        if (i == 7) {
            ((AnalyticsListener) obj).onVideoDecoderReleased((AnalyticsListener.EventTime) this.owner, (String) this.payload);
        } else if (i != 8) {
            ((AnalyticsListener) obj).onPlayerError((AnalyticsListener.EventTime) this.owner, (PlaybackException) this.payload);
        } else {
            ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.owner, (AudioAttributes) this.payload);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 1:
                // Kind 1 treats owner as a bookmark host, which must be a
                // BrowserBookmarksActivity, and payload as the bookmark item.
                BookmarkMenuSupport.BookmarkMenuHost bookmarkMenuHost = (BookmarkMenuSupport.BookmarkMenuHost) this.owner;
                BrowserBookmarkItem browserBookmarkItem = (BrowserBookmarkItem) this.payload;
                if (bookmarkMenuHost != null) {
                    int itemId = menuItem.getItemId();
                    BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) bookmarkMenuHost;
                    // Delete passes a one-item list. Edit starts EditBookmarkActivity through the
                    // activity's launcher with the bookmark as an extra, and share opens a chooser
                    // for the bookmark URL.
                    if (itemId == R.id.delete_bookmark_menu) {
                        browserBookmarksActivity.deleteBookmarks(Collections.singletonList(browserBookmarkItem));
                    } else if (itemId == R.id.edit_bookmark_menu) {
                        Intent intent = new Intent(browserBookmarksActivity, EditBookmarkActivity.class);
                        intent.putExtra("bookmark", browserBookmarkItem);
                        browserBookmarksActivity.editBookmarkLauncher.launch(intent, null);
                    } else if (itemId == R.id.share_bookmark_menu) {
                        browserBookmarksActivity.startActivity(Intent.createChooser(AppVersionProvider.makeShareIntent(browserBookmarkItem.url), browserBookmarksActivity.getString(R.string.share_via)));
                    }
                }
                // The click counts as handled even when the host is null or the item id matches
                // none of the three actions.
                return true;
            default:
                DownloadListActions.ActionCallback actionCallback = (DownloadListActions.ActionCallback) this.owner;
                DownloadItem downloadItem = (DownloadItem) this.payload;
                if (actionCallback != null) {
                    // Other kinds forward the raw item id and the download item, leaving the
                    // choice of action to the callback. A null callback still reports the click as
                    // handled.
                    actionCallback.onItemMenuClicked(menuItem.getItemId(), downloadItem);
                }
                return true;
        }
    }

    @Override
    public void onVideoCompleted() {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.owner;
        Media movie = (Media) this.payload;
        // Playback starts with the payload Media once the video has finished.
        activity.startPlayback(movie);
    }

    @Override
    public void run() {
        DetailsViewModel detailsViewModel = (DetailsViewModel) this.owner;
        Media media = (Media) this.payload;
        // The insert runs synchronously on whichever thread runs this action.
        detailsViewModel.mediaRepository.mediaDao.insertMedia(media);
    }
}
