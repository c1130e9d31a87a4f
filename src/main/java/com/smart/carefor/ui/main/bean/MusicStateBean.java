/*
 * Holds music playback state: a play flag, loop type, countdown timer settings, track position and
 * id, and an auto heart rate switch, all with plain getters and setters.
 */
package com.smart.carefor.ui.main.bean;

/**
 * des:音乐播放状态
 */
public class MusicStateBean {

    /**
     * The field defaults describe a stopped player: loop type 1, no countdown, position 0, an
     * empty id and auto heart rate off.
     */
    private boolean isPlaying = false;//是否正在播放
    private int loopType = 1;//循环类型
    private int countDownTime = 0;//定时时长，0不开启定时
    private int timeActive = 0;//定时开启时间
    private int musicPosition = 0;//音乐位置
    private String musicId = "";//音乐ID
    private boolean autoHeartRate = false ;//自动心率

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * The setter takes playing but stores isPlaying, so isPlaying() and setPlaying() form the bean
     * pair for this flag.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getLoopType() {
        return loopType;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public int getTimeActive() {
        return timeActive;
    }

    public void setTimeActive(int timeActive) {
        this.timeActive = timeActive;
    }

    public int getMusicPosition() {
        return musicPosition;
    }

    public void setMusicPosition(int musicPosition) {
        this.musicPosition = musicPosition;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public boolean isAutoHeartRate() {
        return autoHeartRate;
    }

    public void setAutoHeartRate(boolean autoHeartRate) {
        this.autoHeartRate = autoHeartRate;
    }
}
