/*
 * Holds a band's distance and weight bounds as whole ints and its amount as a string. Nothing here
 * checks that a start is not past its end.
 */
package com.telrovex.songbeishop.entity;

/**
 * A delivery price band (distance and weight); name and name2 hold the texts shown for it.
 */
public class PriceRuleBean {
    /**
     * The bounds default to 0, so a band read before its setters run spans 0 to 0 for both
     * distance and weight.
     */
    private int startDistance;
    private int endDistance;
    private int startWeight;
    private int endWeight;
    /**
     * amount is text, not a number, so any sum or comparison must parse it first; parsing throws
     * on null or non-numeric text.
     */
    private String amount;
    private String name;
    private String name2;

    public PriceRuleBean() {
    }

    public int getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(int startDistance) {
        this.startDistance = startDistance;
    }

    public int getEndDistance() {
        return endDistance;
    }

    public void setEndDistance(int endDistance) {
        this.endDistance = endDistance;
    }

    public int getStartWeight() {
        return startWeight;
    }

    public void setStartWeight(int startWeight) {
        this.startWeight = startWeight;
    }

    public int getEndWeight() {
        return endWeight;
    }

    public void setEndWeight(int endWeight) {
        this.endWeight = endWeight;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }
}
