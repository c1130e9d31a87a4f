/*
 * Serializable data holder for one entry with an id, finished and received flags, a reward check
 * count and a price kept as text. It has plain getters and setters and no logic beyond boxing the
 * received flag.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

import java.io.Serializable;

public class ChestFlBean implements Serializable {

    private String id;
    private boolean isFinish;
    private boolean isReceive;
    private int rewardCheckCount;

    private String fullPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    /**
     * Returns the primitive field boxed as a Boolean, so the result is never null.
     */
    public Boolean getReceive() {
        return isReceive;
    }

    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setReceive(Boolean receive) {
        isReceive = receive;
    }

    public int getRewardCheckCount() {
        return rewardCheckCount;
    }

    public void setRewardCheckCount(int rewardCheckCount) {
        this.rewardCheckCount = rewardCheckCount;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }
}
