/*
 * Groups two clock-in plan summaries, one for weight and one for medication, as nested beans. Both
 * nested classes are static, so each can be built without an outer instance, and each implements
 * Serializable so the whole object can be serialized together. Either reference is null until its
 * setter is called, so callers must check before reading through it.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;

public class PunchClockPlanBean implements Serializable {

    private WeightBean weight;
    private DrugBean drug;

    public WeightBean getWeight() {
        return weight;
    }

    public void setWeight(WeightBean weight) {
        this.weight = weight;
    }

    public DrugBean getDrug() {
        return drug;
    }

    public void setDrug(DrugBean drug) {
        this.drug = drug;
    }

    /**
     * Weights are strings, so any difference must be parsed first; for example an initWeight of
     * "70" and targetWeight of "65" give 5 only after conversion to numbers.
     */
    public static class WeightBean  implements Serializable {

        private int id;
        private String initWeight;
        private String targetWeight;
        /**
         * count and finishDays read 0 until set, and nothing here keeps finishDays at or below
         * count, so a ratio such as 3 of 7 must guard against count being 0.
         */
        private int count;
        private int finishDays;
        private String lastWeight;
        private String time;
        private String todayWeight;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getFinishDays() {
            return finishDays;
        }

        public void setFinishDays(int finishDays) {
            this.finishDays = finishDays;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInitWeight() {
            return initWeight;
        }

        public void setInitWeight(String initWeight) {
            this.initWeight = initWeight;
        }

        public String getLastWeight() {
            return lastWeight;
        }

        public void setLastWeight(String lastWeight) {
            this.lastWeight = lastWeight;
        }

        public String getTargetWeight() {
            return targetWeight;
        }

        public void setTargetWeight(String targetWeight) {
            this.targetWeight = targetWeight;
        }

        public String getTodayWeight() {
            return todayWeight;
        }

        public void setTodayWeight(String todayWeight) {
            this.todayWeight = todayWeight;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * finish and todayTotal are ints; a ratio such as 2 of 3 needs a check for todayTotal of 0 to
     * avoid division by zero, and nothing keeps finish at or below todayTotal.
     */
    public static class DrugBean implements Serializable {
        private int finish;
        private int todayTotal;
        /**
         * As in WeightBean, time is a plain string with no format checked here.
         */
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }


        public int getTodayTotal() {
            return todayTotal;
        }

        public void setTodayTotal(int todayTotal) {
            this.todayTotal = todayTotal;
        }


        public int getFinish() {
            return finish;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }
    }
}
