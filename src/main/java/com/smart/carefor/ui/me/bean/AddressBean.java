/*
 * Holds one delivery address: the recipient, the phone, and the place split into province, city,
 * county and street line. It is Serializable, so it can be passed whole, for example as an Intent
 * extra; nothing here joins the parts into one line or checks the phone.
 */
package com.smart.carefor.ui.me.bean;

import java.io.Serializable;

/**
 * A delivery address.
 */
public class AddressBean implements Serializable {
    /**
     * A primitive, so an address never given an id reads 0 rather than null.
     */
    private int id;
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
