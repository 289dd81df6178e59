/*
 * Packs many single-method callbacks into one class whose only state is an int variant fixed at
 * construction, exposed as twelve shared instances for variants 0 to 11. Only fromBundle reads the
 * variant, using it to choose which ExoPlayer type to rebuild from a Bundle; every other method
 * behaves the same on every instance. The other methods cover an edit-text input filter, protobuf
 * encoding of a messaging event, a target-SDK version string, a DRM keys-restored notification,
 * fragmented MP4 extractor creation, and two callbacks that do nothing.
 */
package app.download.prefs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.appnext.core.callbacks.OnVideoEnded;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import app.clicks.HomeFragment;
import filters.RangeInputFilter;

// Stateless shared implementation of several callback interfaces; variant selects the bundle creator.
public final class TypedFactory implements EditTextPreference.OnBindEditTextListener, OnCompleteListener, OnVideoEnded, Bundleable.Creator, Consumer, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, Transformer {
    /**
     * The instances hold no mutable state, so one per variant can be shared by all callers.
     */
    public static final TypedFactory variant0 = new TypedFactory(0);
    public static final TypedFactory variant1 = new TypedFactory(1);
    public static final TypedFactory variant2 = new TypedFactory(2);
    public static final TypedFactory variant3 = new TypedFactory(3);
    public static final TypedFactory variant4 = new TypedFactory(4);
    public static final TypedFactory variant5 = new TypedFactory(5);
    public static final TypedFactory variant6 = new TypedFactory(6);
    public static final TypedFactory variant7 = new TypedFactory(7);
    public static final TypedFactory variant8 = new TypedFactory(8);
    public static final TypedFactory variant9 = new TypedFactory(9);
    public static final TypedFactory variant10 = new TypedFactory(10);
    public static final TypedFactory variant11 = new TypedFactory(11);
    public final int variant;

    public TypedFactory(int i) {
        this.variant = i;
    }

    @Override // androidx.preference.EditTextPreference.OnBindEditTextListener
    public void onBindEditText(EditText editText) {
        int i = DownloadLimitsFragment.ZERO_VALUE;
        // setFilters replaces any existing filters with a single RangeInputFilter built with
        // bounds 0 and Integer.MAX_VALUE.
        editText.setFilters(new InputFilter[]{new RangeInputFilter(0, Integer.MAX_VALUE)});
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) obj;
        Objects.requireNonNull(messagingClientEventExtension);
        ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
        Objects.requireNonNull(encoder);
        // Encoding writes into an in-memory stream. An IOException is swallowed, so the caller
        // gets whatever bytes were written before it, possibly an empty array.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.encode(messagingClientEventExtension, byteArrayOutputStream);
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // A context with no ApplicationInfo gives an empty string. Otherwise the target SDK is
        // returned as text, for example 33 becomes "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Each call tells the given dispatcher that DRM keys were restored.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        Extractor[] extractors;
        // Only the fragmented MP4 extractor set is offered, so media in any other container finds
        // no matching extractor from this factory.
        extractors = FragmentedMp4Extractor.FACTORY.createExtractors();
        return extractors;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Delegates to the interface default, which falls back to the no-argument form, so the URI
        // and headers do not affect the result.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Variants 3, 4, 5 and 8 map to their own creators. Every other variant, including 0 to 2,
        // 6, 7 and 9 to 11, rebuilds a TrackSelectionOverride.
        switch (this.variant) {
            case 3:
                return DeviceInfo.CREATOR.fromBundle(bundle);
            case 4:
                return PlaybackParameters.CREATOR.fromBundle(bundle);
            case 5:
                return Tracks.Group.CREATOR.fromBundle(bundle);
            case 8:
                return TrackGroupArray.CREATOR.fromBundle(bundle);
            default:
                return TrackSelectionOverride.CREATOR.fromBundle(bundle);
        }
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public void videoEnded() {
        // The end of the video triggers no action.
        int i = EpisodeDetailsActivity.DEFAULT_FLAG;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The task result is not inspected; completion is ignored.
        int i = HomeFragment.DEFAULT_FLAG;
    }
}
