/*
 * Serializable per-store tally holding a store name and two counts, each exposed through plain
 * accessors with no validation.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.io.Serializable;

public class BamaInviteTotalBean implements Serializable {
    /**
     * storeName : 门店名称
     * registerCount : 10
     * useCabinCount : 10
     */

    private String storeName;
    /**
     * Both counts are primitive ints, so an instance that was never populated reports 0 for each
     * rather than null.
     */
    private int registerCount;
    private int useCabinCount;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public int getUseCabinCount() {
        return useCabinCount;
    }

    public void setUseCabinCount(int useCabinCount) {
        this.useCabinCount = useCabinCount;
    }
}
