/*
 * Gathers several unrelated single-method callbacks in one class and exposes shared instances as
 * constants; where a method has variants, the kind field picks one. apply maps database entities
 * to list items, and accept logs info-and-pieces errors. fromBundle restores ExoPlayer Bundleable
 * objects, while the extractor, chunk-extractor and ID3 frame-predicate methods delegate to
 * ExoPlayer's built-in factories and predicates. Methods other than apply, evaluate and fromBundle
 * ignore kind.
 */
package app.callbacks4;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.Cue;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import logging.Logger;

public final class ItemFactory implements Function, Consumer, DrmSessionManager.DrmSessionReference, Bundleable.Creator, Id3Decoder.FramePredicate, ExtractorsFactory, ChunkExtractor.Factory {
    /**
     * Only the kinds tested in apply (1), evaluate (6) and fromBundle (5 and 9) change behaviour.
     * Every other constant takes each method's default branch.
     */
    public static final ItemFactory BOOKMARK_ITEM_MAPPER = new ItemFactory(1);
    public static final ItemFactory DOWNLOAD_ITEM_MAPPER = new ItemFactory(2);
    public static final ItemFactory CUE_BUNDLE_FACTORY = new ItemFactory(3);
    public static final ItemFactory TRACK_GROUP_FACTORY = new ItemFactory(4);
    public static final ItemFactory AD_STATE_FACTORY = new ItemFactory(5);
    public static final ItemFactory MP3_PREDICATE = new ItemFactory(6);
    public static final ItemFactory WAV_EXTRACTOR_FACTORY = new ItemFactory(7);
    public static final ItemFactory MEDIA_PARSER_FACTORY = new ItemFactory(8);
    public static final ItemFactory TRACK_GROUP_BUNDLE_FACTORY = new ItemFactory(9);
    public static final ItemFactory PROGRESSIVE_FACTORY = new ItemFactory(10);
    public static final ItemFactory ERROR_LOG_FACTORY = new ItemFactory(11);
    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Ignores kind: every instance logs through Logger, with the full stack trace as the
        // format argument.
        Throwable throwable = (Throwable) obj;
        Logger.instance.error("Getting info and pieces error: %s", Log.getStackTraceString(throwable));
    }

    @Override
    public Object apply(Object obj) {
        // Kind 1 wraps a BrowserBookmark. Any other kind, not only 2, casts its argument to
        // InfoAndPieces and builds a DownloadItem, so a mismatched input fails with
        // ClassCastException.
        switch (this.kind) {
            case 1:
                return new BrowserBookmarkItem((BrowserBookmark) obj);
            default:
                return new DownloadItem((InfoAndPieces) obj);
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (this.kind) {
            case 6:
                return false; // not reachable from the app: ExoPlayer 2.19.1 runs its own private predicate here (Mp3Extractor.REQUIRED_ID3_FRAME_PREDICATE)
            default:
                // Every kind other than 6 defers to ExoPlayer's predicate that accepts no ID3
                // frames.
                return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i, i2, i3, i4, i5);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Delegates to WavExtractor.FACTORY whatever the kind.
        return WavExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The interface default ignores the URI and the headers and falls back to
        // createExtractors(), so this also yields the WAV extractor.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z2, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Every argument passes unchanged to ExoPlayer's MediaParser-based chunk extractor
        // factory, whatever the kind.
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(i, format, z2, list, trackOutput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 5 passes the bundle to AdsLoader.State.a, and kind 9 restores a TrackGroup. All
        // other kinds, including CUE_BUNDLE_FACTORY (3) and TRACK_GROUP_FACTORY (4), restore a
        // Cue.
        switch (this.kind) {
            case 5:
                return ImaServerSideAdInsertionMediaSource.AdsLoader.State.a(bundle);
            case 9:
                return TrackGroup.CREATOR.fromBundle(bundle);
            default:
                return Cue.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public void release() {
        // Like DrmSessionReference.EMPTY: nothing to release.
    }
}
