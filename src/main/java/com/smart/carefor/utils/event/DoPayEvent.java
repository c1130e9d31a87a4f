/*
 * Wraps one AddOrderBean reference. The constructor and the setter store the given reference as
 * is, without copying it.
 */
package com.smart.carefor.utils.event;

import com.smart.carefor.ui.order.bean.AddOrderBean;

public class DoPayEvent {

    private AddOrderBean addOrderBean;

    public DoPayEvent(AddOrderBean addOrderBean) {
        this.addOrderBean = addOrderBean;
    }

    public AddOrderBean getAddOrderBean() {
        return addOrderBean;
    }

    public void setAddOrderBean(AddOrderBean addOrderBean) {
        this.addOrderBean = addOrderBean;
    }
}
