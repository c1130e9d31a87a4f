package cn.net.aicare.algorithmutil;

/**
 * Plain stand-in of the scale vendor's body-composition result.
 */
public class BodyFatData {
    private double bmi;
    private double bfr;
    private double sfr;
    private double uvi;
    private double rom;
    private double bmr;
    private double bm;
    private double vwc;
    private double bodyAge;
    private double pp;

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getBfr() {
        return bfr;
    }

    public void setBfr(double bfr) {
        this.bfr = bfr;
    }

    public void setSfr(double sfr) {
        this.sfr = sfr;
    }

    public void setUvi(double uvi) {
        this.uvi = uvi;
    }

    public double getRom() {
        return rom;
    }

    public void setRom(double rom) {
        this.rom = rom;
    }

    public double getBmr() {
        return bmr;
    }

    public void setBmr(double bmr) {
        this.bmr = bmr;
    }

    public void setBm(double bm) {
        this.bm = bm;
    }

    public void setVwc(double vwc) {
        this.vwc = vwc;
    }

    public void setBodyAge(double bodyAge) {
        this.bodyAge = bodyAge;
    }

    public void setPp(double pp) {
        this.pp = pp;
    }
}
