/*
 * Holds one SKU's data: its identifiers, spec text, four BigDecimal prices, three stock counters
 * and a thumbnail URL. It also carries two client flags, select and isActivity, which both start
 * false. The class is Serializable, and its String and BigDecimal fields are serializable too, but
 * priceName is typed only as Object.
 */
package com.smart.carefor.ui.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class SkuBean implements Serializable {
    private int id;
    private String name;
    private String goodsUuid;
    private String productUuid;
    private String goodsSpec;
    /**
     * Prices are BigDecimal, so equals also compares scale: 10.0 and 10.00 are not equal under
     * equals, yet compareTo returns 0. Use compareTo when comparing amounts.
     */
    private BigDecimal guidePriceValue;
    private BigDecimal salePriceValue;
    private BigDecimal vipPrice;
    private BigDecimal activityPriceValue;
    /**
     * stockNum, onSaleNum and soldNum are plain ints that default to 0; no setter checks for
     * negatives or keeps the three consistent with each other.
     */
    private int stockNum;
    private int onSaleNum;
    private int soldNum;
    private String thumbUrl;
    /**
     * A new bean is unselected, and setSelect is the only way to change this flag.
     */
    private boolean select = false;
    /**
     * priceName is typed Object, so callers must check its runtime type before casting it, and it
     * is null when never set.
     */
    private Object priceName;

    /**
     * isActivity starts false and is independent of activityPriceValue: setting one does not touch
     * the other, so the price can be null while the flag is true.
     */
    private boolean isActivity = false;

    public BigDecimal getActivityPriceValue() {
        return activityPriceValue;
    }

    public void setActivityPriceValue(BigDecimal activityPriceValue) {
        this.activityPriceValue = activityPriceValue;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsUuid() {
        return goodsUuid;
    }

    public void setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public BigDecimal getGuidePriceValue() {
        return guidePriceValue;
    }

    public void setGuidePriceValue(BigDecimal guidePriceValue) {
        this.guidePriceValue = guidePriceValue;
    }

    public BigDecimal getSalePriceValue() {
        return salePriceValue;
    }

    public void setSalePriceValue(BigDecimal salePriceValue) {
        this.salePriceValue = salePriceValue;
    }

    public BigDecimal getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(BigDecimal vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getOnSaleNum() {
        return onSaleNum;
    }

    public void setOnSaleNum(int onSaleNum) {
        this.onSaleNum = onSaleNum;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public Object getPriceName() {
        return priceName;
    }

    public void setPriceName(Object priceName) {
        this.priceName = priceName;
    }
}
