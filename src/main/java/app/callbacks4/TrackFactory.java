/*
 * Bundles several unrelated single-method callbacks in one class and exposes shared instances as
 * constants; only fromBundle reads kind. It reports the app's installer package for Firebase
 * library versions and restores ExoPlayer Bundleable objects. It also filters download records by
 * finished status, passes checkout SDK interceptions on, and leaves the ad-revenue and video-end
 * callbacks empty. Its extractor factory produces no extractors.
 */
package app.callbacks4;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.downloads.PiecesInfoCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import format.Formatters;

import java.util.Map;

public final class TrackFactory implements PiecesInfoCallback, MaxAdRevenueListener, OnVideoEnded, Bundleable.Creator, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, SDKInterceptor {
    public static final TrackFactory VERSION_FACTORY = new TrackFactory(2);
    public static final TrackFactory SELECTION_OVERRIDE_FACTORY = new TrackFactory(3);
    public static final TrackFactory MEDIA_ITEM_FACTORY = new TrackFactory(4);
    public static final TrackFactory RATING_FACTORY = new TrackFactory(5);
    public static final TrackFactory INSTALLER_FACTORY = new TrackFactory(6);
    public static final TrackFactory PIECES_FILTER = new TrackFactory(7);
    public static final TrackFactory AD_REVENUE_FACTORY = new TrackFactory(8);
    public static final TrackFactory VIDEO_END_FACTORY = new TrackFactory(9);
    public static final TrackFactory VIDEO_ENDED_FACTORY = new TrackFactory(10);
    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    public TrackFactory(int i) {
        this.kind = i;
    }

    @Override
    public String extract(Object context_) {
        Context context = (Context) context_;
        // getInstallerPackageName returns null when the installer is unknown; that case yields an
        // empty string instead of calling FirebaseCommonRegistrar.a.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns an empty array for every kind, so a media source using this factory gets no
        // extractors.
        return new Extractor[0];
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 4 restores a MediaItem and kind 5 a Rating. Every other kind, including 3, restores
        // a SelectionOverride.
        switch (this.kind) {
            case 4:
                return MediaItem.CREATOR.fromBundle(bundle);
            case 5:
                return Rating.CREATOR.fromBundle(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The interface default ignores the URI and the headers and calls createExtractors(), so
        // this result is empty too.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        // Forwards both arguments unchanged to DebugConfigManager.b.
        DebugConfigManager.b(progression, sDKInterceptFinishListener);
    }

    /**
     * Does nothing for every kind and reads no revenue data.
     */
    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
    }

    @Override
    public boolean test(Object obj) {
        // Ignores kind: a record passes when Formatters.isFinishedStatus accepts its info's status
        // code. The argument must be an InfoAndPieces.
        return Formatters.isFinishedStatus(((InfoAndPieces) obj).info.statusCode);
    }

    /**
     * The end-of-video event is ignored for every kind.
     */
    @Override
    public void videoEnded() {
    }
}
