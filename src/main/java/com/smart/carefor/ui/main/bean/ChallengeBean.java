/*
 * Holds one challenge's state: its activity id, progress as checkInDays against targetDays, a
 * start date kept as text, an int status and a url. There is no logic, so every derived value is
 * the caller's job.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class ChallengeBean implements Serializable {
    private String challengeActivityId;
    /**
     * Nothing here bounds this count by targetDays or keeps it non-negative.
     */
    private int checkInDays;
    /**
     * A progress ratio must guard a targetDays of 0: integer division such as 3 / 0 throws
     * ArithmeticException, and 3 / 7 gives 0 unless done in floating point.
     */
    private int targetDays;
    /**
     * Kept as an unparsed string; any date arithmetic needs the caller to parse it first.
     */
    private String startDate;
    /**
     * A plain int with no named values defined here; 0 when absent.
     */
    private int status;
    private String url;

    public String getChallengeActivityId() {
        return challengeActivityId;
    }

    public void setChallengeActivityId(String challengeActivityId) {
        this.challengeActivityId = challengeActivityId;
    }

    public int getCheckInDays() {
        return checkInDays;
    }

    public void setCheckInDays(int checkInDays) {
        this.checkInDays = checkInDays;
    }

    public int getTargetDays() {
        return targetDays;
    }

    public void setTargetDays(int targetDays) {
        this.targetDays = targetDays;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
