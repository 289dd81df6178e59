// Stand-in for ExoPlayer's IMA extension (2.19.1): com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource.
// Only the two members that the app's merged lambda classes name; the stand-in never inserts ads.
package com.google.android.exoplayer2.ext.ima;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

public final class ImaServerSideAdInsertionMediaSource {
    private ImaServerSideAdInsertionMediaSource() {
    }

    /** Applies an ad playback state to the source; the stand-in has no ads, so nothing changes. */
    public static void d(ImaServerSideAdInsertionMediaSource source, AdPlaybackState adPlaybackState) {
    }

    public static final class AdsLoader {
        private AdsLoader() {
        }

        public static final class State implements Bundleable {
            @Override
            public Bundle toBundle() {
                // Saves an empty bundle; the real state stores each ad playback state.
                return new Bundle();
            }

            /** Restores a saved state; the stand-in keeps no ad state. */
            public static State a(Bundle bundle) {
                return new State();
            }
        }
    }
}
