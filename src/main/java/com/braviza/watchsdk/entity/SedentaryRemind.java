package com.braviza.watchsdk.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 久坐提醒
 * sedentary reminder setting
 */
public class SedentaryRemind extends TimePeriod {
    private int state;//0:close;1:open
    private int siestaState;//0:close 1:open 是否开启午休时间段
    private int weekRepeat;//bit0~bit6: 星期位; 大于等于128时最高位(128)在设置星期时保留

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSiestaState() {
        return siestaState;
    }

    public void setSiestaState(int siestaState) {
        this.siestaState = siestaState;
    }

    public int getWeekRepeat() {
        return weekRepeat;
    }

    public void setWeekRepeat(int weekRepeat) {
        this.weekRepeat = weekRepeat;
    }

    public List<Integer> getRepeatWeek() {
        List<Integer> listLabel = new ArrayList<>();
        int label = weekRepeat;
        // Values of 128 and above drop the 128 flag. The remaining bits come out highest
        // first; for example, 5 yields [4, 1].
        if (label >= 128) label -= 128;
        // All seven days are returned as the single label 127, not as seven separate labels.
        if (label == 127) {
            listLabel.add(127);
        } else {
            if (label >= 64) {
                label = label - 64;
                listLabel.add(64);
            }
            if (label >= 32) {
                label = label - 32;
                listLabel.add(32);
            }
            if (label >= 16) {
                label = label - 16;
                listLabel.add(16);
            }
            if (label >= 8) {
                label = label - 8;
                listLabel.add(8);
            }
            if (label >= 4) {
                label = label - 4;
                listLabel.add(4);
            }
            if (label >= 2) {
                label = label - 2;
                listLabel.add(2);
            }
            if (label >= 1) {
                listLabel.add(1);
            }
        }
        return listLabel;
    }

    /**
     * 累加各星期位的值；weekRepeat大于等于128时保留128
     */
    public void setRepeatWeek(int... labels) {
        // The 128 flag survives if weekRepeat is 128 or above. Labels are added, not OR-ed, so
        // they must be distinct day bits, or 127 alone. Passing (1, 1) adds up to 2.
        weekRepeat = weekRepeat >= 128 ? 128 : 0;
        for (int i : labels) {
            weekRepeat += i;
        }
    }

    /**
     * Same rule as the varargs form. A null list, or a null element, throws NullPointerException
     * during the loop.
     */
    public void setRepeatWeek(List<Integer> list) {
        weekRepeat = weekRepeat >= 128 ? 128 : 0;
        for (int i : list) {
            weekRepeat += i;
        }
    }

    @Override
    public String toString() {
        return "SedentaryRemind{" +
                "state=" + state +
                ", siestaState=" + siestaState +
                ", weekRepeat=" + weekRepeat +
                ", startHour=" + getStartHour() +
                ", startMinute=" + getStartMinute() +
                ", endHour=" + getEndHour() +
                ", endMinute=" + getEndMinute() +
                '}';
    }
}
