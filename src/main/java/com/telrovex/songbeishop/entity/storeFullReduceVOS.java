/*
 * Holds the two amounts of one rule as boxed Doubles.
 */
package com.telrovex.songbeishop.entity;

/**
 * A "spend full, get reduce off" rule of a store.
 */
public class storeFullReduceVOS {
    /**
     * Both are boxed, so either may be null; unboxing one into a double, as in full - reduce,
     * throws a NullPointerException.
     */
    private Double full;
    private Double reduce;

    public storeFullReduceVOS() {
    }

    public Double getFull() {
        return full;
    }

    public void setFull(Double full) {
        this.full = full;
    }

    public Double getReduce() {
        return reduce;
    }

    public void setReduce(Double reduce) {
        this.reduce = reduce;
    }
}
