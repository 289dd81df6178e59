// Stand-in for the Google Cast SDK's MediaTrack: a text/audio/video track of a cast item.
package com.google.android.gms.cast;

public class MediaTrack {
}
