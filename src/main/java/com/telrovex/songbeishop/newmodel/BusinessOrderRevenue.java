package com.telrovex.songbeishop.newmodel;

/**
 * An order income row of a business: the same row as {@link OrderFormRevenue}.
 */
public class BusinessOrderRevenue extends OrderFormRevenue {
}
