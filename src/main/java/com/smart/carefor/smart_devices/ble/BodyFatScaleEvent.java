/*
 * Wraps a list of body fat scale history records as a single event object; the list reference is
 * stored and returned as given.
 */
package com.smart.carefor.smart_devices.ble;

import com.smart.carefor.smart_devices.body_fat_scale.bean.BodyFatScaleHistoryBean;

import java.util.List;

/**
 * 体脂称事件
 */
public class BodyFatScaleEvent {

    /**
     * 历史记录
     */
    private List<BodyFatScaleHistoryBean> historyBeanList;

    public BodyFatScaleEvent(List<BodyFatScaleHistoryBean> bodyFatScaleHistory) {
        this.historyBeanList = bodyFatScaleHistory;
    }

    public List<BodyFatScaleHistoryBean> getBodyFatScaleHistory() {
        return historyBeanList;
    }
}
