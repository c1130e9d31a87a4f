package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.ESex;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): the wearer's profile.
 */
public class PersonInfoData {
    private ESex sex;
    private int height;
    private int weight;
    private int age;
    private int stepAim;

    public PersonInfoData(ESex sex, int height, int weight, int age, int stepAim) {
        this.sex = sex;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.stepAim = stepAim;
    }
}
