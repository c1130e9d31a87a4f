/*
 * Carries one body-fat scale measurement to the server as a JSON body: the caller chains one
 * setter per value, then the HTTP library posts the fields to the fixed host at the
 * ApiUrl.UploadBodyFatScaleData path. Most measurement fields are typed Object, so the JSON type
 * follows the runtime value: passing 23.5 yields a number, while passing "23.5" yields a string.
 * mac (Object) and deviceMac (String) are separate fields, each sent under its own key.
 */
package com.smart.carefor.smart_devices.body_fat_scale.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class UploadBodyFatScaleDataApi implements IRequestApi, IRequestServer {

   /**
    * Field names are the JSON keys exactly as written, including the spelling removefatumber, so
    * renaming any field changes the payload.
    */
   private Object fatnumber;
   private Object removefatumber;
   private Object mac;
   private Object babyfatnumber;
   /**
    * A primitive, so it defaults to false unless setLock(true) is called; the key comes from the
    * field, isLock, not from the setter name.
    */
   private boolean isLock;
   private Object score;
   private Object muscleNumber;
   private Object visceralnumber;
   private Object bonenumber;
   private Object bodyagenumber;
   /**
    * baseNumber, muscleNumber, bmiNumber and userWeight are camel case here, whereas
    * BodyFatScaleBean uses all-lowercase names, so values move between the two through setters,
    * not by matching keys.
    */
   private Object baseNumber;
   private Object waternumber;
   private Object weightnumber;
   private Object bmiNumber;
   private Object userWeight;
   /**
    * deviceMac and deviceInfoId are typed String, unlike the Object measurement fields above, so
    * only strings can be passed for them.
    */
   private String deviceMac;
   private String deviceInfoId;

    @Override
    public String getApi() {
        return ApiUrl.UploadBodyFatScaleData;
    }

    public UploadBodyFatScaleDataApi setFatnumber(Object fatnumber) {
        this.fatnumber = fatnumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setRemovefatumber(Object removefatumber) {
        this.removefatumber = removefatumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setMac(Object mac) {
        this.mac = mac;
        return this;
    }

    public UploadBodyFatScaleDataApi setBabyfatnumber(Object babyfatnumber) {
        this.babyfatnumber = babyfatnumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setLock(boolean lock) {
        this.isLock = lock;
        return this;
    }

    public UploadBodyFatScaleDataApi setMuscleNumber(Object muscleNumber) {
        this.muscleNumber = muscleNumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setScore(Object score) {
        this.score = score;
        return this;
    }

    public UploadBodyFatScaleDataApi setVisceralnumber(Object visceralnumber) {
        this.visceralnumber = visceralnumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setBonenumber(Object bonenumber) {
        this.bonenumber = bonenumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setBodyagenumber(Object bodyagenumber) {
        this.bodyagenumber = bodyagenumber;
        return this;
    }

    /**
     * setBasenumber writes the camel-case field baseNumber, so the key sent is baseNumber, not
     * basenumber.
     */
    public UploadBodyFatScaleDataApi setBasenumber(Object baseNumber) {
        this.baseNumber = baseNumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setWaternumber(Object waternumber) {
        this.waternumber = waternumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setWeightnumber(Object weightnumber) {
        this.weightnumber = weightnumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setBmiNumber(Object bmiNumber) {
        this.bmiNumber = bmiNumber;
        return this;
    }

    public UploadBodyFatScaleDataApi setUserWeight(Object userWeight) {
        this.userWeight = userWeight;
        return this;
    }

    public UploadBodyFatScaleDataApi setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
        return this;
    }

    public UploadBodyFatScaleDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.scale.example";
    }
}
