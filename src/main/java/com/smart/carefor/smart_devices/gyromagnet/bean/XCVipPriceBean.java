/*
 * A buyer's avatar, nickname and phone alongside the goods on offer. Each goods entry carries its
 * prices, a uuid and a name as text, plus a select flag that code can set.
 */
package com.smart.carefor.smart_devices.gyromagnet.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class XCVipPriceBean {
    private String avatar;
    private List<GoodsBean> goods;
    private String nickName;
    private String phone;

    public String getAvatar() {
        return avatar;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public static class GoodsBean {
        /**
         * The one mutable field; false after parsing unless the reply carries select.
         */
        private boolean select;
        /**
         * Prices are strings, so any sum or comparison needs parsing.
         */
        private String payPrice;
        private String goodsUuid;
        private String name;
        private String scribingPrice;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getGoodsUuid() {
            return goodsUuid;
        }

        public String getName() {
            return name;
        }

        public String getScribingPrice() {
            return scribingPrice;
        }
    }
}
