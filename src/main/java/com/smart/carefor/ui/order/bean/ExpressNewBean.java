/*
 * A nested holder that is read as lastResult, then its state, then its data list of time and
 * context pairs. Any level can be null, so a reader walks down with a null check at each step.
 */
package com.smart.carefor.ui.order.bean;

import java.util.List;

/**
 * Tracking in the new form: the last state and its steps, newest first.
 */
public class ExpressNewBean {
    private LastResultBean lastResult;

    public static class LastResultBean {
        private String state;
        /**
         * Steps stay in the order they were given; nothing here sorts them by time.
         */
        private List<DataBean> data;

        public static class DataBean {
            private String context;
            /**
             * The time stays a string; no date parsing happens, so comparing two steps by time
             * means parsing them first.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }

    public LastResultBean getLastResult() {
        return lastResult;
    }

    public void setLastResult(LastResultBean lastResult) {
        this.lastResult = lastResult;
    }
}
