/*
 * Declares the controls a bound client uses to drive music playback, seek within a track and poll
 * its progress and playing state.
 */
package com.smart.carefor.service.muisc;

import com.smart.carefor.ui.main.bean.PlayMusicBean;

import java.util.List;

public interface IMusicservices {
    void callPlay(List<PlayMusicBean> sortBean, int Position);
    void callStop();
    void callPause();
    void callLoop(boolean aLoop);
    void callRestart();
    //获取当前播放曲目的总时长
    int getMusicDuration();
    //获取当前曲目播放的时间
    int getMusicCurrentPosition();
    //音乐播放的定位
    void seek(int msec);
    /**
     * MusicService's binder returns 1 while audio is playing and 0 otherwise.
     */
    int check();
}
