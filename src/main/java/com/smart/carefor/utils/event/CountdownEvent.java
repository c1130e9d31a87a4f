/*
 * A snapshot of a countdown, fixed by the constructor; allTime minus nowTime gives the seconds
 * elapsed, so 60 and 45 give 15.
 */
package com.smart.carefor.utils.event;

/**
 * A countdown for one side of the device: the time left and the whole time in seconds, the side
 * (1 left, 2 right) and whether the countdown has ended.
 */
public class CountdownEvent {

    private int nowTime;
    private int allTime;
    private int type;
    /**
     * Passed in rather than worked out from nowTime.
     */
    private boolean end;

    public CountdownEvent(int nowTime, int allTime, int type, boolean end) {
        this.nowTime = nowTime;
        this.allTime = allTime;
        this.type = type;
        this.end = end;
    }

    public int getNowTime() {
        return nowTime;
    }

    public int getAllTime() {
        return allTime;
    }

    public int getType() {
        return type;
    }

    public boolean isEnd() {
        return end;
    }
}
