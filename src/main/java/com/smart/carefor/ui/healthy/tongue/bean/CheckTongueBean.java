/*
 * Serializable value holder with a record id, a double score, a filename and four ints named
 * lleft, ltop, lwidth and lheight. Each field has a plain getter and setter with no checks, so a
 * field that is never set reads as 0, 0.0 or null. Being Serializable lets a whole instance travel
 * as an Intent or Bundle extra.
 */
package com.smart.carefor.ui.healthy.tongue.bean;

import java.io.Serializable;

public class CheckTongueBean implements Serializable {

    private int recordid;
    private double score;
    private int lwidth;
    private String filename;
    private int lleft;
    private int lheight;
    private int ltop;

    public int getRecordid() {
        return recordid;
    }

    public void setRecordid(int recordid) {
        this.recordid = recordid;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getLwidth() {
        return lwidth;
    }

    public void setLwidth(int lwidth) {
        this.lwidth = lwidth;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getLleft() {
        return lleft;
    }

    public void setLleft(int lleft) {
        this.lleft = lleft;
    }

    public int getLheight() {
        return lheight;
    }

    public void setLheight(int lheight) {
        this.lheight = lheight;
    }

    public int getLtop() {
        return ltop;
    }

    public void setLtop(int ltop) {
        this.ltop = ltop;
    }
}
