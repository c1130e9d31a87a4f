// A working replacement of ExoPlayer's TrackGroupArray: MediaPlayer exposes no track groups, so it
// is always empty.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}
