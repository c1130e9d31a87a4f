/*
 * Holds the do-not-disturb settings: an on/off state and a list of time periods in which the mode
 * applies. The list is stored and returned as the same reference, without a copy, and stays null
 * until it is set.
 */
package com.braviza.watchsdk.entity;

import java.util.List;

/**
 * 勿扰模式
 */

public class NotDisturbMode {

    private int state;                  //勿扰模式的状态state，state=0--关闭，state=1--打开
    private List<TimePeriod> listTimePeriod;             //多个打开勿扰模式的时间段

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<TimePeriod> getListTimePeriod() {
        return listTimePeriod;
    }

    public void setListTimePeriod(List<TimePeriod> listTimePeriod) {
        this.listTimePeriod = listTimePeriod;
    }

    @Override
    public String toString() {
        return "NotDisturbMode{" +
                "state=" + state +
                ", listTimePeriod=" + listTimePeriod +
                '}';
    }
}
