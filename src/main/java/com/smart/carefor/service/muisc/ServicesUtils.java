/*
 * Holds the shared music player state in static fields: the bound binder, the held play request
 * and lastposition. addServices binds with auto-create, and destory stops playback, unbinds and
 * resets every field. The pause, restart, loop and seek calls do nothing while unbound.
 */
package com.smart.carefor.service.muisc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.main.bean.PlayMusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds MusicService to the application and passes the player commands to it. lastposition is -1
 * while no service is bound. A play asked for before the binding is made is held and run when it
 * connects.
 */
public final class ServicesUtils {

    /**
     * This value also tells destory whether to unbind. addServices sets it to 0, and playMusic
     * stores the position it was asked for.
     */
    public static int lastposition = -1;

    private static IMusicservices musicServices;
    private static List<PlayMusicBean> pendingList;
    private static int pendingPosition;

    private static final ServiceConnection CONNECTION = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the binder MusicService returns implements IMusicservices.
            musicServices = (IMusicservices) service;
            if (pendingList != null) {
                musicServices.callPlay(pendingList, pendingPosition);
                // The request is cleared after it plays, so a later reconnection does not play it
                // again.
                pendingList = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicServices = null;
            // Marks that no service is bound, so control calls skip it and the getters return 0.
            lastposition = -1;
        }
    };

    private ServicesUtils() {
    }

    public static void addServices() {
        Context context = AppApplication.getContext();
        context.bindService(new Intent(context, MusicService.class), CONNECTION, Context.BIND_AUTO_CREATE);
        lastposition = 0;
    }

    public static void playMusic(List<PlayMusicBean> list, int position) {
        lastposition = position;
        if (musicServices == null) {
            // Keeps a copy, so later changes to the caller's list do not alter the held play; a
            // newer request replaces an older one.
            pendingList = new ArrayList<>(list);
            pendingPosition = position;
            return;
        }
        musicServices.callPlay(list, position);
    }

    public static void pause() {
        if (musicServices != null) {
            musicServices.callPause();
        }
    }

    public static void restart() {
        if (musicServices != null) {
            musicServices.callRestart();
        }
    }

    public static void setLoop(boolean loop) {
        if (musicServices != null) {
            musicServices.callLoop(loop);
        }
    }

    /** Moves the current track to the given time in milliseconds. */
    public static void setProgress(int msec) {
        if (musicServices != null) {
            musicServices.seek(msec);
        }
    }

    /** Current time of the track in milliseconds, 0 when nothing is bound. */
    public static int getProgress() {
        return musicServices == null ? 0 : musicServices.getMusicCurrentPosition();
    }

    /** Length of the track in milliseconds, 0 when nothing is bound. */
    public static int getMax() {
        return musicServices == null ? 0 : musicServices.getMusicDuration();
    }

    public static void destory() {
        if (musicServices != null) {
            musicServices.callStop();
        }
        // Unbinding is tried only after addServices; the catch covers a binding that is already
        // gone.
        if (lastposition != -1) {
            try {
                AppApplication.getContext().unbindService(CONNECTION);
            } catch (IllegalArgumentException ignored) {
                // not bound
            }
        }
        // Also drops any held play request, so none is left for a later connection.
        musicServices = null;
        pendingList = null;
        lastposition = -1;
    }
}
