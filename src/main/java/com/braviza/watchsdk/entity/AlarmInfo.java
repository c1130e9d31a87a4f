/*
 * Models one watch alarm: a type, an hour and minute, an on/off state where 1 is on, and
 * weekRepeat. That int packs day bits from DataEnum.RepeatWeek, Sunday 0x01 up to Saturday 0x40,
 * with the DataEnum.RepeatState flag 0x80. The constructors and the setWeekRepeat and
 * setRepeatWeek overloads build weekRepeat by adding values, while getRepeatWeek, getRepeatState
 * and setRepeatState take it apart by subtraction. Addition equals OR only while every value added
 * is a distinct bit, so the same day passed twice carries into the next day's bit.
 */
package com.braviza.watchsdk.entity;

import com.braviza.watchsdk.entity.DataEnum.RepeatState;
import com.braviza.watchsdk.entity.DataEnum.RepeatWeek;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlarmInfo {
    private int type;//闹钟类型
    /**
     * Bits 0–6 are days, Sunday first, and bit 7 is the weekly-repeat flag; for example 0xA2 is
     * Monday and Friday, repeating.
     */
    private int weekRepeat;
    private int hour;//小时
    private int minute;//分钟
    private int state;//状态（1表示开，0表示关）

    public AlarmInfo() {
    }

    /**
     * 初始化一个闹钟
     *
     * @param state     1表示开，0表示关
     */
    public AlarmInfo(int hour, int minute, int state, int weekRepeat, int... weekState) {
        this.hour = hour;
        this.minute = minute;
        this.state = state;
        this.weekRepeat = weekRepeat;
        // Only the starting weekRepeat value is skipped, and repeats within weekState are each
        // added: weekRepeat 0x80 with MONDAY and FRIDAY gives 0xA2, while MONDAY twice gives 0x84,
        // which reads back as TUESDAY.
        List<Integer> repeat = Collections.singletonList(weekRepeat);
        //重复星期
        for (int week : weekState) {
            if (!repeat.contains(week))
                this.weekRepeat += week;
        }
    }

    public AlarmInfo(int type, int hour, int minute, int state, int weekRepeat, int... weekState) {
        this.type = type;
        this.hour = hour;
        this.minute = minute;
        this.state = state;
        this.weekRepeat = weekRepeat;
        // Builds weekRepeat with the same adding rule as the constructor above.
        List<Integer> repeat = Collections.singletonList(weekRepeat);
        //重复星期
        for (int week : weekState) {
            if (!repeat.contains(week))
                this.weekRepeat += week;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWeekRepeat() {
        return weekRepeat;
    }

    public void setWeekRepeat(int weekRepeat) {
        this.weekRepeat = weekRepeat;
    }

    /**
     * weekState is the starting value and each weekRepeat entry not equal to it is added, the same
     * rule as the constructors.
     */
    public void setWeekRepeat(int weekState,int... weekRepeat) {
        this.weekRepeat = weekState;
        List<Integer> repeat = Collections.singletonList(weekState);
        //重复星期
        for (int week : weekRepeat) {
            if (!repeat.contains(week))
                this.weekRepeat += week;
        }
    }

    /**
     * List form of the method above; a null list throws when iterated.
     */
    public void setWeekRepeat(int weekState,List<Integer> weekRepeat){
        this.weekRepeat = weekState;
        List<Integer> repeat = Collections.singletonList(weekState);
        //重复星期
        for (int week : weekRepeat) {
            if (!repeat.contains(week))
                this.weekRepeat += week;
        }
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns 0x80 only when the flag is set together with at least one day bit: 0x82 gives 0x80,
     * while 0x80 alone or any value without the flag gives 0.
     */
    public int getRepeatState() {
        if (weekRepeat > RepeatState.REPEAT_EVERY_WEEK) {
            return RepeatState.REPEAT_EVERY_WEEK;
        } else return 0;
    }

    /**
     * The existing flag is removed before repeat is added. repeat is expected to be 0 or 0x80.
     */
    public void setRepeatState(int repeat){
        int tt = weekRepeat;
        if (tt>=RepeatState.REPEAT_EVERY_WEEK){
            tt -= RepeatState.REPEAT_EVERY_WEEK;
        }
        // Example: 0xA2 with repeat 0 gives 0x22, and 0x22 with 0x80 gives 0xA2 again.
        weekRepeat = tt+repeat;
    }

    /**
     * 获取重复星期值
     *
     * @return List
     */
    public List<Integer> getRepeatWeek() {
        // Strips the flag, then removes day values from Saturday down to Sunday, inserting each at
        // the front so the list ends up Sunday first: 0xA2 gives [MONDAY, FRIDAY]. Exactly 0x7F
        // returns EVERYDAY alone, and no day bits give an empty list.
        List<Integer> list = new ArrayList<>();
        int repeat = weekRepeat;
        if (repeat >= RepeatState.REPEAT_EVERY_WEEK) {
            repeat -= RepeatState.REPEAT_EVERY_WEEK;
        }
        if (repeat == RepeatWeek.EVERYDAY) {
            list.add(RepeatWeek.EVERYDAY);
            return list;
        }
        if (repeat >= RepeatWeek.SATURDAY) {
            repeat -= RepeatWeek.SATURDAY;
            list.add(0, RepeatWeek.SATURDAY);
        }
        if (repeat >= RepeatWeek.FRIDAY) {
            repeat -= RepeatWeek.FRIDAY;
            list.add(0, RepeatWeek.FRIDAY);
        }
        if (repeat >= RepeatWeek.THURSDAY) {
            repeat -= RepeatWeek.THURSDAY;
            list.add(0, RepeatWeek.THURSDAY);
        }
        if (repeat >= RepeatWeek.WEDNESDAY) {
            repeat -= RepeatWeek.WEDNESDAY;
            list.add(0, RepeatWeek.WEDNESDAY);
        }
        if (repeat >= RepeatWeek.TUESDAY) {
            repeat -= RepeatWeek.TUESDAY;
            list.add(0, RepeatWeek.TUESDAY);
        }
        if (repeat >= RepeatWeek.MONDAY) {
            repeat -= RepeatWeek.MONDAY;
            list.add(0, RepeatWeek.MONDAY);
        }
        if (repeat >= RepeatWeek.SUNDAY) {
            list.add(0, RepeatWeek.SUNDAY);
        }
        return list;
    }

    /**
     * 设置重复星期值
     */
    public void setRepeatWeek(int... week) {
        // Any day sets the 0x80 flag before the days are added, and no days give NEVER_REPEAT:
        // MONDAY and WEDNESDAY give 0x8A, and a repeated day is added twice.
        if (week.length > 0) weekRepeat = RepeatState.REPEAT_EVERY_WEEK;
        else weekRepeat = RepeatState.NEVER_REPEAT;
        for (int i : week) {
            weekRepeat += i;
        }
    }

    public void setRepeatWeek(List<Integer> week) {
        // Same rule for a list; a null list throws at size().
        if (week.size() > 0) weekRepeat = RepeatState.REPEAT_EVERY_WEEK;
        else weekRepeat = RepeatState.NEVER_REPEAT;
        for (int i : week) {
            weekRepeat += i;
        }
    }

    @Override
    public String toString() {
        return "AlarmInfo{" +
                "type=" + type +
                ", weekRepeat=" + weekRepeat +
                ", hour=" + hour +
                ", minute=" + minute +
                ", state=" + state +
                '}';
    }
}
