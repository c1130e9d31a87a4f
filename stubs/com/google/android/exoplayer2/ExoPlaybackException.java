// A working replacement of ExoPlayer's ExoPlaybackException: the cause of a playback failure.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
