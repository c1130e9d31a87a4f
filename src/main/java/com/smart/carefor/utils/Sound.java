/*
 * Plays one loaded prompt sound through a single-stream SoundPool. Call build, setSoundResource,
 * play and release in that order: every method but the constructor uses soundPool, which is null
 * before build.
 */
package com.smart.carefor.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * A short prompt sound: build the pool, load one raw resource, play it, release the pool.
 */
public class Sound {
    private final Context context;
    private SoundPool soundPool;
    private int soundId;

    public Sound(Context context) {
        this.context = context;
    }

    public void build() {
        soundPool = new SoundPool.Builder().setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                .build();
    }

    public void setSoundResource(int resId) {
        soundId = soundPool.load(context, resId, 1);
    }

    public void play() {
        // Full volume on both channels, no looping, normal playback rate.
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }

    public void release() {
        soundPool.release();
    }
}
