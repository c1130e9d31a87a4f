/*
 * Carries playback-control values: a name string, a type string, and five integers for loop type,
 * seek, total time, active play position and list position. The seven-argument constructor sets
 * all of them at once, and each field has its own getter and setter. Nothing checks ranges or
 * links the values, so seek is not kept within time and position is not checked against any list.
 */
package com.smart.carefor.utils.event;

/**播放控制 循环等参数**/
public class MusicControlEvent {

    /**
     * No comment of its own; the constructor stores it unchecked, so it may be null.
     */
    private String name;
    /**直接播放**/
    private String type;
    /**循环类型**/
    private int loopType;
    /**当前位置**/
    private int seek;
    /**总时长**/
    private int time;
    /**播放位置**/
    private int timeActive;
    /**当前列表位置**/
    private int position;

    /**
     * The five int parameters share one type, so swapped arguments still compile. They must come
     * in the order loopType, seek, time, timeActive, position.
     */
    public MusicControlEvent(String name, String type, int loopType, int seek, int time, int timeActive, int position){
        this.name = name;
        this.type = type;
        this.loopType = loopType;
        this.seek = seek;
        this.time = time;
        this.timeActive = timeActive;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLoopType() {
        return loopType;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
    }

    public int getSeek() {
        return seek;
    }

    public void setSeek(int seek) {
        this.seek = seek;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTimeActive() {
        return timeActive;
    }

    public void setTimeActive(int timeActive) {
        this.timeActive = timeActive;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
