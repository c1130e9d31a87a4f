package com.chipsea.healthscale;

/**
 * Plain stand-in of the other scale vendor's body-composition algorithm: it keeps the user's
 * figures and gives back the weight; the vendor's other figures stay 0.
 */
public class CsAlgoBuilderEx {
    private float weight;

    public void setUserInfo(float height, float weight, byte sexOrAge, int ageOrSex, float resistance) {
        this.weight = weight;
    }

    public float getBW() {
        return weight;
    }

    public int getScore() {
        return 0;
    }

    public float getOD() {
        return 0;
    }

    public float getBFR() {
        return 0;
    }

    public float getSMM() {
        return 0;
    }

    public float getSLM() {
        return 0;
    }

    public int getVFR() {
        return 0;
    }

    public float getTFR() {
        return 0;
    }

    public float getBMR() {
        return 0;
    }

    public float getLBM() {
        return 0;
    }

    public int getBodyAge() {
        return 0;
    }
}
