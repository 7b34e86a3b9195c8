package com.telrovex.songbeishop.newmodel;

/**
 * A first-level mall class as the newer class screens read it: the same record as MallClassityOne.
 */
public class MallClassityOneNew extends MallClassityOne {
}
