// A working replacement of ExoPlayer's TrackSelectionArray: MediaPlayer selects no tracks, so it
// is always empty.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {

    public static final TrackSelectionArray EMPTY = new TrackSelectionArray();

    /**
     * Always 0 here; in ExoPlayer it equals the number of selections passed in.
     */
    public final int length = 0;
}
