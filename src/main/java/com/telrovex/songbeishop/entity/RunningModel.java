/*
 * Holds per-area delivery pricing settings as plain data: base distance, weight and amount
 * figures, an int switch value, and two lists of tiered bands, one keyed by distance range and one
 * by weight range. Nothing here chooses a band or computes a fee; callers read the lists and apply
 * them. The accessors store and return values unchanged, and the list getters return the stored
 * list objects themselves.
 */
package com.telrovex.songbeishop.entity;

import java.util.List;

public class RunningModel {

    private String areaId;
    private int basicDistance;
    /**
     * An int, while each band's amount is a double. Mixing them needs double arithmetic: a base of
     * 5 plus a band of 2.5 gives 7.5, but storing that result back into this field would truncate
     * it to 7.
     */
    private int basicDistributionAmount;
    private int basicWeight;
    private String parentId;
    /**
     * An int, not a boolean. No constant here defines which values turn the switch on, and a value
     * that was never set reads as 0.
     */
    private int runningBusinessSwitch;
    /**
     * Both lists are null until assigned. Nothing here sorts them by each band's sort field.
     */
    private List<AreaDistanceVOSBean> areaDistanceVOS;
    private List<AreaWeightVOSBean> areaWeightVOS;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getBasicDistance() {
        return basicDistance;
    }

    public void setBasicDistance(int basicDistance) {
        this.basicDistance = basicDistance;
    }

    public int getBasicDistributionAmount() {
        return basicDistributionAmount;
    }

    public void setBasicDistributionAmount(int basicDistributionAmount) {
        this.basicDistributionAmount = basicDistributionAmount;
    }

    public int getBasicWeight() {
        return basicWeight;
    }

    public void setBasicWeight(int basicWeight) {
        this.basicWeight = basicWeight;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getRunningBusinessSwitch() {
        return runningBusinessSwitch;
    }

    public void setRunningBusinessSwitch(int runningBusinessSwitch) {
        this.runningBusinessSwitch = runningBusinessSwitch;
    }

    public List<AreaDistanceVOSBean> getAreaDistanceVOS() {
        return areaDistanceVOS;
    }

    public void setAreaDistanceVOS(List<AreaDistanceVOSBean> areaDistanceVOS) {
        this.areaDistanceVOS = areaDistanceVOS;
    }

    public List<AreaWeightVOSBean> getAreaWeightVOS() {
        return areaWeightVOS;
    }

    public void setAreaWeightVOS(List<AreaWeightVOSBean> areaWeightVOS) {
        this.areaWeightVOS = areaWeightVOS;
    }

    /**
     * One distance band, defined by startDistance, endDistance and an amount. This class does not
     * decide whether the range ends are inclusive, and it checks neither that start is at most end
     * nor that bands do not overlap.
     */
    public static class AreaDistanceVOSBean {
        /**
         * These three ints have no behaviour in this class. They default to 0 and are stored and
         * returned as given.
         */
        private int isDelectShow;
        private int isshow;
        private int listSize;
        /**
         * A double, so values such as 2.5 keep their fraction here, unlike the int base amount in
         * the outer class.
         */
        private double amount;
        private int endDistance;
        private String id;
        /**
         * Only stored. Reordering the list by this value is up to the caller.
         */
        private int sort;
        private int startDistance;
        public int getIsDelectShow() {
            return isDelectShow;
        }

        public void setIsDelectShow(int isDelectShow) {
            this.isDelectShow = isDelectShow;
        }

        public int getListSize() {
            return listSize;
        }

        public void setListSize(int listSize) {
            this.listSize = listSize;
        }
        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }


        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getEndDistance() {
            return endDistance;
        }

        public void setEndDistance(int endDistance) {
            this.endDistance = endDistance;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStartDistance() {
            return startDistance;
        }

        public void setStartDistance(int startDistance) {
            this.startDistance = startDistance;
        }
    }

    /**
     * A band keyed on weight instead of distance, with the same rules: range ends are not checked
     * and bands are not sorted. It has no show or list-size fields.
     */
    public static class AreaWeightVOSBean {

        private double amount;
        private int endWeight;
        private String id;
        private int sort;
        private int startWeight;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getEndWeight() {
            return endWeight;
        }

        public void setEndWeight(int endWeight) {
            this.endWeight = endWeight;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Returns 0 if the start weight was never assigned, which looks the same as a band that
         * really starts at 0.
         */
        public int getStartWeight() {
            return startWeight;
        }

        public void setStartWeight(int startWeight) {
            this.startWeight = startWeight;
        }
    }
}
